package irbinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys take the form "layout/<name>_0", so lookups must use that exact form. The capacity of 13
 * matches the number of entries put below.
 */
public abstract class IrLayoutIdMap {

    /**
     * Maps each layout tag name to its layout id
     */
    public static final Map<String, Integer> keys = new HashMap<>(13);

    static {
        keys.put("layout/dialog_ir_modify_name_0", 2131558529);
        keys.put("layout/dialog_ir_resp_0", 2131558530);
        keys.put("layout/fragment_ir_ac_remote_0", 2131558551);
        keys.put("layout/fragment_ir_brand_0", 2131558552);
        keys.put("layout/fragment_ir_category_0", 2131558553);
        keys.put("layout/fragment_ir_common_remote_0", 2131558554);
        keys.put("layout/fragment_ir_pco_0", 2131558555);
        keys.put("layout/fragment_ir_remote_main_0", 2131558556);
        keys.put("layout/item_ir_brand_0", 2131558883);
        keys.put("layout/item_ir_category_0", 2131558884);
        keys.put("layout/item_ir_key_value_0", 2131558885);
        keys.put("layout/item_ir_pco_0", 2131558886);
        keys.put("layout/layout_ir_no_data_0", 2131559099);
    }
}

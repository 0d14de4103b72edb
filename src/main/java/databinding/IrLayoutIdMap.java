package databinding;

import java.util.HashMap;

/**
 * Keys take the form "layout/<name>_0", so lookups must use that exact form. The capacity of 13
 * matches the number of entries put below.
 */
public abstract class IrLayoutIdMap {

    /**
     * Maps each layout tag name to its layout id
     */
    public static final HashMap layoutIds = new HashMap(13);

    static {
        layoutIds.put("layout/dialog_ir_modify_name_0", 2131558529);
        layoutIds.put("layout/dialog_ir_resp_0", 2131558530);
        layoutIds.put("layout/fragment_ir_ac_remote_0", 2131558551);
        layoutIds.put("layout/fragment_ir_brand_0", 2131558552);
        layoutIds.put("layout/fragment_ir_category_0", 2131558553);
        layoutIds.put("layout/fragment_ir_common_remote_0", 2131558554);
        layoutIds.put("layout/fragment_ir_pco_0", 2131558555);
        layoutIds.put("layout/fragment_ir_remote_main_0", 2131558556);
        layoutIds.put("layout/item_ir_brand_0", 2131558883);
        layoutIds.put("layout/item_ir_category_0", 2131558884);
        layoutIds.put("layout/item_ir_key_value_0", 2131558885);
        layoutIds.put("layout/item_ir_pco_0", 2131558886);
        layoutIds.put("layout/layout_ir_no_data_0", 2131559099);
    }
}

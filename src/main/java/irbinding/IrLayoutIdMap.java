/*
 * Builds a static lookup from layout tag strings of the form "layout/<name>_0" to the generated
 * layout resource ids. The map is filled once, when the class is first initialized.
 */
package irbinding;

import com.valtaza.irremote.lib.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The class is abstract and has no instance members, so callers use only the static map.
 */
public abstract class IrLayoutIdMap {

    /**
     * Maps each layout tag name to its layout id
     */
    public static final Map<String, Integer> keys = new HashMap<>(13);

    static {
        // Each key is the layout path with a "_0" suffix. A tag that is not listed here gets null
        // from the map's get.
        keys.put("layout/dialog_ir_modify_name_0", R.layout.dialog_ir_modify_name);
        keys.put("layout/dialog_ir_resp_0", R.layout.dialog_ir_resp);
        keys.put("layout/fragment_ir_ac_remote_0", R.layout.fragment_ir_ac_remote);
        keys.put("layout/fragment_ir_brand_0", R.layout.fragment_ir_brand);
        keys.put("layout/fragment_ir_category_0", R.layout.fragment_ir_category);
        keys.put("layout/fragment_ir_common_remote_0", R.layout.fragment_ir_common_remote);
        keys.put("layout/fragment_ir_pco_0", R.layout.fragment_ir_pco);
        keys.put("layout/fragment_ir_remote_main_0", R.layout.fragment_ir_remote_main);
        keys.put("layout/item_ir_brand_0", R.layout.item_ir_brand);
        keys.put("layout/item_ir_category_0", R.layout.item_ir_category);
        keys.put("layout/item_ir_key_value_0", R.layout.item_ir_key_value);
        keys.put("layout/item_ir_pco_0", R.layout.item_ir_pco);
        keys.put("layout/layout_ir_no_data_0", R.layout.layout_ir_no_data);
    }
}

/*
 * Builds a Category-ordinal table: TV gives 1, STB gives 2, all others 0.
 */
package flc.ast.activity;

import com.valtaza.irremote.lib.base.Category;

public abstract class RemoteCategoryMap {
    // maps a category ordinal to its switch index
    public static final int[] categorySwitchMap = new int[Category.values().length];

    static {
        try {
            // NoSuchFieldError from a missing constant is swallowed, leaving that entry 0.
            categorySwitchMap[Category.TV.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categorySwitchMap[Category.STB.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

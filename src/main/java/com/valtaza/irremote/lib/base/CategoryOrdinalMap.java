/*
 * Builds a lookup table from each Category enum ordinal to a fixed branch number from 1 to 14,
 * filled once when the class loads. Callers index categoryOrdinalToIrextCategory with a category's
 * ordinal() and switch on the result, and any Category constant not listed here keeps the default
 * value 0. Each assignment sits in its own try, so a NoSuchFieldError for a constant absent from
 * Category at run time skips only that entry and the rest still load.
 */
package com.valtaza.irremote.lib.base;

public abstract class CategoryOrdinalMap
{
    /**
     * Sized to Category.values().length so every ordinal is a valid index; for example the slot at
     * Category.TV.ordinal() holds 2.
     */
    public static final int[] categoryOrdinalToIrextCategory = new int[Category.values().length];

    /**
     * Category 枚举序号到 switch 分支编号的映射
     */
    static
    {
        try
        {
            // The numbers are fixed here, so reordering the enum shifts the ordinals used as
            // indexes but not the values stored.
            categoryOrdinalToIrextCategory[Category.AIR_CONDITIONER.ordinal()] = 1;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.TV.ordinal()] = 2;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.STB.ordinal()] = 3;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.BSTB.ordinal()] = 4;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.NET_BOX.ordinal()] = 5;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.IPTV.ordinal()] = 6;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.DVD.ordinal()] = 7;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.FAN.ordinal()] = 8;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.PROJECTOR.ordinal()] = 9;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.AUDIO.ordinal()] = 10;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.LIGHT.ordinal()] = 11;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.CLEANING_ROBOT.ordinal()] = 12;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            categoryOrdinalToIrextCategory[Category.AIR_CLEANER.ordinal()] = 13;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            // DYSON is last at 14; a new Category constant needs its own block here or it reads as
            // 0.
            categoryOrdinalToIrextCategory[Category.DYSON.ordinal()] = 14;
        } catch (NoSuchFieldError e)
        {
        }
    }

}

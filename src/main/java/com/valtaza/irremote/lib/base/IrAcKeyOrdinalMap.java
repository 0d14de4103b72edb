/*
 * Maps each IrAcKey ordinal to a fixed switch number from 1 for POWER to 7 for WIND_DIR, built
 * once in the static initializer, and keys not listed read as 0. Each entry is guarded separately,
 * so a NoSuchFieldError on one constant leaves the others set.
 */
package com.valtaza.irremote.lib.base;

import com.valtaza.irremote.lib.base.key.IrAcKey;

public abstract class IrAcKeyOrdinalMap
{
    /**
     * Indexed by IrAcKey.ordinal(); for example the slot at IrAcKey.TEMP_MINUS.ordinal() holds 4.
     */
    public static final int[] keyOrdinalToIrextKey = new int[IrAcKey.values().length];

    /**
     * IrAcKey 枚举序号到 switch 分支编号的映射
     */
    static
    {
        try
        {
            keyOrdinalToIrextKey[IrAcKey.POWER.ordinal()] = 1;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            keyOrdinalToIrextKey[IrAcKey.MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            keyOrdinalToIrextKey[IrAcKey.TEMP_ADD.ordinal()] = 3;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            keyOrdinalToIrextKey[IrAcKey.TEMP_MINUS.ordinal()] = 4;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            keyOrdinalToIrextKey[IrAcKey.WIND_SPEED.ordinal()] = 5;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            keyOrdinalToIrextKey[IrAcKey.SWEEP_WIND.ordinal()] = 6;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            keyOrdinalToIrextKey[IrAcKey.WIND_DIR.ordinal()] = 7;
        } catch (NoSuchFieldError e)
        {
        }
    }
}

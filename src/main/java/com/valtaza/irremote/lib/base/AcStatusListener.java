/*
 * Callback interface that hands the current ACStatus to its implementer.
 */
package com.valtaza.irremote.lib.base;

import net.irext.decode.sdk.bean.ACStatus;

public interface AcStatusListener
{
    void onAcStatusChanged(ACStatus curAcStatus);
}

package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

/**
 * One candidate remote for a brand or an operator: its code file is irbin/&lt;binary_md5&gt;.bin.
 */
@Keep
public class IrRemoteIndex extends IrBaseStatus {

    public int id;
    public int categoryId;
    public String categoryName;
    public int brandId;
    public String brandName;
    public String protocol;
    public String remote;
    public String remoteMap;
    public int subCate;
    /**
     * Names the code file irbin/<binary_md5>.bin; with null here there is no file name.
     */
    public String binary_md5;
}

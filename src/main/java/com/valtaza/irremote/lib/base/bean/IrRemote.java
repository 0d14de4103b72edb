package com.valtaza.irremote.lib.base.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A saved remote: the index it was matched with, the name the user gave it and, for an air
 * conditioner, its last status (AcRemoteStatusInfo as JSON).
 */
@Keep
@Entity(tableName = "remote")
public class IrRemote implements Serializable {

    /**
     * Stays 0 until Room inserts the row and assigns the key. An insert with 0 gets a new id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int remoteIdxId;
    public int categoryId;
    public String categoryName;
    public int brandId;
    public String brandName;
    public String protocol;
    public String remote;
    public String remoteMap;
    public int subCate;
    public String name;
    public String statusInfo;
}

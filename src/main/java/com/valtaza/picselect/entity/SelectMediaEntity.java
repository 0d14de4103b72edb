package com.valtaza.picselect.entity;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

/**
 * A picture or video of the device as the pickers list it: its file, its name, its length and
 * whether the user has picked it.
 */
public class SelectMediaEntity implements Serializable {

    private final String path;
    private final String mediaName;
    private final long duration;
    private boolean checked;
    private String androidQPath;

    /**
     * path must be non-null, because getUri and getSize build a File from it on every call.
     */
    public SelectMediaEntity(String path, String mediaName, long duration) {
        this.path = path;
        this.mediaName = mediaName;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    /** Length in milliseconds; 0 for a picture. */
    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The file's address as a URI string. */
    public String getUri() {
        return Uri.fromFile(new File(path)).toString();
    }

    /** Bytes in the file. */
    public long getSize() {
        // Read from disk each time, so it follows the file; 0 if the file is missing or
        // unreadable.
        return new File(path).length();
    }

    /** Where an app-private copy of the file is, for scoped storage. */
    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }
}

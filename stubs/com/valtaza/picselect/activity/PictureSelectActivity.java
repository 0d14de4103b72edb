// Stand-in for the picture-picker module's picker screen (handed in by the module; not in this repository).
package com.valtaza.picselect.activity;

/**
 * The picture picker: how far copying the picked pictures has come.
 */
public class PictureSelectActivity {
    public int progress;
    public int copied;

    public void setProgress(int progress, int copied) {
        this.progress = progress;
        this.copied = copied;
    }
}

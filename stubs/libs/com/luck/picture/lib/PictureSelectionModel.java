/*
 * Stand-in for PictureSelectionModel of PictureSelector 2.x (not served): the options chain. The
 * stand-in picker honours the number of files (one from the camera, maxSelectNum from the
 * gallery); it does not crop, compress or convert, so those options are accepted and not used.
 */
package com.luck.picture.lib;

import android.content.Intent;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private int maxSelectNum;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.maxSelectNum = camera ? 1 : 9;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enabled) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean drag) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel cropWH(int width, int height) {
        return this;
    }

    public void forResult(int requestCode) {
        selector.startForResult(new Intent().putExtra(PictureSelectorActivity.EXTRA_MAX_SELECT_NUM, maxSelectNum),
                requestCode);
    }
}

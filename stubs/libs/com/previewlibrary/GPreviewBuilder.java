/*
 * Stand-in for GPreviewBuilder of ZoomPreviewPicture (image preview), which no registry serves;
 * written from the app's calls: from(activity).to(previewActivityClass).setData(images)
 * .setCurrentIndex(i)...start() starts that Activity (a GPreviewActivity) with the images and the
 * index in its Intent. Single-fling and indicator type are accepted; the preview always shows a
 * page number.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<?> className) {
        intent.setClass(activity, className);
        return this;
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> imgUrls) {
        intent.putExtra(KEY_IMAGES, new ArrayList<IThumbViewInfo>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }

    public enum IndicatorType {
        Number
    }
}

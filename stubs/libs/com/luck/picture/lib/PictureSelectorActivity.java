/*
 * Stand-in for the picker screen of PictureSelector 2.x (camera and photo gallery: a device, not
 * rebuilt). It returns the files handed to it: the paths in the String list extra
 * PictureConfig.EXTRA_RESULT_SELECTION of the Intent that starts it (a test or the host adds them
 * to the Intent that forResult sent), at most EXTRA_MAX_SELECT_NUM of them, as RESULT_OK with the
 * same extra, which PictureSelector.obtainMultipleResult reads. With no file it is cancelled.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {

    public static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 1);
        if (paths == null || paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> chosen = new ArrayList<>(paths.subList(0, Math.max(0, Math.min(max, paths.size()))));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        }
        finish();
    }
}

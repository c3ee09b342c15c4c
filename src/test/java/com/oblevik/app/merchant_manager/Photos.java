package com.oblevik.app.merchant_manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.oblevik.app.merchant_manager.utils.permission.InitPermissionUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Test helper: a photo taken as a user would, through the screen's photo row, its dialog's "拍照" and the picker. */
public final class Photos {

    private Photos() {
    }

    /**
     * Taps the photo row (granting the camera and storage once if the app asks: one grant opens one
     * dialog), picks "拍照" and hands the picker a photo file of that name. The row is tapped as a finger does (Finger.tap).
     */
    public static void take(Activity screen, int row, String fileName) throws IOException, InterruptedException {
        take(screen, fileName, () -> Finger.tap(screen, row));
    }

    /** As take, with the photo cell tapped as a finger does (Finger.tap): it must show something and have a size. */
    public static void take(Activity screen, View cell, String fileName) throws IOException, InterruptedException {
        take(screen, fileName, () -> Finger.tap(cell));
    }

    private static void take(Activity screen, String fileName, Runnable tap) throws IOException, InterruptedException {
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap.run();
        if (ShadowDialog.getShownDialogs().size() == dialogs) { // the app asked for the permissions first
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(InitPermissionUtils.permissions);
            int[] granted = new int[InitPermissionUtils.permissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(0, InitPermissionUtils.permissions, granted);
        }
        assertEquals("one tap, one photo dialog", dialogs + 1, ShadowDialog.getShownDialogs().size());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        picked(screen, fileName);
    }

    /** Hands the picture picker that the screen started a photo file of that name, as the picker returns it. */
    public static void picked(Activity screen, String fileName) throws IOException, InterruptedException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), fileName);
        Files.write(photo.toPath(), ("photo " + fileName).getBytes());
        Intent pick = NextScreen.intent(screen, PictureSelectorActivity.class);
        pick.putStringArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(photo.getPath())));
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}

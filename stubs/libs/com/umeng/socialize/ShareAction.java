/*
 * Stand-in for ShareAction of the Umeng share SDK (a share service, not rebuilt), for the app's
 * missing share helper: open() offers the text through the platform share sheet
 * (ACTION_SEND, text/plain) instead of Umeng's share board.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

public class ShareAction {

    private final Activity activity;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public void open() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }
}

/*
 * Binds the ten text views of RunMessageFragment2 by id and clears them on unbind; runFzname,
 * runArea, runAreaType and runJname are plain TextViews and the other six are EditTexts, matching
 * the fragment's field types.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class RunMessageFragment2_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null by unbind.
     */
    private RunMessageFragment2 target;

    @UiThread
    public RunMessageFragment2_ViewBinding(RunMessageFragment2 target, View source) {
        // Each lookup is required and typed: a missing id or a view of a different class throws
        // from findRequiredViewAsType, so a layout change that drops or retypes any of these ten
        // views fails when binding rather than later.
        this.target = target;

        target.runSname = Utils.findRequiredViewAsType(source, R.id.run_sname, "field 'runSname'", EditText.class);
        target.runFname = Utils.findRequiredViewAsType(source, R.id.run_fname, "field 'runFname'", EditText.class);
        target.runFzname = Utils.findRequiredViewAsType(source, R.id.run_fzname, "field 'runFzname'", TextView.class);
        target.runType = Utils.findRequiredViewAsType(source, R.id.run_type, "field 'runType'", EditText.class);
        target.runDizhi = Utils.findRequiredViewAsType(source, R.id.run_dizhi, "field 'runDizhi'", EditText.class);
        target.runArea = Utils.findRequiredViewAsType(source, R.id.run_area, "field 'runArea'", TextView.class);
        target.runAreaType = Utils.findRequiredViewAsType(source, R.id.run_area_type, "field 'runAreaType'", TextView.class);
        target.runXxdz = Utils.findRequiredViewAsType(source, R.id.run_xxdz, "field 'runXxdz'", EditText.class);
        target.runJname = Utils.findRequiredViewAsType(source, R.id.run_jname, "field 'runJname'", TextView.class);
        target.runPhone = Utils.findRequiredViewAsType(source, R.id.run_phone, "field 'runPhone'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RunMessageFragment2 target = this.target;
        // target doubles as the bound flag: the first unbind nulls it, so a second call throws;
        // the ten view fields are then nulled so the fragment no longer references the destroyed
        // view tree.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.runSname = null;
        target.runFname = null;
        target.runFzname = null;
        target.runType = null;
        target.runDizhi = null;
        target.runArea = null;
        target.runAreaType = null;
        target.runXxdz = null;
        target.runJname = null;
        target.runPhone = null;
    }
}

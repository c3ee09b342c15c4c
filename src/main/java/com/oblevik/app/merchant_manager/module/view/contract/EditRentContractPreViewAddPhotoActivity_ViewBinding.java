/*
 * Wires EditRentContractPreViewAddPhotoActivity to its layout. Each annotated field is looked up
 * by id and cast to its type, and taps on the two images and the preview button are sent to
 * onViewClicked. The three clickable views are also kept here so unbind can detach their listeners
 * and clear the activity's view fields. Binding fails with an exception if a required id is
 * missing or has the wrong type.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

/**
 * Holds the bound activity until unbind clears it, and that cleared state marks the binding as
 * released.
 */
public class EditRentContractPreViewAddPhotoActivity_ViewBinding implements Unbinder {
    private EditRentContractPreViewAddPhotoActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View imgOutView;
    private View imgInnerView;
    private View rlContrackPreViewView;

    @UiThread
    public EditRentContractPreViewAddPhotoActivity_ViewBinding(EditRentContractPreViewAddPhotoActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditRentContractPreViewAddPhotoActivity_ViewBinding(final EditRentContractPreViewAddPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
        // The description string names the field and method, and appears in the exception when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.mImgOut, "field 'mImgOut' and method 'onViewClicked'");
        target.mImgOut = Utils.castView(view, R.id.mImgOut, "field 'mImgOut'", ImageView.class);
        imgOutView = view;
        // DebouncingOnClickListener drops a second click that arrives right after the first, so
        // one quick double tap does not open the camera or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mImgInner, "field 'mImgInner' and method 'onViewClicked'");
        target.mImgInner = Utils.castView(view, R.id.mImgInner, "field 'mImgInner'", ImageView.class);
        imgInnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain fields with no click handler are found and cast in one call.
        target.mEdMerchantame = Utils.findRequiredViewAsType(source,
                R.id.mEdMerchantame, "field 'mEdMerchantame'", EditText.class);
        target.mEdDutyPerson = Utils.findRequiredViewAsType(source,
                R.id.mEdDutyPerson, "field 'mEdDutyPerson'", EditText.class);
        target.mEdPeoplePhone = Utils.findRequiredViewAsType(source,
                R.id.mEdPeoplePhone, "field 'mEdPeoplePhone'", EditText.class);
        // The preview button sends its click to the same onViewClicked, which tells the three
        // views apart by id.
        view = Utils.findRequiredView(source, R.id.mRlContrackPreView, "field 'mRlContrackPreView' and method 'onViewClicked'");
        target.mRlContrackPreView = Utils.castView(view, R.id.mRlContrackPreView, "field 'mRlContrackPreView'", RelativeLayout.class);
        rlContrackPreViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Releases the views. A second call throws, because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditRentContractPreViewAddPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call fails at the check above before touching the nulled
        // views.
        this.target = null;

        // Nulling the fields leaves the activity with no references to the destroyed views.
        target.toolbar = null;
        target.mRlTop = null;
        target.mImgOut = null;
        target.mImgInner = null;
        target.mEdMerchantame = null;
        target.mEdDutyPerson = null;
        target.mEdPeoplePhone = null;
        target.mRlContrackPreView = null;

        // Removing the listeners drops the inner classes' hold on the activity through the views.
        imgOutView.setOnClickListener(null);
        imgOutView = null;
        imgInnerView.setOnClickListener(null);
        imgInnerView = null;
        rlContrackPreViewView.setOnClickListener(null);
        rlContrackPreViewView = null;
    }
}

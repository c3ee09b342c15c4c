/*
 * Puts seven views of ChargePersonActivity2's layout into its fields through ButterKnife's
 * required lookups and attaches no listeners. unbind() nulls the same seven fields and can run
 * only once, because target is cleared first and a second call throws IllegalStateException.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class ChargePersonActivity2_ViewBinding implements Unbinder {
    private ChargePersonActivity2 target;

    @UiThread
    public ChargePersonActivity2_ViewBinding(ChargePersonActivity2 target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargePersonActivity2_ViewBinding(ChargePersonActivity2 target, View source) {
        this.target = target;

        // Each lookup carries the field's name in its description, so a missing or mistyped view
        // fails with a message naming that field.
        target.chargeToll = Utils.findRequiredViewAsType(source, R.id.charge_toll, "field 'chargeToll'", CustomToolbar.class);
        target.chargeShanghu = Utils.findRequiredViewAsType(source, R.id.charge_shanghu, "field 'chargeShanghu'", TextView.class);
        target.chargeName = Utils.findRequiredViewAsType(source, R.id.charge_name, "field 'chargeName'", EditText.class);
        target.chargePhone = Utils.findRequiredViewAsType(source, R.id.charge_phone, "field 'chargePhone'", EditText.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.chargeRc = Utils.findRequiredViewAsType(source, R.id.charge_rc, "field 'chargeRc'", RecyclerView.class);
        target.chargeAdd = Utils.findRequiredViewAsType(source, R.id.charge_add, "field 'chargeAdd'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargePersonActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind() call throw.
        this.target = null;

        target.chargeToll = null;
        target.chargeShanghu = null;
        target.chargeName = null;
        target.chargePhone = null;
        target.rl = null;
        target.chargeRc = null;
        target.chargeAdd = null;
    }
}

/*
 * Connects ExamineProvedInfoActivity's annotated fields, from the close controls through the
 * status text and proof button, to views looked up by id, and clears them on unbind. The
 * activity-only constructor searches the window's decor view, and the two-argument form searches
 * the given root. All fourteen lookups are required, so the layout must contain each id with a
 * matching view class.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class ExamineProvedInfoActivity_ViewBinding implements Unbinder {
  private ExamineProvedInfoActivity target;

  @UiThread
  public ExamineProvedInfoActivity_ViewBinding(ExamineProvedInfoActivity target) {
    // Delegates with the decor view as root, so the search spans the entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineProvedInfoActivity_ViewBinding(ExamineProvedInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another class. The quoted
    // name labels that error.
    target.finsh = Utils.findRequiredViewAsType(source, R.id.finsh, "field 'finsh'", ImageView.class);
    target.closeFl = Utils.findRequiredViewAsType(source, R.id.closeFl, "field 'closeFl'", FrameLayout.class);
    target.bianhao = Utils.findRequiredViewAsType(source, R.id.bianhao, "field 'bianhao'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.chandi = Utils.findRequiredViewAsType(source, R.id.chandi, "field 'chandi'", TextView.class);
    target.xiangxichandi = Utils.findRequiredViewAsType(source, R.id.xiangxichandi, "field 'xiangxichandi'", TextView.class);
    target.chepai = Utils.findRequiredViewAsType(source, R.id.chepai, "field 'chepai'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.sname = Utils.findRequiredViewAsType(source, R.id.sname, "field 'sname'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // button is bound as a Button, the view the activity gives its click listener to open the
    // proof image.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineProvedInfoActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws rather than
    // touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finsh = null;
    target.closeFl = null;
    target.bianhao = null;
    target.name = null;
    target.number = null;
    target.chandi = null;
    target.xiangxichandi = null;
    target.chepai = null;
    target.date = null;
    target.lname = null;
    target.phone = null;
    target.sname = null;
    target.status = null;
    target.button = null;
  }
}

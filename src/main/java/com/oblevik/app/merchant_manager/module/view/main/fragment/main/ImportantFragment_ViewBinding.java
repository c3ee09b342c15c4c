/*
 * Connects ImportantFragment's annotated fields and its click method to the inflated layout. The
 * constructor finds each required view in the source tree, casts it to its declared type and
 * stores it directly into the fragment's package-visible fields. For each of the seven tiles it
 * also installs a listener that forwards to onViewClicked, and it keeps its own reference to the
 * tile so unbind can detach that listener after clearing the fragment's fields. The fragment keeps
 * this object as its Unbinder and calls unbind from onDestroyView.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class ImportantFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; nulling it is what lets a second unbind be
   * detected.
   */
  private ImportantFragment target;

  /**
   * Kept here rather than read back from the fragment, because unbind clears the fragment's fields
   * before it detaches the listeners.
   */
  private View yiqianhetongClickView;
  private View jijiangdaoqiClickView;
  private View biaozhangjiangliClickView;
  private View dailingquClickView;
  private View daijiaofeihetongClickView;
  private View yuqihetongClickView;
  private View weiguidaichuliClickView;

  @UiThread
  public ImportantFragment_ViewBinding(final ImportantFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yiqianhetong_click, "field 'yiqianhetongClick' and method 'onViewClicked'");
    target.yiqianhetongClick = Utils.castView(view, R.id.yiqianhetong_click, "field 'yiqianhetongClick'", LinearLayout.class);
    yiqianhetongClickView = view;
    // The debouncing listener drops a quick repeat tap, so one tap starts only one activity
    // through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jijiangdaoqi = Utils.findRequiredViewAsType(source, R.id.jijiangdaoqi, "field 'jijiangdaoqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jijiangdaoqi_click, "field 'jijiangdaoqiClick' and method 'onViewClicked'");
    target.jijiangdaoqiClick = Utils.castView(view, R.id.jijiangdaoqi_click, "field 'jijiangdaoqiClick'", LinearLayout.class);
    jijiangdaoqiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.biaozhangjiangli = Utils.findRequiredViewAsType(source, R.id.biaozhangjiangli, "field 'biaozhangjiangli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biaozhangjiangli_click, "field 'biaozhangjiangliClick' and method 'onViewClicked'");
    target.biaozhangjiangliClick = Utils.castView(view, R.id.biaozhangjiangli_click, "field 'biaozhangjiangliClick'", LinearLayout.class);
    biaozhangjiangliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailingqu = Utils.findRequiredViewAsType(source, R.id.dailingqu, "field 'dailingqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dailingqu_click, "field 'dailingquClick' and method 'onViewClicked'");
    target.dailingquClick = Utils.castView(view, R.id.dailingqu_click, "field 'dailingquClick'", LinearLayout.class);
    dailingquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daijiaofeihetong = Utils.findRequiredViewAsType(source, R.id.daijiaofeihetong, "field 'daijiaofeihetong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daijiaofeihetong_click, "field 'daijiaofeihetongClick' and method 'onViewClicked'");
    target.daijiaofeihetongClick = Utils.castView(view, R.id.daijiaofeihetong_click, "field 'daijiaofeihetongClick'", LinearLayout.class);
    daijiaofeihetongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuqihetong = Utils.findRequiredViewAsType(source, R.id.yuqihetong, "field 'yuqihetong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yuqihetong_click, "field 'yuqihetongClick' and method 'onViewClicked'");
    target.yuqihetongClick = Utils.castView(view, R.id.yuqihetong_click, "field 'yuqihetongClick'", LinearLayout.class);
    yuqihetongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weiguidaichuli = Utils.findRequiredViewAsType(source, R.id.weiguidaichuli, "field 'weiguidaichuli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weiguidaichuli_click, "field 'weiguidaichuliClick' and method 'onViewClicked'");
    target.weiguidaichuliClick = Utils.castView(view, R.id.weiguidaichuli_click, "field 'weiguidaichuliClick'", LinearLayout.class);
    weiguidaichuliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The yiqianhetong label is bound last; the order has no effect, since each lookup only reads
    // the source tree.
    target.yiqianhetong = Utils.findRequiredViewAsType(source, R.id.yiqianhetong, "field 'yiqianhetong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportantFragment target = this.target;
    // The first call nulls target, so any later call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the destroyed view hierarchy be collected while the
    // fragment instance lives on.
    target.yiqianhetongClick = null;
    target.jijiangdaoqi = null;
    target.jijiangdaoqiClick = null;
    target.biaozhangjiangli = null;
    target.biaozhangjiangliClick = null;
    target.dailingqu = null;
    target.dailingquClick = null;
    target.daijiaofeihetong = null;
    target.daijiaofeihetongClick = null;
    target.yuqihetong = null;
    target.yuqihetongClick = null;
    target.weiguidaichuli = null;
    target.weiguidaichuliClick = null;
    target.yiqianhetong = null;

    // Removing the listeners ends the anonymous classes' hold on the fragment through the captured
    // target.
    yiqianhetongClickView.setOnClickListener(null);
    yiqianhetongClickView = null;
    jijiangdaoqiClickView.setOnClickListener(null);
    jijiangdaoqiClickView = null;
    biaozhangjiangliClickView.setOnClickListener(null);
    biaozhangjiangliClickView = null;
    dailingquClickView.setOnClickListener(null);
    dailingquClickView = null;
    daijiaofeihetongClickView.setOnClickListener(null);
    daijiaofeihetongClickView = null;
    yuqihetongClickView.setOnClickListener(null);
    yuqihetongClickView = null;
    weiguidaichuliClickView.setOnClickListener(null);
    weiguidaichuliClickView = null;
  }
}

/*
 * Binds the VIP screen: it finds the price texts, images and the NoScrollListView in a root view
 * and stores them on the activity. Clicks on tv_js, ll_qx and ll_yk all go to btn_Login_Click,
 * each wrapped in ButterKnife's debouncing listener. unbind clears the fields and listeners and
 * throws if it is called a second time.
 */
package com.jalvivan.wordpay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.ui.view.NoScrollListView;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here marks the binding as already cleared.
   */
  private VipActivity target;

  /**
   * Keeps tv_js so that its listener can be removed in unbind; the two fields below keep ll_qx and
   * ll_yk for the same reason.
   */
  private View view2131296886;

  private View view2131296507;

  private View view2131296517;

  /**
   * Searches the activity's whole decor view, so the content layout has to be set before this
   * runs.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // tv_js is both a field and a click source, so one untyped lookup is cast for the field and
    // the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_js, "field 'tv_js' and method 'btn_Login_Click'");
    target.tv_js = Utils.castView(view, R.id.tv_js, "field 'tv_js'", TextView.class);
    view2131296886 = view;
    // The debouncing listener ignores rapid repeated taps; all three click sources pass their own
    // view to btn_Login_Click, and that view is what distinguishes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    target.tv_yhsm = Utils.findRequiredViewAsType(source, R.id.tv_yhsm, "field 'tv_yhsm'", TextView.class);
    target.img_qx = Utils.findRequiredViewAsType(source, R.id.img_qx, "field 'img_qx'", ImageView.class);
    // The list is bound as the app's NoScrollListView, so the castView check fails if the layout
    // declares a different view class under this id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.tv_yk_price = Utils.findRequiredViewAsType(source, R.id.tv_yk_price, "field 'tv_yk_price'", TextView.class);
    target.img_yk_xz = Utils.findRequiredViewAsType(source, R.id.img_yk_xz, "field 'img_yk_xz'", ImageView.class);
    // ll_qx and ll_yk get only a click listener; they are never written to activity fields.
    view = Utils.findRequiredView(source, R.id.ll_qx, "method 'btn_Login_Click'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yk, "method 'btn_Login_Click'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // Because target is nulled next, any later call reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_js = null;
    target.tv_yhsm = null;
    target.img_qx = null;
    target.listView = null;
    target.tv_yk_price = null;
    target.img_yk_xz = null;

    // Detaching the listeners breaks the link from the views back to the activity through the
    // anonymous classes.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
  }
}

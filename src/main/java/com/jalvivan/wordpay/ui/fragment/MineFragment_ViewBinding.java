/*
 * Connects a MineFragment to its inflated view tree. The constructor finds six views and stores
 * them in the fragment's fields. It then finds eleven more views and sends each one's clicks to
 * the fragment's single btn_Login_Click handler through a debouncing listener. Those eleven
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. The constructor must run before unbind, and unbind may succeed only once, because a
 * second call throws.
 */
package com.jalvivan.wordpay.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.ui.view.XCRoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; unbind sets it to null, which also marks
   * the bindings as cleared.
   */
  private MineFragment target;

  /**
   * This field and the ten below it keep each clickable view found in the constructor, only so
   * unbind can remove its listener and drop the reference.
   */
  private View llWdfxView;

  private View llWdscView;

  private View llWdlsView;

  private View rlGwhpView;

  private View rlBzfkView;

  private View rlYszcView;

  private View rlGywmView;

  private View imgSzView;

  private View rlBbgxView;

  private View rlYhqView;

  private View rlLogoView;

  /**
   * Every listed id must exist in source; findRequiredView and findRequiredViewAsType fail with
   * the given description string when a view is absent or has the wrong type, so removing one of
   * these ids from the layout breaks binding here.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; what lasts is the copy saved in the matching field.
    View view;
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", XCRoundImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.tv_vesion = Utils.findRequiredViewAsType(source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.img_vip_logo = Utils.findRequiredViewAsType(source, R.id.img_vip_logo, "field 'img_vip_logo'", ImageView.class);
    // All eleven listeners call the same handler, and the clicked view passed as p0 is the only
    // thing that tells the calls apart.
    view = Utils.findRequiredView(source, R.id.ll_wdfx, "method 'btn_Login_Click'");
    llWdfxView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdsc, "method 'btn_Login_Click'");
    llWdscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdls, "method 'btn_Login_Click'");
    llWdlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gwhp, "method 'btn_Login_Click'");
    rlGwhpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bzfk, "method 'btn_Login_Click'");
    rlBzfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'btn_Login_Click'");
    rlYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gywm, "method 'btn_Login_Click'");
    rlGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sz, "method 'btn_Login_Click'");
    imgSzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bbgx, "method 'btn_Login_Click'");
    rlBbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhq, "method 'btn_Login_Click'");
    rlYhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logo, "method 'btn_Login_Click'");
    rlLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's fields can still be nulled
    // after this.target becomes null.
    MineFragment target = this.target;
    // After the first unbind target is null, so a second call throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the bound views so the fragment no longer holds the
    // view tree.
    target.img_user = null;
    target.tv_user_name = null;
    target.tv_vip = null;
    target.tv_vesion = null;
    target.ll_view = null;
    target.img_vip_logo = null;

    // Each listener is removed before its field is nulled; doing it the other way round would lose
    // the only reference needed to detach it, and the listener would keep pointing at the
    // fragment.
    llWdfxView.setOnClickListener(null);
    llWdfxView = null;
    llWdscView.setOnClickListener(null);
    llWdscView = null;
    llWdlsView.setOnClickListener(null);
    llWdlsView = null;
    rlGwhpView.setOnClickListener(null);
    rlGwhpView = null;
    rlBzfkView.setOnClickListener(null);
    rlBzfkView = null;
    rlYszcView.setOnClickListener(null);
    rlYszcView = null;
    rlGywmView.setOnClickListener(null);
    rlGywmView = null;
    imgSzView.setOnClickListener(null);
    imgSzView = null;
    rlBbgxView.setOnClickListener(null);
    rlBbgxView = null;
    rlYhqView.setOnClickListener(null);
    rlYhqView = null;
    rlLogoView.setOnClickListener(null);
    rlLogoView = null;
  }
}

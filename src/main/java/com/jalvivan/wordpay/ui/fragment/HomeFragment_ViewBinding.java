/*
 * Binds HomeFragment's layout. The constructor looks up each required view by id and stores it in
 * the fragment's fields. It also routes clicks on six views to the fragment's single
 * btn_Login_Click, which must tell them apart by view id. unbind reverses this exactly once: it
 * clears the fragment's view fields and removes the listeners from the kept click views, so none
 * of them still reach the fragment.
 */
package com.jalvivan.wordpay.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.wordpay.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects the null and is rejected.
   */
  private HomeFragment target;

  /**
   * The six click views are kept only so unbind can remove their listeners; the fragment gets no
   * field for them.
   */
  private View tvMsdl;

  private View imgQd;

  private View imgKcgm;

  private View llExcel;

  private View llPpt;

  private View llWord;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this lookup fail with an exception whose
    // message uses the quoted description to name the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.fl_ts = Utils.findRequiredViewAsType(source, R.id.fl_ts, "field 'fl_ts'", FrameLayout.class);
    target.tv_kcts_ii = Utils.findRequiredViewAsType(source, R.id.tv_kcts_ii, "field 'tv_kcts_ii'", TextView.class);
    target.tv_kcts_iii = Utils.findRequiredViewAsType(source, R.id.tv_kcts_iii, "field 'tv_kcts_iii'", TextView.class);
    target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerView, "field 'horizontalRecyclerView'", RecyclerView.class);
    // ll_view is bound as a plain View, so no type check is made for it.
    target.ll_view = Utils.findRequiredView(source, R.id.ll_view, "field 'll_view'");
    target.ll_contain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'll_contain'", LinearLayout.class);
    target.tv_excel_sm = Utils.findRequiredViewAsType(source, R.id.tv_excel_sm, "field 'tv_excel_sm'", TextView.class);
    target.tv_ppt_sm = Utils.findRequiredViewAsType(source, R.id.tv_ppt_sm, "field 'tv_ppt_sm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_msdl, "method 'btn_Login_Click'");
    tvMsdl = view;
    // The debouncing listener filters out a click that arrives right after another, so a rapid
    // double tap does not call btn_Login_Click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qd, "method 'btn_Login_Click'");
    imgQd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kcgm, "method 'btn_Login_Click'");
    imgKcgm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_excel, "method 'btn_Login_Click'");
    llExcel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ppt, "method 'btn_Login_Click'");
    llPpt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_word, "method 'btn_Login_Click'");
    llWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind fails fast instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.fl_ts = null;
    target.tv_kcts_ii = null;
    target.tv_kcts_iii = null;
    target.horizontalRecyclerView = null;
    target.ll_view = null;
    target.ll_contain = null;
    target.tv_excel_sm = null;
    target.tv_ppt_sm = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment.
    tvMsdl.setOnClickListener(null);
    tvMsdl = null;
    imgQd.setOnClickListener(null);
    imgQd = null;
    imgKcgm.setOnClickListener(null);
    imgKcgm = null;
    llExcel.setOnClickListener(null);
    llExcel = null;
    llPpt.setOnClickListener(null);
    llPpt = null;
    llWord.setOnClickListener(null);
    llWord = null;
  }
}

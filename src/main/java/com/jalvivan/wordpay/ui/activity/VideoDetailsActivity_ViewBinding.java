/*
 * Looks up the video details screen's views inside a root view and stores them in the activity's
 * fields. Clicks on four of those views are sent to the activity's single btn_Login_Click handler.
 * Every lookup is required, so a missing id or a wrong view type fails at bind time. unbind
 * reverses the work: it clears the activity's fields and detaches each listener, and it may run
 * only once for each binding.
 */
package com.jalvivan.wordpay.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.jalvivan.wordpay.R;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the same activity's fields; it is set to null on unbind, and
   * that is how a second unbind is detected.
   */
  private VideoDetailsActivity target;

  /**
   * Holds the img_h_sc view so unbind can remove its click listener; the other three view fields
   * do the same for img_back, img_fx and ll_sc.
   */
  private View view2131296439;

  private View view2131296432;

  private View view2131296437;

  private View view2131296508;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout;
   * the layout must already be set, or the required lookups fail.
   */
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jzvdStd, "field 'jzvdStd'", JzvdStd.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_sc = Utils.findRequiredViewAsType(source, R.id.img_sc, "field 'img_sc'", ImageView.class);
    // img_h_sc is both stored in a field and given a click handler, so it is fetched once untyped,
    // then cast, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_h_sc, "field 'img_h_sc' and method 'btn_Login_Click'");
    target.img_h_sc = Utils.castView(view, R.id.img_h_sc, "field 'img_h_sc'", ImageView.class);
    view2131296439 = view;
    // Every click target calls the same btn_Login_Click with the clicked view, so the view passed
    // in is the only thing that tells the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    target.tv_sc_sum = Utils.findRequiredViewAsType(source, R.id.tv_sc_sum, "field 'tv_sc_sum'", TextView.class);
    target.fl_sp = Utils.findRequiredViewAsType(source, R.id.fl_sp, "field 'fl_sp'", FrameLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // img_back, img_fx and ll_sc are not stored in activity fields; each only gets a listener, and
    // its reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'btn_Login_Click'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fx, "method 'btn_Login_Click'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "method 'btn_Login_Click'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // target is read and then nulled before anything is cleared, so a second unbind call throws
    // this exception instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
    target.tv_name = null;
    target.img_sc = null;
    target.img_h_sc = null;
    target.tv_sc_sum = null;
    target.fl_sp = null;
    target.listView = null;

    // Removing the listeners drops the references that the views hold, through the anonymous
    // listeners, to the activity.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
  }
}

/*
 * Looks up the player view jzvdStd and the rl_top layout for ExcellentCourseActivity and writes
 * them into that activity's fields; unbind clears them again. The one-argument constructor
 * searches the window's decor view, and each lookup fails if the id is absent or the view has
 * another type.
 */
package com.jalvivan.wordpay.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.ui.view.MyJzvdStd;

public class ExcellentCourseActivity_ViewBinding implements Unbinder {
  private ExcellentCourseActivity target;

  public ExcellentCourseActivity_ViewBinding(ExcellentCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExcellentCourseActivity_ViewBinding(ExcellentCourseActivity target, View source) {
    this.target = target;

    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jzvdStd, "field 'jzvdStd'", MyJzvdStd.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
    target.rl_top = null;
  }
}

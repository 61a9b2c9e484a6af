/*
 * Links ExcelParticularsActivity's tv_ljxx field to the tv_ljxx id, found in the decor view or in
 * a given root, and clears it on unbind.
 */
package com.jalvivan.wordpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.wordpay.R;

public class ExcelParticularsActivity_ViewBinding implements Unbinder {
  private ExcelParticularsActivity target;

  public ExcelParticularsActivity_ViewBinding(ExcelParticularsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExcelParticularsActivity_ViewBinding(ExcelParticularsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a TextView.
    target.tv_ljxx = Utils.findRequiredViewAsType(source, R.id.tv_ljxx, "field 'tv_ljxx'", TextView.class);
  }

  @Override
  public void unbind() {
    ExcelParticularsActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ljxx = null;
  }
}

/*
 * Links DiscountCouponActivity's public listView to the listView id in the decor view or in a
 * given root, and clears it on unbind.
 */
package com.jalvivan.wordpay.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.wordpay.R;

public class DiscountCouponActivity_ViewBinding implements Unbinder {
  private DiscountCouponActivity target;

  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    DiscountCouponActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

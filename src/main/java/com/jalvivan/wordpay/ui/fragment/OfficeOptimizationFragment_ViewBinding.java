/*
 * Binds the fragment's listView field to the ListView with id listView inside the source view, and
 * clears the field again on unbind.
 */
package com.jalvivan.wordpay.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.wordpay.R;

public class OfficeOptimizationFragment_ViewBinding implements Unbinder {
  private OfficeOptimizationFragment target;

  public OfficeOptimizationFragment_ViewBinding(OfficeOptimizationFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    OfficeOptimizationFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

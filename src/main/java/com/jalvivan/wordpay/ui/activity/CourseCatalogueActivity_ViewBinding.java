/*
 * Links CourseCatalogueActivity's three view fields to views in a layout and unlinks them again;
 * the one-argument constructor searches the window's decor view, and the other searches the given
 * root.
 */
package com.jalvivan.wordpay.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.wordpay.R;

public class CourseCatalogueActivity_ViewBinding implements Unbinder {
  private CourseCatalogueActivity target;

  public CourseCatalogueActivity_ViewBinding(CourseCatalogueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseCatalogueActivity_ViewBinding(CourseCatalogueActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or holds another view type; z_listView takes the
    // listView id.
    target.z_listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'z_listView'", ListView.class);
    target.f_listView = Utils.findRequiredViewAsType(source, R.id.f_listView, "field 'f_listView'", ListView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCatalogueActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.z_listView = null;
    target.f_listView = null;
    target.tv_name = null;
  }
}

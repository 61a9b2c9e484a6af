/*
 * Binds VideoJcFragment's ll_view and listView to views found by id in source, failing if either
 * is missing or of another type; unbind sets both fields back to null.
 */
package com.jalvivan.wordpay.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.wordpay.R;

public class VideoJcFragment_ViewBinding implements Unbinder {
  private VideoJcFragment target;

  public VideoJcFragment_ViewBinding(VideoJcFragment target, View source) {
    this.target = target;

    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", FrameLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    VideoJcFragment target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_view = null;
    target.listView = null;
  }
}

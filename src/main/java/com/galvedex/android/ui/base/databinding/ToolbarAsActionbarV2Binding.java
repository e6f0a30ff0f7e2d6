package com.galvedex.android.ui.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for toolbar_as_actionbar_v2, the toolbar that screens include and promote to their
 * action bar.
 */
public abstract class ToolbarAsActionbarV2Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarAsActionbar;

  protected ToolbarAsActionbarV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
  }
}

package com.galvedex.android.ui.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.galvedex.android.ui.base.ZillowToolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for toolbar_as_actionbar, the Galvedex-styled toolbar that screens include and promote to
 * their action bar.
 */
public abstract class ToolbarAsActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ZillowToolbar toolbarAsActionbar;

  protected ToolbarAsActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
  }
}

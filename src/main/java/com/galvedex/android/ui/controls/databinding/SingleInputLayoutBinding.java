/*
 * Holds the edit text and message view of single_input_layout in final fields set only by the
 * protected constructor; unlike the seek bar bindings, it has no static inflate or bind methods.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for single_input_layout, the text field and its optional message that
 * DialogUtil.createSingleInputDialog shows.
 */
public abstract class SingleInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText singleInputEdittext;

  @NonNull
  public final TextView singleInputMessage;

  /**
   * The Impl passes 0 for _localFieldCount, along with the views from slots 2 and 1.
   */
  protected SingleInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText singleInputEdittext, TextView singleInputMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleInputEdittext = singleInputEdittext;
    this.singleInputMessage = singleInputMessage;
  }
}

/*
 * Exposes the single heading TextView of section_heading, plus the factories that inflate that
 * layout or bind a view inflated from it. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, each with
 * R.layout.section_heading. When the caller passes no component, they use DataBindingUtil's
 * default one.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Binding for the section_heading layout: the heading text.
 */
public abstract class SectionHeadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionHeadingText;

  /**
   * The subclass passes the TextView it found in slot 1, together with its observed-field count.
   */
  protected SectionHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionHeadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeadingText = sectionHeadingText;
  }

  @NonNull
  public static SectionHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent, the root gets its LayoutParams; attachToRoot also adds the root to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionHeadingBinding>inflateInternal(inflater, R.layout.section_heading, root, attachToRoot, component);
  }

  @NonNull
  public static SectionHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root is returned on its own.
    return ViewDataBinding.<SectionHeadingBinding>inflateInternal(inflater, R.layout.section_heading, null, false, component);
  }

  public static SectionHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionHeadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of section_heading.
    return (SectionHeadingBinding) bind(component, view, R.layout.section_heading);
  }
}

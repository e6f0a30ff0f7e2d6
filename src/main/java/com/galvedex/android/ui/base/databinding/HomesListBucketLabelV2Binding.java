/*
 * Declares the data-binding entry points for homes_list_bucket_label_v2 and exposes its row
 * container and label text as fields for the generated subclass to fill. Overloads without a
 * component fetch DataBindingUtil's default one. They forward to the deprecated overloads, which
 * pass that component and this layout's id to ViewDataBinding.inflateInternal or bind.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;

/**
 * Binding for the homes_list_bucket_label_v2 layout: the sort row of the homes list; tapping it opens the sort choices.
 */
public abstract class HomesListBucketLabelV2Binding extends ViewDataBinding {
  /**
   * This row is separate from the layout's root: it sits under the root view, which the subclass
   * keeps in its own field.
   */
  @NonNull
  public final LinearLayout homesListBucketLabel;

  @NonNull
  public final TextView homesListBucketLabelText;

  protected HomesListBucketLabelV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homesListBucketLabel,
      TextView homesListBucketLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homesListBucketLabel = homesListBucketLabel;
    this.homesListBucketLabelText = homesListBucketLabelText;
  }

  @NonNull
  public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomesListBucketLabelV2Binding>inflateInternal(inflater, R.layout.homes_list_bucket_label_v2, root, attachToRoot, component);
  }

  @NonNull
  public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<HomesListBucketLabelV2Binding>inflateInternal(inflater, R.layout.homes_list_bucket_label_v2, null, false, component);
  }

  public static HomesListBucketLabelV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomesListBucketLabelV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for the view, and the cast assumes the view
    // came from this layout.
    return (HomesListBucketLabelV2Binding) bind(component, view, R.layout.homes_list_bucket_label_v2);
  }
}

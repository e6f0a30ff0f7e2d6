/*
 * Keeps final references to the image view and delete icon of one compare banner item. A subclass
 * fills them once through the protected constructor, and callers read them directly.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompareBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compareItemDeleteIcon;

  @NonNull
  public final ImageView compareItemImageView;

  protected CompareBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compareItemDeleteIcon, ImageView compareItemImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareItemDeleteIcon = compareItemDeleteIcon;
    this.compareItemImageView = compareItemImageView;
  }
}

/*
 * Declares the view handles and three bindable variables of a saved home card, and inflates the
 * card from the saved_home_item layout. A caller inflates through the static methods, then sets
 * the item, listener and badge info. The concrete binding implements the abstract setters to store
 * each value and schedule a rebind. The getters only read back the stored fields.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome;
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;

/**
 * Binding of one card of the saved homes tags list (layout saved_home_item): the home's photo,
 * price, address and badge, its save buttons and its tags.
 */
public abstract class SavedHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTagTextView;

  @NonNull
  public final ImageView deleteFavoriteButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView homeAddressText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView updatesTextView;

  /**
   * The home shown by the card. While it is null, the concrete binding leaves the text empty and
   * drops clicks.
   */
  @Bindable
  protected TrackedHome mItem;

  /**
   * Receives the card's clicks. While it is null, taps do nothing.
   */
  @Bindable
  protected SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener mListener;

  /**
   * Source of the updates badge text. A null or empty text hides the badge.
   */
  @Bindable
  protected FlexFieldFormatter.FlexFieldInfo mFlexFieldInfo;

  /**
   * The views arrive already looked up by the concrete binding, which passes 0 for
   * _localFieldCount because it observes no fields of its variables.
   */
  protected SavedHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTagTextView, ImageView deleteFavoriteButton, ImageView favoriteButton,
      TextView homeAddressText, ImageView imageView, TextView priceText,
      RecyclerView tagRecyclerView, TextView updatesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagTextView = addTagTextView;
    this.deleteFavoriteButton = deleteFavoriteButton;
    this.favoriteButton = favoriteButton;
    this.homeAddressText = homeAddressText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.tagRecyclerView = tagRecyclerView;
    this.updatesTextView = updatesTextView;
  }

  public abstract void setItem(@Nullable TrackedHome item);

  @Nullable
  public TrackedHome getItem() {
    return mItem;
  }

  public abstract void setListener(
      @Nullable SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener);

  @Nullable
  public SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener getListener() {
    return mListener;
  }

  public abstract void setFlexFieldInfo(@Nullable FlexFieldFormatter.FlexFieldInfo flexFieldInfo);

  @Nullable
  public FlexFieldFormatter.FlexFieldInfo getFlexFieldInfo() {
    return mFlexFieldInfo;
  }

  @NonNull
  public static SavedHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates saved_home_item and returns the concrete binding for that layout.
    // attachToRoot follows LayoutInflater's rule.
    return ViewDataBinding.<SavedHomeItemBinding>inflateInternal(inflater, R.layout.saved_home_item, root, attachToRoot, component);
  }
}

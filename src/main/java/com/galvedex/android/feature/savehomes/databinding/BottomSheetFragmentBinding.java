/*
 * Holds direct references to the nine views of the bottom sheet layout, so callers reach them
 * without lookups by id. A subclass finds each view in the inflated tree and passes it to the
 * protected constructor, which stores it in a final field. The base ViewDataBinding keeps the root
 * view, the binding component and the count of observed fields.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.ui.controls.MaxHalfScreenHeightLinearLayout;

public abstract class BottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaxHalfScreenHeightLinearLayout bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetHeader;

  @NonNull
  public final ImageView bottomSheetHeaderClose;

  @NonNull
  public final TextView bottomSheetHeaderDone;

  @NonNull
  public final ImageView bottomSheetHeaderSaved;

  @NonNull
  public final TextView bottomSheetHeaderTitle;

  @NonNull
  public final RecyclerView bottomSheetScroll;

  @NonNull
  public final TextView bottomSheetSubTitle;

  @NonNull
  public final View bottomSheetTransparentBackground;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. A subclass must pass
   * them by position in exactly this order, since several share a type and a swap would still
   * compile.
   */
  protected BottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHalfScreenHeightLinearLayout bottomSheet, LinearLayout bottomSheetHeader,
      ImageView bottomSheetHeaderClose, TextView bottomSheetHeaderDone,
      ImageView bottomSheetHeaderSaved, TextView bottomSheetHeaderTitle,
      RecyclerView bottomSheetScroll, TextView bottomSheetSubTitle,
      View bottomSheetTransparentBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetHeaderClose = bottomSheetHeaderClose;
    this.bottomSheetHeaderDone = bottomSheetHeaderDone;
    this.bottomSheetHeaderSaved = bottomSheetHeaderSaved;
    this.bottomSheetHeaderTitle = bottomSheetHeaderTitle;
    this.bottomSheetScroll = bottomSheetScroll;
    this.bottomSheetSubTitle = bottomSheetSubTitle;
    this.bottomSheetTransparentBackground = bottomSheetTransparentBackground;
  }
}

/*
 * Exposes the views of the bottom_sheet_fragment_2 layout as final typed fields plus a bindable
 * font, using the androidx data binding library. The static inflate and bind overloads all pass
 * that layout id to DataBindingUtil, filling in the default component when none is given, and cast
 * the result. A subclass that has found the ten views passes them to the protected constructor.
 * getFont reads the mFont field that the subclass's setFont writes.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.MaxHalfScreenHeightLinearLayout;
import com.galvedex.android.ui.font.ZFontStyle;

@SuppressWarnings("UnusedDeclaration")
public abstract class BottomSheetFragment2Binding extends ViewDataBinding {
  /**
   * Whatever setFont last stored, which may be null.
   */
  @Nullable
  @Bindable
  protected ZFontStyle mFont;

  /**
   * Kept as the custom container type, so callers can use its own methods without a cast.
   */
  public final MaxHalfScreenHeightLinearLayout bottomSheet;

  public final LinearLayout bottomSheetContent;

  public final ImageView bottomSheetHeaderClose;

  public final ImageView bottomSheetHeaderSaved;

  public final TextView bottomSheetHeaderTitle;

  public final Button bottomSheetSaveButton;

  public final RecyclerView bottomSheetScroll;

  public final TextView bottomSheetSubTitle;

  /**
   * Typed only as View, like separator, so callers get just the base View API for both.
   */
  public final View bottomSheetTransparentBackground;

  public final View separator;

  /**
   * Views are assigned by parameter position. Several share a type (two ImageViews, two TextViews,
   * two plain Views), so swapped arguments compile but point fields at the wrong views.
   */
  protected BottomSheetFragment2Binding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, MaxHalfScreenHeightLinearLayout bottomSheet,
      LinearLayout bottomSheetContent, ImageView bottomSheetHeaderClose,
      ImageView bottomSheetHeaderSaved, TextView bottomSheetHeaderTitle, Button bottomSheetSaveButton,
      RecyclerView bottomSheetScroll, TextView bottomSheetSubTitle,
      View bottomSheetTransparentBackground, View separator) {
    super(bindingComponent, root, localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetHeaderClose = bottomSheetHeaderClose;
    this.bottomSheetHeaderSaved = bottomSheetHeaderSaved;
    this.bottomSheetHeaderTitle = bottomSheetHeaderTitle;
    this.bottomSheetSaveButton = bottomSheetSaveButton;
    this.bottomSheetScroll = bottomSheetScroll;
    this.bottomSheetSubTitle = bottomSheetSubTitle;
    this.bottomSheetTransparentBackground = bottomSheetTransparentBackground;
    this.separator = separator;
  }

  /**
   * The subclass decides whether storing a font schedules any view update.
   */
  public abstract void setFont(@Nullable ZFontStyle font);

  @Nullable
  public ZFontStyle getFont() {
    return mFont;
  }

  @NonNull
  public static BottomSheetFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root for layout params and attaches to it when attachToRoot is true. The cast depends on
   * the library returning this layout's binding.
   */
  @NonNull
  public static BottomSheetFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BottomSheetFragment2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottom_sheet_fragment_2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the returned root has no parent layout params until the caller adds it to
    // a hierarchy.
    return (BottomSheetFragment2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottom_sheet_fragment_2, null, false, bindingComponent);
  }

  public static BottomSheetFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree from this layout. The id picks the binding the library creates, so
   * a view from another layout will not give this type.
   */
  public static BottomSheetFragment2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BottomSheetFragment2Binding)bind(bindingComponent, view, R.layout.bottom_sheet_fragment_2);
  }
}

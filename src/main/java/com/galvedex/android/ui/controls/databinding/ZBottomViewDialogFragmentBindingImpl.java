/*
 * Collects the eight views of z_bottom_view_dialog_fragment from an inflated tree and passes them
 * to ZBottomViewDialogFragmentBinding. mapBindings fills nine slots: slot 0 is the LinearLayout
 * root, and slots 1 to 8 follow the order sViewsWithIds gives, which is also the order of the
 * superclass's parameters. mDirtyFlags only records whether a rebind is pending, and
 * executeBindings changes no view.
 */
package com.galvedex.android.ui.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

/**
 * Concrete binding for z_bottom_view_dialog_fragment. The layout declares no variables, so binding only
 * finds the views once.
 */
public class ZBottomViewDialogFragmentBindingImpl extends ZBottomViewDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.transparent_container_view, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.title_separator, 4);
    sViewsWithIds.put(R.id.sub_header, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.positive_button, 7);
    sViewsWithIds.put(R.id.negative_button, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ZBottomViewDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 9 is the root plus eight mapped ids; slot 8, negative_button, is the highest
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ZBottomViewDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 4, transparent_container_view and title_separator, are cast only to View, so any
    // view type at those ids fits; the others need the exact widget class or a subclass of it.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the value and returns true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}

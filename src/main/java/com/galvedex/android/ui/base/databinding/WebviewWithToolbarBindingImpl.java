/*
 * Builds the web view screen binding by mapping five views of the inflated tree into an array and
 * casting each slot to the field type the superclass expects. Slot 0 is the root LinearLayout,
 * which becomes webviewLayout; slots 1 to 4 come from the id table. Pending work is one dirty-flag
 * word guarded by the binding's monitor. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it without touching any view, because the layout binds no variables.
 */
package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.R;

/**
 * Concrete binding for webview_with_toolbar. The layout declares no variables, so binding only
 * finds the views once; the root (index 0) is the webview_layout LinearLayout.
 */
public class WebviewWithToolbarBindingImpl extends WebviewWithToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must agree with the casts in the private constructor: toolbar 1, title
    // bar 2, progress bar 3 and web view 4.
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 1);
    sViewsWithIds.put(R.id.webview_titlebar, 2);
    sViewsWithIds.put(R.id.webview_progress_bar, 3);
    sViewsWithIds.put(R.id.webview_view, 4);
  }

  public WebviewWithToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 sizes the array: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WebviewWithToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so webviewLayout receives
    // slot 0 and the title bar receives slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[3]
        , (com.galvedex.android.ui.controls.DialogTitleWithCloseButton) bindings[2]
        , (com.galvedex.android.ui.controls.ZillowWebView) bindings[4]
        );
    // webviewLayout is the root view here, so this clears the root's layout tag before setRootTag
    // records this binding on it.
    this.webviewLayout.setTag(null);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll leaves just 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

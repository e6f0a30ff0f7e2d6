/*
 * Finds the list screen's eight views that have ids once: the two toolbars, the hint, the
 * recycler, the empty-state group with its title and text, and the progress bar. It passes them to
 * the base binding. Because the layout binds no expressions, the dirty-flag bookkeeping only
 * tracks whether a rebind is pending, and executeBindings changes no view.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.ui.base.AvatarToolbar;
import com.galvedex.android.ui.base.ZillowToolbar;

/**
 * Concrete binding for your_homeslist_fragment_v2. The layout declares no variables; the list
 * fragment drives its views directly.
 */
public class YourHomeslistFragmentV2BindingImpl extends YourHomeslistFragmentV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers index the array that mapBindings fills. Both toolbars must keep slots 1 and 2
   * here, because the constructor below reads them from those positions.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; slots 1 to 8 are the views that have ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 1);
    sViewsWithIds.put(R.id.avatar_toolbar, 2);
    sViewsWithIds.put(R.id.recent_search_hint, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
    sViewsWithIds.put(R.id.list_no_homes_title, 6);
    sViewsWithIds.put(R.id.list_no_homes_text, 7);
    sViewsWithIds.put(R.id.list_progress_bar, 8);
  }

  private final FrameLayout mboundView0;

  public YourHomeslistFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 = root slot 0 plus the eight views with ids. If an id is added without raising this count,
    // mapBindings has no room for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private YourHomeslistFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // bindings[2], the avatar toolbar, comes first and bindings[1], the action-bar toolbar, comes
    // last. A cast that does not match the view's real class throws ClassCastException.
    super(bindingComponent, root, 0
        , (AvatarToolbar) bindings[2]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (ProgressBar) bindings[8]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[4]
        , (ZillowToolbar) bindings[1]
        );
    // The root FrameLayout has no id, so it is kept only here and not exposed as a public field.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root so DataBindingUtil.getBinding on it returns this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag, since no variable or observable field has a bit of its own.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as set, though none is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending flag; no view is touched.
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value lasts only until the constructor body's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

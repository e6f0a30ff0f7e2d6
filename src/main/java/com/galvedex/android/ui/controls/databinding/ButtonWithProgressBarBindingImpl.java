/*
 * Builds the binding for button_with_progress_bar by mapping its views into the base class fields,
 * then tracks one dirty bit that the data binding runtime reads. The constructor maps the views,
 * marks the binding dirty and requests a rebind. The later pass only clears the bit, because there
 * are no expressions to evaluate.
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
 * Concrete binding for button_with_progress_bar. The layout declares no variables, so binding only
 * finds the views once.
 */
public class ButtonWithProgressBarBindingImpl extends ButtonWithProgressBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 holds the root, so the
   * button lands in slot 1 and the progress bar in slot 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ButtonWithProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ButtonWithProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag; setRootTag stores the binding under a keyed tag instead.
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
   * The initializer sets all bits once super() returns. The constructor's invalidateAll then
   * narrows it to 1, and executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the install upsell layout. The constructor gathers the inflated views into
 * an eight-slot array, passes them up and creates one click listener. The first executeBindings
 * pass attaches that listener to button2, and each click calls installButtonClicked with the
 * current upsell place when a handler is set. Pending work is a bit mask guarded by the instance
 * lock, with 0x1 for the handler, 0x2 for the place and 0x4 for a full refresh.
 */
package com.galvedex.android.ui.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvedex.android.ui.base.BR;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.generated.callback.OnClickListener;
import com.galvedex.android.ui.base.instantapp.InstantAppViewModel;

public class InstallAppUpsellBindingImpl extends InstallAppUpsellBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots for views found by id; slots 0 and 1, the root and button2, are
    // absent here and have their tags cleared in the constructor instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.upsell_image, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.guideline3, 6);
    sViewsWithIds.put(R.id.guideline2, 7);
  }
  // views
  private final ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback2;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows the
   * mask to 0x4.
   */
  private long mDirtyFlags = -1L;
  public InstallAppUpsellBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // 8 is the slot count, indexes 0 to 7, so the highest mapped slot fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private InstallAppUpsellBindingImpl(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    // Zero local fields means no observable is tracked, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
,
        (Button) bindings[1]
,
        (Guideline) bindings[7]
,
        (Guideline) bindings[6]
,
        (TextView) bindings[3]
,
        (TextView) bindings[4]
,
        (ImageView) bindings[2]
,
        (View) bindings[5]
);
    this.button2.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so the refresh bit replaces any pending handler or place bits.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.installHandler == variableId) {
      setInstallHandler((com.galvedex.android.ui.base.instantapp.InstantAppViewModel) variable);
    }
    else if (BR.installUpsellPlace == variableId) {
      setInstallUpsellPlace((com.galvedex.android.ui.base.instantapp.InstantAppViewModel.InstantAppUpsellPlace) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInstallHandler(final InstantAppViewModel installHandler) {
    this.mInstallHandler = installHandler;
    synchronized(this) {
      // Sets bit 0x1, but executeBindings acts only on 0x4, so a new handler is not pushed to any
      // view; clicks read the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.installHandler);
    super.requestRebind();
  }
  @Override
  public void setInstallUpsellPlace(
      final InstantAppViewModel.InstantAppUpsellPlace installUpsellPlace) {
    this.mInstallUpsellPlace = installUpsellPlace;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.installUpsellPlace);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so bits a concurrent setter sets after this
      // point survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InstantAppViewModel installHandler = mInstallHandler;
    InstantAppViewModel.InstantAppUpsellPlace installUpsellPlace = mInstallUpsellPlace;
    // Example: after construction the flags are 0x4, so the listener is set; a later
    // setInstallHandler leaves 0x1, and 0x1 & 0x4 is 0, so nothing runs.
    if ((dirtyFlags & 0x4L) != 0) {
      this.button2.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    final InstantAppViewModel.InstantAppUpsellPlace installUpsellPlace = mInstallUpsellPlace;
    // installHandler != null
    boolean installHandlerJavaLangObjectNull = false;
    // Read once into a local so the null check and the call use the same reference; a null handler
    // makes the click a no-op, while a null place is passed on as is.
    final InstantAppViewModel installHandler = mInstallHandler;

    installHandlerJavaLangObjectNull = (installHandler) != (null);
    if (installHandlerJavaLangObjectNull) {
      installHandler.installButtonClicked(installUpsellPlace);
    }
  }
}

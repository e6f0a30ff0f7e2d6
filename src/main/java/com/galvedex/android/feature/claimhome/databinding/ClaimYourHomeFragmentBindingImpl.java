/*
 * Builds the claim-your-home binding from an inflated view tree and keeps it in step with the
 * included toolbar binding. The static tables tell mapBindings where each object goes in a 12-slot
 * array: slot 0 holds the root, slot 1 the toolbar binding, and slots 2 to 11 the views with IDs.
 * The layout has no variables, so mDirtyFlags only records a pending full rebind and changes
 * reported by the toolbar. executeBindings clears those flags and passes the work on to the
 * toolbar binding.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvedex.android.feature.claimhome.BR;

public class ClaimYourHomeFragmentBindingImpl extends ClaimYourHomeFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include sits under the view in slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_as_actionbar_v2"},
        new int[] {1},
        new int[] {com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar_v2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvedex.android.feature.claimhome.R.id.avatar_toolbar, 2);
    sViewsWithIds.put(com.galvedex.android.feature.claimhome.R.id.your_zillow_compose_view, 3);
    sViewsWithIds.put(com.galvedex.android.feature.claimhome.R.id.claim_home_scroll_view, 4);
    sViewsWithIds.put(com.galvedex.android.feature.claimhome.R.id.upsell_layout, 5);
    sViewsWithIds.put(com.galvedex.android.feature.claimhome.R.id.header_icon, 6);
    sViewsWithIds.put(com.galvedex.android.feature.claimhome.R.id.header_title, 7);
    sViewsWithIds.put(com.galvedex.android.feature.claimhome.R.id.header_subtitle, 8);
    sViewsWithIds.put(com.galvedex.android.feature.claimhome.R.id.use_your_location, 9);
    sViewsWithIds.put(com.galvedex.android.feature.claimhome.R.id.search_for_your_home, 10);
    sViewsWithIds.put(com.galvedex.android.feature.claimhome.R.id.sign_in, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ClaimYourHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ClaimYourHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The field count is 1 because the included toolbar is the only observed field, with local ID
    // 0 in onFieldChange. Each cast reads the slot given in sViewsWithIds; for example,
    // header_subtitle was given 8 and header_title 7.
    super(bindingComponent, root, 1
        , (com.galvedex.android.ui.base.AvatarToolbar) bindings[2]
        , (android.widget.ScrollView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) bindings[1]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Button) bindings[9]
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        );
    // Registers includedToolbar as a child, so its changes reach onFieldChange and its bindings
    // run along with this one.
    setContainedBinding(this.includedToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag from the root once it has been matched.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, while bit 0x1 is set only by onChangeIncludedToolbar. The
        // included binding is invalidated as well, so both rebind on the next pass.
        mDirtyFlags = 0x2L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included binding observe under the same lifecycle as this one.
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedToolbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedToolbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding IncludedToolbar, int fieldId) {
    // Only BR._all from the toolbar marks this binding dirty. Any other field ID returns false and
    // is left to the toolbar binding.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

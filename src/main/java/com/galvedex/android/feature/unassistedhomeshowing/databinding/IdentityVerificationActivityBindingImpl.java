/*
 * Drives the identity verification layout, which binds no variables of its own and mainly forwards
 * work to the included toolbar binding. Invalidation, pending-binding checks, the lifecycle owner
 * and binding execution each cascade to that child. Changes in the child mark this binding dirty.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvedex.android.feature.unassistedhomeshowing.BR;
import com.galvedex.android.feature.unassistedhomeshowing.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public class IdentityVerificationActivityBindingImpl extends IdentityVerificationActivityBinding {
     private static final ViewDataBinding.IncludedLayouts sIncludes;
     private static final SparseIntArray sViewsWithIds;
     /**
      * Bit 1 marks a change reported by the toolbar binding and bit 2 a full invalidation; 0 means
      * nothing of this binding's own is pending.
      */
     private long mDirtyFlags;
     private final LinearLayout mboundView0;

     public IdentityVerificationActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
          this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
     }

     private IdentityVerificationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // One local field, the toolbar binding at slot 1; the container comes from slot 2
          // through its id.
          super(bindingComponent, root, 1, (FrameLayout)bindings[2], (ToolbarAsActionbarV2Binding)bindings[1]);
          this.mDirtyFlags = -1L;
          this.mboundView0 = (LinearLayout)bindings[0];
          this.mboundView0.setTag((Object)null);
          // Registers the toolbar as a child binding so its changes reach onFieldChange under
          // local id 0.
          this.setContainedBinding(this.toolbarAsActionbar);
          this.setRootTag(root);
          this.invalidateAll();
     }

     public void invalidateAll() {
          synchronized(this){
          this.mDirtyFlags = 2L;
          }

          this.toolbarAsActionbar.invalidateAll();
          this.requestRebind();
     }

     public boolean hasPendingBindings() {
          synchronized(this){
          if (this.mDirtyFlags != 0L) {
               return true;
          }
          }

          // Pending work in the toolbar counts too, so callers see true while either binding still
          // has something to run.
          if (this.toolbarAsActionbar.hasPendingBindings()) {
               return true;
          } else {
               return false;
          }
     }

     public boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
          return variableSet;
     }

     public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
          super.setLifecycleOwner(lifecycleOwner);
          // Passes the same owner to the toolbar so its LiveData-driven bindings follow the same
          // lifecycle.
          this.toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
     }

     protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          switch(localFieldId) {
               case 0:
                    return this.onChangeToolbarAsActionbar((ToolbarAsActionbarV2Binding)object, fieldId);
               default:
                    return false;
          }
     }

     private boolean onChangeToolbarAsActionbar(ToolbarAsActionbarV2Binding ToolbarAsActionbar, int fieldId) {
          if (fieldId == BR._all) {
          synchronized(this){
               this.mDirtyFlags |= 1L;
               return true;
          }
          } else {
               return false;
          }
     }

     /**
      * Nothing in this layout itself needs setting, so the flags are simply cleared and the
      * toolbar's pending bindings are run.
      */
     protected void executeBindings() {
          synchronized(this){
          this.mDirtyFlags = 0L;
          }

          executeBindingsOn(this.toolbarAsActionbar);
     }

     static {
          // Three slots: the root at 0, the toolbar_as_actionbar_v2 layout included into the root
          // at slot 1, and the container found by id at slot 2.
          sIncludes = new ViewDataBinding.IncludedLayouts(3);
          sIncludes.setIncludes(0, new String[]{"toolbar_as_actionbar_v2"}, new int[]{1}, new int[]{R.layout.toolbar_as_actionbar_v2});
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.tin_iv_activity_container, 2);
     }
}

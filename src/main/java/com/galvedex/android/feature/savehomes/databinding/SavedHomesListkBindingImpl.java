/*
 * Binds the list screen, whose only bound parts are the two included layouts. The constructor
 * registers both as contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to both. Driving this binding therefore drives the toolbar
 * and the upsell too.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;

/**
 * The tags list layout has no variables; the toolbar and the sign-in upsell are included bindings.
 */
public class SavedHomesListkBindingImpl extends SavedHomesListkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include entry for the root, index 0. The toolbar and upsell layouts fill binding
        // slots 1 and 2, and the three plain views with ids take slots 3 to 5, for six slots in
        // all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar", "sign_in_upsell"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_as_actionbar, R.layout.sign_in_upsell});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SavedHomesListkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SavedHomesListkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two includes. onFieldChange matches field 0 to the
        // toolbar and field 1 to the upsell.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galvedex.android.ui.base.databinding.SignInUpsellBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each include to this binding, so a rebind request from an include is routed
        // through this one.
        setContainedBinding(this.signInUpsellId);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The includes are reset separately by their own
                // invalidateAll.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        signInUpsellId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while either include has work left, even when this binding's own bits are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (signInUpsellId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since the layout declares no variables of its own.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both includes so their bound observables follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        signInUpsellId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) object, fieldId);
            case 1 :
                return onChangeSignInUpsellId((com.galvedex.android.ui.base.databinding.SignInUpsellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change, BR._all, sets bit 0x1. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInUpsellId(com.galvedex.android.ui.base.databinding.SignInUpsellBinding SignInUpsellId, int fieldId) {
        // Same rule for the upsell, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because there is nothing of its own to set.
            // The pass only runs each include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(signInUpsellId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): signInUpsellId
        flag 2 (0x4L): null
    flag mapping end*/
}

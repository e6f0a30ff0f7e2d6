/*
 * Connects a layout with one included toolbar layout to its views and keeps that child binding in
 * step with this one. Invalidation, pending-binding checks and the lifecycle owner are all passed
 * down to the toolbar binding. A change reported by the child sets a dirty bit here. With no
 * variables of its own, running the bindings only clears the dirty bits and then runs the child's
 * bindings.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvedex.android.feature.claimhome.BR;
import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public class YourhomeupsellV2BindingImpl extends YourhomeupsellV2Binding  {

    /**
     * Eight binding slots: the root at 0, the included toolbar binding at 1, and the six views
     * with ids at 2 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // On slot 0, the root, the include named toolbar_as_actionbar_v2 is bound into slot 1
        // using that layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar_v2"},
            new int[] {1},
            new int[] {R.layout.toolbar_as_actionbar_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_icon, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.header_subtitle, 4);
        sViewsWithIds.put(R.id.use_your_location, 5);
        sViewsWithIds.put(R.id.search_for_your_home, 6);
        sViewsWithIds.put(R.id.sign_in, 7);
    }
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2. Bit
     * 0x1 marks a change reported by the toolbar binding.
     */
    private long mDirtyFlags = -1L;

    public YourhomeupsellV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private YourhomeupsellV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, watched as local
        // field 0. The casts follow the superclass parameter order, not slot order, so
        // header_subtitle at slot 4 is passed before header_title at slot 3.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            , (ToolbarAsActionbarV2Binding) bindings[1]
            , (Button) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbarAsActionbar);
        setRootTag(root);
        // Runs last because invalidateAll dereferences toolbarAsActionbar, which is only set once
        // super has returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 from an earlier child change
                // is replaced by the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        toolbarAsActionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this binding's lock, so a child with pending work keeps
        // this binding pending even after its own flags are zero.
        if (toolbarAsActionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any lifecycle-aware bindings it has follow
        // this screen's lifecycle.
        toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAsActionbar((ToolbarAsActionbarV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAsActionbar(ToolbarAsActionbarV2Binding object, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is handled; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change the child reports during
            // its own execution leaves a fresh bit set.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings as part of this pass.
        executeBindingsOn(toolbarAsActionbar);
    }
}

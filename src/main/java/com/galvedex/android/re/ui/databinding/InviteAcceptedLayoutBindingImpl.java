/*
 * Concrete binding for invite_accepted_layout: mapBindings fills a five-slot array with the
 * FrameLayout root at index 0 and the four identified views at 1 to 4, which the constructor casts
 * and passes up. With no variables or observed fields, a single dirty bit drives rebinding, and
 * executeBindings only clears it.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public class InviteAcceptedLayoutBindingImpl extends InviteAcceptedLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_btn, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.info, 3);
        // Index order here is cancel, header, info, got-it; the super call reorders them to the
        // parent's cancel, got-it, header, info parameters, so got_it_btn at index 4 is the second
        // view argument.
        sViewsWithIds.put(R.id.got_it_btn, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public InviteAcceptedLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one root plus four identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InviteAcceptedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind so a first binding pass runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id; the layout declares no variables, so there is nothing to
            // store.
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

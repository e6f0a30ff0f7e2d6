/*
 * Implements the toggle_item binding: on each rebind it writes the model's header and description
 * string resources into two text views, while the switch is exposed but not bound. setModel and
 * invalidateAll set bits in a dirty mask under a lock and request a rebind. executeBindings then
 * reads and clears the mask before updating the views.
 */
package com.galvedex.android.libs.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.libs.mvvm.BR;
import com.galvedex.android.libs.mvvm.R;

public class ToggleItemBindingImpl extends ToggleItemBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The switch is located by its view id rather than by a binding tag, and is placed at
        // index 3 of the bindings array.
        sViewsWithIds.put(R.id.user_settings_toggle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the model changed and 0x2 forces a full refresh; the initial -1 keeps bindings
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ToggleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToggleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings index 0 is the root, 1 the header, 2 the description and 3 the switch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tag-found views have their tags cleared; the switch, found by id, is left as it is.
        this.toggleHeader.setTag(null);
        this.userSettingsToggleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask rather than OR-ing into it, which keeps it within the 0x3 check so
                // both text views are rewritten.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than model is rejected with false.
        if (BR.model == variableId) {
            setModel((com.galvedex.android.libs.mvvm.item.ToggleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galvedex.android.libs.mvvm.item.ToggleItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the ToggleItem shows only after
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvedex.android.libs.mvvm.item.ToggleItem model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelGetDescriptionText2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelGetHeaderText3 = 0;
        // Both Integers start at 0 but become null if the model returns null; the null checks
        // below then leave the int copies at 0.
        java.lang.Integer modelDescriptionText1 = 0;
        java.lang.Integer modelHeaderTextGetHeaderText4 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps both resource ids at 0.
                if (model != null) {
                    // read model.descriptionText
                    modelDescriptionText1 = model.getDescriptionText();
                    // read model.headerText
                    modelHeaderTextGetHeaderText4 = model.getHeaderText();
                }


                if (modelDescriptionText1 != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.descriptionText)
                androidxDatabindingViewDataBindingSafeUnboxModelGetDescriptionText2 = androidx.databinding.ViewDataBinding.safeUnbox(modelDescriptionText1);
            }

                if (modelHeaderTextGetHeaderText4 != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.headerText)
                androidxDatabindingViewDataBindingSafeUnboxModelGetHeaderText3 = androidx.databinding.ViewDataBinding.safeUnbox(modelHeaderTextGetHeaderText4);
            }
        }
        // Both ids go to setText(int), which looks them up as string resource ids.
        if ((dirtyFlags & 0x3L) != 0) {

            this.toggleHeader.setText(androidxDatabindingViewDataBindingSafeUnboxModelGetHeaderText3);
            this.userSettingsToggleText.setText(androidxDatabindingViewDataBindingSafeUnboxModelGetDescriptionText2);
        }
    }
}

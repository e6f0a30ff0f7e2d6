/*
 * Implements the navigation_item binding: it holds the root ConstraintLayout and an arrow
 * ImageView, and on each rebind copies the model's text, optional icon and arrow flag into the
 * views. Changes are tracked in a dirty bit mask guarded by a lock. setModel and invalidateAll set
 * bits and request a rebind; executeBindings later reads and clears the mask and then updates the
 * views.
 */
package com.galvedex.android.libs.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.libs.mvvm.BR;

public class NavigationItemBindingImpl extends NavigationItemBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Bit 0x1 marks a model change and bit 0x2 forces a full refresh. Starting at -1, with every
     * bit set, keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NavigationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views from the layout, indexed 0 root, 1 icon, 2 text and 3 arrow, which the
        // private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavigationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once each view is held in a field, the tag used to find it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.moreItemIcon.setTag(null);
        this.moreItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 instead of OR-ing into it; 0x2 still passes the 0x3
                // test in executeBindings, so every view is rewritten.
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
        // Only the model variable is known here; any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.model == variableId) {
            setModel((com.galvedex.android.libs.mvvm.item.NavigationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galvedex.android.libs.mvvm.item.NavigationItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the model property, then schedules a rebind; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes made during binding set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvedex.android.libs.mvvm.item.NavigationItem model = mModel;
        int ModelTextGetText0 = 0;
        java.lang.Integer ModelIconGetIcon2 = null;
        int modelShowArrowInt0Int841 = 0;
        boolean modelShowArrow1 = false;
        int modelIconNullInt032 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelIconGetIcon2 = 0;
        boolean modelIconNull0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: text resource 0, a null icon and
                // arrow false, so both the icon and the arrow end up GONE.
                if (model != null) {
                    // read model.text
                    ModelTextGetText0 = model.getText();
                    // read model.icon
                    ModelIconGetIcon2 = model.getIcon();
                    // read model.getShowArrow()
                    modelShowArrow1 = model.getShowArrow();
                }

            // Bits 0x8 and 0x4 record, in the local copy of the mask, whether the arrow is shown
            // or hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowArrow1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.icon)
                androidxDatabindingViewDataBindingSafeUnboxModelIconGetIcon2 = androidx.databinding.ViewDataBinding.safeUnbox(ModelIconGetIcon2);

                // read model.icon == null
                modelIconNull0 = (ModelIconGetIcon2) == (null);
            // if model.showArrow
                // read model.showArrow ? VISIBLE : GONE
                modelShowArrowInt0Int841 = ((modelShowArrow1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIconNull0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // if model.icon == null
                // read model.icon == null ? GONE : VISIBLE
                modelIconNullInt032 = ((modelIconNull0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All four views are written together whenever either dirty bit is set, because the model
        // is the only variable tracked.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(modelShowArrowInt0Int841);
            this.moreItemIcon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxModelIconGetIcon2);
            this.moreItemIcon.setVisibility(modelIconNullInt032);
            this.moreItemText.setText(ModelTextGetText0);
        }
    }
}

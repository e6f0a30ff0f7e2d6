/*
 * Builds the bottom sheet binding from an inflated view tree and tracks whether a rebind is
 * pending. The static table maps each view id to a slot. mapBindings walks the root once and fills
 * a ten-slot array, with slot 0 holding the root layout, and the private constructor casts each
 * slot to the field it feeds. With no variables or observed fields, a rebind only clears the dirty
 * flag.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.feature.savehomes.R;

public class BottomSheetFragmentBindingImpl extends BottomSheetFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 1 to 9 and must stay below the count of 10 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_transparent_background, 1);
        sViewsWithIds.put(R.id.bottom_sheet, 2);
        sViewsWithIds.put(R.id.bottom_sheet_header, 3);
        sViewsWithIds.put(R.id.bottom_sheet_header_saved, 4);
        sViewsWithIds.put(R.id.bottom_sheet_header_title, 5);
        sViewsWithIds.put(R.id.bottom_sheet_header_close, 6);
        sViewsWithIds.put(R.id.bottom_sheet_header_done, 7);
        sViewsWithIds.put(R.id.bottom_sheet_sub_title, 8);
        sViewsWithIds.put(R.id.bottom_sheet_scroll, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bottomSheet
        // reads slot 2 because R.id.bottom_sheet was put with 2, while the close button reads slot
        // 6.
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.MaxHalfScreenHeightLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit so that a first pass through executeBindings is scheduled.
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

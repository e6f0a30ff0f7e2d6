/*
 * Concrete binding for bottom_sheet_fragment_2. An id-to-slot table lets mapBindings fill an
 * 11-slot array from the inflated tree. Slots 1 to 10 go to the parent's fields, and slot 0, the
 * LinearLayout root, stays here. mDirtyFlags, read and written under this object's lock, tracks
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it. The font
 * reaches mFont through setFont or through setVariable with BR.font.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;

public class BottomSheetFragment2BindingImpl extends BottomSheetFragment2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 10 must be unique and below the 11 passed to mapBindings. Slot 0 is kept
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_transparent_background, 1);
        sViewsWithIds.put(R.id.bottom_sheet, 2);
        sViewsWithIds.put(R.id.bottom_sheet_content, 3);
        sViewsWithIds.put(R.id.bottom_sheet_header_title, 4);
        sViewsWithIds.put(R.id.bottom_sheet_sub_title, 5);
        sViewsWithIds.put(R.id.bottom_sheet_scroll, 6);
        sViewsWithIds.put(R.id.bottom_sheet_header_saved, 7);
        sViewsWithIds.put(R.id.bottom_sheet_header_close, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.bottom_sheet_save_button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. bottomSheet comes from slot 2, while the
        // transparent background in slot 1 is the ninth view argument. Edit the table and this
        // list together.
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.MaxHalfScreenHeightLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a nonzero flag, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the single 0x2 bit.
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

    /**
     * Any id other than BR.font returns false and changes nothing. A non-ZFontStyle value under
     * BR.font throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.font == variableId) {
            setFont((com.galvedex.android.ui.font.ZFontStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only writes mFont: no dirty bit is set and no rebind is requested.
     */
    public void setFont(@Nullable com.galvedex.android.ui.font.ZFontStyle Font) {
        this.mFont = Font;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step keeps an invalidateAll that runs during this
        // call from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}

/*
 * A data binding class for the edit field layout that maps seven views of the inflated tree to
 * fields and applies the primary body font to the editor, label and value text. A bitmask of dirty
 * flags records whether a rebind is pending. No variables are stored, so the only bit ever tested
 * is the one invalidateAll sets. bind() checks the root view's layout tag before building the
 * binding.
 */
package com.galvedex.android.ui.controls.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.ui.controls.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class EditFieldWithButtonAndLabelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids fill binding slots 4 to 6; slots 0 to 3 are views found by their
        // tags, which the constructor clears. The ids come from two different R classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout1, 4);
        sViewsWithIds.put(com.galvedex.android.ui.R.id.editfield_value_container, 5);
        sViewsWithIds.put(com.galvedex.android.ui.R.id.editfield_button, 6);
    }
    // views
    public final EditText editField;
    public final ImageView editfieldButton;
    public final TextView editfieldLabel;
    public final TextView editfieldValue;
    public final LinearLayout editfieldValueContainer;
    public final FrameLayout frameLayout1;
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any other pending bits are dropped and only the font bit
                // remains.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 1 is accepted but not stored; any other id returns false.
            case 1:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public EditFieldWithButtonAndLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has seven slots: slot 0 is the root, slots 1 to 3 are tagged views and slots 4
        // to 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editField = (EditText) bindings[1];
        this.editField.setTag(null);
        this.editfieldButton = (ImageView) bindings[6];
        this.editfieldLabel = (TextView) bindings[2];
        this.editfieldLabel.setTag(null);
        this.editfieldValue = (TextView) bindings[3];
        this.editfieldValue.setTag(null);
        this.editfieldValueContainer = (LinearLayout) bindings[5];
        this.frameLayout1 = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the font bit dirty so that the first executeBindings applies the fonts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that runs after this point
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied once for each invalidation, and not on passes where the bit is clear.
        if ((dirtyFlags & 0x2L) != 0) {
                Bindings.setFont(this.editField, ZFontStyle.PRIMARY_BODY, false);
                Bindings.setFont(this.editfieldLabel, ZFontStyle.PRIMARY_BODY, false);
                Bindings.setFont(this.editfieldValue, ZFontStyle.PRIMARY_BODY, false);
        }
    }

    public static EditFieldWithButtonAndLabelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; otherwise a RuntimeException quoting the
        // actual tag is thrown.
        if (!"layout/edit_field_with_button_and_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditFieldWithButtonAndLabelBinding(bindingComponent, view);
    }
}

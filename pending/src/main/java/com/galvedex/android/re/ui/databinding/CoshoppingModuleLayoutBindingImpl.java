/*
 * Concrete binding for the coshopping module layout: the constructor walks the inflated view tree
 * once with mapBindings, filling a seven-slot array whose slot 0 is the root FrameLayout and whose
 * slots 1 to 6 come from the id table, then passes each slot, cast to its widget type, to the
 * superclass fields. It declares no variables, so binding work reduces to setting and clearing
 * mDirtyFlags, which every access guards by synchronizing on the binding and which
 * hasPendingBindings reports.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

@SuppressWarnings("unchecked")
public class CoshoppingModuleLayoutBindingImpl extends CoshoppingModuleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // indexes start at 1 and the array size given to mapBindings is 7 (root plus six ids).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coshopping_upsell, 1);
        sViewsWithIds.put(R.id.add_coshopper_button, 2);
        sViewsWithIds.put(R.id.coshopper_list_module, 3);
        sViewsWithIds.put(R.id.coshopper_list_header, 4);
        sViewsWithIds.put(R.id.coshopper_listview, 5);
        sViewsWithIds.put(R.id.add_coshopper_link, 6);
    }

    public CoshoppingModuleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor because its array supplies the
        // views the superclass stores in final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoshoppingModuleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false; the casts must follow the superclass parameter order, e.g. bindings[2] is the
        // Button and bindings[0] the root FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.coshoppingModule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any non-zero value makes hasPendingBindings return true
                // until executeBindings runs.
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
        // Returns true for every id, known or not, because there is no variable to route it to.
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
            // Nothing to push to the views; resetting to 0 is what makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

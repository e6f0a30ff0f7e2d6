/*
 * Data binding for the expanded search layout. It maps the inflated view tree into a five-slot
 * array and passes the root and four id-tagged views to the parent class. It then tracks a single
 * dirty bit: invalidateAll sets that bit and requests a rebind, and executeBindings clears it
 * without writing to any view. So hasPendingBindings reports true only between those two calls.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.maps.R;

public class SearchExpandedLayoutBindingImpl extends SearchExpandedLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are slots in the bindings array. The root takes slot 0, so these ids fill
        // slots 1 to 4, which is why the array size passed below is 5.
        sViewsWithIds.put(R.id.search_expanded_toolbar, 1);
        sViewsWithIds.put(R.id.search_expanded_searchview, 2);
        sViewsWithIds.put(R.id.suggested_searches, 3);
        sViewsWithIds.put(R.id.search_suggestions_list, 4);
    }

    public SearchExpandedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree and stores each view with a listed id at its slot. The casts
        // in the private constructor must use the same slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchExpandedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.searchExpandedLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as a pending rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll and hasPendingBindings keeps the flag's
        // reads and writes consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so a rebind is pending even before the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the header's checkbox, remove icon and sort label in step with a single HomeTrackerFilter.
 * setFilter stores the filter, sets bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the bits under the lock, and when either bit is set it rereads justMine and the sort
 * label. The views come from one mapBindings pass in the constructor.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter;
import com.galvedex.android.ui.base.util.SortOrderUtil;

/**
 * Shows the filter's sort order and "mine only" state. Bit 0x1 marks the filter changed, 0x2 a
 * full rebind.
 */
public class SavedHomesSortLabelBindingImpl extends SavedHomesSortLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the seven ids take slots 1 to 7 of an 8-entry array.
        sViewsWithIds.put(R.id.expanded_filter, 1);
        sViewsWithIds.put(R.id.filter_holder, 2);
        sViewsWithIds.put(R.id.filter_item, 3);
        sViewsWithIds.put(R.id.mine_only_checkbox, 4);
        sViewsWithIds.put(R.id.remove_filter_item, 5);
        sViewsWithIds.put(R.id.saved_homes_list_sort_by_text, 6);
        sViewsWithIds.put(R.id.saved_homes_list_sort_label_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SavedHomesSortLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SavedHomesSortLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the header shows its empty state until a filter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2. That is enough, because the only check in
                // executeBindings is against 0x3.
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
        // Only BR.filter belongs to this layout. Any other id returns false.
        if (BR.filter == variableId) {
            setFilter((HomeTrackerFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable HomeTrackerFilter Filter) {
        this.mFilter = Filter;
        // Shares the lock with executeBindings, which reads and zeroes these bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTrackerFilter filter = mFilter;
        boolean filterJustMine = false;
        java.lang.String filterSortLabel = null;

        // 0x3 means the filter changed or a full rebind is due. Example: setFilter(null) sets 0x1,
        // so the block runs with justMine false and a null label. The box is unchecked, the remove
        // icon is gone and the label text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filter != null) {
                    // read filter.justMine
                    filterJustMine = filter.getJustMine();
                    // read getListLabel(filter.sort, context)
                    ServerSortOrder filterSort = filter.getSort();
                    // The label is looked up from the sort order with the root view's context, so
                    // it follows that context's resources.
                    filterSortLabel = SortOrderUtil.getListLabel(filterSort, getRoot().getContext());
                }
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mineOnlyCheckbox, filterJustMine);
                this.removeFilterItem.setVisibility(filterJustMine ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedHomesListSortLabelButton, filterSortLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

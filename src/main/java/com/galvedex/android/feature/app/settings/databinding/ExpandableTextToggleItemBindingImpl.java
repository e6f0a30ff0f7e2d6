/*
 * Fills the toggle row's view fields and copies text from an ExpandableTextToggleItem onto them.
 * The constructor finds the views by id, tags the root and marks everything dirty. setModel stores
 * the item, sets a dirty bit and asks for a rebind. The library later calls executeBindings, which
 * takes and clears the bits under the lock and writes the header and both descriptions.
 * mDirtyFlags is the only state shared between the caller's thread and the binding pass.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;

public class ExpandableTextToggleItemBindingImpl extends ExpandableTextToggleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // the four views take slots 1 to 4 and the array size is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.tv_description_short, 2);
        sViewsWithIds.put(R.id.tv_description_long, 3);
        sViewsWithIds.put(R.id.user_settings_toggle, 4);
    }

    /**
     * Bit 0x1 means the model changed and bit 0x2 means everything must be rebound; the value
     * starts with every bit set and the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ExpandableTextToggleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExpandableTextToggleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Schedules a first pass even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops a pending model bit, which does no harm because
            // 0x2 on its own already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.galvedex.android.feature.app.settings.BR.model == variableId) {
            setModel((com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners added with addOnPropertyChangedCallback that the model variable changed;
        // the views themselves update when the requested rebind runs.
        notifyPropertyChanged(com.galvedex.android.feature.app.settings.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock, so a setModel that runs during
            // this pass sets a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass binds if a
        // model was set by then. With a null model nothing is written and the views keep their
        // last text.
        if ((dirtyFlags & 0x3L) != 0 && mModel != null) {
            this.tvHeader.setText(mModel.getHeaderText());
            // The value -1 marks a missing short description, and the view is cleared. Any other
            // value goes to setText as an int.
            if (mModel.getDescriptionTextShort() != -1) {
                this.tvDescriptionShort.setText(mModel.getDescriptionTextShort());
            } else {
                this.tvDescriptionShort.setText("");
            }
            if (mModel.getDescriptionTextLong() != -1) {
                this.tvDescriptionLong.setText(mModel.getDescriptionTextLong());
            } else {
                this.tvDescriptionLong.setText("");
            }
        }
    }
}

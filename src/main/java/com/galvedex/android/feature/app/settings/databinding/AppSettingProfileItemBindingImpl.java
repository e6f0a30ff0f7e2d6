/*
 * Binds an AppSettingProfileItem's name and email strings onto the profile row. The slots are root
 * 0, name 1, email 2 and avatar 3; the avatar is found by view ID and is never bound here. The
 * dirty mask uses 0x1 for a new model and 0x2 for a full invalidate, and either bit makes
 * executeBindings read the model and push both strings to the text views.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.BR;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingProfileItem;

public class AppSettingProfileItemBindingImpl extends AppSettingProfileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar is found by ID, so only the tagged views below have their tags cleared.
        sViewsWithIds.put(R.id.avatar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppSettingProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, name, email and avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppSettingProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvedex.android.constellation.lib.avatar.AvatarView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so a full invalidate refreshes both
                // texts.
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
        if (BR.model == variableId) {
            setModel((AppSettingProfileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable AppSettingProfileItem Model) {
        this.mModel = Model;
        synchronized(this) {
                // OR-ed in, so a pending full invalidate is kept.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Read and cleared under the lock, so changes made during binding set fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // These stay null when the model is null, so both text views are given null text.
        java.lang.String modelName = null;
        java.lang.String modelEmail = null;
        com.galvedex.android.feature.app.settings.model.appsettings.AppSettingProfileItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.email
                    modelEmail = model.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through TextViewBindingAdapter, which leaves the view alone when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
}

/*
 * Concrete binding for the blogpost layout: it resolves the six views into a bindings array,
 * passes them to BlogpostBinding's constructor and keeps one dirty bit. The root is the ScrollView
 * at index 0, which doubles as the public scrollview field. No variables exist, so executeBindings
 * only resets the flag.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public class BlogpostBindingImpl extends BlogpostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ZillowIcon, 1);
        sViewsWithIds.put(R.id.imageLoading, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.title, 4);
        // Indices 1 to 5 follow the layout order, which differs from the constructor's parameter
        // order; the super call below reorders them, e.g. description is index 5 but the second
        // view argument.
        sViewsWithIds.put(R.id.description, 5);
    }

    public BlogpostBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root ScrollView plus five identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlogpostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The root ScrollView is reached through the scrollview field because bindings[0] was
        // passed as that argument.
        this.scrollview.setTag(null);
        setRootTag(root);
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
            // Always true because no variable exists for this layout.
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

/*
 * Binds the Updates tab layout by hand: mapBindings places three views in slots 1 to 3, and every
 * rebind reads the signed-in state to show either the sign-in upsell or the swipe layout, then
 * hooks the view model's collections adapter to the list. invalidateAll and setUpdatesTabViewModel
 * set mDirty and request a pass; executeBindings clears it, both under the instance lock.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel;
import com.galvedex.android.signin.LoginManager;

/**
 * Binding of updates_tab_fragment: signed out it shows the sign-in upsell, signed in the rows of
 * the Updates tab through the view model's collections adapter.
 */
public class UpdatesTabFragmentBinding extends ViewDataBinding {
    public final LinearLayout updatesTabSignInUpsell;
    public final SwipeRefreshLayout swipeLayout;
    public final RecyclerView collectionsRecyclerView;

    @Nullable
    private UpdatesTabHomeRecsViewModel mUpdatesTabViewModel;
    /**
     * A single flag stands for all state, because every pass redoes the whole binding.
     */
    private boolean mDirty;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.updates_tab_sign_in_upsell, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.collections_recycler_view, 3);
    }

    public UpdatesTabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UpdatesTabFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.updatesTabSignInUpsell = (LinearLayout) bindings[1];
        this.swipeLayout = (SwipeRefreshLayout) bindings[2];
        this.collectionsRecyclerView = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setUpdatesTabViewModel(@Nullable UpdatesTabHomeRecsViewModel viewModel) {
        this.mUpdatesTabViewModel = viewModel;
        // The view model is a plain field that is not observed; without this call the new adapter
        // would wait for some other rebind.
        invalidateAll();
    }

    @Nullable
    public UpdatesTabHomeRecsViewModel getUpdatesTabViewModel() {
        return mUpdatesTabViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model can only be set through
        // setUpdatesTabViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the work, so an invalidateAll arriving mid-pass leaves mDirty true
            // and gets its own pass.
            mDirty = false;
        }
        // Login is read at bind time and not observed; a sign-in or sign-out shows only after the
        // next invalidateAll.
        boolean signedIn = LoginManager.getInstance().isUserLoggedIn();
        updatesTabSignInUpsell.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        swipeLayout.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        UpdatesTabHomeRecsViewModel viewModel = mUpdatesTabViewModel;
        // The adapter is set only when it has changed, because setAdapter, even with the current
        // adapter, makes RecyclerView drop and rebuild its rows; a null view model leaves whatever
        // adapter is already there.
        if (viewModel != null && collectionsRecyclerView.getAdapter() != viewModel.getCollectionsAdapter()) {
            collectionsRecyclerView.setAdapter(viewModel.getCollectionsAdapter());
        }
    }
}

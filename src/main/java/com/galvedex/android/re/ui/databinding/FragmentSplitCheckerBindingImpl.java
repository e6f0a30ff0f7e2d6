/*
 * Keeps the split-checker views in step with the view model. The key EditText both shows and
 * writes back the model's key, and splitValue shows the model's split value. Three things trigger
 * an update: a new view model, a change in either observed LiveData, or a full invalidation. Each
 * one sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, re-reads only the values the bits cover, re-registers the observers and writes the
 * views. Typing in the key field flows back through keyandroidTextAttrChanged into the key
 * LiveData.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;

/**
 * Two-way binds the view model's key to the key field and shows its splitValue.
 */
public class FragmentSplitCheckerBindingImpl extends FragmentSplitCheckerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have only an id to their slot in the bindings array: installation_id to
        // 3, environment to 4 and check_key to 5. Slots 0 to 2 hold the root, key and splitValue,
        // which are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.installation_id, 3);
        sViewsWithIds.put(R.id.environment, 4);
        sViewsWithIds.put(R.id.check_key, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.key.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(key);
            // Reads mViewModel at the moment of the edit. Text typed while no view model is set,
            // or while getKey returns null, is not stored anywhere.
            com.galvedex.android.re.ui.split.SplitCheckerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKey = viewModel.getKey();
                if (viewModelKey != null) {
                    // Text watchers fire on the main thread, which setValue needs. The new value
                    // then reaches onChangeViewModelKey and a rebind, and setText leaves the field
                    // alone when the text already matches, so the round trip stops there.
                    viewModelKey.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentSplitCheckerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots mapped from the layout: the root plus the five views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSplitCheckerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields. It matches registration slots 0 (key) and 1
        // (splitValue) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        // setRootTag then ties this binding to the root view.
        this.key.setTag(null);
        this.splitValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x8 set, and only that flag installs the key text watcher. The first bind
        // therefore both fills all views and wires up the two-way binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x8. Masks 0xd, 0xe and
                // 0xf all include 0x8, so every value is re-read anyway.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            // A matching id is cast and forwarded, so a value of another type throws
            // ClassCastException. Any other id returns false to show the variable was not taken.
            setViewModel((com.galvedex.android.re.ui.split.SplitCheckerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvedex.android.re.ui.split.SplitCheckerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData. It does not reinstall the text watcher, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSplitValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKey, int fieldId) {
        // A LiveData update reports BR._all, and only that marks the key dirty. Other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSplitValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelSplitValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // written sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKey = null;
        java.lang.String viewModelKeyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSplitValue = null;
        java.lang.String viewModelSplitValueGetValue = null;
        com.galvedex.android.re.ui.split.SplitCheckerViewModel viewModel = mViewModel;

        // Example: only the key LiveData changed, so flags = 0x1. 0x1 & 0xd is nonzero, so key is
        // re-read and set. 0x1 & 0xe is zero, so splitValue and its observer stay untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelKey = viewModel.getKey();
                }
                // Called even with a null LiveData, so replacing or clearing the view model drops
                // the old observer. The LiveData is only observed while a lifecycle owner is set
                // on the binding.
                updateLiveDataRegistration(0, viewModelKey);
                if (viewModelKey != null) {
                    viewModelKeyGetValue = viewModelKey.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSplitValue = viewModel.getSplitValue();
                }
                updateLiveDataRegistration(1, viewModelSplitValue);
                if (viewModelSplitValue != null) {
                    viewModelSplitValueGetValue = viewModelSplitValue.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null value, from no view model or no key, shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.key, viewModelKeyGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The three null callbacks attach no before, on or after text handlers. Only the
            // inverse listener is wired, and it feeds edits back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.key, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitValue, viewModelSplitValueGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.key
        flag 1 (0x2L): viewModel.splitValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

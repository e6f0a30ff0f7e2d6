/*
 * Routes the listing type onboarding buttons to a handler chosen at run time. Six listener
 * objects, each carrying a fixed source id, are built in the constructor and attached to the views
 * on the first full rebind. When a button fires, its listener calls back into this class with its
 * id, which picks the listing type passed to the handler. The handler field is read at event time,
 * so setting a new handler changes where events go without reattaching any listener.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.re.ui.BR;

/**
 * Implements both callback Listener interfaces so one object receives every click and checked
 * change, told apart by source id.
 */
public class ListingtypeOnboardingLayoutBindingImpl extends ListingtypeOnboardingLayoutBinding implements com.galvedex.android.re.ui.generated.callback.OnCheckedChangeListener.Listener, com.galvedex.android.re.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a changed handler and 0x2 a full invalidation; only 0x2 makes executeBindings
     * attach listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Callback field numbers differ from their source ids: mCallback8 carries id 6, and mCallback3
     * to mCallback7 carry ids 1 to 5.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public ListingtypeOnboardingLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, every one of the seven slots (root plus six buttons) is found through
        // the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListingtypeOnboardingLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is buyingNSellingBtn, 2 buyingBtn, 3 sellingBtn, 4 rentingBtn, 5 whateverBtn and
        // 6 skipButton; the casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ToggleButton) bindings[5]
            );
        // The tags that mapBindings used to find each view are cleared once the view is captured.
        this.buyingBtn.setTag(null);
        this.buyingNSellingBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rentingBtn.setTag(null);
        this.sellingBtn.setTag(null);
        this.skipButton.setTag(null);
        this.whateverBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.galvedex.android.re.ui.generated.callback.OnClickListener(this, 6);
        // Ids 1 to 5 must match the cases in _internalCallbackOnCheckedChanged; renumbering one
        // here without changing the switch sends events to the wrong listing type or drops them.
        mCallback7 = new com.galvedex.android.re.ui.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback6 = new com.galvedex.android.re.ui.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback5 = new com.galvedex.android.re.ui.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback4 = new com.galvedex.android.re.ui.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback3 = new com.galvedex.android.re.ui.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs last so that the listeners already exist when the scheduled executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.handler == variableId) {
            setHandler((com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragment.UiEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragment.UiEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only 0x1, which executeBindings never checks, so the rebind requested below
            // does not reattach listeners; events pick up the new handler from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
        com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragment.UiEventHandler handler = mHandler;
        // True after invalidateAll; the listeners passed are fixed objects, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            // No InverseBindingListener is passed because the checked state is not two-way bound;
            // only the change listener is set.
            CompoundButtonBindingAdapter.setListeners(this.buyingBtn, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback4, (android.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.buyingNSellingBtn, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback3, (android.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.rentingBtn, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback6, (android.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.sellingBtn, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback5, (android.databinding.InverseBindingListener)null);
            // The skip button is a TextView, so it gets a plain click listener instead of the
            // CompoundButton adapter.
            this.skipButton.setOnClickListener(mCallback8);
            CompoundButtonBindingAdapter.setListeners(this.whateverBtn, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback7, (android.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragment.UiEventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is not read here because id 6 is the only click source; with no handler set,
        // the click is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.handleSkipButtonClick(callbackArg_0);
        }
    }
    /**
     * callbackArg_1 is the new checked state and is passed through unchanged, so both checking and
     * unchecking a button reach the handler.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragment.UiEventHandler handler = mHandler;



        // Maps source id to listing type: 1 BuyingAndSelling (buyingNSellingBtn), 2 Buying, 3
        // Selling, 4 Renting, 5 Whatever; any other id does nothing.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Example: checking buyingNSellingBtn fires mCallback3 with id 1, so the
                    // handler gets BuyingAndSelling and true.
                    handler.handleToggleButtonStateChange(com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData.ListingTypeViewModel.BuyingAndSelling, callbackArg_1);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.handleToggleButtonStateChange(com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData.ListingTypeViewModel.Buying, callbackArg_1);
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.handleToggleButtonStateChange(com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData.ListingTypeViewModel.Selling, callbackArg_1);
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.handleToggleButtonStateChange(com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData.ListingTypeViewModel.Renting, callbackArg_1);
                }
                break;
            }
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.handleToggleButtonStateChange(com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData.ListingTypeViewModel.Whatever, callbackArg_1);
                }
                break;
            }
        }
    }
}

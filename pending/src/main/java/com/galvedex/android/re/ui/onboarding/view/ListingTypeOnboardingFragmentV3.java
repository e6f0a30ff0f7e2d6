/*
 * Presents listing-type toggle buttons for buying, selling, renting and whatever, and mirrors
 * their states into a page view model and the shared onboarding data. onCreate obtains the page
 * view model. onCreateView attaches a UiEventHandler to the binding. onActivityCreated first
 * copies any saved listing types from the shared data into the page view model, then sets each
 * button's label, checked state and listener. Every listener forwards to
 * UiEventHandler.handleToggleButtonStateChange, which keeps the buying-and-selling button
 * consistent with the buying and selling buttons and publishes a rebuilt OnboardingViewData to the
 * shared view model.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.databinding.ListingtypeOnboardingLayoutV3Binding;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;
import com.galvedex.android.re.ui.onboarding.viewmodel.ListingtypeOnboardingFragmentViewModel;
import com.galvedex.android.re.ui.onboarding.viewmodel.factory.OnboardingViewModelFactory;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.ZLog;

public class ListingTypeOnboardingFragmentV3 extends OnboardingFragmentV3{

    private ListingtypeOnboardingLayoutV3Binding mBinding;

    public static ListingTypeOnboardingFragmentV3 createInstance() {
        ListingTypeOnboardingFragmentV3 fragment = new ListingTypeOnboardingFragmentV3();
        Bundle args = new Bundle();
        args.putSerializable("onboarding_page_type", OnboardingFragmentV3.OnboardingPage.ListingType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Scoped to this fragment; onActivityCreated reads it for checked states and the handler
     * writes each toggle to it.
     */
    private ListingtypeOnboardingFragmentViewModel mListingTypePageViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mListingTypePageViewModel = ViewModelProviders.of(this, OnboardingViewModelFactory.getInstance())
                .get(ListingtypeOnboardingFragmentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is used right after the base call, so the base onCreateView must already have
        // run inflateView; the handler must be set before any listener can fire.
        View v = super.onCreateView(inflater,container, savedInstanceState);
        mBinding.setHandler(new UiEventHandler());
        return v;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ListingtypeOnboardingLayoutV3Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restore previously selected listing types if available
        if(mSharedViewModel.getOnboardingData() != null) {
            OnboardingViewData data = mSharedViewModel.getOnboardingData().getValue();
            if(data != null && data.mListingTypes != null && !data.mListingTypes.isEmpty()) {
                if(data.mListingTypes.contains(OnboardingViewData.ListingTypeViewModel.Buying)) {
                    mListingTypePageViewModel.buyButtonToggled(true);
                }
                if(data.mListingTypes.contains(OnboardingViewData.ListingTypeViewModel.Selling)) {
                    mListingTypePageViewModel.sellButtonToggled(true);
                }
                if(data.mListingTypes.contains(OnboardingViewData.ListingTypeViewModel.Renting)) {
                    mListingTypePageViewModel.rentButtonToggled(true);
                }
                if(data.mListingTypes.contains(OnboardingViewData.ListingTypeViewModel.Whatever)) {
                    mListingTypePageViewModel.whateverButtonToggled(true);
                }
            }
        }

        // Read once so all buttons use the same copy. Buying, selling and renting pick
        // mTextResIdV2 when it is on; whatever always uses mTextResId.
        final boolean isOnboardingV3CopyChangesEnabled = FeatureUtil.isOnboardingV3CopyChangesEnabled();

        // On and off texts are identical, so the label does not change with the checked state.
        mBinding.buyingBtn.setTextOn(createListingTypeText(getActivity().getResources().getString(
                (isOnboardingV3CopyChangesEnabled ? OnboardingViewData.ListingTypeViewModel.Buying.mTextResIdV2 : OnboardingViewData.ListingTypeViewModel.Buying.mTextResId))));
        mBinding.buyingBtn.setTextOff(createListingTypeText(getActivity().getResources().getString(
                (isOnboardingV3CopyChangesEnabled ? OnboardingViewData.ListingTypeViewModel.Buying.mTextResIdV2 : OnboardingViewData.ListingTypeViewModel.Buying.mTextResId))));
        // The checked state is set before the listener is attached, so restoring it does not call
        // the handler or republish data.
        mBinding.buyingBtn.setChecked(mListingTypePageViewModel.isBuySelected());
        mBinding.buyingBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBinding.getHandler().handleToggleButtonStateChange(OnboardingViewData.ListingTypeViewModel.Buying, isChecked);
            }
        });

        mBinding.sellingBtn.setTextOn(createListingTypeText(getActivity().getResources().getString(
                (isOnboardingV3CopyChangesEnabled ? OnboardingViewData.ListingTypeViewModel.Selling.mTextResIdV2 : OnboardingViewData.ListingTypeViewModel.Selling.mTextResId))));
        mBinding.sellingBtn.setTextOff(createListingTypeText(getActivity().getResources().getString(
                (isOnboardingV3CopyChangesEnabled ? OnboardingViewData.ListingTypeViewModel.Selling.mTextResIdV2 : OnboardingViewData.ListingTypeViewModel.Selling.mTextResId))));
        mBinding.sellingBtn.setChecked(mListingTypePageViewModel.isSellSelected());
        mBinding.sellingBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBinding.getHandler().handleToggleButtonStateChange(OnboardingViewData.ListingTypeViewModel.Selling, isChecked);
            }
        });

        mBinding.rentingBtn.setTextOn(createListingTypeText(getActivity().getResources().getString(
                (isOnboardingV3CopyChangesEnabled ? OnboardingViewData.ListingTypeViewModel.Renting.mTextResIdV2 : OnboardingViewData.ListingTypeViewModel.Renting.mTextResId))));
        mBinding.rentingBtn.setTextOff(createListingTypeText(getActivity().getResources().getString(
                (isOnboardingV3CopyChangesEnabled ? OnboardingViewData.ListingTypeViewModel.Renting.mTextResIdV2 : OnboardingViewData.ListingTypeViewModel.Renting.mTextResId))));
        mBinding.rentingBtn.setChecked(mListingTypePageViewModel.isRentSelected());
        mBinding.rentingBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBinding.getHandler().handleToggleButtonStateChange(OnboardingViewData.ListingTypeViewModel.Renting, isChecked);
            }
        });

        mBinding.whateverBtn.setTextOn(createListingTypeText(getActivity().getResources().getString(OnboardingViewData.ListingTypeViewModel.Whatever.mTextResId)));
        mBinding.whateverBtn.setTextOff(createListingTypeText(getActivity().getResources().getString(OnboardingViewData.ListingTypeViewModel.Whatever.mTextResId)));
        mBinding.whateverBtn.setChecked(mListingTypePageViewModel.isWhateverSelected());
        mBinding.whateverBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBinding.getHandler().handleToggleButtonStateChange(OnboardingViewData.ListingTypeViewModel.Whatever, isChecked);
            }
        });
    }

    /**
     * One span covers the whole string, so every character gets the same typeface.
     */
    private SpannableStringBuilder createListingTypeText(String listingTypeString) {
        SpannableStringBuilder locationLabel = new SpannableStringBuilder(listingTypeString);
        CustomTypefaceSpan medium = new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.FontEmphasisWhite));
        locationLabel.setSpan(medium,0, listingTypeString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return locationLabel;
    }

    /**
     * Inner, not static, so it can reach the binding, both view models and mData of the fragment.
     */
    public class UiEventHandler {

        public void handleToggleButtonStateChange(OnboardingViewData.ListingTypeViewModel listingType, boolean isChecked) {

            ZLog.debug("Listing type: " + listingType + " selected: " + isChecked);
            // Seeded from the current mData so fields other than listing types carry over into the
            // published data.
            OnboardingViewData.Builder newDataBuilder = new OnboardingViewData.Builder(mData);
            switch(listingType) {
                case Buying:
                    mListingTypePageViewModel.buyButtonToggled(isChecked);

                    // When buying is checked while selling is already checked, the combined button
                    // is turned on and BuyingAndSelling is added. Unchecking buying turns the
                    // combined button off and removes BuyingAndSelling.
                    if (isChecked) {
                        //Toggle Buying+Selling on
                        if (mBinding.sellingBtn.isChecked() && !mBinding.buyingNSellingBtn.isChecked()) {
                            mBinding.buyingNSellingBtn.setChecked(true);
                            newDataBuilder.addListingType(OnboardingViewData.ListingTypeViewModel.BuyingAndSelling);
                        }
                    } else {
                        //Toggle Buying+Selling off
                        if (mBinding.buyingNSellingBtn.isChecked()) {
                            mBinding.buyingNSellingBtn.setChecked(false);
                            newDataBuilder.removeListingType(OnboardingViewData.ListingTypeViewModel.BuyingAndSelling);
                        }
                    }
                    break;
                case Selling:
                    mListingTypePageViewModel.sellButtonToggled(isChecked);
                    // Mirrors the buying case: selling checked with buying already checked adds
                    // BuyingAndSelling, and unchecking selling removes it.
                    if (isChecked) {
                        //Toggle Buying+Selling on
                        if (mBinding.buyingBtn.isChecked() && !mBinding.buyingNSellingBtn.isChecked()) {
                            mBinding.buyingNSellingBtn.setChecked(true);
                            newDataBuilder.addListingType(OnboardingViewData.ListingTypeViewModel.BuyingAndSelling);
                        }
                    } else {
                        //Toggle Buying+Selling off
                        if (mBinding.buyingNSellingBtn.isChecked()) {
                            mBinding.buyingNSellingBtn.setChecked(false);
                            newDataBuilder.removeListingType(OnboardingViewData.ListingTypeViewModel.BuyingAndSelling);
                        }
                    }
                    break;
                case Renting:
                    mListingTypePageViewModel.rentButtonToggled(isChecked);
                    break;
                case Whatever:
                    mListingTypePageViewModel.whateverButtonToggled(isChecked);
                    break;
                case BuyingAndSelling:
                    // Checking the combined button turns on whichever of buying and selling is off
                    // and adds it to the builder. Because their listeners are attached, each
                    // setChecked also runs this handler for that button, which publishes its own
                    // update first.
                    if (isChecked) {
                        //Toggle Buying on
                        if (!mBinding.buyingBtn.isChecked()) {
                            mBinding.buyingBtn.setChecked(true);
                            newDataBuilder.addListingType(OnboardingViewData.ListingTypeViewModel.Buying);
                        }
                        //Toggle Selling on
                        if (!mBinding.sellingBtn.isChecked()) {
                            mBinding.sellingBtn.setChecked(true);
                            newDataBuilder.addListingType(OnboardingViewData.ListingTypeViewModel.Selling);
                        }
                    } else {
                        //Toggle Buying + Selling buttons off only if they're both on
                        if (mBinding.buyingBtn.isChecked() && mBinding.sellingBtn.isChecked()) {
                            mBinding.buyingBtn.setChecked(false);
                            mBinding.sellingBtn.setChecked(false);
                            newDataBuilder.removeListingType(OnboardingViewData.ListingTypeViewModel.Buying);
                            newDataBuilder.removeListingType(OnboardingViewData.ListingTypeViewModel.Selling);
                        }
                    }
                    break;
                default:
                    // Any listing type not handled above is rejected before data is published.
                    throw new IllegalArgumentException("Illegal listing type: " + listingType);
            }

            // The toggled type itself is added or removed last, after the linked button changes
            // above.
            if(isChecked) {
                newDataBuilder.addListingType(listingType);
            } else {
                newDataBuilder.removeListingType(listingType);
            }

            OnboardingViewData newData = newDataBuilder.build();
            // Publishing to the shared view model is how the other onboarding pages and the saved
            // state see this change.
            mSharedViewModel.updateOnboardingData(newData);
        }
    }
}

/*
 * Shows a beds range selector on an onboarding page and keeps it in step with the shared
 * onboarding data. A user change on the bed list goes through onBedsFilterChanged to the page view
 * model and, as a rebuilt OnboardingViewData, to the shared view model. Shared data coming back
 * through onDataChanged reapplies the range only when it differs from the previous data.
 * Result-count updates and location changes both rebuild the styled location label, so
 * mResultsCount and mLocation each hold the latest value for the other path to reuse.
 * onActivityCreated reads mBinding, so inflateView must have run first.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.databinding.OnboardingBedsLayoutV3Binding;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;
import com.galvedex.android.re.ui.onboarding.viewmodel.BedsOnboardingFragmentViewModel;
import com.galvedex.android.re.ui.onboarding.viewmodel.factory.OnboardingViewModelFactory;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.ZLog;

public class BedsOnboardingFragmentV3 extends OnboardingFragmentV3{

    private BedsOnboardingFragmentViewModel mFragmentViewModel;

    private OnboardingBedsLayoutV3Binding mBinding;

    /**
     * Starts as "0" so the label can be built before any count arrives; its length also sets the
     * span boundaries in createLocationString.
     */
    private String mResultsCount = "0";

    /**
     * Empty until the first onDataChanged call copies the location from the data.
     */
    private String mLocation = "";

    public static BedsOnboardingFragmentV3 createInstance() {
        BedsOnboardingFragmentV3 fragment = new BedsOnboardingFragmentV3();
        Bundle args = new Bundle();
        args.putSerializable("onboarding_page_type", OnboardingFragmentV3.OnboardingPage.Beds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mFragmentViewModel = ViewModelProviders.of(this, OnboardingViewModelFactory.getInstance())
                .get(BedsOnboardingFragmentViewModel.class);

        // Observed with the fragment as lifecycle owner, so each new shared count reformats and
        // redraws the location label.
        mSharedViewModel.getResultCount().observe(this, (Integer count) -> {
            BedsOnboardingFragmentV3.this.onResultCountChange(count);
        });

        mBinding.homeFilterBedList.setListener((minIndex, maxIndex, changed) -> {
            BedsOnboardingFragmentV3.this.onBedsFilterChanged(minIndex, maxIndex, changed);
        });

        // Restore the selected beds range if available
        if(mData != null) {
            mBinding.homeFilterBedList.setSelectedRange(mData.mBedsIndex.getMin(), mData.mBedsIndex.getMax());
            // Restoring also informs the page view model, so it starts from the same range the
            // widget shows.
            mFragmentViewModel.bedsFilterUpdated(mData.mBedsIndex.getMin(), mData.mBedsIndex.getMax());
        }
    }

    private void onResultCountChange(int resultCount) {
        mResultsCount = formatResultCount(resultCount);

        mBinding.locationView.setText(createLocationString(String.format(getActivity().getString(R.string.onboarding_price_loc_text_v3), mResultsCount, mLocation)));
    }

    /**
     * Ignores callbacks where changed is false, and ranges equal to the stored data, so no
     * redundant update is published to the shared view model.
     */
    private void onBedsFilterChanged(int minIndex, int maxIndex, boolean changed) {
        ZLog.debug("Min beds: " + minIndex + ", max beds: " + maxIndex);
        if(!changed) {
            return;
        }

        OnboardingViewData.Builder builder;
        if(mData == null) {
            builder = new OnboardingViewData.Builder();
        } else {
            builder = new OnboardingViewData.Builder(mData);
        }

        if(mData != null && minIndex == mData.mBedsIndex.getMin() && maxIndex == mData.mBedsIndex.getMax()) {
            return;
        }

        //Clear Min Beds
        if(minIndex == 1 && maxIndex == mBinding.homeFilterBedList.getNumElements() -1){
            minIndex = 0;
            maxIndex = 0;
            mBinding.homeFilterBedList.setSelectedRange(minIndex, maxIndex);
        }

        mFragmentViewModel.bedsFilterUpdated(minIndex, maxIndex);
        builder.setBeds(new IntegerRange(minIndex, maxIndex));
        mSharedViewModel.updateOnboardingData(builder.build());
    }

    @Override
    protected void onDataChanged(OnboardingViewData newData) {
        // Compared before super.onDataChanged so the previous mData is used; with no previous data
        // the range is treated as changed.
        boolean bedsIndexChanged = true;
        if(mData != null) {
            bedsIndexChanged = newData.mBedsIndex.getMax() != mData.mBedsIndex.getMax()
                ||
            newData.mBedsIndex.getMin() != mData.mBedsIndex.getMin();
        }

        // Confirm parent data model change
        super.onDataChanged(newData);

        // Refresh the location text with the new location
        mLocation = mData.mLocation;
        mBinding.locationView.setText(createLocationString(String.format(getActivity().getString(R.string.onboarding_price_loc_text_v3), mResultsCount, mLocation)));

        if(bedsIndexChanged) {
            // A bound of -1 is replaced before reaching the widget: min by 0 and max by 6, so (-1,
            // -1) is shown as (0, 6).
            int minIndex = mData.mBedsIndex.getMin() != -1 ? mData.mBedsIndex.getMin() : 0;
            int maxIndex = mData.mBedsIndex.getMax() != -1 ? mData.mBedsIndex.getMax() : 6;
            mBinding.homeFilterBedList.setSelectedRange(minIndex, maxIndex);
        }
    }

    /**
     * Applies a medium face to the count prefix, a regular face to the next 22 characters and a
     * medium face from 23 past the count to the end. For count "12" that is [0,2), [2,24] and
     * [25,end]. The string must be at least count length plus 23 characters, or setSpan throws.
     */
    private SpannableStringBuilder createLocationString(String locationString) {
        SpannableStringBuilder locationLabel = new SpannableStringBuilder(locationString);
        CustomTypefaceSpan regular = new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize17_FontGrey));
        CustomTypefaceSpan medium = new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize17_FontGrey));
        locationLabel.setSpan(medium, 0, mResultsCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        locationLabel.setSpan(regular,mResultsCount.length(), mResultsCount.length()+22 , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        locationLabel.setSpan(new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize17_FontGrey)),mResultsCount.length()+23 , locationString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return locationLabel;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root becomes the fragment's
        // view.
        mBinding = OnboardingBedsLayoutV3Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }
}

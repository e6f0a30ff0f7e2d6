/*
 * Shows the onboarding price step: a price filter whose slider edits a local price range, plus a
 * styled line that combines the live result count with the chosen location. Slider moves only
 * update mPriceRange. When a drag ends, the range is written into the shared onboarding data and
 * also passed to this page's own view model, together with its canonical monthly values rounded to
 * the nearest 100. Changes to the shared data come back through onDataChanged, which rebuilds the
 * location line, picks which of the rent and sale price views to show from the chosen listing
 * types, and presets any nonzero price limits.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.databinding.OnboardingPriceLayoutV3Binding;
import com.galvedex.android.re.ui.homesfilterscreen.PriceFilter;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;
import com.galvedex.android.re.ui.onboarding.viewmodel.PriceOnboardingFragmentViewModel;
import com.galvedex.android.re.ui.onboarding.viewmodel.factory.OnboardingViewModelFactory;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.ZLog;

public class PriceOnboardingFragmentV3 extends OnboardingFragmentV3 {
    private boolean mForSaleEnabled;
    private boolean mForRentEnabled;
    private IntegerRange mPriceRange;
    private PriceOnboardingFragmentViewModel mFragmentViewModel;
    /**
     * Shown as the count until the first value arrives from getResultCount; its length also sets
     * where the font spans in createLocationString start.
     */
    private String mResultsCount = "0";
    private String mLocation = "";
    private OnboardingPriceLayoutV3Binding mBinding;

    //region Lifecycle callbacks

    public static PriceOnboardingFragmentV3 createInstance() {

        // Only the page type goes into the arguments; every other field is set up in onCreate.
        PriceOnboardingFragmentV3 fragment = new PriceOnboardingFragmentV3();

        Bundle args = new Bundle();
        args.putSerializable("onboarding_page_type",
                OnboardingFragmentV3.OnboardingPage.PriceRange);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mForSaleEnabled = true;
        mForRentEnabled = true;
        mLocation = "";
        // Both price views start enabled and the range starts empty until shared data or slider
        // input replace them.
        mPriceRange = new IntegerRange();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFragmentViewModel = ViewModelProviders.of(this, OnboardingViewModelFactory.getInstance())
                .get(PriceOnboardingFragmentViewModel.class);


        // Each new count is reformatted and rewrites the location line, using the location last
        // stored by onDataChanged.
        mSharedViewModel.getResultCount().observe(this, (count) -> onResultCountChange(count));

        mBinding.priceFilter.setOnPriceChangeListener(new PriceFilter.OnPriceChangeListener() {
            @Override
            public void onPriceChange(int minVal, int maxVal) {
                // Fires for every slider move, so only the local range changes here; nothing is
                // published until priceChangeEnd.
                mPriceRange = new IntegerRange(minVal, maxVal);
            }

            @Override
            public void priceChangeEnd() {
                ZLog.debug("Price changed to : " + mPriceRange.getMin() + "," + mPriceRange.getMax());

                // Builds a copy of mData that carries the new range, so the shared view model's
                // observers receive the whole updated data object.
                mSharedViewModel.updateOnboardingData(new OnboardingViewData.Builder(mData)
                        .setPriceRange(mPriceRange)
                        .build());
                //this is very ugly. Maybe I can figure out a better data binding
                REUILibraryApplication app = REUILibraryApplication.getInstance();
                // Each bound is converted with getCanonicalMonthlyPNI, rounded to the nearest 100
                // and cast to int; for example, a converted value of 1,249.7 becomes 1,200.
                int canonicalMax = (int) MathUtil.roundToNearest(app.
                        getCanonicalMonthlyPNI(mPriceRange.getMax()), 100.0);
                int canonicalMin = (int) MathUtil.roundToNearest(app.
                        getCanonicalMonthlyPNI(mPriceRange.getMin()), 100.0);

                // The page view model receives both the raw slider range and the canonical one.
                mFragmentViewModel.updatePriceRange(mPriceRange, new IntegerRange(canonicalMin, canonicalMax));
            }
        });
    }

    //endregion

    //region Event listeners

    private void onResultCountChange(int count) {
        mResultsCount = formatResultCount(count);
        mBinding.locationView.setText(createLocationString(String.format(getActivity().getString(R.string.onboarding_price_loc_text_v3),
                mResultsCount, mLocation)));
    }

    @Override
    protected void onDataChanged(OnboardingViewData viewData) {
        super.onDataChanged(viewData);
        // Stored so that later result-count updates can rebuild the same line with this location.
        mLocation = mData.mLocation;
        mBinding.locationView.setText(createLocationString(String.format(getActivity().getString(R.string.onboarding_price_loc_text_v3),
                mResultsCount, mLocation)));

        boolean showRentPriceRange = true;
        boolean showSalePriceRange = true;

        boolean justBuyingSelected = mData.mListingTypes.size() == 1 && mData.mListingTypes.contains(OnboardingViewData.ListingTypeViewModel.Whatever);
        boolean buyingOrSellingSelected = mData.mListingTypes.contains(OnboardingViewData.ListingTypeViewModel.Whatever) &&
                mData.mListingTypes.contains(OnboardingViewData.ListingTypeViewModel.Selling) && mData.mListingTypes.size() == 2;

        // Both flags stay true when only Whatever, or exactly Whatever and Selling, are chosen.
        // Otherwise a non-empty set shows rent only if Renting is present and sale only if Buying
        // is present, so {Buying, Selling} shows just the sale range. An empty set leaves both
        // shown.
        if (justBuyingSelected || buyingOrSellingSelected) {
            showRentPriceRange = true;
        } else if (mData.mListingTypes != null && !mData.mListingTypes.isEmpty()) {
            showRentPriceRange = mData.mListingTypes.contains(OnboardingViewData.ListingTypeViewModel.Renting);
            showSalePriceRange = mData.mListingTypes.contains(OnboardingViewData.ListingTypeViewModel.Buying);
        }

        mForRentEnabled = showRentPriceRange;
        mForSaleEnabled = showSalePriceRange;

        mBinding.priceFilter.showRentPrice(showRentPriceRange);
        mBinding.priceFilter.showSalePrice(showSalePriceRange);

        // Zero is treated as an unset bound, so the filter keeps its own limit on that side.
        if(mData.mPriceRange.getMax() != 0) {
            mBinding.priceFilter.setMaxPrice(mData.mPriceRange.getMax());
        }
        if(mData.mPriceRange.getMin() != 0) {
            mBinding.priceFilter.setMinPrice(mData.mPriceRange.getMin());
        }
    }

    //endregion

    //region Private methods

    private SpannableStringBuilder createLocationString(String location) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(location);
        String userTypedLocation = location;
        CustomTypefaceSpan customFontSansSerifRegular =
                new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize17_FontGrey));
        CustomTypefaceSpan customFontSansSerifMdeium =
                new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize17_FontGrey));

        // The count fills the first len characters and gets the medium font, the next 22 get the
        // regular font, and the text from len + 23 to the end gets medium again. With a count of
        // "120", the spans are 0–3, 3–25 and 26–end, so the formatted string must be at least len
        // + 23 long or setSpan throws.
        int len = mResultsCount.length();
        spanBuilder.setSpan(customFontSansSerifMdeium, 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(customFontSansSerifRegular, len, len + 22,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A span object can only be attached once, so the location part gets its own instance
        spanBuilder.setSpan(new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize17_FontGrey)),
                len + 23, userTypedLocation.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanBuilder;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the root is returned unattached for the caller to add.
        mBinding = OnboardingPriceLayoutV3Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }
    //endregion
}

/*
 * Base fragment for one onboarding page. It records which page it shows, keeps that page across
 * recreation under one bundle key, and needs its host activity to be the page listener. Subclasses
 * supply the view through inflateView.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManagerInterface;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.ZLog;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public abstract class OnboardingFragment extends Fragment {
    public enum OnboardingPage {
        Name,
        ListingType,
        Location,
        PriceRange,
        Beds,
        RentalAmenities,
    }

    public interface OnboardingFragmentListener {
    }

    @Inject public FontManagerInterface fontManager;

    /**
     * Stays null when the fragment has neither saved state nor arguments, and the debug log then
     * prints null.
     */
    protected OnboardingPage mPage;
    protected OnboardingFragmentListener mListener;

    // Create the onboarding fragment view.
    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over arguments, so a recreated fragment keeps the page it
        // last saved even if its arguments differ.
        if (savedInstanceState != null) {
            mPage = (OnboardingPage) savedInstanceState.getSerializable("onboarding_page_type");
        } else if (getArguments() != null) {
            mPage = (OnboardingPage) getArguments().getSerializable("onboarding_page_type");
        }

        ZLog.debug("Page created: " + mPage);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of the wrong type turns the cast failure into an IllegalStateException with a
        // clearer message.
        try {
            mListener = (OnboardingFragmentListener) getActivity();
        } catch (ClassCastException e) {
            throw new IllegalStateException("Activity hosting OnboardingFragment must implement OnboardingFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key onCreate reads, so a null page is also saved and restored as null.
        outState.putSerializable("onboarding_page_type", mPage);
    }

    /**
     * Always groups digits with US rules whatever the device locale, so 12345 becomes 12,345.
     */
    protected static String formatResultCount(int resultCount) {
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        return formatter.format(resultCount);
    }

    /**
     * Styles the sentence by fixed offsets that assume the formatted count opens it. With a count
     * of 1234 the text starts with 1,234, so the spans cover 0 to 5, 5 to 27, and 28 to the end.
     * Needs an attached fragment and an injected fontManager.
     */
    protected SpannableStringBuilder createLocationString(String location, int resultCount) {
        final String priceLocString = String.format(getActivity().getString(R.string.onboarding_price_loc_text),
                         formatResultCount(resultCount), location);

        SpannableStringBuilder typefaceString = new SpannableStringBuilder(priceLocString);

        CustomTypefaceSpan szBoldTypefaceSpan = new CustomTypefaceSpan(fontManager.getTypeface(R.style.RegularFont_TextSize17_Grey));
        CustomTypefaceSpan szRegularTypefaceSpan = new CustomTypefaceSpan(fontManager.getTypeface(R.style.MediumFont_TextSize17_Grey));

        String priceString = formatResultCount(resultCount);
        final int priceStringLen = priceString.length();
        typefaceString.setSpan(szRegularTypefaceSpan, 0, priceStringLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        typefaceString.setSpan(szBoldTypefaceSpan, priceStringLen, priceStringLen + 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        CustomTypefaceSpan szLargeBoldTypefaceSpan = new CustomTypefaceSpan(fontManager.getTypeface(R.style.MediumFont_TextSize17_Grey));
        typefaceString.setSpan(szLargeBoldTypefaceSpan, priceStringLen + 23, priceLocString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return typefaceString;
    }
}

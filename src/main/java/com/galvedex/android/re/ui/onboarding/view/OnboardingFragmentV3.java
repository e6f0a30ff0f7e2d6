/*
 * Base class for the onboarding page fragments; subclasses supply their view through inflateView.
 * Each fragment finds its page type in saved state or arguments and requires its host activity to
 * implement OnboardingFragmentListener. Once the activity is created, it observes the
 * activity-scoped OnboardingSharedViewModel and copies each published value into mData, so every
 * page and the activity see the same data.
 */
package com.galvedex.android.re.ui.onboarding.view;

import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;
import com.galvedex.android.re.ui.onboarding.viewmodel.OnboardingSharedViewModel;
import com.galvedex.android.re.ui.onboarding.viewmodel.factory.OnboardingViewModelFactory;
import com.galvedex.android.util.ZLog;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class OnboardingFragmentV3 extends Fragment
{
    /**
     * Has no methods; the host must still implement it, because onAttach casts the activity to it.
     */
    public interface OnboardingFragmentListener
    {
    }

    public enum OnboardingPage
    {
        ListingType, Location, PriceRange, Beds
    }

    // fragment members
    protected OnboardingPage mPage;
    protected OnboardingSharedViewModel mSharedViewModel;
    protected OnboardingFragmentListener mListener;
    protected OnboardingViewData mData;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Saved state is checked before the arguments, and mPage stays null if neither is present.
        if (savedInstanceState != null)
        {
            mPage = (OnboardingPage) savedInstanceState.getSerializable("onboarding_page_type");
        }
        else if (getArguments() != null)
        {
            mPage = (OnboardingPage) getArguments().getSerializable("onboarding_page_type");
        }

        ZLog.debug("Page created: " + mPage);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // A host that does not implement the listener fails at attach time with
        // IllegalStateException.
        try
        {
            mListener = (OnboardingFragmentListener) getActivity();
        }
        catch (ClassCastException castException)
        {
            throw new IllegalStateException("Activity hosting OnboardingFragment must implement OnboardingFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflateView(inflater, container, savedInstanceState);
    }

    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity and built with the same factory, so this is the activity's
        // instance and every page observes the same data.
        mSharedViewModel = ViewModelProviders.of(getActivity(), OnboardingViewModelFactory.getInstance()).get(OnboardingSharedViewModel.class);
        mSharedViewModel.getOnboardingData().observe(this, (OnboardingViewData data) -> onDataChanged(data));
    }

    /**
     * Subclasses that override this to refresh their views should call super so mData stays
     * current.
     */
    protected void onDataChanged(OnboardingViewData data)
    {
        ZLog.debug("Data changed for page: " + mPage + ", Data: " + data);
        mData = data;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putSerializable("onboarding_page_type", mPage);
    }

    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Always uses US grouping, so 12345 becomes "12,345" whatever the device locale.
     */
    protected static String formatResultCount(int count)
    {
        return NumberFormat.getNumberInstance(Locale.US).format(count);
    }
}

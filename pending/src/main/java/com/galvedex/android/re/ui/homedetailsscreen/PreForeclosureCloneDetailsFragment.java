/*
 * Fills a native home-facts panel (address, pin icon, price, price cut, estimate, beds, baths,
 * year built and days on market) for one HomeInfo, on top of the full home details screen it
 * extends. createInstance puts the zpid and a marker flag into the arguments and assigns the home
 * to mHome directly. onCreate reads the marker back before the superclass runs. onCreateView then
 * binds the panel's views and calls processHomeInfo if a home is already present; otherwise
 * onDelayedHomeInfoAvailable takes the same path once the home arrives. The panel is drawn only
 * when the marker was set, but the details listener is told the home loaded either way.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.content.ClipData;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomeFormat;
import com.galvedex.android.re.ui.homes.HomeMapItem;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.controls.PrefixedDisplayLine;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

public class PreForeclosureCloneDetailsFragment extends FullHomeDetailsFragment
{
    protected TextView mAddressText;
    protected TextView mCityStateZipText;
    protected ImageView mHomeIcon;
    protected TextView mPriceText;
    protected TextView mZestimateText;
    protected TextView mBedsText;
    protected TextView mBathsText;
    protected TextView mYearBuiltValue;
    protected LinearLayout mDaysOnZillowLayout;
    protected TextView mDaysOnZillowValue;
    protected View mHomeFactsLayout;
    protected PrefixedDisplayLine mPriceCutDisplay;
    protected TextView mLastSoldValue;

    /**
     * True only when the arguments carry the marker that createInstance adds, and processHomeInfo
     * draws the panel only in that case.
     */
    private boolean mCreatedAsPreForeclosureCloneDetailsFragment = false;

    /**
     * Create a new instance of this fragment.
     * 
     * @param home
     *            The HomeInfo object for this home details fragment to display.
     * @return The newly created fragment instance
     */
    public static PreForeclosureCloneDetailsFragment createInstance(HomeInfo home)
    {
        PreForeclosureCloneDetailsFragment hdpFragment = new PreForeclosureCloneDetailsFragment();
        // Only the zpid and the marker go into the arguments bundle, and the HomeInfo itself is
        // stored only in this field.
        hdpFragment.mHome = home;
        Bundle args = new Bundle();
        args.putInt("HDPFragment_zpid", home.getZpid());
        args.putBoolean("PreForeclosureMarker", true);
        hdpFragment.setArguments(args);
        return hdpFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ZLog.verbose("onCreate()");
        // This runs before super.onCreate so the flag is already set while the superclass creates
        // itself. It needs arguments to exist, and a fragment built without a bundle throws here.
        mCreatedAsPreForeclosureCloneDetailsFragment = getArguments().getBoolean("PreForeclosureMarker", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // If the superclass returns no view, nothing is bound or wired and the null is passed on.
        if (view == null)
        {
            return null;
        }

        TextView loginText = (TextView) view.findViewById(R.id.hdp_login);

        // The login view is optional in the layout, so the click handler is attached only when it
        // is found.
        if (loginText != null)
        {
            loginText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                   LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.CAMO_HDP);
                }
            });
        }

        // This must run before processHomeInfo, because displayHome writes into the fields bound
        // here.
        initHomeFactsControls(view);

        showNativeControls(false);

        // With no home yet, drawing and the listener call wait for onDelayedHomeInfoAvailable.
        if (mHome != null)
        {
            processHomeInfo();
        }

        return view;
    }

    /**
     * None of these lookups is null-checked, so the layout must contain every homefacts id, or
     * setting a listener throws. The fragment itself is the long-click listener for every panel
     * view, so a long press anywhere in the panel reaches the same handler.
     */
    private void initHomeFactsControls(View fragmentLayout)
    {
        mHomeFactsLayout = fragmentLayout.findViewById(R.id.homefacts_layout);
        mAddressText = (TextView) fragmentLayout.findViewById(R.id.homefacts_address_text);
        mCityStateZipText = (TextView) fragmentLayout.findViewById(R.id.homefacts_city_state_zip_text);
        mHomeIcon = (ImageView) fragmentLayout.findViewById(R.id.homefacts_home_icon);
        mPriceText = (TextView) fragmentLayout.findViewById(R.id.homefacts_status_price_text);
        mZestimateText = (TextView) fragmentLayout.findViewById(R.id.homefacts_zestimate_text);
        mBedsText = (TextView) fragmentLayout.findViewById(R.id.homefacts_beds_text);
        mBathsText = (TextView) fragmentLayout.findViewById(R.id.homefacts_baths_text);
        mYearBuiltValue = (TextView) fragmentLayout.findViewById(R.id.homefacts_year_built_value);
        mDaysOnZillowLayout = (LinearLayout) fragmentLayout.findViewById(R.id.homefacts_days_on_zillow_layout);
        mDaysOnZillowValue = (TextView) fragmentLayout.findViewById(R.id.homefacts_days_on_zillow_value);
        mPriceCutDisplay = (PrefixedDisplayLine) fragmentLayout.findViewById(R.id.homefacts_pricecut);

        mHomeFactsLayout.setOnLongClickListener(this);
        mAddressText.setOnLongClickListener(this);
        mCityStateZipText.setOnLongClickListener(this);
        mHomeIcon.setOnLongClickListener(this);
        mPriceText.setOnLongClickListener(this);
        mZestimateText.setOnLongClickListener(this);
        mBedsText.setOnLongClickListener(this);
        mBathsText.setOnLongClickListener(this);
        mYearBuiltValue.setOnLongClickListener(this);
        mDaysOnZillowLayout.setOnLongClickListener(this);
        mPriceCutDisplay.setOnLongClickListener(this);

        TextView yearBuiltPrefix = ((TextView) fragmentLayout.findViewById(R.id.homefacts_year_built_prefix));
        yearBuiltPrefix.setOnLongClickListener(this);

        TextView daysOnZPrefix = ((TextView) fragmentLayout.findViewById(R.id.homefacts_days_on_zillow_prefix));
        daysOnZPrefix.setOnLongClickListener(this);
    }

    /**
     * This needs a non-null mHome and mHomeDetailsListener, since both are dereferenced. The
     * listener is notified even when the marker is false and nothing is drawn.
     */
    private void processHomeInfo()
    {
        if (mCreatedAsPreForeclosureCloneDetailsFragment)
        {
            displayHome();
        }

        mHomeDetailsListener.onHdpLoaded(mHome.getZpid(), mHome);
    }

    @Override
    public void onDelayedHomeInfoAvailable()
    {
        // The superclass handles the late home first, and then the panel is drawn and the listener
        // notified.
        super.onDelayedHomeInfoAvailable();
        processHomeInfo();
    }

    @Override
    public void displayHome()
    {
        if ((mHome == null))
        {
            return;
        }

        // Formatting and resources need an activity, so without one only the pending flag is set
        // and nothing is drawn.
        if (getActivity() == null)
        {
            mHomeDisplayPending = true;
        }
        else
        {
            super.displayHome();

            String addressLine1 = mHome.getStreetAddress();
            String addressLine2 = HomeFormat.getCityStateZip(getActivity(), mHome);

            // With a title, the first line shows the title and the second line shows the full
            // address from HomeFormat.getAddress.
            if (mHome.getHasTitle())
            {
                mAddressText.setText(mHome.getTitle());
                mCityStateZipText.setText(HomeFormat.getAddress(getActivity(), mHome));
            }

            // The tablet views, when present, get the address, and the phone views keep what was
            // set above. Without tablet views and without a title, the phone views get the street
            // and city lines.
            if ((mAddressTextTablet != null) && (mCityStateZipTextTablet != null))
            {
                mAddressTextTablet.setText(addressLine1);
                mCityStateZipTextTablet.setText(addressLine2);
            }
            else if ((mAddressText != null) && (mCityStateZipText != null) && !mHome.getHasTitle())
            {
                mAddressText.setText(addressLine1);
                mCityStateZipText.setText(addressLine2);
            }

            HomeMapItem homeMapItem = new HomeMapItem(mHome);
            mHomeIcon.setImageBitmap(homeMapItem.getMapMarkerBitmap(getActivity(), false, false, false));

            HomeInfo.SaleStatus saleStatus = mHome.getSaleStatus();
            HomeSearchFilter filter = REUILibraryApplication.getInstance().getHomeSearchFilter();

            // The first status tested shows the not-for-rent string under a rental-only filter and
            // the not-for-sale string otherwise. Any other status gets the detailed status price,
            // which takes its filter from the home update manager instead of from the application
            // directly.
            if ((saleStatus == HomeInfo.SaleStatus.ZESTIMATE) && filter.isIncludeOnlyRental())
            {
                mPriceText.setText(getActivity().getResources()
                        .getString(R.string.salestatus_not_for_rent));
            }
            else if (saleStatus == HomeInfo.SaleStatus.ZESTIMATE)
            {
                mPriceText.setText(getActivity().getResources()
                        .getString(R.string.salestatus_not_for_sale));
            }
            else
            {
                mPriceText.setText(HomeFormat.getDetailedStatusPrice(getActivity(),
                        mHome, REUILibraryApplication.getInstance().getHomeUpdateManager()
                                .getHomeSearchFilter()));

            }

            // A price cut is shown unless the home is PRE_FORECLOSURE, so a pre-foreclosure home
            // with a cut still shows no cut line.
            if (mHome.getHasPriceCut() && (mHome.getSaleStatus() != HomeInfo.SaleStatus.PRE_FORECLOSURE))
            {
                mPriceCutDisplay.setVisibility(View.VISIBLE);
                mPriceCutDisplay.setText(mHome.getPriceCut());
                mPriceCutDisplay.setTextAppearance(getActivity(),
                        R.style.ZillowHdpText);
            }

            // A rental-only filter selects the rent estimate for any status. For example, a
            // FOR_SALE home under that filter shows the rent estimate, while without the filter
            // PRE_FORECLOSURE and FORECLOSED homes show the foreclosure estimate.
            if ((saleStatus == HomeInfo.SaleStatus.RENTAL) || filter.isIncludeOnlyRental())
            {
                mZestimateText.setText(HomeFormat.getRentZestimateWithPrefix(
                        getActivity(), mHome));
            }
            else
            {
                if ((saleStatus == HomeInfo.SaleStatus.PRE_FORECLOSURE)
                        || (saleStatus == HomeInfo.SaleStatus.FORECLOSED))
                {
                    mZestimateText.setText(HomeFormat
                            .getForeclosureEstimateWithPrefix(getActivity(),
                                    mHome));
                }
                else
                {
                    mZestimateText.setText(HomeFormat.getZestimateWithPrefix(
                            getActivity(), mHome));
                }
            }

            mBedsText.setText(HomeFormat.getBedroomsWithSuffix(getActivity(), mHome));
            mBathsText.setText(HomeFormat.getBathroomsWithSuffix(getActivity(), mHome));

            mYearBuiltValue.setText(HomeFormat.getYearBuilt(getActivity(), mHome));
            mDaysOnZillowValue.setText(HomeFormat.getDaysOnZillow(getActivity(), mHome));

            // The days row is shown only for FOR_SALE, PENDING and RENTAL, so a SOLD home has it
            // set to GONE.
            boolean forceDaysOnZVisible = (saleStatus == HomeInfo.SaleStatus.FOR_SALE)
                    || (saleStatus == HomeInfo.SaleStatus.PENDING)
                    || (saleStatus == HomeInfo.SaleStatus.RENTAL);
            mDaysOnZillowLayout
                    .setVisibility(forceDaysOnZVisible ? View.VISIBLE : View.GONE);
            
            // This appends to whatever price text was set above, so it must stay after that step.
            // A PRE_FORECLOSURE auction home ends up with its detailed status price followed by
            // the auction suffix.
            if (mHome.isPreForeclosureAuction())
            {
                if (mHome.getSaleStatus() == HomeInfo.SaleStatus.PRE_FORECLOSURE) 
                {
                    mPriceText.setText(mPriceText.getText() + getResources().getString(R.string.salestatus_preforeclosure_auction_suffix));
                }
            }
        }
    }

    @Override
    protected int getWebViewLayoutId()
    {
        return R.layout.preforeclosure_clone_details_layout;
    }

    @Override
    protected String getPriceTextForLongClick()
    {
        // This returns the price line exactly as displayed, including any auction suffix.
        return mPriceText.getText().toString();
    }

    @Override
    protected boolean startDragForLongClick(View v, ClipData homeFactsData)
    {
        // The drag shadow is always drawn from the whole facts panel, whichever view was
        // long-pressed.
        View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(mHomeFactsLayout);

        // No local state is passed and flags are 0, and the return value reports whether the drag
        // began.
        boolean success = v.startDrag(homeFactsData, dragShadowBuilder, null, 0);

        return success;
    }
}

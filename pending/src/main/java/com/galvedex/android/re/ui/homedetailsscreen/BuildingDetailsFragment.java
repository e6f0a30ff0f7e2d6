/*
 * Shows a building's details page: a map, a title and address, on-market and off-market unit
 * lists, a list of facts and a contact button, built from a BuildingInfo paired with a HomeInfo
 * for the building's group. The two objects either arrive through setFragmentArguments or, after
 * the fragment is recreated, are fetched again from the coordinates and group id saved in the
 * arguments bundle. The building comes from a Volley request and the home from a
 * GetRentalHomesTask, and the page is built only once both are non-null, by whichever callback
 * finishes last. Each list shows a capped short version first and fills its full version lazily
 * the first time it is expanded. Subclasses supply only the photo viewer.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.googlev2.GoogleMapsHelper;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homes.HomeFormat;
import com.galvedex.android.re.ui.homes.SortOrderUtil;
import com.galvedex.android.re.ui.propertydetails.ContactActivity;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.ui.BitmapUtil;
import com.galvedex.android.ui.controls.CustomActionBar;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GetBuildingDetailsResultsProtoBufParser;
import com.galvedex.android.webservices.tasks.GetHomesTask;
import com.galvedex.android.webservices.tasks.GetRentalHomesTask;
import com.galvedex.android.webservices.volley.GetBuildingDetailsVolleyRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Base fragment for the building page; it is both the listener for the home lookup task and the
 * listener for the building details request, so both callbacks land here and share the two data
 * fields.
 */
public abstract class BuildingDetailsFragment extends Fragment implements GetHomesTask.GetHomesListener, GetBuildingDetailsVolleyRequest.GetBuildingDetailsVolleyRequestListener {
    /**
     * Cap on unit rows in each short unit list; matched and unmatched on-market units share one
     * cap of 9.
     */
    private static int UNIT_LIST_SIZE = 9;
    /**
     * Cap on fact rows in the short facts list.
     */
    private static int FACT_LIST_SIZE = 12;

    /**
     * Restored from the arguments in onCreate and passed to the building details request.
     */
    private String mAdCounty;
    /**
     * Set directly by setFragmentArguments or by the building request callback; null after the
     * fragment is recreated until the request returns.
     */
    protected BuildingInfo mBuildingInfo;
    /**
     * The group's HomeInfo, looked up in the shared property container or fetched by group id; it
     * must be non-null before the page is built.
     */
    private HomeInfo mHomeGroupInfo;

    protected int mGroupId;
    private double mLatitude;
    private double mLongitude;

    /**
     * Each Showing flag is true while the short list is visible and flips on each toggle; each
     * Populated flag records that the full list has already been filled, so its rows are not added
     * twice.
     */
    private boolean mShortOffMarketListShowing = true;
    private boolean mShortOnMarketListShowing = true;
    private boolean mShortFactsListShowing = true;
    private boolean mFullOnMarketListPopulated = false;
    private boolean mFullOffMarketListPopulated = false;
    private boolean mFullFactsListPopulated = false;

    protected View mFragmentLayout;
    protected HomeDetailsFragmentListener mHomeDetailsListener = null;

    /**
     * Must run before the fragment is attached, because setArguments is rejected once the fragment
     * is active. Only the coordinates, group id and ad county go into the bundle; the two data
     * objects live in fields only and are refetched if the fragment is recreated.
     */
    public void setFragmentArguments(BuildingInfo building, int groupId) {

        PropertyInfoContainer propertyContainer = REUILibraryApplication.getInstance().getHomeUpdateManager().getProperties();
        mBuildingInfo = building;
        mGroupId = groupId;

        if(propertyContainer != null) {
            // If the container is null or has no entry for the group, this stays null and
            // onCreateView fetches it.
            mHomeGroupInfo = propertyContainer.getHomeGroupInfo(groupId);
        }

        // Put building info values into the bundle...
        Bundle bundle = new Bundle(3);
        // These four keys must match the ones read back in onCreate.
        bundle.putDouble("BDF_Arg_Building_LAT", building.getLatitude());
        bundle.putDouble("BDF_Arg_Building_LON", building.getLongitude());
        bundle.putInt("BDF_Arg_Group_Id", groupId);
        bundle.putString("BDF_Ad_County", building.getAdCounty());

        setArguments(bundle);
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The host activity must implement the listener; close and unit clicks call it.
            mHomeDetailsListener = (HomeDetailsFragmentListener) activity;
        } catch (ClassCastException e) {
            // If the cast fails the listener stays null and the error is handed to
            // ZAssert.throwOrLog.
            ZAssert.throwOrLog(new ClassCastException(activity.toString() + " must implement HomeDetailsFragmentListener"));
        }

        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        // Dropped on detach, so the page holds no reference to the old activity.
        mHomeDetailsListener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        // Restores what setFragmentArguments stored; getArguments() is non-null only if
        // setFragmentArguments (or setArguments) was called.
        mLatitude = getArguments().getDouble("BDF_Arg_Building_LAT");
        mLongitude = getArguments().getDouble("BDF_Arg_Building_LON");
        mGroupId = getArguments().getInt("BDF_Arg_Group_Id");
        mAdCounty = getArguments().getString("BDF_Ad_County");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the framework adds the returned view to the container.
        mFragmentLayout = inflater.inflate(R.layout.building_page_layout, container, false);

        // A new view starts with short lists showing and empty full lists.
        mShortOffMarketListShowing = true;
        mShortOnMarketListShowing = true;
        mShortFactsListShowing = true;
        mFullOnMarketListPopulated = false;
        mFullOffMarketListPopulated = false;
        mFullFactsListPopulated = false;

        // Let the viewed state manager know that this is being viewed.
        if (MapSearchApplication.getInstance().getViewedStateManager() != null) {
            // Marks the group as viewed whenever its view is created.
            MapSearchApplication.getInstance().getViewedStateManager().setViewed(mGroupId);
        }

        // With both objects in memory the page is built at once; otherwise only the missing piece
        // is fetched, and the callbacks rebuild once both are present.
        if (mBuildingInfo != null && mHomeGroupInfo != null) {
            onInitialBuildingInfoObtained();
        } else {
            // Data missing case.
            if (mBuildingInfo == null) {
                ZLog.info("Re-inflation: BuildingDetailsFragment grabbing building data");
                getBuildingData(mLatitude, mLongitude);
            }
            if (mHomeGroupInfo == null) {
                ZLog.info("Re-inflation: BuildingDetailsFragment grabbing home data");
                getHomeGroupInfo(mGroupId);
            }
        }

        return mFragmentLayout;
    }

    /**
     * Queues the building request on the shared Volley queue, carrying the coordinates, the app's
     * current search filter and server sort order, and the ad county; the result arrives in
     * onGetBuildingDetailsVolleyRequestEnd.
     */
    private void getBuildingData(double buildingLatitude, double buildingLongitude) {
        HomeSearchFilter filter = REUILibraryApplication.getInstance().getHomeSearchFilter();
        ServerSortOrder serverSortOrder = SortOrderUtil.getServerSortOrder();

        GetBuildingDetailsVolleyRequest request =
                new GetBuildingDetailsVolleyRequest(buildingLatitude, buildingLongitude, filter, serverSortOrder, mAdCounty, this);
        ZillowWebServiceClient.getVolleyRequestQueue().add(request);
    }

    /**
     * Fetches the group's HomeInfo by passing the group id as the only zpid; the result arrives in
     * onGetHomesEnd, which reads the first entry of that one-element array.
     */
    private void getHomeGroupInfo(int homeGroupId) {
        Integer[] zpids = new Integer[] {homeGroupId};
        GetRentalHomesTask task = new GetRentalHomesTask(zpids, this, null, null);
        task.execute();
    }

    private void onInitialBuildingInfoObtained() {
        // The callbacks can arrive after the fragment has left its activity; isAdded is checked
        // first so getActivity() is non-null when isFinishing is called.
        if (isAdded()  && !getActivity().isFinishing()) {
            // Setup order: analytics, map, header texts and contact bar, unit lists, facts, close
            // button, then the subclass photo viewer.
            RealEstateAnalytics.trackBuildingDetailsPageView(mHomeGroupInfo, mBuildingInfo);

            addMapFragment();
            updateBuildingDetails();
            addUnitLists();
            setupBuildingFactList();
            setupTabletHeader();
            setupPhotoViewer();
        }
    }

    /**
     * The close button exists only in some layouts; it is hidden on phones and, on tablets,
     * reports the group id to the listener as closed.
     */
    private void setupTabletHeader() {
        ImageButton closeButton = (ImageButton) mFragmentLayout.findViewById(R.id.buildingdetails_close_button);
        if (closeButton != null) {
            if (!MapSearchApplication.getInstance().isTablet()) {
                closeButton.setVisibility(View.GONE);
            }
            else {
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeHdpFragment();
                    }
                });
            }
        }
    }

    private void closeHdpFragment() {
        mHomeDetailsListener.onHdpClosed(mGroupId);
    }

    private String getBuildingTitleLine1() {
        String titleLine1;
        if (mBuildingInfo.hasBuildingName()) {
            titleLine1 = mBuildingInfo.getBuildingName();
        } else {
            titleLine1 = mBuildingInfo.getStreetAddress();
        }

        return titleLine1;
    }

    private String getBuildingTitleLine2() {
        String titleLine2;
        if (mBuildingInfo.hasBuildingName()) {
            titleLine2 = getActivity().getString(R.string.homeformat_address_fmt,
                    mBuildingInfo.getStreetAddress(),
                    mBuildingInfo.getCity(),
                    mBuildingInfo.getState(),
                    mBuildingInfo.getZipCode());
        } else {
            String cityStateZip = getActivity().getString(R.string.homeformat_city_state_zip_fmt,
                    mBuildingInfo.getCity(),
                    mBuildingInfo.getState(),
                    mBuildingInfo.getZipCode());
            titleLine2 = cityStateZip;
        }

        return titleLine2;
    }

    /**
     * Adds the map only when the inflated layout has a map container.
     */
    private void addMapFragment() {
        FragmentManager fm = getFragmentManager();

        if (mFragmentLayout.findViewById(R.id.property_detail_map) != null) {
            PropertyDetailsHelper.addMapFragment(fm, R.id.property_detail_map, mHomeGroupInfo);
        }
    }

    private void updateBuildingDetails() {
        TextView buildingNameView = (TextView) mFragmentLayout.findViewById(R.id.building_name);
        TextView address = (TextView) mFragmentLayout.findViewById(R.id.building_address);
        TextView streetView = (TextView) mFragmentLayout.findViewById(R.id.building_streetview_text);
        CustomActionBar customActionBar = (CustomActionBar) mFragmentLayout.findViewById(R.id.buildingdetails_custom_action_bar);

        // Set various text items.
        buildingNameView.setText(getBuildingTitleLine1());
        address.setText(getBuildingTitleLine2());
        
        // The street view link is hidden when the alternate maps check is true or the building
        // reports no matching homes; otherwise it opens street view for the first matched
        // on-market home.
        if (AndroidCompatibility.isAmazonMapsAvailable() || mBuildingInfo.getMatchingHomeCount() <= 0) {
            // Don't show street view link on amazon or when there are no matching homes
            streetView.setVisibility(View.GONE);
        } else {
            // Popup street view link - just hook up to the first home's streetview info for now.
            final HomeInfo referenceHome = mBuildingInfo.getMatchedOnMarketHomes().get(0);

            streetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoogleMapsHelper.launchStreetViewApp(referenceHome, getActivity());
                }
            });
        }

        String buildingDescription = mBuildingInfo.getDescription();
        // A null or empty description hides both the body and its heading.
        if (buildingDescription == null || buildingDescription.isEmpty()) {
            mFragmentLayout.findViewById(R.id.building_description).setVisibility(View.GONE);
            mFragmentLayout.findViewById(R.id.building_description_title).setVisibility(View.GONE);

        } else {
            TextView description = (TextView) mFragmentLayout.findViewById(R.id.building_description);
            description.setText(mBuildingInfo.getDescription());
        }

        TextView matchingUnitText = (TextView) mFragmentLayout.findViewById(R.id.building_matching_units_explanation);
        // Puts the generated matching badge at the left of the explanation text, the same badge
        // drawn on matched unit rows.
        matchingUnitText.setCompoundDrawablesWithIntrinsicBounds(getMatchingUnitImage(), null, null, null);
        
        // Featured groups show a link that opens an info dialog.
        if (mHomeGroupInfo.isFeatured()) {
            TextView verifiedSourceText = (TextView) mFragmentLayout.findViewById(R.id.rental_hdp_verified_source);
            verifiedSourceText.setVisibility(View.VISIBLE);
            verifiedSourceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int titleId = R.string.verified_source_listing_info_title;
                    int textId = R.string.verified_source_listing_info_text;
                    DialogUtil.displayInfoDialog(getActivity(), titleId, textId);
                }
            });
        }

        // Only the first action bar button is used; it opens the contact screen.
        customActionBar.setVisibilityButton2(false);

        // Contact button
        customActionBar.setButton1TextWithIcon(getResources().getString(R.string.zillowmap_custom_action_bar_contact_agent_button_rental),
                R.drawable.ic_menu_more_info);
        customActionBar.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RealEstateAnalytics.trackBuildingContactActivityLaunchEvent(mBuildingInfo.getZipCode());

                Intent intent = new Intent(getActivity(), ContactActivity.class);
                // Passes the building's best result zpid, its zip code and a fixed analytics page
                // name as literal extra keys.
                intent.putExtra("com.galvedex.android.re.ui.propertydetails.ContactActivity.ZpidKey", mBuildingInfo.getBestResultZpid());
                intent.putExtra("com.galvedex.android.re.ui.propertydetails.ContactActivity.BuildingZipKey", mBuildingInfo.getZipCode());
                intent.putExtra("com.galvedex.android.re.ui.propertydetails.ContactActivity.AnalyticsPageNameKey", "/homedetails/b/");
                startActivity(intent);
            }
        });
    }

    /**
     * Adding Unit List data into the list container.
     */
    private void addUnitLists() {
        // Short lists are filled now; the full lists stay empty until first expanded.
        LinearLayout onMarketList = (LinearLayout) mFragmentLayout.findViewById(R.id.on_market_short_unit_list);
        LinearLayout offMarketList = (LinearLayout) mFragmentLayout.findViewById(R.id.off_market_short_unit_list);

        /*
         * On Market Units section
         *
         * Matching units are listed first; unmatched units fill the rest of the short list.
         */
        if (mBuildingInfo.getMatchedOnMarketHomes().size() > 0 || mBuildingInfo.getUnmatchedOnMarketHomes().size() > 0) {
            ArrayList<HomeInfo> matchingUnitList = mBuildingInfo.getMatchedOnMarketHomes();
            ArrayList<HomeInfo> unmatchedUnitList = mBuildingInfo.getUnmatchedOnMarketHomes();

            // Matched units fill the short list first and unmatched units take the remaining
            // slots. Example: 4 matched and 12 unmatched give 4 and min(9 - 4, 12) = 5 rows; since
            // 16 > 9, the show more button appears.
            int numMatchingUnits = Math.min(matchingUnitList.size(), UNIT_LIST_SIZE);
            int numUnmatchedUnit = Math.min((UNIT_LIST_SIZE - numMatchingUnits), unmatchedUnitList.size());

            // On market matching units
            addUnitsToList(onMarketList, matchingUnitList.subList(0, numMatchingUnits),  true,  false);
            // On market unmatching units
            addUnitsToList(onMarketList, unmatchedUnitList.subList(0, numUnmatchedUnit), false, false);

            // If there are more units than what was contained in the short list, show "Show More Units" button
            if (matchingUnitList.size() + unmatchedUnitList.size() > UNIT_LIST_SIZE) {
                final View showMoreButton = mFragmentLayout.findViewById(R.id.on_market_unit_list_show_more);
                showMoreButton.setVisibility(View.VISIBLE);
                showMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleOnMarketUnitList();
                    }
                });
            }

        } else {
            // With no on-market units at all, the list, its title and the matching explanation are
            // hidden.
            onMarketList.setVisibility(View.GONE);
            mFragmentLayout.findViewById(R.id.on_market_unit_list_title).setVisibility(View.GONE);
            mFragmentLayout.findViewById(R.id.building_matching_units_explanation).setVisibility(View.GONE);
        }

        /*
         * Off Market Units Section
         */
        if (mBuildingInfo.getOffMarketHomes().size() > 0) {
            ArrayList<HomeInfo> offMarketUnitList = mBuildingInfo.getOffMarketHomes();

            // Example: 14 off-market units show 9 rows, and since 14 > 9 the show more button
            // appears.
            int numOffMarketUnits = Math.min(offMarketUnitList.size(), UNIT_LIST_SIZE);
            addUnitsToList(offMarketList, offMarketUnitList.subList(0,numOffMarketUnits), false, true);

            // If there are more units than what was contained in the short list, show "Show More Units" button
            if (offMarketUnitList.size() > UNIT_LIST_SIZE) {
                final View showMoreButton = mFragmentLayout.findViewById(R.id.off_market_unit_list_show_more);
                showMoreButton.setVisibility(View.VISIBLE);
                showMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleOffMarketUnitList();
                    }
                });
            }

        } else {
            offMarketList.setVisibility(View.GONE);
            mFragmentLayout.findViewById(R.id.off_market_unit_list_title).setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the short and full off-market lists and flips the button text; the short
     * list keeps its rows, so collapsing only changes visibility.
     */
    private void toggleOffMarketUnitList() {
        LinearLayout offMarketShortList = (LinearLayout) mFragmentLayout.findViewById(R.id.off_market_short_unit_list);
        LinearLayout offMarketFullList = (LinearLayout) mFragmentLayout.findViewById(R.id.off_market_full_unit_list);
        TextView showMoreButton = (TextView) mFragmentLayout.findViewById(R.id.off_market_unit_list_show_more);

        // The full list is filled on the first expand only; later expands just show it again.
        if (mShortOffMarketListShowing) {
            populateFullOffMarketList();
            offMarketShortList.setVisibility(View.GONE);
            offMarketFullList.setVisibility(View.VISIBLE);
            showMoreButton.setText(R.string.building_hdp_show_fewer_units);
        } else {
            offMarketShortList.setVisibility(View.VISIBLE);
            offMarketFullList.setVisibility(View.GONE);
            showMoreButton.setText(R.string.building_hdp_show_more_units);
        }

        // Reverse the list being in the short / full state
        mShortOffMarketListShowing = !mShortOffMarketListShowing;
    }

    /**
     * Same toggle as the off-market one, for on-market units.
     */
    private void toggleOnMarketUnitList() {
        LinearLayout onMarketShortList = (LinearLayout) mFragmentLayout.findViewById(R.id.on_market_short_unit_list);
        LinearLayout onMarketFullList = (LinearLayout) mFragmentLayout.findViewById(R.id.on_market_full_unit_list);
        TextView showMoreButton = (TextView) mFragmentLayout.findViewById(R.id.on_market_unit_list_show_more);

        if (mShortOnMarketListShowing) {
            populateFullOnMarketList();
            onMarketShortList.setVisibility(View.GONE);
            onMarketFullList.setVisibility(View.VISIBLE);
            showMoreButton.setText(R.string.building_hdp_show_fewer_units);
        } else {
            onMarketShortList.setVisibility(View.VISIBLE);
            onMarketFullList.setVisibility(View.GONE);
            showMoreButton.setText(R.string.building_hdp_show_more_units);
        }

        // Reverse the list being in the short / full state
        mShortOnMarketListShowing = !mShortOnMarketListShowing;
    }

    /**
     * addUnitsToList appends rows, so the flag is set before filling to add them once; matched
     * units come before unmatched ones, as in the short list.
     */
    private void populateFullOnMarketList() {
        if (!mFullOnMarketListPopulated) {
            mFullOnMarketListPopulated = true;

            // On market matching units
            LinearLayout onMarketList = (LinearLayout) mFragmentLayout.findViewById(R.id.on_market_full_unit_list);
            addUnitsToList(onMarketList, mBuildingInfo.getMatchedOnMarketHomes(),   true, false);
            addUnitsToList(onMarketList, mBuildingInfo.getUnmatchedOnMarketHomes(), false, false);
        }
    }

    private void populateFullOffMarketList() {
        if (!mFullOffMarketListPopulated) {
            mFullOffMarketListPopulated = true;

            // Off market units
            LinearLayout offMarketList = (LinearLayout) mFragmentLayout.findViewById(R.id.off_market_full_unit_list);
            addUnitsToList(offMarketList, mBuildingInfo.getOffMarketHomes(), false, true);
        }
    }

    /**
     * For each home, appends three children in order: a title row, a details row and a divider.
     * One badge bitmap is built per call and shared by all matched rows. Off-market rows get a
     * suffix string on the name, take rent from getRentZestimate() instead of getPrice(), and use
     * a different icon. An empty list adds nothing.
     */
    private void addUnitsToList(LinearLayout listContainer, List<HomeInfo> unitList, boolean matched, boolean offmarket) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Resources resources = getActivity().getResources();
        BitmapDrawable matchingUnitImage = getMatchingUnitImage();

        for(final HomeInfo home : unitList) {
            // Inflated with a null parent and added to the container at the end of the loop.
            final View itemTitle = inflater.inflate(R.layout.building_unit_list_item_name, null);
            final View itemLayout = inflater.inflate(R.layout.building_unit_list_item,      null);
            View divider    = inflater.inflate(R.layout.building_unit_list_divider,   null);

            // Pot name
            TextView unitNameView = (TextView) itemTitle.findViewById(R.id.building_unit_name);
            String unitName = home.getTitle();
            if(offmarket) {
                unitName += getActivity().getResources().getString(R.string.building_hdp_not_for_rent);
            }
            unitNameView.setText(unitName);

            // Rent pot
            TextView unitRent = (TextView) itemLayout.findViewById(R.id.unit_rent);
            if(offmarket) {
                unitRent.setText(resources.getString(R.string.building_hdp_rent_fmt, home.getRentZestimate()));
            } else {
                unitRent.setText(resources.getString(R.string.building_hdp_rent_fmt, home.getPrice()));
            }
            // Area pot
            TextView unitArea = (TextView) itemLayout.findViewById(R.id.unit_area);
            unitArea.setText(resources.getString(R.string.building_hdp_area_fmt, home.getFinishedSqFt()));
            // Bedroom pot
            TextView unitBeds = (TextView) itemLayout.findViewById(R.id.unit_beds);
            unitBeds.setText(resources.getString(R.string.building_hdp_beds_fmt, home.getBedrooms()));
            // Bath Pot
            TextView unitBaths = (TextView) itemLayout.findViewById(R.id.unit_baths);
            unitBaths.setText(HomeFormat.getBathroomsWithShortSuffix(getActivity(), home));

            ImageView image = (ImageView) itemTitle.findViewById(R.id.building_unit_image);
            if (offmarket) {
                image.setImageResource(R.drawable.home_zestimate_noborder);
            } else {
                image.setImageResource(R.drawable.home_rent_noborder);
            }

            // Mark matching units with the matching unit image
            if (matched) {
                ImageView matchingUnitImageView = (ImageView) itemLayout.findViewById(R.id.matching_unit_image);
                matchingUnitImageView.setBackgroundDrawable(matchingUnitImage);
                matchingUnitImageView.setVisibility(View.VISIBLE);
            }

            // The title and details rows share one click listener that asks the host to show that
            // home's details.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mHomeDetailsListener.onHdpDisplayHomeDetails(home.getZpid(), true);
                }
            };
            itemLayout.setOnClickListener(listener);
            itemTitle.setOnClickListener(listener);

            // The title and details rows share one touch listener, so pressing either highlights
            // both; it clears on up or cancel.
            View.OnTouchListener touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getActionMasked();

                    if (action == MotionEvent.ACTION_DOWN) {
                        itemTitle.setBackgroundResource(R.color.custom_action_bar_button_background_pressed_color);
                        itemLayout.setBackgroundResource(R.color.custom_action_bar_button_background_pressed_color);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        itemTitle.setBackgroundResource(R.color.transparent);
                        itemLayout.setBackgroundResource(R.color.transparent);
                    }

                    // Returning false leaves the event unconsumed, so the click listener still
                    // fires.
                    return false;
                }
            };
            itemLayout.setOnTouchListener(touchListener);
            itemTitle.setOnTouchListener(touchListener);

            listContainer.addView(itemTitle);
            listContainer.addView(itemLayout);
            listContainer.addView(divider);
        }
    }

    /**
     * Adds Fact data into the fact list container.
     */
    private void setupBuildingFactList() {
        // With no facts, the short list and its title are hidden; the full list and show more
        // button stay in their layout state.
        if (mBuildingInfo.getFactCount() == 0) {
            mFragmentLayout.findViewById(R.id.building_facts_short_list).setVisibility(View.GONE);
            mFragmentLayout.findViewById(R.id.building_facts_list_title).setVisibility(View.GONE);
        } else {
            // Example: 20 facts show 12 rows, and since 20 > 12 the show more button appears; the
            // full list gets all 20 on first expand.
            int numFacts = Math.min(mBuildingInfo.getFactCount(), FACT_LIST_SIZE);
            addBuildingFactsToList(R.id.building_facts_short_list, numFacts);

            // If there are more facts than what was contained in the short list, show "Show More Facts" button
            if (mBuildingInfo.getFactCount() > FACT_LIST_SIZE) {
                final View showMoreButton = mFragmentLayout.findViewById(R.id.building_facts_list_show_more);
                showMoreButton.setVisibility(View.VISIBLE);
                showMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleFactList();
                    }
                });
            }
        }
    }

    /**
     * Same short/full toggle as the unit lists, for facts.
     */
    private void toggleFactList() {
        LinearLayout factShortList = (LinearLayout) mFragmentLayout.findViewById(R.id.building_facts_short_list);
        LinearLayout factFullList  = (LinearLayout) mFragmentLayout.findViewById(R.id.building_facts_full_list);
        TextView showMoreButton = (TextView) mFragmentLayout.findViewById(R.id.building_facts_list_show_more);

        if (mShortFactsListShowing) {
            // Only add the full facts if it hasn't already been done
            populateFullFactsList();
            factShortList.setVisibility(View.GONE);
            factFullList.setVisibility(View.VISIBLE);
            showMoreButton.setText(R.string.building_hdp_show_fewer_facts);
        } else {
            factShortList.setVisibility(View.VISIBLE);
            factFullList.setVisibility(View.GONE);
            showMoreButton.setText(R.string.building_hdp_show_more_facts);
        }

        // Reverse the list being in the short / full state
        mShortFactsListShowing = !mShortFactsListShowing;
    }

    /**
     * Adds facts 0 to numberOfFacts - 1 as label and value rows; numberOfFacts must not exceed
     * getFactCount().
     */
    private void addBuildingFactsToList(int listId, int numberOfFacts) {
        LinearLayout listContainer = (LinearLayout) mFragmentLayout.findViewById(listId);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Resources resources = getActivity().getResources();

        for (int i = 0; i < numberOfFacts; i++) {
            View buildingFactRow = inflater.inflate(R.layout.building_fact_list_item, null);
            TextView buildingFact = (TextView) buildingFactRow.findViewById(R.id.building_fact);
            buildingFact.setText(resources.getString(R.string.building_hdp_fact_fmt,
                    mBuildingInfo.getFactLabel(i), mBuildingInfo.getFactValue(i)));
            // Inserting at index i keeps the rows in fact order in the container.
            listContainer.addView(buildingFactRow, i);
        }
    }

    /**
     * Guarded by its flag so the full facts are added at most once per view.
     */
    private void populateFullFactsList() {
        if (!mFullFactsListPopulated) {
            mFullFactsListPopulated = true;
            addBuildingFactsToList(R.id.building_facts_full_list, mBuildingInfo.getFactCount());
        }
    }

    /**
     * True when the zpid belongs to any off-market, matched or unmatched on-market unit; the three
     * zpid sets are merged, so duplicates across lists do not matter. Requires mBuildingInfo to be
     * set.
     */
    public boolean containsHome(int zpid) {
        Collection<Integer> homes = new HashSet<Integer>(homeInfoIterableToZpidSet(mBuildingInfo.getOffMarketHomes()));

        homes.addAll(homeInfoIterableToZpidSet(mBuildingInfo.getMatchedOnMarketHomes()));
        homes.addAll(homeInfoIterableToZpidSet(mBuildingInfo.getUnmatchedOnMarketHomes()));
        return homes.contains(zpid);
    }

    /**
     * Returns a new set of the homes' zpids; an empty iterable gives an empty set and repeated
     * zpids collapse.
     */
    public HashSet<Integer> homeInfoIterableToZpidSet(Iterable<HomeInfo> homesToAdd) {
        Iterator<HomeInfo> homes = homesToAdd.iterator();
        HashSet<Integer> zpids = new HashSet<Integer>();
        while (homes.hasNext()) {
            zpids.add(homes.next().getZpid());
        }
        return zpids;
    }

    /**
     * Draws the matching badge: a filled rectangle with its text cut out, so the text shows
     * whatever is behind the badge. All sizes are resource dimensions in pixels.
     */
    private BitmapDrawable getMatchingUnitImage() {
        int textSize = getResources().getDimensionPixelSize(R.dimen.building_details_page_matched_image_text_size);
        int width = getResources().getDimensionPixelSize(R.dimen.building_details_page_matched_image_width);
        int height = getResources().getDimensionPixelSize(R.dimen.building_details_page_matched_image_height);
        // The text baseline sits the offset dimension above the bottom edge.
        int yOffset = height - getResources().getDimensionPixelSize(R.dimen.building_details_page_matched_image_height_offset);
        // Half the width, because centered alignment draws the text around this x.
        int xOffset = width / 2;

        // Create a composite image consisting of a filled rectangle and the text
        Bitmap imageBitmap = BitmapUtil.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imageBitmap);

        Paint rectanglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectanglePaint.setStyle(Paint.Style.FILL);
        rectanglePaint.setColor(getActivity().getResources().getColor(R.color.building_list_on_button));

        // Where the destination is still empty, SRC_OUT draws the source as is, so the rectangle
        // appears in full.
        rectanglePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        Rect r = new Rect(0, 0, width, height);
        canvas.drawRect(r, rectanglePaint);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        // Used to make punch-out text
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        String imageText = getActivity().getResources().getString(R.string.building_hdp_matching_unit_image_text);
        canvas.drawText(imageText, xOffset, yOffset, paint);

        BitmapDrawable markerDrawable = BitmapUtil.createBitmapDrawable(getActivity(), imageBitmap);

        return markerDrawable;
    }

    // Make sure derived classes put their own implementation of setting up the photo viewer.
    public abstract void setupPhotoViewer();

    /**
     *
     * GetBuildingDetailsVolleyListener override methods
     *
     */

    @Override
    public void onGetBuildingDetailsVolleyRequestEnd(GetBuildingDetailsVolleyRequest request, GetBuildingDetailsResultsProtoBufParser.GetBuildingDetailsResult result) {
        // A null result clears the building, so the page is not built, even if the home lookup
        // finishes later.
        mBuildingInfo = (result == null) ? null : result.getBuildingInfo();

        // Builds the page only if the home lookup has already finished; otherwise onGetHomesEnd
        // builds it.
        if (mBuildingInfo != null && mHomeGroupInfo != null) {
            onInitialBuildingInfoObtained();
        }
    }

    /**
     *
     * GetHomesListener Override methods
     *
     */

    @Override
    public void onGetHomesStart() {
    }

    @Override
    public void onGetHomesEnd(HomeInfoContainer homes, Integer[] zpidList, Object arg) {
        // zpidList holds only the group id passed in by getHomeGroupInfo.
        mHomeGroupInfo = homes.getHome(zpidList[0]);

        // Methods which use mHomeGroupInfo to call from onCreateView as well.  Call only if both sides of the pair
        // are done with their results.
        if (mBuildingInfo != null && mHomeGroupInfo != null) {
            onInitialBuildingInfoObtained();
        }
    }
}

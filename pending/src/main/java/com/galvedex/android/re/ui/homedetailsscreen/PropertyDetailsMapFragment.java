/*
 * Shows one property on a small map held in a child map fragment, and opens a full map screen when
 * the overlay above that map is tapped. The map can only be configured once two things have
 * happened, in either order: the child map reports its activity as created, and the property
 * itself is known. Each event sets its half of that state (mActivityCreated or mMappableItem) and
 * then checks the other, so whichever comes last calls setupMiniHomeMap. The property comes either
 * straight from newInstance or, after the fragment is rebuilt from its arguments, from a request
 * by the saved ID whose result lands in onGetMappableItemEnd.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.maps.mapitem.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.amenity.AmenityMapActivity;
import com.galvedex.android.re.ui.mapitem.GetMappableItemVolleyRequest;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

public class PropertyDetailsMapFragment extends Fragment implements
        View.OnClickListener,
        GetMappableItemVolleyRequest.GetMappableItemListener {

    /**
     * Turns the child map's activity-created callback into this fragment's ready flag, and sets up
     * the map at once if the property is already known; otherwise setup waits for
     * onHomeFormatAvailable.
     */
    private class BaseMapFragmentActivityCreationListener implements BaseMapFragment.HomesMapFragmentActivityCreationListener {
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            mActivityCreated = true;
            if (mMappableItem != null) {
                setupMiniHomeMap(mMappableItem);
            }
        }
    }

    private BaseMapFragment mBaseMapFragment;
    private BaseMapFragment.HomesMapFragmentActivityCreationListener mHomesMapFragmentActivityCreationListener;
    private View mView;

    /**
     * Set directly by newInstance and not stored in the arguments, so it is null after the
     * framework recreates the fragment, until the fetch started in onCreateView fills it.
     */
    private MappableItem mMappableItem;
    /**
     * Restored from the arguments in onCreate and used to refetch the property when mMappableItem
     * is null.
     */
    private MappableItemID mMappableItemId;

    /**
     * True once the child map has reported activity creation for the current view.
     */
    private boolean mActivityCreated = false;

    private final static String PropertyDetailsMapFragment_Arg_MappableItemId = "PropertyDetailsMapFragment_Arg_MappableItemId";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of PropertyDetailsMapFragment.
     */
    public static PropertyDetailsMapFragment newInstance(final MappableItem mappableItem) {
        final PropertyDetailsMapFragment fragment = new PropertyDetailsMapFragment();
        fragment.mMappableItem = mappableItem;
        final Bundle args = new Bundle(1);
        // mappableItem must be non-null because its ID is read here; only the ID goes into the
        // arguments, which are what survive recreation.
        args.putParcelable(PropertyDetailsMapFragment_Arg_MappableItemId, mappableItem.getId());
        fragment.setArguments(args);
        return fragment;
    }

    public PropertyDetailsMapFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Relies on the arguments set by newInstance; with the bare constructor getArguments() is
        // null and this line throws.
        mMappableItemId = args.getParcelable(PropertyDetailsMapFragment_Arg_MappableItemId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.property_details_map_fragment, container, false);
        // Each new view starts unready, so setup waits for the map's activity-created callback
        // again.
        mActivityCreated = false;

        FragmentManager fragmentManager = getChildFragmentManager();
        final String homDetailsMapFragmentTag = getString(R.string.home_details_map_fragment_tag);
        // The child manager can keep the map fragment across view recreation, so an existing one
        // is reused and a new one is added only when none carries the tag.
        mBaseMapFragment = (BaseMapFragment) fragmentManager.
                findFragmentByTag(homDetailsMapFragmentTag);

        if (mBaseMapFragment == null) {
            // add fragment
            mBaseMapFragment = new BaseMapFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.property_details_map_frame, mBaseMapFragment, homDetailsMapFragmentTag);
            // commitAllowingStateLoss lets the add go through even after state has been saved,
            // where commit would throw.
            ft.commitAllowingStateLoss();
        }

        mHomesMapFragmentActivityCreationListener = new BaseMapFragmentActivityCreationListener();
        // Registered for each new view and removed again in onDestroyView.
        mBaseMapFragment.addOnActivityCreatedListener(mHomesMapFragmentActivityCreationListener);

        // With the item at hand, setup runs now if the map is ready; otherwise only the saved ID
        // is left, so the single property is requested and handled in onGetMappableItemEnd.
        if (mMappableItem != null) {
            onHomeFormatAvailable();
        } else {
            // re-inflation
            ZLog.info("Re-inflation: HDMF.onCreateView() launching GetHomesRentalTask, mZpid = " + mMappableItemId);
            final MappableItemID[] pdId = { mMappableItemId };
            final GetMappableItemVolleyRequest request = new GetMappableItemVolleyRequest(pdId, this, null);
            ZillowWebServiceClient.getVolleyRequestQueue().add(request);
        }

        return mView;
    }

    private void onHomeFormatAvailable () {
        if (mActivityCreated) {
            setupMiniHomeMap(mMappableItem);
        }
    }

    private void setupMiniHomeMap (final MappableItem mappableItem) {

        // The fetch result can arrive after the fragment is detached or its view is destroyed, so
        // bail out without an activity or view.
        if (getActivity() == null || getActivity().getSupportFragmentManager() == null || mView == null) {
            return;
        }

        // Looks the map up again by tag rather than trusting the field, and stops if the child
        // manager no longer holds it.
        mBaseMapFragment = (BaseMapFragment) getChildFragmentManager().
                findFragmentByTag(getString(R.string.home_details_map_fragment_tag));

        if (mBaseMapFragment == null) {
            return;
        }

        mBaseMapFragment.setSatellite(false);
        mBaseMapFragment.setMyLocation(false);
        mBaseMapFragment.showMapViewLayersButton(false);

        MappableItemContainer mappableItmeContainer = new MappableItemContainer();
        mappableItmeContainer.add(mappableItem);

        boolean useLabelsOnMapMarkers = false;
        mBaseMapFragment.useLabelsOnMapMarkers(useLabelsOnMapMarkers);

        final MappableItemOverlayUpdater overlayUpdater = new MappableItemOverlayUpdater.Builder(mappableItmeContainer, null, true).build();
        mBaseMapFragment.updateMappableItemsOverlay(overlayUpdater);

        int adjustPinZoomLevel = 14;
        mBaseMapFragment.setMapCenterAndZoom(mappableItem.getLocation(), adjustPinZoomLevel);

        mBaseMapFragment.showHomesMapToolbar(false);

        mBaseMapFragment.hideMapCard();

        // Taps reach the overlay view in this layout rather than the map and go to onClick;
        // onDestroyView removes this listener.
        mView.findViewById(R.id.property_details_map_overlay).setOnClickListener(this);
    }

    @Override
    public void onGetMappableItemStart() {
    }

    @Override
    public void onDestroyView() {
        if (mView != null) {
            mView.findViewById(R.id.property_details_map_overlay).setOnClickListener(null);
        }
        mView = null;

        // Unhooks the activity-created listener so the map cannot call back into this fragment
        // after its view is gone; the fields are rebuilt in the next onCreateView.
        if (mBaseMapFragment != null && mHomesMapFragmentActivityCreationListener != null) {
            mBaseMapFragment.removeOnActivityCreatedListener(mHomesMapFragmentActivityCreationListener);
        }
        mBaseMapFragment = null;
        mHomesMapFragmentActivityCreationListener = null;

        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // The full map screen opens only when AndroidCompatibility's maps check returns false;
        // otherwise a tap does nothing.
        if (!AndroidCompatibility.isAmazonMapsAvailable()) {
            final Activity activity = getActivity();
            if (activity != null) {
                AmenityMapActivity.launch(activity, mMappableItem, false, 0.0);
            }
        }
    }

    @Override
    public void onGetMappableItemEnd(GetMappableItemVolleyRequest request,
                                     MappableItemContainer mappableItemContainer, Object requestCancelledException) {
        // A null or empty result leaves mMappableItem null, so the map stays unconfigured.
        if (mappableItemContainer == null || mappableItemContainer.size() < 1) {
            ZLog.info("Re-inflation: result is null or empty, aborting");
            return;
        }

        // Only the first item is used, since the request asked for a single ID.
        mMappableItem = mappableItemContainer.get(0);
        ZLog.info("Re-inflation: PDMF: mMappableItem=" + (mMappableItem == null ? "null" : "non-null"));
        onHomeFormatAvailable();
    }
}

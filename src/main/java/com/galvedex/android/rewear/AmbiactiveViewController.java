/*
 * Drives the watch's ambient display: it switches a container between an active view and an
 * ambient view and, on each ambient update, fills in the clock, neighborhood name, median value
 * and nearby-home count from the WearableDataClient singleton's cached data. When that cache is
 * empty or older than the refresh window, it asks the client for new data instead of redrawing,
 * and the next update shows the result. onEnterAmbient and onExitAmbient set a mode flag, and
 * updateViews applies it. The request timestamps are static, so every instance shares them and
 * they outlive any one activity.
 */
package com.galvedex.android.rewear;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.data.NeighborhoodInfo;
import com.galvedex.android.ui.formatters.IntegerFormatter;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.zillowmap.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class AmbiactiveViewController {

    /**
     * DATA_REFRESH_TIME is used for the following reasons:
     * 1. to avoid to make excessive api calls to the server while the updateAmbient method is called continuously in ambiactive mode
     * 2. to refresh the state of the views, since user may be waiting to see at-a-glance information in ambiactive mode
     */
    private static final long DATA_REFRESH_TIME = 7 * 60 * 1000;

    /**
     * Pattern "h:mm" gives a 12-hour clock with no AM/PM marker, e.g. 13:05 is shown as "1:05";
     * Locale.US keeps the digits fixed regardless of device language.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("h:mm", Locale.US);


    /**
     * Zero means no request has been made yet; that always counts as stale, and for homes it also
     * chooses whether the loading text is shown.
     */
    private static long mHomeRequestTimestamp = 0;
    private static long mNeighborhoodRequestTimestamp = 0;

    private Context mContext;
    private boolean mInAmbiactiveMode;
    private View mContainerView;
    private LinearLayout mAmbiactiveView;
    private View mActiveView;
    private TextView mTime;
    private TextView mNeighborhood;
    private TextView mMedianHomeValue;
    private TextView mNearbyHomeCount;

    public AmbiactiveViewController(View containerView, Context context) {
        mContext = context;
        mContainerView = containerView;
        mAmbiactiveView = (LinearLayout) mContainerView.findViewById(R.id.ambiactive_view);
        mActiveView = mContainerView.findViewById(R.id.active_view);
        mTime = (TextView) mContainerView.findViewById(R.id.ambiactive_time);
        mNeighborhood = (TextView) mContainerView.findViewById(R.id.ambiactive_neighborhood);
        mMedianHomeValue = (TextView) mContainerView.findViewById(R.id.ambiactive_median_home_value);
        mNearbyHomeCount = (TextView) mContainerView.findViewById(R.id.ambiactive_nearby_home_count);

        // On square screens the centered layout is undone for the container and each text row, so
        // content starts at the top instead of the middle.
        if (!WearApplication.getInstance().getIsRound()) {
            // Remove center gravity so items appear closer to top
            mAmbiactiveView.setGravity(Gravity.NO_GRAVITY);

            LinearLayout.LayoutParams timeLayoutParams = (LinearLayout.LayoutParams) mTime.getLayoutParams();
            timeLayoutParams.gravity = Gravity.NO_GRAVITY;
            mTime.setLayoutParams(timeLayoutParams);

            LinearLayout.LayoutParams neighborhoodLayoutParams = (LinearLayout.LayoutParams) mNeighborhood.getLayoutParams();
            neighborhoodLayoutParams.gravity = Gravity.NO_GRAVITY;
            mNeighborhood.setLayoutParams(neighborhoodLayoutParams);

            LinearLayout.LayoutParams medianHomeVaueLayoutParams = (LinearLayout.LayoutParams) mMedianHomeValue.getLayoutParams();
            medianHomeVaueLayoutParams.gravity = Gravity.NO_GRAVITY;
            mMedianHomeValue.setLayoutParams(medianHomeVaueLayoutParams);

            LinearLayout.LayoutParams nearbyHomeCountLayoutParams = (LinearLayout.LayoutParams) mNearbyHomeCount.getLayoutParams();
            nearbyHomeCountLayoutParams.gravity = Gravity.NO_GRAVITY;
            mNearbyHomeCount.setLayoutParams(nearbyHomeCountLayoutParams);
        }

    }

    /**
     * Exactly one of the two views is visible; entering ambient mode also refreshes its contents
     * right away, so the ambient view never first appears with blank fields.
     */
    public void updateViews() {
        if (mInAmbiactiveMode) {
            mActiveView.setVisibility(View.GONE);
            mAmbiactiveView.setVisibility(View.VISIBLE);
            onUpdateAmbient();
        } else {
            mActiveView.setVisibility(View.VISIBLE);
            mAmbiactiveView.setVisibility(View.GONE);
        }
    }

    public void onEnterAmbient(Bundle ambientDetails) {
        mInAmbiactiveMode = true;
        updateViews();
    }

    public void onUpdateAmbient() {
        // One timestamp serves both as the displayed time and as the "now" for both staleness
        // checks below.
        long currentTime = System.currentTimeMillis();
        mTime.setText(DATE_FORMAT.format(currentTime));

        WearableDataClient dataClient = WearableDataClient.getInstance();
        NeighborhoodInfo neighborhoodInfo = dataClient.getNeighborhoodInfo();
        // The window is 7*60*1000 = 420000 ms: a request at time T followed by an update at
        // T+300000 redraws from the cache, while an update at T+420001 requests again. A request
        // pass leaves the previous text on screen.
        if (neighborhoodInfo == null || currentTime - mNeighborhoodRequestTimestamp > DATA_REFRESH_TIME) {
            ZLog.info("Requesting neighborhood data for ambiactive mode");
            dataClient.requestNeighborhoodInfo(null);
            mNeighborhoodRequestTimestamp = currentTime;
        } else {
            ZLog.info("Refreshing neighborhood view in ambiactive mode with data");
            String neighborhood = neighborhoodInfo.getNeighborhoodName();
            // When the region id equals the zip-code type's id, the name is wrapped in the
            // zip-code format string before display.
            if (neighborhoodInfo.getRegionId() == RegionType.ZIP_CODE.getId()) {
                // Use the zip code format if the neighborhood name is a zip code
                neighborhood = String.format(mContext.getString(R.string.neighborhood_card_zip), neighborhood);
            }
            mNeighborhood.setText(neighborhood);
            // A value of zero or less hides the median row entirely instead of showing an empty
            // price.
            if (neighborhoodInfo.getZHVI() > 0) {
                String medianHomePrice = IntegerFormatter.getLongPrice(mContext, neighborhoodInfo.getZHVI(), false,
                        true);
                String medianHomePriceFormat = mContext.getResources().getString(R.string.neighborhood_card_median_home_vaue);
                mMedianHomeValue.setText(String.format(medianHomePriceFormat, medianHomePrice));
                mMedianHomeValue.setVisibility(View.VISIBLE);
            } else {
                mMedianHomeValue.setVisibility(View.GONE);
            }
        }

        ArrayList<WearableHomeInfo> homes = WearableDataClient.getInstance().getHomes();
        // An empty list is treated like a missing one, so the count row is never drawn as zero
        // homes.
        if (homes == null || homes.size() <= 0 || currentTime - mHomeRequestTimestamp > DATA_REFRESH_TIME) {
            ZLog.info("Requesting home info for ambiactive mode");
            // The loading text appears only before the first request; later stale refreshes keep
            // the last count on screen while new data is fetched.
            if (mHomeRequestTimestamp == 0) {
                ZLog.info("Refreshing home info view with a loading message in ambiactive mode");
                mNearbyHomeCount.setText(mContext.getString(R.string.data_loading));
            }
            dataClient.requestNearbyHomes(null);
            mHomeRequestTimestamp = currentTime;
        } else {
            ZLog.info("Refreshing home info view with data in ambiactive mode");
            String homeCountFormat = mContext.getResources().getString(R.string.neighborhood_card_home_count);
            // The count comes from the list size, e.g. 12 cached homes fills the format string
            // with 12.
            mNearbyHomeCount.setText(String.format(homeCountFormat, homes.size()));
        }
    }

    public void onExitAmbient() {
        mInAmbiactiveMode = false;
        updateViews();
    }
}

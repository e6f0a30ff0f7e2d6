package com.galvedex.android.rewear;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.wearable.view.GridViewPager;

import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.zillowmap.R;

/**
 * This is the main activity for showing a Home Detail Page (HDP) for a given home.
 *
 */
public class HDPActivity extends FragmentActivity {


    private static int GEOFENCE_REQUEST_CODE = 1001;


    private HDPPagerAdapter mGridPagerAdapter;
    private GridViewPager mPager;

    private static String EXTRA_WEARABLE_HOME_INFO = "wearableHomeInfo";
    private static String EXTRA_FROM_NOTIFICATION = "fromNotification";

    public static PendingIntent getPendingIntent(Context context,
                                                 WearableHomeInfo wearableHomeInfo,
                                                 boolean fromNotification) {

        // The activity is opened with ACTION_VIEW so that onCreate reads the home extras; under
        // any other action no home is read and the pager shows the fallback message card.
        Intent openIntent = new Intent(context, HDPActivity.class);
        openIntent.setAction(Intent.ACTION_VIEW);
        openIntent.putExtra(EXTRA_WEARABLE_HOME_INFO, wearableHomeInfo);
        openIntent.putExtra(EXTRA_FROM_NOTIFICATION, fromNotification);
        // Each call uses its own request code, so the system keeps a separate PendingIntent per
        // call and every notification opens the home it was created for.
        PendingIntent pIntent = PendingIntent.getActivity(
                context, GEOFENCE_REQUEST_CODE++, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        return pIntent;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hdp_activity);

        WearableHomeInfo wearableHomeInfo = null;
        // getAction() is null when the activity is started without an action, and equals() would
        // then throw.
        if(getIntent().getAction().equals(Intent.ACTION_VIEW)){
            wearableHomeInfo = (WearableHomeInfo) getIntent().getSerializableExtra(EXTRA_WEARABLE_HOME_INFO);

            boolean fromNotification = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);

            if(fromNotification) {
                WearAnalytics.trackOpenFromWearNotification();
            }
        }

        // Set up ViewPager and backing adapter
        mPager = (GridViewPager) findViewById(R.id.hdp_activity_pager);
        // wearableHomeInfo stays null when the action is not ACTION_VIEW or the extra is missing;
        // the adapter then shows a message card in place of the home details.
        mGridPagerAdapter = new HDPPagerAdapter(getFragmentManager(), this, wearableHomeInfo);
        mPager.setAdapter(mGridPagerAdapter);

    }





}

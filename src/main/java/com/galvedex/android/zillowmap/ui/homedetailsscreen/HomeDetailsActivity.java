/*
 * Shows one home's details fragment full screen and acts on what the fragment reports. The launch
 * methods put the zpid and an optional zpid list in the intent, and onCreate builds the fragment
 * from the zpid. The fragment's link, photo, call, email and info-page callbacks come back here.
 * Pages opened from the details replace the fragment in the same container and go on the back
 * stack, so Back returns to the details.
 */
package com.galvedex.android.zillowmap.ui.homedetailsscreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.ZillowBaseActivity;
import com.galvedex.android.zillowmap.ui.ZillowWebViewFragment;
import com.galvedex.android.zillowmap.ui.homephotosscreen.HomePhotosActivity;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

/**
 * A home's details on a screen of their own (phones); the map screen shows the same fragment beside the map on tablets.
 */
public class HomeDetailsActivity extends ZillowBaseActivity implements HomeDetailsFragment.HomeDetailsFragmentListener
{
    public static final String EXTRA_ZPID = "com.galvedex.android.zillowmap.hdp.zpid";
    public static final String EXTRA_ZPID_LIST = "com.galvedex.android.zillowmap.hdp.zpidList";

    private static final String HDP_FRAGMENT_TAG = "homeDetailsFragment";

    /**
     * A null home starts nothing.
     */
    public static void launch(Activity activity, HomeFormat home, Integer[] zpidList)
    {
        if (home != null)
        {
            launch(activity, home.getZpid(), zpidList);
        }
    }

    public static void launch(Activity activity, int zpid)
    {
        launch(activity, zpid, null);
    }

    /**
     * onCreate uses -1 as the no-home value, so -1 starts nothing here; a null list is still put,
     * as an absent array.
     */
    public static void launch(Activity activity, int zpid, Integer[] zpidList)
    {
        if (activity != null && zpid != -1)
        {
            Intent intent = new Intent(activity, HomeDetailsActivity.class);
            intent.putExtra(EXTRA_ZPID, zpid);
            intent.putExtra(EXTRA_ZPID_LIST, zpidList);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homedetails_activity);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it under its tag.
        if (savedInstanceState == null)
        {
            // A missing extra gives -1, which is passed on unchanged.
            int zpid = getIntent().getIntExtra(EXTRA_ZPID, -1);
            HomeDetailsFragment fragment = HomeDetailsFragment.createInstance(this, zpid, null);
            fragment.addListener(this);
            getSupportFragmentManager().beginTransaction().add(R.id.homedetails_container, fragment, HDP_FRAGMENT_TAG).commit();
        }
        else
        {
            // The restored fragment is a new object whose listener list starts empty, so this
            // activity must be added again or its callbacks would stop arriving.
            HomeDetailsFragment fragment = (HomeDetailsFragment) getSupportFragmentManager().findFragmentByTag(HDP_FRAGMENT_TAG);
            if (fragment != null)
            {
                fragment.addListener(this);
            }
        }
    }

    private void showPage(String url)
    {
        ZillowWebViewFragment fragment = ZillowWebViewFragment.createInstance(this, url);
        // Replacing rather than adding hides the details while the page shows; the back-stack
        // entry brings them back on Back.
        getSupportFragmentManager().beginTransaction().replace(R.id.homedetails_container, fragment).addToBackStack(null).commit();
    }

    public void onHdpLoaded(int zpid) { }

    /**
     * Closing the details and asking for the map both end this screen, which returns to the screen
     * that started it.
     */
    public void onHdpClosed(int zpid) { finish(); }

    public void onHdpDisplayPhotoViewer(int zpid, int photoIndex) { HomePhotosActivity.launch(this, zpid, photoIndex); }

    public void onHdpSaveFavoriteHome(int zpid) { }

    public void onHdpRemoveFavoriteHome(int zpid) { }

    /**
     * Another home opens as a new activity on top, leaving this one on the stack.
     */
    public void onHdpDisplayHomeDetails(int zpid) { launch(this, zpid); }

    public void onHdpViewOnMap(int zpid) { finish(); }

    public void onHdpViewOnZillow(int zpid)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ZillowWebServiceClient.getViewOnZillowUrl(zpid))));
    }

    public void onHdpUrlLink(int zpid, String url) { showPage(url); }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    public void onHdpCallAgent(int zpid, String phoneNumber)
    {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * SENDTO with a mailto URI targets email apps, with the subject prefilled.
     */
    public void onHdpEmailAgent(int zpid, String email, String subject)
    {
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)).putExtra(Intent.EXTRA_SUBJECT, subject));
    }

    public void onHdpDisplayAboutZestimate() { showPage(ZillowWebServiceClient.getZestimateInfoUrl()); }

    public void onHdpDisplayBankOwnedInfo() { showPage(ZillowWebServiceClient.getBankOwnedInfoUrl()); }
}

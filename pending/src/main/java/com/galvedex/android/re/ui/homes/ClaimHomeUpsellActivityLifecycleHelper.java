/*
 * Shows the claimed-home upsell dialog for a host activity: while that activity is resumed this
 * helper is ClaimedHomesManager's home upsell listener, and onHomeReady opens
 * ClaimedHomesUpsellDialogFragment for the given home.
 */
package com.galvedex.android.re.ui.homes;

import android.support.v4.app.FragmentActivity;

import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.re.ui.REUILibraryApplication;

public class ClaimHomeUpsellActivityLifecycleHelper extends ActivityLifecycleHelper implements ClaimedHomesManager.HomeUpsellListener {

    public ClaimHomeUpsellActivityLifecycleHelper (final FragmentActivity rootActivity) {
        super(rootActivity);

        // Construction fails with a RuntimeException outside the real-estate app.
        if (!REUILibraryApplication.getInstance().isRealEstateApp()) {
            throw new RuntimeException("ClaimHomeUpsellActivityLifecycleHelper should only be used in the RealEstate app");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ClaimedHomesManager.getManager().setHomeUpsellListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleared on pause so that no dialog is opened over a paused activity.
        ClaimedHomesManager.getManager().setHomeUpsellListener(null);
    }

    @Override
    public void onHomeReady(HomeMapItem homeMapItem) {

        ClaimedHomesUpsellDialogFragment.createInstance(homeMapItem).show(mActivity.getSupportFragmentManager(), null);
    }
}

/*
 * Helps a FragmentActivity with a right-pane container host the templated property details
 * fragment. It finds that fragment, sends options-menu selections and activity results to it
 * first, and swaps web content into a given container. Menu handling tries the details fragment,
 * then the Up/Home button, then the base helper, in that order. Fragment lookups read
 * right_pane_container through the wrapped activity's fragment manager.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper;

import android.content.Intent;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.BareBonesWebViewFragment;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedPropertyDetailsFragment;
import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.util.ZLog;

public class HDPFragmentActivityLifecycleHelper extends ActivityLifecycleHelper {
    public HDPFragmentActivityLifecycleHelper(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Returns whatever fragment currently sits in right_pane_container, or null when there is no
     * activity or the pane is empty.
     */
    public Fragment getRightPaneFragment() {
        if (mActivity == null) {
            return null;
        }

        return mActivity.getSupportFragmentManager().findFragmentById(R.id.right_pane_container);
    }

    public void setHomesListVisibility(boolean value) {
        // Unlike getRightPaneFragment, this assumes a live activity whose layout has
        // homes_list_container. The options menu is then invalidated so it is recreated for the
        // new layout.
        View homesListContainer = mActivity.findViewById(R.id.homes_list_container);
        homesListContainer.setVisibility(value ? View.VISIBLE : View.GONE);
        ActivityCompat.invalidateOptionsMenu(mActivity);
    }

    protected TemplatedPropertyDetailsFragment findHdpFragment() {
        Fragment rightPaneFragment = mActivity.getSupportFragmentManager().findFragmentById(R.id.right_pane_container);

        // The instanceof test already fails on null; any other fragment type in the pane also
        // yields null.
        boolean isFragmentPresent = (rightPaneFragment != null && rightPaneFragment instanceof TemplatedPropertyDetailsFragment);
        if (isFragmentPresent) {
            TemplatedPropertyDetailsFragment fragment = (TemplatedPropertyDetailsFragment) rightPaneFragment;
            return fragment;
        }

        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        TemplatedPropertyDetailsFragment fragment = findHdpFragment();

        // The details fragment gets the first chance, and if it consumes the item nothing else
        // runs.
        if (fragment != null && fragment.onOptionsItemSelected(item)) {
            return true;
        }

        boolean isSelected = false;
        //to respond to the action bar's Up/Home button
        switch (item.getItemId()) {
        // Up/Home behaves like Back.
        case android.R.id.home:
            mActivity.onBackPressed();
            isSelected = true;
        }

        // Short-circuit: the base helper is asked only when nothing above handled the item.
        isSelected = isSelected || super.onOptionsItemSelected(item);

        return isSelected;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        TemplatedPropertyDetailsFragment fragment = findHdpFragment();

        // Results go only to the details fragment; with no such fragment in the pane they stop
        // here.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showWebViewFragment(int contentId, String url)
    {
        if (mActivity == null) {
            ZLog.warn("Activity is null; cannot show web view fragment");
            return;
        }

        BareBonesWebViewFragment webFragment = BareBonesWebViewFragment.createInstance(mActivity, url);

        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        ft.replace(contentId, webFragment);

        // The pane is read before commit, so this sees the fragment that is about to be replaced.
        // A fragment tagged "hdp" gets a back-stack entry, so Back returns to it; otherwise the
        // replacement has no back-stack entry.
        Fragment rightPaneFragment = getRightPaneFragment();
        if (rightPaneFragment != null && rightPaneFragment.getTag() != null
                && rightPaneFragment.getTag().equals("hdp")) {
            ft.addToBackStack(null);
        }

        ft.commit();
    }
}

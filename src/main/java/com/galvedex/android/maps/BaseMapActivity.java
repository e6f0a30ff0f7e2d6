package com.galvedex.android.maps;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZLog;

/**
 *
 * Main class for Base Maps, this class is responsible for managing our fragments for maps, its cards
 * and handling callbacks from the events triggered on the maps.
 *
 */
public class BaseMapActivity extends ZillowBaseActivity implements BaseMapFragment.MapFragmentListener, BaseMapFragment.MapCardPagerChangeListener {
    protected BaseMapFragment mBaseMapFragment;

    //Container for the view on the right part of the screen
    protected View mRightPaneContainer;

    //Container for the view which holds the list of homes.
    protected View mHomesListContainer;

    /**
     * Subclasses override getLayoutId() to set a custom layout.
     */
    protected int getLayoutId() {
        return R.layout.map_base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        //Set the layout for the current activity
        setContentView(getLayoutId());

        //Create new map fragment
        if (savedInstanceState == null) {
            mBaseMapFragment = getNewMapFragment();
            mBaseMapFragment.setCardChangeListener(this);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.map_fragment_container, mBaseMapFragment);
            ft.commit();

        } else {
            // Restored fragments lose listener references, so the card listener has to be set
            // again here.
            mBaseMapFragment = (BaseMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment_container);
            mBaseMapFragment.setCardChangeListener(this);
        }

        // These containers may be missing from some layouts, in which case findViewById returns
        // null.
        mRightPaneContainer = findViewById(R.id.right_pane_container);
        mHomesListContainer = findViewById(R.id.homes_list_container);
    }

    /**
     * Override point for subclasses that supply a specialised map fragment. It is called only on a
     * fresh create.
     */
    public BaseMapFragment getNewMapFragment() {
        return new BaseMapFragment();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        ZLog.verbose("onPostCreate()");
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest launch data, not
        // the one that created the activity.
        setIntent(intent);
    }

    public BaseMapFragment getMapFragment() {
        return mBaseMapFragment;
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onPicassoDrawn(ZGeoClipRegion region) {
    }

    @Override
    public void onMapPanZoomComplete() {
    }

    /**
     * @param mappableItem selected by tap in map
     */
    @Override
    public void onMappableItemClicked(MappableItem mappableItem) {
    }

    @Override
    public void onMappableItemCardClicked(MappableItem item) {
    }

    @Override
    public void onSearchModeStart() {
    }

    @Override
    public void onActionModeStart() {
    }

    @Override
    public void onActionModeEnd() {
    }

    /**
     * When the card on the map is opened.
     */
    @Override
    public void onCardOpened() {
    }

    /**
     * When the card on the map is closed.
     */
    @Override
    public void onCardClosed() {
    }

    /**
     * Callback with the result after Location permission granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only request code 12, so a location request elsewhere must use that same code to
        // get here.
        if (requestCode == 12) {

            // Either of the first two results counts as a grant, so coarse location alone is
            // enough.
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) ||
                    (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // Permission was granted.
                mBaseMapFragment.moveToCurrentLocationAndZoomIn();
            } else {
                // Permission denied.
                boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);

                // No rationale after a denial usually means the user chose "don't ask again", so
                // the toast points them to system settings.
                if (!shouldProvideRationale) {
                    Toast.makeText(this, R.string.location_permission_update_settings, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so this activity does not keep a reference to the fragment after
        // destruction.
        mBaseMapFragment = null;
        super.onDestroy();

    }
}

/*
 * launch puts the item into HomeUpdateManager's cache and sends only its id, along with the map
 * type, climate type and climate flag, as intent extras. onCreate looks the item up again by that
 * id, closes the activity when the cache has none, and picks the title. onMapLoaded then reads the
 * item that onCreate stored in mMappableItem. It draws that single home on the overlay, centers it
 * at HOME_ZOOM and chooses satellite or plain imagery from the map type extra.
 */
package com.galvedex.android.re.ui.hdp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvedex.android.climatedata.ClimateRiskType;
import com.galvedex.android.maps.BaseMapActivity;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.maps.hdp.HdpMapFragment;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;

import java.io.Serializable;

/**
 * The map of a home's details screen: the home on a map, opened on the given map type.
 */
public class HdpMapActivity extends BaseMapActivity {
    /**
     * Each key is prefixed with the class's canonical name, so these extras cannot clash with
     * other keys on the same intent.
     */
    private static final String EXTRA_MAPPABLE_ITEM_ID = HdpMapActivity.class.getCanonicalName() + ".mappable.id";
    private static final String EXTRA_MAP_TYPE = HdpMapActivity.class.getCanonicalName() + ".map.type";
    private static final String EXTRA_CLIMATE_RISK_TYPE = HdpMapActivity.class.getCanonicalName() + ".climate.risk.type";
    private static final String EXTRA_CLIMATE_ENABLED = HdpMapActivity.class.getCanonicalName() + ".climate.enabled";

    /** Zoom at which a single home and its street fill the map. */
    static final int HOME_ZOOM = 17;

    /**
     * This is set in onCreate from the cache and read in onMapLoaded. It stays null only when the
     * lookup failed, and the activity is then already finishing.
     */
    private MappableItem mMappableItem;

    /**
     * @param mapType the map type it opens on; null opens the plain map
     * @param climateRiskType the climate layer it opens on, when climate data is enabled
     */
    public static void launch(Activity activity, MappableItem mappableItem, HdpMapType mapType,
                              ClimateRiskType climateRiskType, boolean isClimateEnabled) {
        // Without an activity or an item, nothing is cached or started.
        if (activity == null || mappableItem == null) {
            return;
        }
        // The item travels through the cache, as the details screens find it.
        HomeUpdateManager.getInstance().addMappableItem(mappableItem);
        Intent intent = new Intent(activity, HdpMapActivity.class);
        // The cast selects the Serializable overload of putExtra, which onCreate's
        // getSerializableExtra reads back. The cast throws ClassCastException if the id's class is
        // not Serializable.
        intent.putExtra(EXTRA_MAPPABLE_ITEM_ID, (Serializable) mappableItem.getId());
        intent.putExtra(EXTRA_MAP_TYPE, mapType);
        intent.putExtra(EXTRA_CLIMATE_RISK_TYPE, climateRiskType);
        intent.putExtra(EXTRA_CLIMATE_ENABLED, isClimateEnabled);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing id extra reads back as null.
        MappableItemID id = (MappableItemID) getIntent().getSerializableExtra(EXTRA_MAPPABLE_ITEM_ID);
        mMappableItem = HomeUpdateManager.getInstance().getMappableItem(id);
        // With no item there is nothing to show, so the activity closes before setting a title.
        if (mMappableItem == null) {
            finish();
            return;
        }
        ClimateRiskType climateRiskType = (ClimateRiskType) getIntent().getSerializableExtra(EXTRA_CLIMATE_RISK_TYPE);
        // The legend title is used only when the flag is true and a climate type came in; a true
        // flag with a null type falls back to the street address.
        if (getIntent().getBooleanExtra(EXTRA_CLIMATE_ENABLED, false) && climateRiskType != null) {
            setTitle(climateRiskType.getLegendTitleResId());
        } else {
            setTitle(mMappableItem.getStreetAddress());
        }
    }

    @Override
    public BaseMapFragment getNewMapFragment() {
        return new HdpMapFragment();
    }

    @Override
    public void onMapLoaded() {
        BaseMapFragment mapFragment = getMapFragment();
        // This guard covers a map loading before the item was read, or in an activity that found
        // no item.
        if (mapFragment == null || mMappableItem == null) {
            return;
        }
        // The container holds only this home, so the overlay draws one marker.
        MappableItemContainer items = new MappableItemContainer();
        items.add(mMappableItem);
        mapFragment.updateMappableItemsOverlay(new MappableItemOverlayUpdater.Builder(items, null, true).build());
        // HOME_ZOOM is 17.
        mapFragment.setMapCenterAndZoom(mMappableItem.getLocation(), HOME_ZOOM);
        // Only HdpMapType.SATELLITE turns satellite imagery on; a null extra or any other type
        // gives the plain map.
        mapFragment.setSatellite(getIntent().getSerializableExtra(EXTRA_MAP_TYPE) == HdpMapType.SATELLITE);
    }
}

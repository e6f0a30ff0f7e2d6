package com.galvedex.android.re.ui.homesmapscreen;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.neighborhoodboundaries.NeighborhoodBoundaries;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ZGeoRect;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The map of {@link RealEstateMapActivity}: the base map with its cards, which searches again when the user moves it,
 * and draws the search's neighborhood and school boundaries and a summary bar of the results.
 */
public class RealEstateMapFragment extends BaseMapFragment {

    private final NeighborhoodBoundaries mNeighborhoodBoundariesOverlay = new NeighborhoodBoundaries();

    /** The home recommendation pins already reported to analytics. */
    protected final Set<MappableItemID> mHomeRecMapMarkerGASet = new HashSet<>();

    protected boolean mFilterSummaryUpdateEnabled = true;
    protected boolean mHomeUpdateOnMapMove = false;

    public void setHomeUpdateOnMapMove(boolean homeUpdateOnMapMove) {
        mHomeUpdateOnMapMove = homeUpdateOnMapMove;
    }

    public void setFilterSummaryUpdateEnabled(boolean enable) {
        mFilterSummaryUpdateEnabled = enable;
    }

    /** A finished move of the map searches its new area, unless the user is drawing a region. */
    @Override
    public void onMapPanZoom(boolean finished, ZGeoRect mapRect) {
        super.onMapPanZoom(finished, mapRect);
        if (mHomeUpdateOnMapMove && finished && !isDrawingInProgress()) {
            requestHomesUpdate();
        }
    }

    /** Searches the homes of the map's visible area. */
    public void requestHomesUpdate() {
        if (getActivity() != null && mHomesMapView != null) {
            HomeUpdateManager.getInstance().updateHomesInBackground(getVisibleRect(), getZoom(), false, true, true);
        }
    }

    /** With clearNeighborhoodBoundaries, the neighborhood, school and drawn regions are removed before the move. */
    public void moveToLocation(ZGeoRect rect, boolean animate, boolean clearNeighborhoodBoundaries, boolean updateZoom) {
        if (clearNeighborhoodBoundaries) {
            clearNeighborhoodBoundaries();
            clearSchoolBoundaries();
            clearDrawing();
        }
        moveToLocation(rect, animate, updateZoom);
    }

    public void updateProgressBar(int visibility) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(visibility);
        }
    }

    /**
     * Writes the number of homes found in the summary bar; clearResults empties it (a new search starts). Skipped while
     * summary updates are paused.
     */
    public void updateFilterSummary(boolean clearResults) {
        if (!mFilterSummaryUpdateEnabled || !(mFilterSummaryView instanceof TextView) || getContext() == null) {
            return;
        }
        TextView summary = (TextView) mFilterSummaryView;
        if (clearResults) {
            summary.setText("");
            return;
        }
        HomeUpdateManager manager = HomeUpdateManager.getInstance();
        int count = manager.getMappableItems().size();
        int total = manager.getTotalHomesAvailableOnServerCount();
        summary.setText(count < total
                ? getString(R.string.homes_map_results_limited, String.valueOf(count), String.valueOf(total))
                : getString(R.string.homes_map_results, String.valueOf(count)));
    }

    /** Shows a message in the summary bar, followed by a link that runs linkListener. */
    public void showMapLegend(String message, Drawable icon, String linkText, View.OnClickListener linkListener,
                              boolean showCount) {
        if (mFilterSummaryView instanceof TextView) {
            TextView summary = (TextView) mFilterSummaryView;
            summary.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            summary.setText(linkText == null ? message : message + " " + linkText);
            summary.setOnClickListener(linkListener);
        }
        showMessageBar(true);
    }

    /** The summary bar, holding the given message. */
    public View getGenericMessageBarView(int messageResId) {
        if (mFilterSummaryView instanceof TextView) {
            ((TextView) mFilterSummaryView).setText(messageResId);
        }
        return mFilterSummaryView;
    }

    public void showMessageBar(View messageBar) {
        if (messageBar != null) {
            messageBar.setVisibility(View.VISIBLE);
        }
    }

    public void clearHomeRecMapMarkerGASet() {
        mHomeRecMapMarkerGASet.clear();
    }

    public void resetPicassoDrawing() {
        cancelDrawing();
        clearDrawing();
    }

    // ---- Neighborhood boundaries

    /** Draws the boundary of the region with this id (none for -1 or 0). */
    public void setupNeighborhoodBoundaries(int regionId) {
        if (regionId != -1 && regionId != 0 && getContext() != null) {
            mNeighborhoodBoundariesOverlay.setSelectedNeighborhoodBoundaries(mHomesMapView, getContext());
            mNeighborhoodBoundariesOverlay.addNeighborhoodTileOverlays(this, getContext());
            mNeighborhoodBoundariesOverlay.setRegionId(regionId);
        }
    }

    public boolean isNeighborhoodBoundaryShowing() {
        return mNeighborhoodBoundariesOverlay.isNeighborhoodBoundaryShowing();
    }

    public void clearNeighborhoodBoundaries() {
        if (mNeighborhoodBoundariesOverlay.isNeighborhoodBoundaryShowing()) {
            mNeighborhoodBoundariesOverlay.clearNeighborhoodBoundaries(mHomesMapView);
        }
    }

    // ---- School attendance zones

    /** Searches the homes of the school's attendance zone and draws its boundary. */
    public void onViewHomesInAttendanceZoneButtonClick(SchoolInfo school) {
        List<Integer> schoolFragmentIds = school.getSchoolFragmentIds();
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        filter.setSchoolFragmentIds(schoolFragmentIds);
        HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
        SchoolMapItem.drawSchoolBoundary(schoolFragmentIds, mHomesMapView);
    }

    /** Draws the school boundaries the filter searches, in place of a neighborhood or a drawn region. */
    public void setSchoolFragments() {
        List<Integer> schoolFragmentIds = SearchFilterManager.getInstance().getFilter().getSchoolFragmentIds();
        if (schoolFragmentIds != null) {
            clearNeighborhoodBoundaries();
            clearDrawing();
            SchoolMapItem.drawSchoolBoundary(schoolFragmentIds, mHomesMapView);
        }
    }

    public void clearSchoolBoundaries() {
        if (SchoolMapItem.isSchoolsEnabled()) {
            SearchFilterManager.getInstance().getFilter().setSchoolFragmentIds(null);
            SchoolMapItem.setSelectedSchoolFragmentIds(null, mHomesMapView);
        }
    }
}

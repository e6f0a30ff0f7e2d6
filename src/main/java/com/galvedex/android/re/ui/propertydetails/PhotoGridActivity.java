package com.galvedex.android.re.ui.propertydetails;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.util.App;
import com.galvedex.android.util.ZLog;

/**
 * Activity for displaying the photo grid view.
 */
public class PhotoGridActivity extends ZillowBaseActivity {

    private static final String INTENT_EXTRA_NAMESPACE = PhotoGridActivity.class.getCanonicalName();
    public static final String INTENT_EXTRA_MEDIA_CONTAINER =
            INTENT_EXTRA_NAMESPACE + ".media.container";

    private PhotoGridImageAdapter mPhotoGridImageAdapter;
    private GridView mGridView;

    /**
     * Builds a new container with TOUR and SATELLITE_VIEW presenters left out, keeping the
     * original order; grid positions therefore refer to this filtered container, not the one
     * passed in.
     */
    private MediaPresenterContainer getMediaFilteredContainer() {
        MediaPresenterContainer originalMediaPresenterContainer = getIntent().getParcelableExtra(PhotoGridActivity.INTENT_EXTRA_MEDIA_CONTAINER);
        MediaPresenterContainer contanerToDisplay = new MediaPresenterContainer();
        for (int index = 0; index < originalMediaPresenterContainer.getTotalCount(); index++ ) {
            if( originalMediaPresenterContainer.getMediaPresenter(index).getType() != MediaPresenter.MediaPresenterType.TOUR &&
                    originalMediaPresenterContainer.getMediaPresenter(index).getType() != MediaPresenter.MediaPresenterType.SATELLITE_VIEW ) {
                contanerToDisplay.addMediaPresenter(originalMediaPresenterContainer.getMediaPresenter(index));
            }
        }
        return contanerToDisplay;
    }

    /**
     * Called when the activity is created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_grid_layout);

        applyBlackToolbarTheme();
        getSupportActionBar().setTitle(R.string.master_media_gallery);

        // Tours and satellite views are left out of the grid.
        final MediaPresenterContainer mediaPresenterContainer = getMediaFilteredContainer();

        // Setup GridView to display photos
        mGridView = (GridView) findViewById(R.id.photo_grid_view);
        mPhotoGridImageAdapter = new PhotoGridImageAdapter(this, mediaPresenterContainer);
        mGridView.setAdapter(mPhotoGridImageAdapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Track the event
                UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackViewedPhotoGridPhotos();

                // Launch Full Screen Photo Viewer
                FullScreenPhotoViewerActivity.launch(PhotoGridActivity.this, position + 1,
                        mediaPresenterContainer, true, new HomeMapItemId(0), MediaPresenter.MediaPresenterType.PHOTOS, null, null);
            }
        });

        // Adjust the vertical spacing so there is the same amount of space between each column and row
        int horizontalSpacing = getHorizontalSpacing();
        // Rows get the same gap the columns get so spacing is even in both directions.
        mGridView.setVerticalSpacing(horizontalSpacing);
    }

    @Override
    protected void onStart() {
        super.onStart();
        UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackScreenViewPhotoGrid();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // On rotation, adjust the vertical spacing so there is the
        // same amount of space between each column and row
        int horizontalSpacing = getHorizontalSpacing();
        // Width changes on rotation, so the spacing is recomputed for the new column count.
        mGridView.setVerticalSpacing(horizontalSpacing);
    }

    /**
     * Method to calculate the horizontal spacing between the items in the grid view.
     * Ensures that there is a fixed amount of space between the items
     *
     * @return the horizontal spacing between the items in pixels
     */
    private int getHorizontalSpacing() {
        // Get the device width
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixel = displayMetrics.widthPixels;

        // Get the size that the photos should be in pixels
        float photoSize = getResources().getDimension(R.dimen.photo_grid_thumbnail_size);
        float minHSpacing = getResources().getDimension(R.dimen.photo_grid_min_horizontal_spacing);
        // Width pixel should always be greater than photosize
        int numColumns = (int) (widthPixel / photoSize);

        // We need (numColumns + 1) spacing
        int spacing = (int) ((widthPixel - numColumns * photoSize) / (numColumns + 1));
        // Never below the minimum spacing, even if that means the row no longer fits exactly.
        return Math.max(spacing, (int) minHSpacing);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.photo_grid_view_options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.carousel_view_toggle) {
            // Track the event
            UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackPhotoGridToggleClose();
            onBackPressed();
            return true;
        } else {
            // Any other menu item, such as the home arrow, still records dwell time as the result
            // before the default handling runs.
            Intent dwellIntent = new Intent();
            dwellIntent.putExtra("dwellTime", getTimeInActivity());
            setResult(Activity.RESULT_OK, dwellIntent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Listener and adapter are detached so the grid holds no references to this activity after
        // destruction.
        if (mPhotoGridImageAdapter != null) {
            mPhotoGridImageAdapter.cleanUp();
        }
        mPhotoGridImageAdapter = null;

        if (mGridView != null) {
            mGridView.setOnItemClickListener(null);
            mGridView.setAdapter(null);
        }
        mGridView = null;

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive the dwell time.
        Intent dwellIntent = new Intent();
        dwellIntent.putExtra("dwellTime", getTimeInActivity());
        setResult(Activity.RESULT_OK, dwellIntent);
        super.onBackPressed();
    }

}

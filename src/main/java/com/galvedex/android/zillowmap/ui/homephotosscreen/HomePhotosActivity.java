/*
 * Shows a home's photos in a swipeable gallery, given the home's zpid as an int under EXTRA_TEXT
 * and a starting photo index. onCreate takes the home from the application's cache. If it is not
 * cached, a GetHomesTask fetches it and onGetHomesEnd builds the gallery and title instead.
 * createPhotoGallery makes a single gallery, or, when the layout has a thumbnail strip, sizes both
 * galleries and keeps them in step through selection listeners. Those listeners share three fields
 * that track the highlighted thumbnail. The progress bars are shown and hidden by the photo-URL
 * and home-fetch callbacks.
 */
package com.galvedex.android.zillowmap.ui.homephotosscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.ui.GetHomesTask;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.PhotoUrlDownloadTask;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.ZillowBaseActivity;
import com.galvedex.android.zillowmap.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesMapActivity;
import com.galvedex.android.zillowmap.util.DisplayUtilities;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZLog;

/**
 * Implements both task listeners, so this activity itself receives start and end events and
 * rebuilds the gallery when data arrives.
 */
public class HomePhotosActivity
    extends ZillowBaseActivity
    implements PhotoUrlDownloadTask.PhotoUrlDownloadListener, GetHomesTask.GetHomesListener {
    /**
     * Intent key for the starting photo; the zpid travels separately under Intent.EXTRA_TEXT.
     */
    public static final String INTENT_EXTRA_PHOTO_INDEX = "com.galvedex.android.zillowmap.PhotoIndex";
    
    public static final int PHOTO_SPACING = 2;
    /**
     * Besides thumbnail spacing, this value plus 5 (15) is the thumbnail gallery's animation
     * duration.
     */
    public static final int PHOTO_SPACING_THUMBNAIL = 10;
    //Dimensions of thumbnail image in dp, see homephotoslist.xml 
    private static final int THUMBNAIL_GALLERY_HEIGHT = 76;
    private static final int THUMBNAIL_GALLERY_WIDTH = 101;
    //Space between larger gallery and thumbnail gallery & space between larger gallery and top
    private static final int GALLERY_BUFFER = 27; //in dp
    
    //------------------------------------------------------------------
    // Protected Members
    //------------------------------------------------------------------
    
    protected int mZpid = -1;        
    /**
     * Applied once in createPhotoGallery and then reset to 0, so a later rebuild does not jump
     * back to it.
     */
    protected int mStartingPhotoIndex = 0;        
    protected HomeFormat mHome = null;
    protected ProgressBar mMainGalleryProgressBar;
    protected ProgressBar mThumbnailGalleryProgressBar;
    /**
     * Last thumbnail position passed to updateSelectedThumbnail; it decides whether a later
     * thumbnail selection keeps its highlight.
     */
    private int mLastClickedThumbnailPosition = 0;
    /**
     * The one thumbnail view currently highlighted, so its background can be cleared when another
     * is highlighted.
     */
    private View mLastItemSelected = null;
    /**
     * True when the next thumbnail selection comes from the main gallery and should be
     * highlighted. It is cleared after every thumbnail selection with a non-null view.
     */
    private boolean mRespectThumbnailSelection = true;
    
    //------------------------------------------------------------------
    // Public Methods
    //------------------------------------------------------------------
    
    public static void launch(Activity activity, HomeFormat home) {
        if (activity != null && home != null) {
            // Opens the home at its first photo; a null activity or home does nothing.
            launch(activity, home.getZpid(), 0);
        }
    }
    
    public static void launch(Activity activity, int zpid) {
        // -1 is the no-home sentinel, so such calls start nothing.
        if (activity != null && zpid != -1) {
            launch(activity, zpid, 0);
        }
    }
    
    public static void launch(Activity activity, int zpid, int photoIndex) {
        if (activity != null && zpid != -1) {
            Intent photosIntent = getIntentForHome(activity, zpid, photoIndex);
            if (photosIntent != null) {
                activity.startActivity(photosIntent);    
            }
        }        
    }

    /**
     * Returns null unless both an activity and a zpid other than -1 are given; onCreate reads the
     * zpid back with getIntExtra and a default of -1.
     */
    public static Intent getIntentForHome(Activity activity, int zpid, int photoIndex) {
        Intent photosIntent = null;
        if (activity != null && zpid != -1) {
            photosIntent = new Intent(activity, HomePhotosActivity.class);
            photosIntent.setAction(Intent.ACTION_VIEW);
            photosIntent.putExtra(Intent.EXTRA_TEXT, zpid);
            photosIntent.putExtra(INTENT_EXTRA_PHOTO_INDEX, photoIndex);
        }   
        return photosIntent;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        
        super.onCreate(savedInstanceState);
        
        // Create the content view
        setContentView(R.layout.homephotoslist);

        View thumbnailGallery = findViewById(R.id.thumbnail_gallery);
        // The thumbnail strip may be absent from the inflated layout, so it is made visible only
        // when found.
        if (thumbnailGallery != null) {
            thumbnailGallery.setVisibility(View.VISIBLE);
        }

        mMainGalleryProgressBar = (ProgressBar)findViewById(R.id.photolist_main_progress_bar);
        mThumbnailGalleryProgressBar = (ProgressBar)findViewById(R.id.photolist_thumbnail_progress_bar);
        
        // Read the home and the starting photo from the Intent
        Intent photosIntent = getIntent();
        String photosAction = photosIntent.getAction();
        // A missing extra yields -1, which then goes to the cache lookup and, on a miss, to the
        // fetch.
        mZpid = photosIntent.getIntExtra(Intent.EXTRA_TEXT, -1);
        mStartingPhotoIndex = photosIntent.getIntExtra(INTENT_EXTRA_PHOTO_INDEX, 0);
        
        ZAssert.assertTrue(Intent.ACTION_VIEW.equals(photosAction));
        
        // On a cache hit the gallery is built right away. On a miss the screen stays empty until
        // onGetHomesEnd runs.
        mHome = ZillowApplication.getInstance().getHome(mZpid);
        if (mHome == null) {
            ZLog.info("Getting data for home not in current results zpid=" + mZpid);
            
            // Load home details for home not in current search results
            Integer[] zpidList = new Integer[1];
            zpidList[0] = mZpid;
           
            // The fetch reports back through onGetHomesStart and onGetHomesEnd; null is the opaque
            // data argument.
            GetHomesTask getTask = new GetHomesTask(zpidList, this, null);
            getTask.execute();
            
        } else {
            // Get the photo URLs
            String[] photoUrls = mHome.getPhotoUrls(this, null, true);
            
            // If there are no photo URLs, no gallery is built, but the title is still set.
            if (photoUrls != null) {
                createPhotoGallery(photoUrls);
            }
            setPhotosTitle(mHome);
        }
    }
    
    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();
    }
    
    @Override
    protected void onStop() {
        ZLog.verbose("onStop()");
        super.onStop();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) { 
        super.onCreateOptionsMenu(menu);
        ZLog.verbose("onCreateOptionsMenu()");
        
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.homephotos_options_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true; unknown ones fall through to the superclass result.
        boolean retVal = true;
        switch (item.getItemId()) {
            // mHome may still be null here if the fetch has not finished; the map action uses it
            // as is, and the phone details action does nothing until it is set.
            case R.id.menu_view_on_map:
                // mHome may still be null here if the fetch has not finished, and the map screen
                // gets it as is.
                HomesMapActivity.launch(this, mHome);
                break;

            case R.id.menu_view_details:
                if (ZillowApplication.getInstance().isTablet()) {
                    // On a tablet this screen just closes instead of starting another details
                    // screen.
                    finish();
                } else if (mHome != null) {
                    ZLog.info("Launching HomeDetailsActivity to display home details for zpid=" + mHome.getZpid());
                    HomeDetailsActivity.launch(this, mHome, null);                
                }
                break;
                
            default:
                ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
                retVal = super.onOptionsItemSelected(item);
            }
        
        return retVal;
    }
    
    //------------------------------------------------------------------
    // Implementation of PhotoUrlDownloadTask.PhotoUrlDownloadListener
    //------------------------------------------------------------------
    
    @Override
    public void onPhotoUrlDownloadStart() {
        // The main progress bar is used without a null check, while the thumbnail one may be
        // missing from the layout.
        mMainGalleryProgressBar.setVisibility(View.VISIBLE);
        if (mThumbnailGalleryProgressBar != null) {
            mThumbnailGalleryProgressBar.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onPhotoUrlDownloadEnd(String[] photoUrls, int zpid, Object data) {
        mMainGalleryProgressBar.setVisibility(View.INVISIBLE);
        if (mThumbnailGalleryProgressBar != null) {
            mThumbnailGalleryProgressBar.setVisibility(View.INVISIBLE);
        }

        // Create the photo gallery 
        if (photoUrls != null) {
            // Each call builds new adapters, replacing any gallery made earlier.
            createPhotoGallery(photoUrls);            
        }
    }

    //------------------------------------------------------------------
    // Protected Methods
    //------------------------------------------------------------------
    
    protected void createPhotoGallery(String[] photoUrls) {
        View mainGalleryContainingLayout = findViewById(R.id.main_gallery);
        View thumbnailGalleryContainingLayout = findViewById(R.id.thumbnail_gallery);
        final HomePhotosGallery mainGallery = (HomePhotosGallery)findViewById(R.id.photolist_main_gallery);
        final HomePhotosGallery thumbnailGallery = (HomePhotosGallery)findViewById(R.id.photolist_thumbnail_gallery);
        // Whether the layout has a thumbnail gallery picks the path: a single main gallery, or two
        // linked galleries with computed sizes.
        if (null == thumbnailGallery) {
            // This constructor gives the adapter -1 for width and height, with the photo count
            // shown.
            HomePhotosAdapter mainAdapter = new HomePhotosAdapter(this, mHome, photoUrls);
            mainGallery.setAdapter(mainAdapter);
            mainGallery.setSpacing(PHOTO_SPACING);
        } else {
            //Main Gallery View's size is dependent on thumbnail gallery view's size.
            ViewGroup.LayoutParams mainGalleryContainingLayoutParams = mainGalleryContainingLayout.getLayoutParams();
            ViewGroup.LayoutParams thumbnailGalleryContainingLayoutParams = thumbnailGalleryContainingLayout.getLayoutParams();
            int thumbnailGalleryHeight = DisplayUtilities.dipsToPixels(getApplicationContext(), THUMBNAIL_GALLERY_HEIGHT);
            int thumbnailGalleryWidth= DisplayUtilities.dipsToPixels(getApplicationContext(), THUMBNAIL_GALLERY_WIDTH);
            int galleryBuffers = DisplayUtilities.dipsToPixels(getApplicationContext(), GALLERY_BUFFER);
            // The main height is the screen height minus the thumbnail height and five buffers.
            // For example, with conversions of 152 px for the thumbnail and 54 px for the buffer,
            // a 1920 px screen leaves 1920 - 152 - 270 = 1498 px.
            int mainGalleryHeight = DisplayUtilities.getScreenHeight(getApplication()) - (thumbnailGalleryHeight) - (galleryBuffers*5);
            //Set proper sizes for main gallery and thumbnail gallery
            mainGalleryContainingLayoutParams.height = mainGalleryHeight;
            mainGalleryContainingLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mainGalleryContainingLayout.setLayoutParams(mainGalleryContainingLayoutParams);
            // One buffer of padding above and two below sit inside the height just set.
            mainGalleryContainingLayout.setPadding(0, galleryBuffers, 0, 2*galleryBuffers);
            thumbnailGalleryContainingLayoutParams.height = thumbnailGalleryHeight;
            thumbnailGalleryContainingLayout.setLayoutParams(thumbnailGalleryContainingLayoutParams);
            
            // The main adapter gets width -1, the computed height and the photo count. The
            // thumbnail adapter gets fixed dp-derived sizes and no count.
            HomePhotosAdapter mainAdapter = new HomePhotosAdapter(this, mHome, -1, mainGalleryHeight, photoUrls, true);
            mainGallery.setAdapter(mainAdapter);
            mainGallery.setSpacing(PHOTO_SPACING);
            mainGallery.setPadding(0, 0, 0, 0);
            HomePhotosAdapter thumbnailAdapter = new HomePhotosAdapter(this, mHome, thumbnailGalleryWidth, thumbnailGalleryHeight, photoUrls, false);
            thumbnailGallery.setAdapter(thumbnailAdapter);
            thumbnailGallery.setSpacing(PHOTO_SPACING_THUMBNAIL);
            thumbnailGallery.setAnimationDuration(PHOTO_SPACING_THUMBNAIL + 5);
            thumbnailGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Selecting in the main gallery fires its listener, which sets
                    // mRespectThumbnailSelection and moves the thumbnail gallery to the same
                    // position.
                    mainGallery.setSelection(position);
                    updateSelectedThumbnail(view,position);
                }
            });
            
            thumbnailGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                    // Auto scrolling thumbnail gallery.
                    if (null != view) {
                        // A selection not driven by the main gallery at a position other than the
                        // last highlighted one (e.g. from scrolling the strip) only clears that
                        // view's background. Otherwise the view becomes the highlighted thumbnail.
                        if (position != mLastClickedThumbnailPosition && !mRespectThumbnailSelection) {
                            view.setBackgroundResource(0);
                        } else {
                            updateSelectedThumbnail(view, position);
                        }
                        mRespectThumbnailSelection = false;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    //Not used
                }
            });
            
            //Keep thumbnail gallery in sync with the main gallery
            mainGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    //Let the thumbnail gallery highlight the thumbnail for this position
                    mRespectThumbnailSelection = true;
                    // Keeps the strip at the same index as the photo shown in the main gallery.
                    thumbnailGallery.setSelection(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    //Not used
                }
            });
            
        }
        
        // Set the starting photo index
        if (mStartingPhotoIndex != 0) {
            // Only a nonzero index is applied, to both galleries when present.
            mainGallery.setSelection(mStartingPhotoIndex);
            if (thumbnailGallery != null) {
                thumbnailGallery.setSelection(mStartingPhotoIndex);
            }
            mStartingPhotoIndex = 0;
        }
    }

    /**
     * Clears the previous highlight before setting the new one, so at most one thumbnail view
     * carries the highlight background.
     */
    private void updateSelectedThumbnail(View view, int position) {
        // We have already selected an item, need to clear last selection and set
        // new background
        if (mLastItemSelected != null) {
            mLastItemSelected.setBackgroundResource(0);
        }
        
        // Highlight the selected thumbnail
        view.setBackgroundResource(R.drawable.homephotos_thumbnail_background);
        mLastItemSelected = view;
        
        mLastClickedThumbnailPosition = position;
    }
    
    //------------------------------------------------------------------
    // Implementation of GetHomesListener
    //------------------------------------------------------------------

    @Override
    public void onGetHomesStart() {
        // The same progress-bar handling as the photo-URL download start.
        mMainGalleryProgressBar.setVisibility(View.VISIBLE);
        if (mThumbnailGalleryProgressBar != null) {
            mThumbnailGalleryProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetHomesEnd(HomeInfoContainer homes, Integer[] zpidList, Object data) {
        // The progress bars are hidden on every outcome, before the error checks.
        mMainGalleryProgressBar.setVisibility(View.INVISIBLE);
        if (mThumbnailGalleryProgressBar != null) {
            mThumbnailGalleryProgressBar.setVisibility(View.INVISIBLE);
        }
    
        // A null container means the fetch failed; a container without this zpid leads to the
        // not-found alert.
        if (homes == null) {
            ZillowApplication.displayAlertDialog(this, R.string.homes_update_error_title, R.string.homes_update_error_message);
        }
        else {
            HomeInfo home = homes.getHome(mZpid);
    
            if (home == null) {
                ZillowApplication.displayAlertDialog(this, R.string.home_not_found_error_title, R.string.home_not_found_error_message);
            }
            else {
                // Storing mHome here is what lets the menu's details action work after a fetched
                // load.
                mHome = new HomeFormat(this, home);
    
                // Get the photo URLs
                String[] photoUrls = mHome.getPhotoUrls(this, null, true);
                
                if (photoUrls != null) {
                    createPhotoGallery(photoUrls);
                }
                        
                setPhotosTitle(mHome);                
            }
        }
    }
    
    //------------------------------------------------------------------
    // Utility Methods
    //------------------------------------------------------------------

    protected void setPhotosTitle(HomeFormat home) {
        // A null home leaves the current title unchanged.
        if (home != null) {
            setTitle(home.getAddress());
        }
    }
}

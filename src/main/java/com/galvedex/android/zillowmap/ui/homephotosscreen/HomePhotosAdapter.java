package com.galvedex.android.zillowmap.ui.homephotosscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.ImageDownloadTask;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.ZLog;

/**
 * Gallery adapter that keeps each photo's layout while its image downloads, so the download
 * callback can fill it in.
 */
public class HomePhotosAdapter
    extends BaseAdapter
    implements ImageDownloadTask.ImageDownloadListener {

    /** The context that owns this */
    protected Activity mActivity;
    
    /** The photo URLs */
    protected String[] mPhotoUrls;
    
    /** Associated views (inflated photo list layouts) */
    protected View[] mPhotoLayouts;
    
    /** The home for this photo gallery */
    protected HomeFormat mHome;
    
    /** The image dimensions */
    protected int mPhotoWidth = -1;
    /**
     * -1 equals MATCH_PARENT when used as a LayoutParams size, which the default constructor
     * passes for both.
     */
    protected int mPhotoHeight = -1;

    /** Show photo count */
    protected boolean mShowPhotoCount;
    
    /** Number of images to preload */
    public static final int MAX_PHOTOS_TO_PRELOAD = 3;
        
    public HomePhotosAdapter(Activity activity, HomeFormat home, int width, int height, String[] photoUrls, boolean showPhotoCount) {
        mActivity = activity;
        mHome = home;
        mPhotoWidth = width;
        mPhotoHeight = height;
        mPhotoUrls = photoUrls;
        // photoUrls must be non-null; its length fixes the adapter's count and the layout cache
        // size.
        mPhotoLayouts = new View[mPhotoUrls.length];
        mShowPhotoCount = showPhotoCount;
    }
    
    public HomePhotosAdapter(Activity activity, HomeFormat home, String photoUrls[]) {
       this(activity, home, -1, -1, photoUrls, true);
    }
    
    public void setPhotoWidth(int width) {
        mPhotoWidth = width;
    }
    
    public void setPhotoHeight(int height) {
        mPhotoHeight = height;
    }
    
    public int getCount() {
        return mPhotoUrls.length;
    }

    public Object getItem(int position) {
        return mPhotoUrls[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View photoLayout;

        // A held layout for this position is returned in preference to convertView so a pending
        // download still finds the view it will update.
        if (mPhotoLayouts[position] != null) {
            ZLog.info("Using existing photo layout for position=" + position);
            
            // Reuse existing photo Layout
            photoLayout = mPhotoLayouts[position];
        }
        else {
            if (convertView != null) {
                ZLog.info("Recycling existing photo view for position=" + position);
                
                // Recycle old photo Layout
                photoLayout = convertView;
            }
            else {  
                ZLog.info("Creating new photo view for position=" + position);
                
                photoLayout = mActivity.getLayoutInflater().inflate(R.layout.homephoto, null);
            }
        }
        
        ImageView imageView = (ImageView)photoLayout.findViewById(R.id.photo_image);
        TextView photoCount = (TextView)photoLayout.findViewById(R.id.photo_count);
        ProgressBar progressBar = (ProgressBar)photoLayout.findViewById(R.id.photo_progress_bar);

        //Update photo layout parameters with desired width, height
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(mPhotoWidth, mPhotoHeight));
        
        // Get the photo
        ZillowApplication zillowApp = (ZillowApplication)mActivity.getApplication();
        // Returns the bitmap if cached, otherwise null, and the listener is called later with the
        // position as its data.
        Bitmap photo = zillowApp.downloadImage(mPhotoUrls[position], mHome.getZpid(), position, this);

        //Show photo count if desired
        if (mShowPhotoCount) {
            //Update photo count and display text
            photoCount.setVisibility(View.VISIBLE);
            String photoCountFormat = mActivity.getString(R.string.home_photos_photo_count);
            // Position is zero-based, so the first photo of 12 shows as 1 of 12.
            String photoCountString = String.format(photoCountFormat, position + 1, mPhotoUrls.length);
            photoCount.setText(photoCountString);
        } else {
            //Update photo count so that is it not visible
            photoCount.setVisibility(View.GONE);
        }
        
        if (photo != null) {
            ZLog.info("Displaying photo for position=" + position);
            
            // Photo exists in cache
            imageView.setImageBitmap(photo);
            imageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            
            // Don't keep around old layouts whose photos are displayed
            mPhotoLayouts[position] = null;
        }
        else {
            ZLog.info("Downloading photo for position=" + position);
            
            // Photo needs to be downloaded
            imageView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            
            // Keep around photo layout
            mPhotoLayouts[position] = photoLayout;
        }

        // Download "x" images just to the right of the image
        final int startIndex = position + 1;
        // Preloads at most MAX_PHOTOS_TO_PRELOAD - 1 photos after this one: at position 4 of 10
        // that is indices 5 and 6; near the end it stops at the last index.
        final int endIndex = Math.min(mPhotoUrls.length, position + MAX_PHOTOS_TO_PRELOAD);
        for (int i=startIndex; i<endIndex; i++) {
            zillowApp.downloadImage(mPhotoUrls[i], mHome.getZpid(), i, this);
        }
        
        return photoLayout;
    }
    
    //------------------------------------------------------------------
    // Implementation of ImageDownloadTask.ImageDownloadListener
    //------------------------------------------------------------------

    public void onImageDownloadStart() {
    }

    public void onImageDownloadEnd(Bitmap imageBitmap, String imageUrl, int zpid, Object data) {
        ZLog.info("Download complete for zpid=" + zpid + ", extra=" + data);
        ZLog.info("imageBitmap=" + imageBitmap + ", imageUrl=" + imageUrl);
        
        // Set the bitmap on its associated photo layout, but only if the home
        // is the same
        if (zpid == mHome.getZpid() && data != null) {
            // The data is the position passed to downloadImage, so it is cast back to an Integer
            // index.
            Integer index = (Integer)data;
            
            // Guards against indexes outside this adapter's photo list.
            if (index < mPhotoLayouts.length) {
                View photoLayout = mPhotoLayouts[index];
                
                // Photo Layout is not null if we had tried to download the photo previously
                if (photoLayout != null) {
                    ImageView imageView = (ImageView)photoLayout.findViewById(R.id.photo_image);
                    ProgressBar progressBar = (ProgressBar)photoLayout.findViewById(R.id.photo_progress_bar);
                    
                    // Just in case that photo download failed
                    Bitmap b = imageBitmap;
                    
                    // A failed download shows the not-found image instead of leaving the spinner
                    // running.
                    if (b == null) {
                        b = HomeFormat.getBubblePhotoNotFound();
                    }
                    
                    if (imageView != null && progressBar != null) {
                        imageView.setImageBitmap(b);
                        imageView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                    
                    // No longer need to keep around
                    mPhotoLayouts[index] = null;
                }
            }
        }
    }
}

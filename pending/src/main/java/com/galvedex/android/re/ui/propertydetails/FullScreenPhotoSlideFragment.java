/*
 * Shows one photo full screen in a zoomable PhotoView, with a position counter, using the URL,
 * index and total that createInstance puts into the arguments. On devices where head tracking is
 * available, each tracking event while the image is zoomed is turned into a point on the view, and
 * the image is re-scaled at its current scale around that point, which pans it as the head moves.
 * The listener is created in onCreateView, registered in onResume and unregistered in onPause.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amazon.headtracking.HeadTrackingEvent;
import com.amazon.headtracking.HeadTrackingListener;
import com.amazon.headtracking.HeadTrackingManager;
import com.galvedex.android.maps.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowImageRequest;
import com.galvedex.android.ui.controls.PhotoCount;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.MathUtil;

import uk.co.senab.photoview.PhotoView;

public class FullScreenPhotoSlideFragment extends Fragment {
    private ZillowBaseApplication mAppContext = ZillowBaseApplication.getInstance();
    private PhotoView mImageView;
    /**
     * Stays null unless head tracking is available, and the lifecycle methods check it before
     * registering.
     */
    private HeadTrackingManager mHeadTrackingManager;
    private HeadTrackingListener mHeadTrackingListener;

    /**
     * The bundle keys must match the ones read in onCreateView; index and totalImages go to the
     * PhotoCount unchanged, so the caller decides whether the index is 1-based.
     */
    public static FullScreenPhotoSlideFragment createInstance(String imageURL, int index, int totalImages) {
        Bundle bundle = new Bundle();
        bundle.putString("key_image_url", imageURL);
        bundle.putInt("key_photo_index", index);
        bundle.putInt("key_max_photo", totalImages);

        FullScreenPhotoSlideFragment userFragmentObj = new FullScreenPhotoSlideFragment();
        userFragmentObj.setArguments(bundle);

        return userFragmentObj;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FrameLayout layout = (FrameLayout)inflater.inflate(R.layout.full_photo_slide, container, false);
        mImageView = (PhotoView) layout.findViewById(R.id.zoom_image_view);

        // Without head tracking, both head-tracking fields stay null and the image only responds
        // to touch.
        if (AndroidCompatibility.isAmazonHeadTrackingAvailable()) {
            mHeadTrackingManager = HeadTrackingManager.createInstance(getActivity());
            mHeadTrackingListener = new HeadTrackingListener() {
                @Override
                public void onHeadTrackingEvent(HeadTrackingEvent headTrackingEvent) {
                    //Make sure the photoview is accessible before trying to use it.
                    if (null != mImageView) {
                        //Make sure the user is still tracking
                        if (headTrackingEvent.isTracking) {
                            //Make sure we are not scaled to the point that pan does nothing. At normal
                            //scale we can safely skip this check.
                            if (!MathUtil.floatEquals(mImageView.getScale(), 1.0f, 0.001f)) {
                                //convert event coordinates to screen coordinates
                                PointF screenCoords = getScreenCoordinatesFromHead(headTrackingEvent);

                                //keep the current scale, capped at the maximum scale
                                float newScale = mImageView.getScale();

                                // Ensures the scale handed to setScale never exceeds the view's
                                // maximum, even if the current scale has gone past it.
                                if (newScale > mImageView.getMaximumScale()) {
                                    newScale = mImageView.getMaximumScale();
                                }

                                // The scale is unchanged, so only the focal point moves, and the
                                // final false turns off animation so rapid events don't queue up
                                // transitions.
                                mImageView.setScale(newScale, screenCoords.x, screenCoords.y, false);
                            }
                        }
                    }
                }
            };
        }

        Bundle args = getArguments();
        String currImageUrl = args.getString("key_image_url");

        // The request targets mImageView directly, so the bitmap is set on the view when the
        // application finishes the download.
        ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                .loadUrl(currImageUrl)
                .into(mImageView)
                .build();
        ZillowBaseApplication.getInstance().downloadImage(imageRequest);

        PhotoCount photoCount = (PhotoCount)layout.findViewById(R.id.position);
        int index = args.getInt("key_photo_index");
        int total = args.getInt("key_max_photo");
        photoCount.setCounts(index, total);

        return layout;
    }

    /**
     * Example: a 1000 by 800 view gives halves of 500 and 400; a head at x 50, y 20, z 500 gives
     * (-50, 16) from the center, which becomes (450, 416) after the offset. Odd sizes lose a pixel
     * to integer division, so 1001 gives a half of 500.
     */
    private PointF getScreenCoordinatesFromHead(HeadTrackingEvent event) {
        int imageWidth = mImageView.getWidth();
        int halfWidth = imageWidth / 2;

        int imageHeight = mImageView.getHeight();
        int halfHeight = imageHeight / 2;

        //Project the head position onto the image, relative to its center
        float param1 = 0 - (halfWidth * event.x_mm) / (float) event.z_mm;
        // Only x is negated, so horizontal head movement maps to the opposite side of the image,
        // while vertical movement keeps its sign.
        float param2 = (halfHeight * event.y_mm) / (float) event.z_mm;
        PointF coords = new PointF(param1, param2);

        //At this point the origin is the center of the image. We need to offset it to the upper left
        coords.offset(halfWidth, halfHeight);
        return coords;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps events flowing only while the
        // fragment is resumed.
        if (mHeadTrackingManager != null) {
            mHeadTrackingManager.registerListener(mHeadTrackingListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHeadTrackingManager != null) {
            mHeadTrackingManager.unregisterListener(mHeadTrackingListener);
        }
    }
}

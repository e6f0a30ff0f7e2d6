/*
 * Shows one photo in a zoomable PhotoView page of the carousel. createInstance packs the URL and
 * flags into the fragment arguments, and onCreateView reads them back, switches to full-screen
 * styling when asked and starts the download through Coil or through the image loader from
 * UIRealEstateInjectors. Taps on the photo go to the host activity, which onAttach requires to
 * implement FullScreenPhotoListener. onDetach drops that reference again, so the callback exists
 * only while the fragment is attached.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.maps.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.extensions.ContextExtensionsKt;
import com.galvedex.android.util.App;

import java.util.HashMap;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class FullScreenPhotoCarouselFragment extends Fragment {

    private PhotoView mImageView;
    /**
     * Host callback set in onAttach and cleared in onDetach, so it is null whenever no host is
     * attached.
     */
    private FullScreenPhotoListener mFullScreenPhotoListener;

    public interface FullScreenPhotoListener {
        void onFullScreenClick();
    }

    /**
     * Values travel in the argument Bundle rather than in fields, so the platform can restore them
     * when it recreates the fragment; the key strings here must match the ones read back in
     * onCreateView.
     */
    public static FullScreenPhotoCarouselFragment createInstance(String imageUrl, int position, int totalItems, boolean fullScreen, boolean useCoil) {
        Bundle bundle = new Bundle();
        bundle.putString("key_image_url", imageUrl);
        bundle.putInt("key_photo_index", position);
        bundle.putInt("key_max_photo", totalItems);
        bundle.putBoolean("key_full_screen", fullScreen);
        bundle.putBoolean("key_use_coil", useCoil);
        FullScreenPhotoCarouselFragment fragment = new FullScreenPhotoCarouselFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Taken before inflation, so the LoadTime logged after a Coil success covers inflation
        // plus download; for example, a start at 1000 ms and a success at 1350 ms log 350.
        long initialLoadTime = System.currentTimeMillis();
        View view = inflater.inflate(R.layout.full_photo_slide, container, false);
        mImageView = (PhotoView) view.findViewById(R.id.zoom_image_view);
        BaseBundle bundle = getArguments();
        String imageUrl = bundle.getString("key_image_url");
        boolean fullScreen = bundle.getBoolean("key_full_screen");
        boolean useCoil = bundle.getBoolean("key_use_coil");
        // Full-screen mode crops the photo to fill the view and shows both arrow images; otherwise
        // the layout's own scale type and arrow visibility stay as inflated.
        if (fullScreen) {
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageView leftArrow = (ImageView) view.findViewById(R.id.left_arrow);
            ImageView rightArrow = (ImageView) view.findViewById(R.id.right_arrow);
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
        }

        // mImageView is already assigned at this point, which both download paths need because
        // they write the result straight into it.
        downloadImage(imageUrl, useCoil, initialLoadTime);

        mImageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                // The null check keeps a tap from failing while no host is attached, since
                // onDetach clears the listener.
                if (mFullScreenPhotoListener != null) {
                    mFullScreenPhotoListener.onFullScreenClick();
                }
            }

            public void onOutsidePhotoTap() {
                // nothing required
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The context is resolved to its FragmentActivity, and that activity must implement
            // FullScreenPhotoListener; a failed cast is rethrown with a message that names the
            // context.
            mFullScreenPhotoListener = (FullScreenPhotoListener) ContextExtensionsKt.toFragmentActivity(context);
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FullScreenPhotoListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The Activity overload makes the same demand and assigns the same field, so either
            // attach path leaves the listener set.
            mFullScreenPhotoListener = (FullScreenPhotoListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement FullScreenPhotoListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the field stops the fragment from holding a detached activity and turns later
        // taps into no-ops.
        mFullScreenPhotoListener = null;
    }

    private void downloadImage(String imageUrl, boolean useCoil, long initialLoadTime) {
        // Both paths build their requests from the application-wide context held by App rather
        // than from the fragment.
        Application application = App.application;
        if (useCoil) {
            ImageRequest imageRequest = new ImageRequest.Builder(application)
                    .data(imageUrl)
                    .target(mImageView)
                    .listener(new ImageRequest.Listener() {
                        // Only the Coil path reports telemetry: the two flags are fixed at true
                        // and false, and LoadTime is the number of milliseconds since
                        // initialLoadTime.
                        @Override
                        public void onSuccess(ImageRequest request, SuccessResult result) {
                            HashMap<String, Object> dataMap = new HashMap<>();
                            dataMap.put("IsImageMls", true);
                            dataMap.put("IsLoadEventFromToggle", false);
                            dataMap.put("LoadTime", System.currentTimeMillis() - initialLoadTime );
                            ZGTelemetry.INSTANCE.logEvent("HdpMediaGalleryMilestone.imageLoaded", dataMap);
                        }
                    }).build();

            // enqueue returns at once; the image lands in mImageView and onSuccess runs once the
            // load completes.
            ImageLoader imageLoader = Coil.imageLoader(application);
            imageLoader.enqueue(imageRequest);
        } else {
            ZillowImageRequest zillowImageRequest = new ZillowImageRequest.Builder()
                    .loadUrl(imageUrl)
                    .into(mImageView)
                    .build();

            // The other path hands the request to the injected loader, with no success callback
            // and no timing event.
            UIRealEstateInjectors.get(application).zillowImageLoader().downloadImage(zillowImageRequest);
        }
    }
}

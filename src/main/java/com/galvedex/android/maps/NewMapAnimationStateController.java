package com.galvedex.android.maps;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.galvedex.android.util.ZGeoPoint;

/**
 * MapAnimationStateController for a NewBaseMapFragment's map: remembers the map center before the
 * first pan so unPan can return to it; repeated pans keep the first saved center.
 */
public class NewMapAnimationStateController {
    @NonNull private final NewBaseMapInterface mMapView;
    private boolean mIsPanned = false;
    private boolean mIsPanning = false;
    private ZGeoPoint mOriginalCenter;
    private boolean mShouldUnPan;

    public NewMapAnimationStateController(@NonNull final NewBaseMapInterface mapView) {
        mMapView = mapView;
    }

    public void panTo(@NonNull final ZGeoPoint desiredMapCenter) {
        // don't pan while a pan is in process
        if (mIsPanning) {
            return;
        }

        mShouldUnPan = true;

        // Only the first pan saves the center, so chained pans still unpan to the original spot.
        if (!mIsPanned) {
            mIsPanned = true;
            mOriginalCenter = mMapView.getMapCenterLocation();
        }

        mIsPanning = true;

        mMapView.setMapCenterLocation(desiredMapCenter, true, new Runnable() {
            @Override
            public void run() {
                // Short delay after the animation before the pan counts as finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsPanning = false;
                    }
                }, 100);
            }
        });
    }

    /**
     * Ignored while an animation runs; mShouldUnPan stays set so a caller can retry.
     */
    public void unPan() {
        if (mIsPanning) {
            return;
        }

        mShouldUnPan = false;

        // Nothing saved to return to, so just reset the state.
        if (!mIsPanned || mOriginalCenter == null) {
            clear();
            return;
        }

        mIsPanning = true;

        // The state is reset only after the return animation plus a 100 ms delay, which keeps new
        // pans blocked until then.
        mMapView.setMapCenterLocation(mOriginalCenter, true, () ->
            new Handler().postDelayed(this::clear, 100));
    }

    /**
     * Marks the pan animation as completed.
     */
    public void markPanningForVisibilityCompleted() {
        this.mIsPanning = false;
    }

    public boolean isPanningForVisibility() {
        return mIsPanning;
    }

    /**
     * Also ends any in-progress flag, so a pending delayed callback only rewrites the same values.
     */
    public void clear() {
        mIsPanning = false;
        mIsPanned = false;
        mOriginalCenter = null;
    }

    public boolean shouldUnpanMap() {
        return mShouldUnPan;
    }
}

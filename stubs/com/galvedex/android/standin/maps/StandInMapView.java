// Stands in for the map view of the Google Maps module of Play services (see StandInMaps): a plain
// view that shows each marker as an image at its place, follows drags and reports taps.
package com.galvedex.android.standin.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;

/**
 * The map view delegate that MapView drives: its view, its map and the lifecycle.
 */
final class StandInMapView implements IMapViewDelegate {

    private final MapLayout view;
    private final StandInGoogleMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());

    StandInMapView(Context context, GoogleMapOptions options) {
        view = new MapLayout(context);
        map = new StandInGoogleMap(view, options);
    }

    @Override public IObjectWrapper getView() { return ObjectWrapper.wrap(view); }

    @Override public IGoogleMapDelegate getMap() { return map; }

    /** As the module does, the map is handed over once the main thread gets to it. */
    @Override public void getMapAsync(com.google.android.gms.maps.internal.zzat callback) {
        handler.post(() -> {
            try {
                callback.zzb(map);
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override public void onCreate(Bundle savedInstanceState) { map.onCreate(savedInstanceState); }
    @Override public void onDestroy() { handler.removeCallbacksAndMessages(null); }
    @Override public void onEnterAmbient(Bundle bundle) { }
    @Override public void onExitAmbient() { }
    @Override public void onLowMemory() { }
    @Override public void onPause() { }
    @Override public void onResume() { }
    @Override public void onSaveInstanceState(Bundle outState) { map.onSaveInstanceState(outState); }
    @Override public void onStart() { }
    @Override public void onStop() { }
    @Override public IBinder asBinder() { return null; }

    /** The view: markers are its children; a drag scrolls the camera and a tap goes to the map. */
    final class MapLayout extends FrameLayout {
        private final int touchSlop;
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        MapLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setClipChildren(true);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            post(map::layoutMarkers);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                        dragging = true;
                        map.gestureStarted();
                    }
                    if (dragging) {
                        map.dragBy(lastX - event.getX(), lastY - event.getY());
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        map.gestureEnded();
                    } else {
                        map.tap(event.getX(), event.getY());
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}

// Stand-in for Google Maps v1 (com.google.android.maps, not served): something drawn on a MapView that may take taps.
package com.google.android.maps;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

public abstract class Overlay {
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }

    public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
        draw(canvas, mapView, shadow);
        return false;
    }

    public boolean onTap(GeoPoint p, MapView mapView) {
        return false;
    }

    public boolean onTouchEvent(MotionEvent e, MapView mapView) {
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event, MapView mapView) {
        return false;
    }
}

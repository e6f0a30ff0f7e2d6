// Stand-in for Amazon Maps v1 (com.amazon.geo.maps, not served by any registry): a plain map view that keeps its center, zoom,
// satellite mode and overlays, draws nothing of a map, and gives a tap to its overlays at the tapped point.
package com.amazon.geo.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the center, a zoom clamped to 1..21 and the overlays, and maps pixels to points linearly
 * around the center at 360e6/(256·2^zoom) microdegrees per pixel (703125 at zoom 1), using 320×480
 * until the view has a size. A drag shifts the center by the finger's movement, and a lift gives
 * the point under it to the overlays, last added first, until one returns true; each frame draws a
 * copy of the overlay list.
 */
public class MapView extends ViewGroup {
    static final int MAX_ZOOM = 21;
    private static final int DEFAULT_WIDTH = 320, DEFAULT_HEIGHT = 480;

    private final List<Overlay> mOverlays = new ArrayList<>();
    private final MapController mController = new MapController(this);
    private GeoPoint mCenter = new GeoPoint(0, 0);
    private int mZoom = 1;
    private boolean mSatellite;
    private float mDownX, mDownY;

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, String apiKey) {
        this(context, null, 0);
    }

    public MapController getController() { return mController; }

    public final List<Overlay> getOverlays() { return mOverlays; }

    public GeoPoint getMapCenter() { return mCenter; }

    public int getZoomLevel() { return mZoom; }

    public boolean isSatellite() { return mSatellite; }

    public void setSatellite(boolean on) { mSatellite = on; }

    public Projection getProjection() {
        return new Projection() {
            @Override
            public GeoPoint fromPixels(int x, int y) {
                double perPixel = microdegreesPerPixel(mZoom);
                return new GeoPoint((int) (mCenter.getLatitudeE6() - (y - height() / 2.0) * perPixel),
                        (int) (mCenter.getLongitudeE6() + (x - width() / 2.0) * perPixel));
            }

            @Override
            public Point toPixels(GeoPoint in, Point out) {
                double perPixel = microdegreesPerPixel(mZoom);
                Point p = out != null ? out : new Point();
                p.x = (int) Math.round(width() / 2.0 + (in.getLongitudeE6() - mCenter.getLongitudeE6()) / perPixel);
                p.y = (int) Math.round(height() / 2.0 - (in.getLatitudeE6() - mCenter.getLatitudeE6()) / perPixel);
                return p;
            }
        };
    }

    /** A move is drawn in the next frame, whose computeScroll tells subclasses of it. */
    void moveTo(GeoPoint center, int zoom) {
        mCenter = center;
        mZoom = Math.max(1, Math.min(MAX_ZOOM, zoom));
        post(this::computeScroll);
    }

    int latitudeSpanAt(int zoom) { return (int) (height() * microdegreesPerPixel(zoom)); }

    int longitudeSpanAt(int zoom) { return (int) (width() * microdegreesPerPixel(zoom)); }

    private static double microdegreesPerPixel(int zoom) {
        return 360e6 / (256.0 * (1 << zoom));
    }

    private int width() { return getWidth() > 0 ? getWidth() : DEFAULT_WIDTH; }

    private int height() { return getHeight() > 0 ? getHeight() : DEFAULT_HEIGHT; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            GeoPoint at = getProjection().fromPixels((int) event.getX(), (int) event.getY());
            for (int i = mOverlays.size() - 1; i >= 0; i--) {
                if (mOverlays.get(i).onTap(at, this)) {
                    break;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            double perPixel = microdegreesPerPixel(mZoom);
            mCenter = new GeoPoint((int) (mCenter.getLatitudeE6() + (event.getY() - mDownY) * perPixel),
                    (int) (mCenter.getLongitudeE6() - (event.getX() - mDownX) * perPixel));
            mDownX = event.getX();
            mDownY = event.getY();
            post(this::computeScroll);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Overlay overlay : new ArrayList<>(mOverlays)) {
            overlay.draw(canvas, this, false, getDrawingTime());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}

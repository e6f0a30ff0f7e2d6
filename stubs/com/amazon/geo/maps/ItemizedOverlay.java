// Stand-in for Amazon Maps v1 (com.amazon.geo.maps, not served by any registry): an overlay of items, of which one may have the
// focus, drawn as their markers; a tap on the map gives the focus to the item nearest the tap within its marker's reach.
package com.amazon.geo.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    public interface OnFocusChangeListener {
        void onFocusChanged(ItemizedOverlay overlay, OverlayItem newFocus);
    }

    private final Drawable mDefaultMarker;
    private final List<Item> mItems = new ArrayList<>();
    private Item mFocus;
    private OnFocusChangeListener mListener;

    public ItemizedOverlay(Drawable defaultMarker) {
        mDefaultMarker = defaultMarker;
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    protected final void populate() {
        mItems.clear();
        for (int i = 0; i < size(); i++) {
            mItems.add(createItem(i));
        }
        mFocus = null;
    }

    public final Item getItem(int position) {
        return mItems.get(position);
    }

    public Item getFocus() {
        return mFocus;
    }

    public void setFocus(Item item) {
        if (item == mFocus) {
            return;
        }
        mFocus = item;
        if (mListener != null) {
            mListener.onFocusChanged(this, item);
        }
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        mListener = listener;
    }

    protected boolean onTap(int index) {
        setFocus(mItems.get(index));
        return true;
    }

    /**
     * This stub counts an item as hit when the tap lies within a square around its point, as wide
     * each way as the marker's larger side and at least 10 pixels, and takes the nearest; the
     * library asks hitTest about the marker's bounds.
     */
    @Override
    public boolean onTap(GeoPoint p, MapView mapView) {
        Point tap = mapView.getProjection().toPixels(p, null);
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < mItems.size(); i++) {
            Item item = mItems.get(i);
            Point at = mapView.getProjection().toPixels(item.getPoint(), null);
            Drawable marker = item.getMarker(0) != null ? item.getMarker(0) : mDefaultMarker;
            Rect bounds = marker != null ? marker.getBounds() : new Rect(-10, -10, 10, 10);
            int reach = Math.max(10, Math.max(bounds.width(), bounds.height()));
            long dx = tap.x - at.x, dy = tap.y - at.y;
            if (Math.abs(dx) <= reach && Math.abs(dy) <= reach && dx * dx + dy * dy < bestDistance) {
                best = i;
                bestDistance = dx * dx + dy * dy;
            }
        }
        return best >= 0 && onTap(best);
    }

    /**
     * The shadow flag is ignored here, so markers are drawn on every call; the library draws
     * shadows when it is true.
     */
    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        for (Item item : mItems) {
            Drawable marker = item.getMarker(item == mFocus ? 4 : 0);
            marker = marker != null ? marker : mDefaultMarker;
            if (marker != null) {
                Point at = mapView.getProjection().toPixels(item.getPoint(), null);
                canvas.save();
                canvas.translate(at.x, at.y);
                marker.draw(canvas);
                canvas.restore();
            }
        }
    }

    protected static Drawable boundCenter(Drawable balloon) {
        balloon.setBounds(-balloon.getIntrinsicWidth() / 2, -balloon.getIntrinsicHeight() / 2,
                balloon.getIntrinsicWidth() - balloon.getIntrinsicWidth() / 2, balloon.getIntrinsicHeight() - balloon.getIntrinsicHeight() / 2);
        return balloon;
    }
}

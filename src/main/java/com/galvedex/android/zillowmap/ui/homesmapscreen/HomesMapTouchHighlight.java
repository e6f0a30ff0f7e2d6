/*
 * Draws a red-outlined circle with a dark outer blur in a popup centred on a touched map point.
 * The constructor converts the dp sizes to pixels before creating the drawing view, because the
 * inner CircleHighlight reads those pixel fields. show turns the touch point into an offset from
 * the map area's centre, correcting for the top bars and the ad, and hides any circle already
 * shown so the new position applies.
 */
package com.galvedex.android.zillowmap.ui.homesmapscreen;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.util.DisplayUtilities;
import com.galvedex.android.zillowmap.util.compatibility.ActivityHelper;

/**
 * A class for performing highlighting in homes map.
 *
 */
public class HomesMapTouchHighlight {

    /**
     * Outline width and circle diameter in dp, converted to pixels per display density in the
     * constructor.
     */
    public static final int BORDER_WIDTH_MDPI = 2;
    public static final int CIRCLE_DIAMETER_MDPI = 50;
    public static final int BORDER_COLOR = Color.RED;

    protected int mBorderWidth = 0;
    protected int mCircleDiameter = 0;
    protected int mCircleRadius = 0;
    protected int mPopupSize = 0;

    protected ActivityHelper mActivityHelper;
    protected PopupWindow mPopupWindow;

    public HomesMapTouchHighlight(Context context, ActivityHelper activityHelper) {
        mActivityHelper = activityHelper;

        // The fields start at zero, so this runs for each new instance. Example: if 50 dp converts
        // to 100 px, the radius is 50 and the popup is a 200 px square.
        if (mBorderWidth == 0 && mCircleDiameter == 0) {
            mBorderWidth = DisplayUtilities.dipsToPixels(context, BORDER_WIDTH_MDPI);
            mCircleDiameter = DisplayUtilities.dipsToPixels(context, CIRCLE_DIAMETER_MDPI);
            mCircleRadius = mCircleDiameter / 2;
            // The popup is twice the diameter so the outer blur, which reaches one radius past the
            // circle's edge, still fits.
            mPopupSize = mCircleDiameter * 2;
        }

        // Must come after the size fields are set, since the view's paints copy them when it is
        // constructed.
        CircleHighlight circle = new CircleHighlight(context);
        mPopupWindow = new PopupWindow(circle, mPopupSize, mPopupSize);

        // Specify an animation style for the popup window
        int DialogAnimation = android.R.style.Animation_Dialog;
        mPopupWindow.setAnimationStyle(DialogAnimation);
    }

    public int getDiameter() {
        return mCircleDiameter;
    }

    public int getRadius() {
        return mCircleRadius;
    }

    public void show(HomesMapView homesMapView, View homesMapAndAdView, Point touchScreenCoords) {
        if (isShowing()) {
            hide();
        }

        int mapWidth = homesMapView.getWidth();
        int mapHeight = homesMapView.getHeight();

        Rect r = new Rect();
        homesMapView.getWindowVisibleDisplayFrame(r);
        int topPadding = mActivityHelper.getActionBarHeight();
        if (topPadding == 0) {
            topPadding = r.top;
        }
        int rightPadding = r.right - mapWidth;
        View cd = homesMapAndAdView.findViewById(R.id.homesmap_toolbar);
        int cdHeight = (cd.isShown() ? cd.getHeight() : 0);

        View adView = homesMapAndAdView.findViewById(R.id.ad_animator);
        int adHeight = (adView.isShown() ? adView.getHeight() : 0);

        int gravity;
        int x, y;

        // CENTER gravity makes the x and y offsets relative to the centre of the window.
        gravity = Gravity.CENTER | Gravity.CLIP_HORIZONTAL | Gravity.CLIP_VERTICAL;

        int centerX = (mapWidth + rightPadding) / 2;
        int centerY = mapHeight / 2;

        // Example: map width 1000 and rightPadding 200 give a centre of 600, so a touch at x = 700
        // yields x = 100.
        x = touchScreenCoords.x - centerX;
        y = touchScreenCoords.y - centerY;

        // Halved because the map area's centre shifts by half of the top bars minus the ad.
        // Example: bars of 150 and an ad of 50 add 50.
        y += (topPadding + cdHeight - adHeight) / 2; // Add in title or action bar height, less the ad height

        mPopupWindow.showAtLocation(homesMapView, gravity, x, y);
    }

    public void hide() {
        mPopupWindow.dismiss();
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }


    /**
     * A class to actually draw our little circle.
     */
    public class CircleHighlight extends View {

        private Paint mOutlinePaint = new Paint();
        private Paint mBlurPaint;

        public CircleHighlight(Context context) {
            super(context);

            mOutlinePaint.setStyle(Paint.Style.STROKE);
            mOutlinePaint.setColor(BORDER_COLOR);
            mOutlinePaint.setStrokeWidth(mBorderWidth);

            mBlurPaint = new Paint();
            mBlurPaint.setColor(Color.BLACK);
            mBlurPaint.setMaskFilter(new BlurMaskFilter(mCircleRadius, BlurMaskFilter.Blur.OUTER));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The centre (diameter, diameter) is the middle of the popup square; the OUTER blur
            // paints only outside the circle's edge, and the outline is drawn on top of it.
            canvas.drawCircle(mCircleDiameter, mCircleDiameter, mCircleRadius, mBlurPaint);
            canvas.drawCircle(mCircleDiameter, mCircleDiameter, mCircleRadius, mOutlinePaint);
        }
    }
}

package com.galvedex.android.ui.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.galvedex.android.util.ZLog;

import java.util.Locale;

/**
 * A white view with a transparent circle cut out of its center.
 */
public class TransparentCircle extends View {
    private Bitmap mBitmap;
    private Canvas mCanvas;

    // Use an additional circle to achieve a border
    private Paint mEraserPaint;
    private Paint mBorderPaint;

    /**
     * A value of 0 means the radius is taken from the view size in onSizeChanged.
     */
    private int mRadius = 0;

    public TransparentCircle(Context context) {
        super(context);
        init();
    }

    public TransparentCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransparentCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * This only takes effect at the next size change, because the bitmap is built in
     * onSizeChanged.
     */
    public void setRadius(int radius) {
        mRadius = radius;
    }

    private void init() {
        mEraserPaint = new Paint();
        // CLEAR erases the pixels under the circle down to full transparency, which creates the
        // cut-out.
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mEraserPaint.setAntiAlias(true);

        // Border drawn around the transparent circle
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(getResources().getColor(R.color.grey_CCC));
    }

    /**
     * Called when the layout engine assigns the calculated size to this component.
     * Rebuilds the bitmap when the size has changed.
     *
     * @param w    calculated width
     * @param h    calculated height
     * @param oldw original width
     * @param oldh original height
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (ZLog.getLogging()) {
            ZLog.verbose(String.format(Locale.getDefault(), "setMapPreview: w=%d,h=%d,oldw=%d,oldh=%d,mRadius=%d", w, h, oldw, oldh, mRadius));
        }

        // The bitmap is rebuilt only on a real size change. A zero or negative size keeps any
        // previous bitmap.
        if (((w != oldw) || (h != oldh))) {
            // Only draw if we have real, changed dimensions
            if (w > 0 && h > 0) {
                mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                mCanvas = new Canvas(mBitmap);
                // If we need to, calculate the radius
                int radius = mRadius;
                // The automatic radius is half the shorter side, so the circle fits. A size of 300
                // by 200 gives a radius of 100.
                if (mRadius == 0) {
                    if (w > h) {
                        radius = h / 2;
                    } else {
                        radius = w / 2;
                    }
                }


                if (mBitmap != null) {
                    // Clears any existing bitmaps
                    mBitmap.eraseColor(getResources().getColor(R.color.transparent));

                    // Use the canvas to draw the transparent center
                    mCanvas.drawColor(getResources().getColor(R.color.white_permanent));
                    // The erased circle is drawn before the border so that the border stroke sits
                    // on top of the edge of the hole.
                    mCanvas.drawCircle(w / 2, h / 2, radius, mEraserPaint);
                    mCanvas.drawCircle(w / 2, h / 2, radius, mBorderPaint);
                }
            }
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Draws the bitmap that was constructed in onSizeChanged().
     *
     * @param canvas the Android rendering canvas object
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until onSizeChanged has created a bitmap.
        if (canvas != null && mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
            ZLog.verbose("setMapPreview: onDraw() called");
        } else if (ZLog.getLogging()) {
            if (canvas == null) {
                ZLog.verbose("setMapPreview: canvas is NULL");
            }

            if (mBitmap == null) {
                ZLog.verbose("setMapPreview: mBitmap is NULL");
            }
        }
        super.onDraw(canvas);
    }
}

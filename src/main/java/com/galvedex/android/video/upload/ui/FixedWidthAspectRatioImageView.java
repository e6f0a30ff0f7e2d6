package com.galvedex.android.video.upload.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** ImageView that keeps a fixed width-to-height aspect ratio when it is measured */
public class FixedWidthAspectRatioImageView extends ImageView {

    /**
     * Defaults to 16:9, so a 1600 px exact width gives a 900 px height.
     */
    private float mWidthToHeightAspectRatio = 16 / 9f;

    public FixedWidthAspectRatioImageView(Context context) {
        super(context);
    }

    public FixedWidthAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedWidthAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWidthToHeightAspectRatio(float widthToHeightAspectRatio) {

        // Only a changed ratio triggers requestLayout() and invalidate(); setting the same value
        // does nothing.
        if (mWidthToHeightAspectRatio != widthToHeightAspectRatio) {
            mWidthToHeightAspectRatio = widthToHeightAspectRatio;

            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // A ratio of zero keeps the sizes from the measure specs as given, which also avoids
        // dividing by zero.
        if (mWidthToHeightAspectRatio == 0) {
            // do nothing with the height since there is not enough information to make calculations
            // against
        } else {
            // Check against the width mode
            if (widthMode == MeasureSpec.EXACTLY) {
                // Set the height based on the width
                h = (int) ((1.0f * w) / mWidthToHeightAspectRatio);
            } else {
                // When the width is not exact and the height spec size is zero, the spec width is
                // kept unchanged.
                if (h != 0) {
                    w = (int) (h * mWidthToHeightAspectRatio);
                }
            }
        }

        // The measure-spec modes for height are not checked, so the result may exceed an AT_MOST
        // limit.
        setMeasuredDimension(w, h);
    }
}

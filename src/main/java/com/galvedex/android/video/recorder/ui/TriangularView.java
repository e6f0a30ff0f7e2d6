package com.galvedex.android.video.recorder.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galvedex.android.video.R;

/**
 * Android UI component to create Triangles pointing towards right.
 */
public class TriangularView extends View {

    //Paint to draw the background color with appropriate transparency on the Triangular shape.
    private Paint mPaint;

    //Path object to keep track of the lines attached to create the Triangular Shape.
    private Path mPath;

    /**
     * Draws a filled triangle with its base on the left edge and its tip at the middle of the
     * right edge.
     */
    public TriangularView(Context context) {
        super(context);
        init(context);
    }

    public TriangularView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TriangularView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Method to initialize all the objects
     * @param context
     */
    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.video_focus_transparent_black));

        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        int h2 = getHeight()/2;

        // mPath is set in init, so this only matters if it was cleared elsewhere.
        if (mPath == null) {
            mPath = new Path();
        }
        // The path is reset, so only the triangle for the current size is drawn on every draw.
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(width, h2);
        mPath.lineTo(0, height);
        mPath.lineTo(0, 0);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}

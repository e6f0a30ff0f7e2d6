/*
 * Draws a line chart of LineData points in a custom View. setData copies the sorted set into a
 * list, and each setter calls invalidate to trigger a redraw. onDraw scales x linearly from the
 * first point's x to the last one's, across the width left after the optional y labels. It scales
 * y from the highest value at the top to the lowest, leaving one text height at the bottom for the
 * first and last point labels.
 */
package com.galvedex.android.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * A line chart of {@link LineData} points over the view's width, from the lowest to the highest y,
 * with the first and last points' labels along the bottom and, when turned on, the y range at the
 * left.
 */
public class LineGraph extends View {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBackColor = Color.TRANSPARENT;
    private boolean mYAxis = true;
    private List<LineData> mData = new ArrayList<>();

    public LineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // A 3 dp line, converted to pixels with the screen density.
        mLinePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        // 12 sp text, so it follows the user's font scale.
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBackColor(int color) {
        mBackColor = color;
        invalidate();
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setYAxis(boolean show) {
        mYAxis = show;
        invalidate();
    }

    /** The points to draw; null clears the chart. */
    public void setData(TreeSet<LineData> data) {
        // The set's ascending order becomes the list order, so index 0 has the smallest x. Null
        // gives an empty list.
        mData = data != null ? new ArrayList<>(data) : new ArrayList<LineData>();
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The background is painted even when there is no data.
        canvas.drawColor(mBackColor);
        if (mData.isEmpty()) {
            return;
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (LineData point : mData) {
            min = Math.min(min, point.y);
            max = Math.max(max, point.y);
        }
        float textHeight = mTextPaint.getTextSize();
        // The left margin is the width of the max label plus half a text height. It is 0 when the
        // y labels are off.
        float left = mYAxis ? mTextPaint.measureText(String.format("%.2f", max)) + textHeight / 2 : 0;
        float width = getWidth() - left, height = getHeight() - 2 * textHeight;
        // Clamped to 1 so that a single point, or equal first and last x, does not divide by zero.
        // Such a point sits at the left edge.
        long firstX = mData.get(0).x, spanX = Math.max(1, mData.get(mData.size() - 1).x - firstX);
        // For a flat series, spanY is 1 and every point lands at the top. With y from 10 to 20 and
        // height 200, y = 15 maps to textHeight/2 + 100.
        float spanY = max > min ? max - min : 1;
        Path path = new Path();
        for (LineData point : mData) {
            float px = left + width * (point.x - firstX) / spanX;
            float py = textHeight / 2 + height * (max - point.y) / spanY;
            if (path.isEmpty()) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        canvas.drawPath(path, mLinePaint);
        LineData first = mData.get(0), last = mData.get(mData.size() - 1);
        if (first.name != null) {
            canvas.drawText(first.name, left, getHeight(), mTextPaint);
        }
        // With one point, first and last are the same object, so its label is drawn only once, at
        // the left.
        if (last.name != null && last != first) {
            // Right-aligned: it starts at the view width minus the label's measured width.
            canvas.drawText(last.name, getWidth() - mTextPaint.measureText(last.name), getHeight(), mTextPaint);
        }
        if (mYAxis) {
            // The max label's baseline is at one text height. The min label sits on the lowest
            // plotted y.
            canvas.drawText(String.format("%.2f", max), 0, textHeight, mTextPaint);
            canvas.drawText(String.format("%.2f", min), 0, textHeight / 2 + height, mTextPaint);
        }
    }
}

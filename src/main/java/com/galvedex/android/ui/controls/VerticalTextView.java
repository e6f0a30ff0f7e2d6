package com.galvedex.android.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text runs vertically: top to bottom by default (turned clockwise), or bottom
 * to top after {@link #antiClockWiseOrientation()}.
 */
public class VerticalTextView extends AppCompatTextView {

    private boolean mTopDown = true;

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns the text to read from bottom to top. */
    public void antiClockWiseOrientation() {
        if (mTopDown) {
            mTopDown = false;
            invalidate();
        }
    }

    /** Turns the text to read from top to bottom (the default). */
    public void clockWiseOrientation() {
        if (!mTopDown) {
            mTopDown = true;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as a horizontal TextView with width and height swapped.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        canvas.save();
        if (mTopDown) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}

package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Donut view with timer. The view has various blue segments and one white segment.
 * The blue segments represent past times while the white segment represents the current time.
 * The elapsed total time is drawn as text in the center of the donut.
 */
public class TimedDonutView extends View {

    /**
     * Text font size.
     */
    private static final float TEXT_FONT_SIZE = 45;

    /**
     * Timer format. Example x:yy (1:02)(1:21)(2:53)
     */
    private static final String TIMER_FORMAT = "%1$d:%2$02d";

    /**
     * Divisor of the radius giving the stroke width of the paints.
     */
    private static final float STROKE_WIDTH = 14;

    /**
     * Fraction of the radius by which the outer circle is inset.
     */
    private static final float OUTER_RECT_DEGREE = 0.01f;

    /**
     * Fraction of the radius by which the inner circle is inset, which sets the thickness of the donut.
     */
    private static final float INNER_RECT_DEGREE = 0.25f;

    /**
     * Time that fills the whole circle. The timer stops advancing after this time.
     */
    private static final float MAX_TIME_IN_MILLISECONDS = 120 * 1000f;

    /**
     * Time after which the drawn time will flash.
     */
    private static final float MAX_TIME_ZONE_IN_MILLISECONDS = 110 * 1000f;

    /**
     * Represents the full sweep circle.
     */
    private static final float MAX_DEGREE = 360f;

    /**
     * In between each blue segment is a border of 1 degrees.
     */
    private static final float IN_BETWEEN_DEGREE = 1f;

    /**
     * Background color of the donut view.
     */
    private Paint mBlackPaint;

    /**
     * Color of the blue segments representing the past times.
     */
    private Paint mBluePaint;

    /**
     * Color of a white segment representing the time elapsed of the current activity.
     */
    private Paint mWhitePaint;

    /**
     * Text color on the timer.
     */
    private Paint mTextPaint;

    /**
     * Each current segment will be iterated and draw.
     */
    private Path mPath;

    /**
     * Inner bounds of the donut. The path is closed along this circle so a segment looks like
     * a part of a donut instead of a pie slice.
     */
    private RectF mInnerCircle;

    /**
     * Outer bounds of the donut.
     */
    private RectF mOuterCircle;

    /**
     * Radius of the donut. Most of the drawing is exclusively done in radius width and height.
     */
    private float mRadius;

    /**
     * Sweep angles of the blue segments, drawn one after another.
     */
    private List<Float> mBlueSegmentSweepAngles = new ArrayList<>();

    /**
     * Sweep angle of the white segment.
     */
    private float mWhiteSegmentSweepAngle = 0;

    /**
     * Current total time of the donut view in nanoseconds. This is the total time of the active timer.
     */
    private long mCurrentTotalTimeInNanos = 0;

    /**
     * The timer runnable. The runnable will post itself to execute every second when the timer is running.
     */
    private Runnable mTimerRunnable;

    public TimedDonutView(Context context) {
        super(context);
        init(context, null);
    }

    public TimedDonutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimedDonutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * init parameters for the donut view.
     */
    private void init(Context context, AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TimedDonutView,
                0, 0
        );

        try {
            mRadius = a.getDimension(R.styleable.TimedDonutView_radius, 20);
        } finally {
            a.recycle();
        }

        // Stroke width is a fourteenth of the radius; with the default radius of 20 that is about
        // 1.43.
        mBlackPaint = getPaint(Color.BLACK, mRadius / STROKE_WIDTH);
        mBluePaint = getPaint(getResources().getColor(R.color.zillow_blue), mRadius / STROKE_WIDTH);
        mWhitePaint = getPaint(Color.WHITE, mRadius / STROKE_WIDTH);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(TEXT_FONT_SIZE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mPath = new Path();
        mOuterCircle = new RectF();
        mInnerCircle = new RectF();

        // Insets are fractions of the radius: with radius 20 the outer ring is inset 0.2 and the
        // inner 5, so the donut is 4.8 thick on each side.
        float outerRelativeRadius = mRadius * OUTER_RECT_DEGREE;
        mOuterCircle.set(outerRelativeRadius, outerRelativeRadius, 2 * mRadius - outerRelativeRadius, 2 * mRadius - outerRelativeRadius);

        float innerRelativeRadius = mRadius * INNER_RECT_DEGREE;
        mInnerCircle.set(innerRelativeRadius, innerRelativeRadius, 2 * mRadius - innerRelativeRadius, 2 * mRadius - innerRelativeRadius);
    }

    /**
     * Get the painting object.
     */
    private Paint getPaint(int color, float strokeWidth){
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        return paint;
    }

    /**
     * Draw the time and the circle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int xPosition = canvas.getWidth() / 2;
        // Centers the text vertically: ascent is negative, so subtracting half of (descent +
        // ascent) moves the baseline down to put the glyphs' middle on the view's center.
        int yPosition = (int) ((canvas.getHeight() / 2) - ((mTextPaint.descent() + mTextPaint.ascent()) / 2));
        // Past 110 seconds while running, the text alternates white and transparent on even and
        // odd seconds, so it flashes once per tick.
        if (isTimerOn() && isInMaxTimeZone()) {
            if (TimeUnit.NANOSECONDS.toSeconds(mCurrentTotalTimeInNanos) % 2 == 0) {
                mTextPaint.setColor(Color.WHITE);
            } else {
                mTextPaint.setColor(Color.TRANSPARENT);
            }
        } else {
            mTextPaint.setColor(Color.WHITE);
        }
        canvas.drawText(formattedTime(mCurrentTotalTimeInNanos), xPosition, yPosition, mTextPaint);

        // A sweep of 359.9 rather than 360 keeps the arc from collapsing, since a full 360 sweep
        // can start and end at the same point and draw nothing.
        drawDonut(canvas, mBlackPaint, 0, 359.9f);

        // Blue segments are laid end to end from 0 degrees, each followed by a 1 degree gap, and
        // the white segment starts where the last gap ends.
        float initialDeg = 0;
        for (float blueSegmentDegree : mBlueSegmentSweepAngles) {
            drawDonut(canvas, mBluePaint, initialDeg, blueSegmentDegree);
            initialDeg += (blueSegmentDegree + IN_BETWEEN_DEGREE);
        }

        drawDonut(canvas, mWhitePaint, initialDeg, mWhiteSegmentSweepAngle);
    }

    public void drawDonut(Canvas canvas, Paint paint, float startAngle, float sweepAngle) {
        mPath.reset();
        mPath.arcTo(mOuterCircle, startAngle, sweepAngle, false);
        // The inner arc is traced backwards from the end of the outer arc so the path closes into a ring segment.
        mPath.arcTo(mInnerCircle, startAngle + sweepAngle, -sweepAngle, false);
        mPath.close();
        canvas.drawPath(mPath, paint);
    }

    /**
     * Replace the blue segments and the white segment.
     *
     * @param blueSegmentsInMillis list of millis for the blue segments. Note that it can be empty and it will not cause any errors.
     * @param whiteSegmentInMillis Millis for the white segment.
     */
    public void addTimedSegments(List<Long> blueSegmentsInMillis, long whiteSegmentInMillis) {
        // The list is cleared first; each blue segment's angle and the white segment's angle are
        // all computed with the full count of blue segments.
        mBlueSegmentSweepAngles.clear();
        long blueSegmentsTotalTimeInNanos = 0, conversionMillisToNanos = TimeUnit.MILLISECONDS.toNanos(1);
        for (long blueSegment : blueSegmentsInMillis) {
            blueSegmentsTotalTimeInNanos += blueSegment * conversionMillisToNanos;
            mBlueSegmentSweepAngles.add((blueSegment / MAX_TIME_IN_MILLISECONDS) * (MAX_DEGREE - IN_BETWEEN_DEGREE * blueSegmentsInMillis.size()));
        }

        mWhiteSegmentSweepAngle = convertMillisToDegrees(whiteSegmentInMillis);
        // The total time is the sum of all blue segments plus the white one, which drives both the
        // text and the flashing threshold.
        mCurrentTotalTimeInNanos = blueSegmentsTotalTimeInNanos + whiteSegmentInMillis * conversionMillisToNanos;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This currently doesn't override padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The cast applies to mRadius before doubling, so a radius of 20.7 gives a desired size of
        // 40, not 41.
        int desiredWidth = (int) mRadius * 2;
        int desiredHeight = desiredWidth;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            // Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            // Be whatever you want
            width = desiredWidth;
        }

        // Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            // Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            // Be whatever you want
            height = desiredHeight;
        }
        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    private boolean isInMaxTimeZone() {
        return TimeUnit.NANOSECONDS.toMillis(mCurrentTotalTimeInNanos) > MAX_TIME_ZONE_IN_MILLISECONDS;
    }

    /**
     * Set the timer runnable and start executing the timer.
     */
    public void startTimer(){
        // Stopping first ensures only one runnable ever reschedules itself, so repeated starts do
        // not speed up the timer.
        stopTimer();
        // One second of time.
        final long secondToMillis = TimeUnit.SECONDS.toMillis(1);
        mTimerRunnable = new Runnable() {
            @Override
            public void run() {

                // Increment the time for the white segment.
                float oneSecondDegree = convertMillisToDegrees(secondToMillis);
                mWhiteSegmentSweepAngle += oneSecondDegree;
                mCurrentTotalTimeInNanos += TimeUnit.SECONDS.toNanos(1);
                postInvalidate();

                // The runnable stops reposting once the total reaches 120 seconds, but
                // mTimerRunnable stays set, so isTimerOn remains true and the flashing continues.
                if (TimeUnit.NANOSECONDS.toMillis(mCurrentTotalTimeInNanos) < MAX_TIME_IN_MILLISECONDS) {
                    getHandler().postDelayed(this, secondToMillis);
                }
            }
        };

        postDelayed(mTimerRunnable, secondToMillis);
    }

    private boolean isTimerOn() {
        return mTimerRunnable != null;
    }

    /**
     * Stop the timer runnable from executing.
     */
    public void stopTimer() {
        if (mTimerRunnable != null) {
            removeCallbacks(mTimerRunnable);
            mTimerRunnable = null;
        }
    }

    /**
     * Convert the time in milliseconds to segment sweep angles. In between each blue segment is one border.
     * So subtract the in-between by the uses of blue segments.
     */
    private float convertMillisToDegrees(long milliSecond){
        // The usable circle shrinks by one degree per blue segment to leave room for the gaps.
        // Example: with 3 blue segments, 357 degrees span 120 seconds, so 60000 ms gives 178.5
        // degrees.
        float degreeInMillis = (MAX_DEGREE - (IN_BETWEEN_DEGREE * mBlueSegmentSweepAngles.size()));
        return (milliSecond / MAX_TIME_IN_MILLISECONDS) * degreeInMillis;
    }

    private static String formattedTime(long durationInNanos) {
        // Minutes are whole minutes and seconds are the remainder, so 125 seconds shows as 2:05.
        long secondsTotal = TimeUnit.SECONDS.convert(durationInNanos, TimeUnit.NANOSECONDS);
        long minutes = TimeUnit.MINUTES.convert(durationInNanos, TimeUnit.NANOSECONDS);
        long seconds = secondsTotal - TimeUnit.MINUTES.toSeconds(minutes);

        return String.format(TIMER_FORMAT, minutes, seconds);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes pending callbacks so the runnable does not keep posting after the view leaves
        // its window.
        stopTimer();
    }
}

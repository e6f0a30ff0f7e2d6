/*
 * Draws a ring-shaped timer for recorded clips, capped at 120 s, with the total elapsed time as
 * m:ss text in its middle. addTimedSegments sets one blue arc per finished clip and a white arc
 * for the clip in progress. The angles are scaled so that 120 s fills the ring minus 1° gaps.
 * startTimer then grows the white arc and the total by one second per tick. onDraw paints a black
 * background ring, then the blue arcs in order from angle 0, then the white arc, and makes the
 * text blink past 110 s while the timer runs.
 */
package com.galvedex.android.video.recorder.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galvedex.android.font.FontManager;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimedDonutView extends View {

    /**
     * Radius in pixels from the radius attribute, default 20; the view asks for a 2 × radius
     * square, and both circles are laid out in that square from the top-left corner.
     */
    private float mRadius;

    private Paint mBlackPaint;
    private Paint mBluePaint;
    private Paint mWhitePaint;
    private Paint mTextPaint;

    private RectF mOuterCircle;
    private RectF mInnerCircle;
    private Path mPath;

    /**
     * Sweep in degrees of each finished clip, in clip order; the list size also sets how many 1°
     * gaps convertMillisToDegrees reserves.
     */
    private List<Float> mBlueSegmentSweepAngles = new ArrayList<>();
    private float mWhiteSegmentSweepAngle = 0f;

    /**
     * Total shown as text: all finished clips plus the current one, in nanoseconds.
     */
    private long mCurrentTotalTimeInNanos = 0;

    /**
     * Non-null from startTimer until stopTimer; isTimerOn uses this to enable the blink.
     */
    private Runnable mTimerRunnable;

    public TimedDonutView(Context context) {
        super(context);
        init(context, null);
    }

    public TimedDonutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public TimedDonutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray a =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.TimedDonutView, 0, 0);

        try {
            mRadius = a.getDimension(R.styleable.TimedDonutView_radius, 20);
        } finally {
            a.recycle();
        }

        mBlackPaint = getPaint(Color.BLACK, mRadius / 14);
        mBluePaint = getPaint(ContextCompat.getColor(context, R.color.zillow_blue), mRadius / 14);
        mWhitePaint = getPaint(Color.WHITE, mRadius / 14);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.timed_donut_text_size));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (VideosManager.getInstance().getVideoFontStyleAdapter() != null) {
            mTextPaint.setTypeface(
                FontManager.getInstance().get(VideosManager.getInstance()
                    .getVideoFontStyleAdapter()
                    .getBodyFont()));
        }

        mPath = new Path();
        mOuterCircle = new RectF();
        mInnerCircle = new RectF();

        float multiplier = 0.01f;
        // The outer circle is inset by 1% of the radius and the inner one by 25%, so the ring is
        // 0.24 × radius thick; with radius 20 the two squares span 0.2 to 39.8 and 5 to 35.
        mOuterCircle.set(multiplier * mRadius, multiplier * mRadius, mRadius * 2 - multiplier * mRadius, mRadius * 2 - multiplier * mRadius);
        multiplier = 0.25f;
        mInnerCircle.set(multiplier * mRadius, multiplier * mRadius, mRadius * 2 - multiplier * mRadius, mRadius * 2 - multiplier * mRadius);
    }

    private Paint getPaint(@ColorInt int color, float strokeWidth) {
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


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int x = canvas.getWidth() / 2;
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down and
        // centers the text vertically on the view.
        int y = (int) ((canvas.getHeight() / 2) - ((mTextPaint.descent() + mTextPaint.ascent()) / 2));

        // Past 110 s while the timer runs, the text turns transparent on odd seconds, making it
        // blink. Otherwise the text is drawn white.
        if (isTimerOn() && isInMaxTimeZone()) {
            if (TimeUnit.NANOSECONDS.toSeconds(mCurrentTotalTimeInNanos) % 2 == 0) {
                mTextPaint.setColor(Color.WHITE);
            } else {
                mTextPaint.setColor(Color.TRANSPARENT);
            }
        } else {
            mTextPaint.setColor(Color.WHITE);
        }
        canvas.drawText(formattedTime(mCurrentTotalTimeInNanos), x, y, mTextPaint);


        //Rendering the color segments.
        float angle = 0;
        // The black ring stops just short of 360° and is drawn first, so the colored arcs paint
        // over it.
        drawDonut(canvas, mBlackPaint, angle, 359.9f);
        float oneSecondSweepAngle = 1f; //'1f' to separate segments
        for (float blueSegmentDegree : mBlueSegmentSweepAngles) {
            drawDonut(canvas, mBluePaint, angle, blueSegmentDegree);
            // Each blue arc starts where the previous one ended, plus a 1° gap; sweeps of 88.5 and
            // 177 start at 0 and 89.5, and the white arc then starts at 267.5.
            angle += blueSegmentDegree + oneSecondSweepAngle;
        }
        if (mWhiteSegmentSweepAngle > 0) {
            drawDonut(canvas, mWhitePaint, angle, mWhiteSegmentSweepAngle);
        }
    }


    /**
     * Draws the donut circle.
     * @param canvas
     * @param paint
     * @param startAngle - The angle from which the circle segment needs to start.
     * @param sweepAngle - The angle the circle segment sweeps from its start.
     */
    public void drawDonut(Canvas canvas, Paint paint, float startAngle, float sweepAngle) {
        // Builds a ring segment: the outer arc runs forward from startAngle, then the inner arc
        // runs back from the end to the start, and the two are closed into one filled shape. The
        // shared path is reset on each call.
        mPath.reset();
        mPath.arcTo(mOuterCircle, startAngle, sweepAngle, false);
        mPath.arcTo(mInnerCircle, startAngle + sweepAngle, -sweepAngle, false);
        mPath.close();

        canvas.drawPath(mPath, paint);
    }


    /**
     * Sets the finished clip segments (drawn in blue) and the current segment (drawn in white),
     * and updates the displayed total time.
     * @param clipsDurationInMillis
     */
    public void addTimedSegments(List<Long> clipsDurationInMillis, long currentSegmentDurationInMillis) {
        // The list is rebuilt from the given durations on each call; nothing is appended to
        // earlier segments.
        mBlueSegmentSweepAngles.clear();
        long blackSegmentTimeInNanos = 0;
        long oneMilliSecond = TimeUnit.MILLISECONDS.toNanos(1);
        for (long durationInMilli : clipsDurationInMillis) {
            blackSegmentTimeInNanos += (durationInMilli * oneMilliSecond);
            mBlueSegmentSweepAngles.add(0f);
        }
        // Zeros are added first so the list already has its final size when angles are converted,
        // because convertMillisToDegrees reads that size. For example, clips of 30000 and 60000 ms
        // with 10000 ms current give a 354° budget, sweeps of 88.5° and 177°, a white arc of
        // 29.5°, and a total of 100 s shown as 1:40.
        for (int i = 0; i < clipsDurationInMillis.size(); i++) {
            mBlueSegmentSweepAngles.set(i, convertMillisToDegrees(clipsDurationInMillis.get(i)));
        }

        //Displaying white donut.
        mWhiteSegmentSweepAngle = convertMillisToDegrees(currentSegmentDurationInMillis);
        blackSegmentTimeInNanos += (currentSegmentDurationInMillis * oneMilliSecond);

        mCurrentTotalTimeInNanos = blackSegmentTimeInNanos;
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The float radius is truncated before doubling, so 20.7 px gives 40.
        int desiredWidth = (int) mRadius * 2;
        int desiredHeight = (int) mRadius * 2;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            //Be whatever you want
            width = desiredWidth;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            //Be whatever you want
            height = desiredHeight;
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    private boolean isInMaxTimeZone() {
        // The blink in onDraw starts only above 110000 ms; exactly 110 s does not count.
        return   TimeUnit.NANOSECONDS.toMillis(mCurrentTotalTimeInNanos) > 110000f;
    }

    public void startTimer() {
        // Stopping first means startTimer leaves only one of its tick runnables queued.
        stopTimer();

        long secondToMillis = TimeUnit.SECONDS.toMillis(1);
        mTimerRunnable = new Runnable() {
            @Override
            public void run() {
                // One second of degrees depends on the current blue-segment count; with two
                // finished clips it is 354 / 120 = 2.95°.
                float oneSecondDegree = convertMillisToDegrees(secondToMillis);
                mWhiteSegmentSweepAngle += oneSecondDegree;
                mCurrentTotalTimeInNanos += TimeUnit.SECONDS.toNanos(1);

                postInvalidate();

                // Reschedules only while the total is under 120 s. With 118 s shown, the next tick
                // makes 119 s and reposts, and the one after makes 120 s and stops.
                if (TimeUnit.NANOSECONDS.toMillis(mCurrentTotalTimeInNanos) < 120000f) {
                    getHandler().postDelayed(this, secondToMillis);
                }
            }
        };
        // The first tick comes one second after start, not at once.
        postDelayed(mTimerRunnable, secondToMillis);
    }

    private boolean isTimerOn() {
        return mTimerRunnable != null;
    }

    public void stopTimer() {
        if (mTimerRunnable != null) {
            // View.removeCallbacks also clears a runnable queued before attach, and getHandler()
            // would be null then.
            removeCallbacks(mTimerRunnable);
            mTimerRunnable = null;
        }
    }


    //Utility functions.
    private float convertMillisToDegrees(long milliSecond) {
        // Degrees left for time after the gaps: 2 per finished clip plus 2, so 358 with none and
        // 354 with two. 120000 ms maps onto that budget, so 60000 ms with two clips is 177°.
        float degreeInMillis = 360f - 1 * (mBlueSegmentSweepAngles.size() * 2 + 2); //We have 2 sections each having 1f padding. 1 black section and 1 white section.
        return (((float)milliSecond / 120000f) * degreeInMillis);
    }

    private static String formattedTime(long timeInNanos) {
        // Minutes are whole minutes and seconds the remainder, so 125 s formats as 2:05.
        long second = TimeUnit.SECONDS.convert(timeInNanos, TimeUnit.NANOSECONDS);
        long minute = TimeUnit.MINUTES.convert(timeInNanos, TimeUnit.NANOSECONDS);
        second -= TimeUnit.MINUTES.toSeconds(minute);
        return String.format("%1$d:%2$02d", minute, second);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removing the tick here keeps it from running after the view leaves its window.
        stopTimer();
    }
}

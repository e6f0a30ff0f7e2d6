package com.galvedex.android.home.search.filter.common.legacyui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.galvedex.android.home.search.filter.common.R;
import com.galvedex.android.util.ZLog;

/**
 * Class is used to capture the state of seekbar user selection
 * It has both the min and max value
 */
public class RangeSeekBar extends AppCompatSeekBar {
    /**
     * A callback that notifies clients when the progress level has been
     * changed. This includes changes that were initiated by the user through a
     * touch gesture as well as changes that were initiated programmatically.
     */
    public interface OnSeekBarRangeChangeListener {
        /**
         * Notification that the progress level has changed.
         * @param seekBarRange The SeekBar whose progress has changed
         * @param minProgress The current progress level. This will be in the
         *                    range 0..max where max was set by
         *                    {@link AppCompatSeekBar#setMax(int)}.
         * @param maxProgress The current progress level. This will be in the
         *                    range 0..max where max was set by
         *                    {@link AppCompatSeekBar#setMax(int)}.
         * @param fromUser True if the progress change was initiated by the user.
         */
        void onRangeChanged(RangeSeekBar seekBarRange, int minProgress, int maxProgress, boolean fromUser);
        /**
         * Notification that the user has started a touch gesture.
         * @param seekBarRange The SeekBarRange in which the touch gesture began
         */
        void onStartTrackingTouch(RangeSeekBar seekBarRange);
        /**
         * Notification that the user has finished a touch gesture.
         * @param seekBarRange The SeekBarRange in which the touch gesture began
         */
        void onStopTrackingTouch(RangeSeekBar seekBarRange);
    }

    protected OnSeekBarRangeChangeListener mOnRangeChangeListener;

    protected Drawable mCurrentThumb;
    protected Drawable mMinThumb;
    protected Drawable mMaxThumb;
    protected int mTouchProgressOffset;
    protected int mZThumbOffset;
    protected int mMaxDrawableHeight;
    protected float mMinRangeScale;
    protected boolean mIsDragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Progress holds the min value and secondary progress holds the max value. The scale is
        // fixed at 0 to 200 before any value is set, so defaults and scale attributes resolve
        // against 200.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyle, 0);
        setMax(200);
        // Max is set before min because setMinValue clamps against secondary progress. Setting min
        // first would clamp it against a max of 0.
        setMaxValue(a.getInt(R.styleable.RangeSeekBar_maxValue, getMax()));
        setMinValue(a.getInt(R.styleable.RangeSeekBar_minValue, 0));
        final float density  = getContext().getResources().getDisplayMetrics().density;
        // This is 2dp rounded to whole pixels. At density 3.0 it gives (int)(6.5) = 6px.
        final int defaultMaxDrawableHeight = (int)(density * 2.0f + 0.5f);
        mMaxDrawableHeight = a.getInt(R.styleable.RangeSeekBar_maxDrawableHeight, defaultMaxDrawableHeight);
        // By default the thumbs must stay 2% of the scale apart. With max 200 that is a gap of 4.
        setMinRangeScale(a.getFloat(R.styleable.RangeSeekBar_minRangeScale, 0.02f));
        if (a.hasValue(R.styleable.RangeSeekBar_maxScale)) {
            // Scale attributes are multiples of the full scale. A maxScale of 1 gives 200 and a
            // minScale of 0 gives 0.
            setMaxValue(a.getInt(R.styleable.RangeSeekBar_maxScale, 1) * getMax());
        }
        if (a.hasValue(R.styleable.RangeSeekBar_minScale)) {
            setMinValue(a.getInt(R.styleable.RangeSeekBar_minScale, 0) * getMax());
        }
        a.recycle();
    }

    public void setOnRangeChangeListener(OnSeekBarRangeChangeListener l) {
        mOnRangeChangeListener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateZThumbAndTrackPos(w, h);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.setPressed(true);
                onStartTrackingUserTouch();
                trackRangeTouchEvent(event);
                // Stops scrolling parents from intercepting the gesture while a thumb is being
                // dragged.
                attemptToClaimDrag();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mCurrentThumb != null) {
                    // The region around the thumb's current bounds is invalidated before it moves.
                    // Padding is added so edges such as ripples or shadows at the old position are
                    // repainted too.
                    int extra = (int)getResources().getDimension(R.dimen.filter_price_extra_invalidation_padding);
                    invalidate(new Rect(
                            mCurrentThumb.getBounds().left - extra,
                            mCurrentThumb.getBounds().top - extra,
                            mCurrentThumb.getBounds().right + extra,
                            mCurrentThumb.getBounds().bottom + extra));
                }

                if (!mIsDragging) {
                    onStartTrackingUserTouch();
                }
                trackRangeTouchEvent(event);
                attemptToClaimDrag();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A tap that never started dragging still gets a start, track and stop sequence,
                // so listeners always see paired start and stop calls.
                if (mIsDragging) {
                    trackRangeTouchEvent(event);
                    onStopTrackingUserTouch();
                    setPressed(false);
                } else {
                    onStartTrackingUserTouch();
                    trackRangeTouchEvent(event);
                    onStopTrackingUserTouch();
                }
                invalidate();
                // Clearing the thumb makes the next ACTION_DOWN choose a thumb again by distance.
                mCurrentThumb = null;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (mIsDragging) {
                    onStopTrackingUserTouch();
                    setPressed(false);
                }
                invalidate();
                mCurrentThumb = null;
                break;
            }
        }
        return true;
    }

    /**
     * Tracks touch events and finds which thumb is closest, update its value
      */
    protected void trackRangeTouchEvent(MotionEvent event) {
        final int width = getWidth();
        final int available = width - getPaddingLeft() - getPaddingRight();
        final int x = (int) event.getX();
        float touchOffset = 0.0f;
        float progressScale;

        if (x < getPaddingLeft()) {
            progressScale = 0.0f;
        } else if (x > width - getPaddingRight()) {
            progressScale = 1.0f;
        } else {
            // With padding 16 on each side and width 232, available is 200. A touch at x = 116
            // gives a scale of 0.5 and a progress of 100 plus mTouchProgressOffset.
            progressScale = (float)(x - getPaddingLeft()) / (float)available;
            // The touch offset applies only inside the track. Touches in the padding snap exactly
            // to 0 or getMax().
            touchOffset = mTouchProgressOffset;
        }
        final int progress = (int)(touchOffset + getMax() * progressScale);
        final float minDistance = Math.abs(progressScale - getMinScale());
        final float maxDistance = Math.abs(progressScale - getMaxScale());
        if (minDistance < maxDistance) {
            //Update min
            if (mCurrentThumb == null) {
                mCurrentThumb = mMinThumb;
            } else {
                if (mCurrentThumb == mMinThumb) {
                    setMinValue(progress, true);
                    setRangeHotspot(x, (int) event.getY());
                }
            }
        } else {
            //Update max
            if (mCurrentThumb == null) {
                mCurrentThumb = mMaxThumb;
            } else {
                if (mCurrentThumb == mMaxThumb) {
                    setMaxValue(progress,true);
                    setRangeHotspot(x, (int) event.getY());
                }
            }
        }
    }

    public void setMinRangeScale(float minRangeScale) {
        mMinRangeScale = minRangeScale;
    }

    public int getMinRange() {
        return Math.round(getMax() * mMinRangeScale);
    }

    public void setMinValue(int min) {
        setMinValue(min,false);
    }

    public void setMinValue(int min, boolean fromTouch) {
        // The min value may come no closer than getMinRange() below the max. With secondary
        // progress 100 and a min range of 4, a request for 98 becomes 96. The listener receives
        // the clamped value.
        if (getSecondaryProgress() - min < getMinRange()) {
            min = getSecondaryProgress() - getMinRange();
        }
        setProgress(min);
        if (mMinThumb != null) {
            // Integer.MIN_VALUE keeps the thumb's vertical bounds and only moves it horizontally.
            setThumbPos(getWidth(), mMinThumb, getMinScale(), Integer.MIN_VALUE);
        }
        if (mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onRangeChanged(this, min,getSecondaryProgress(), fromTouch);
        }
    }

    public void setMaxValue(int max) {
        setMaxValue(max,false);
    }

    public void setMaxValue(int max, boolean fromTouch) {
        // This mirrors the min rule. With progress 50 and a min range of 4, any max below 54
        // becomes 54.
        if (max < getProgress() + getMinRange()) {
            max = getProgress() + getMinRange();
        }
        setSecondaryProgress(max);
        if (mMaxThumb != null) {
            setThumbPos(getWidth(), mMaxThumb, getMaxScale(), Integer.MIN_VALUE);
        }
        if (mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onRangeChanged(this, getProgress(), max, fromTouch);
        }
    }

    protected void drawThumbs(Canvas canvas) {
        if (getMaxThumb() == null || getMinThumb() == null) {
            return;
        }

        // The canvas is restored after translating, so later drawing by the base class is
        // unaffected.
        canvas.save();
        // Offset the thumb so that it is drawn into the correct location in the track.
        canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());

        final Drawable maxThumb = getMaxThumb();
        final Drawable minThumb = getMinThumb();
        // The min thumb is drawn last, so it appears on top when the two thumbs overlap.
        maxThumb.draw(canvas);
        minThumb.draw(canvas);
        canvas.restore();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawThumbs(canvas);
    }

    protected void attemptToClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    protected void setRangeHotspot(float x, float y) {
        Drawable bg = getBackground();
        if (bg != null) {
            DrawableCompat.setHotspot(bg, x, y);
        }
    }

    void onStartTrackingUserTouch() {
        mIsDragging = true;
        if (mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onStartTrackingTouch(this);
        }
    }

    void onStopTrackingUserTouch() {
        mIsDragging = false;
        if (mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onStopTrackingTouch(this);
        }
    }

    @Override
    public void setThumb(Drawable thumb) {
        // The base class is given no thumb so it draws nothing of its own. Both thumbs are drawn
        // by drawThumbs instead.
        super.setThumb(null);
        setThumbs(thumb);
    }

    /**
     * Assign a thumb drawable to both of the thumbs for the seekbar
     * @param thumb The thumb drawable
     */
    public void setThumbs(Drawable thumb) {
        if (thumb != null)  {
            final int[] state = getDrawableState();
            // Each thumb gets its own mutated copy, so state or bounds changes on one never alter
            // the other or the shared source drawable.
            mMinThumb = thumb.getConstantState().newDrawable().mutate();
            mMinThumb.setCallback(this);
            if (mMinThumb.isStateful()) {
                mMinThumb.setState(state);
            }
            mMaxThumb = thumb.getConstantState().newDrawable().mutate();
            mMaxThumb.setCallback(this);
            if (mMaxThumb.isStateful()) {
                mMaxThumb.setState(state);
            }
            //Z needs to center itself around x=0
            mZThumbOffset = thumb.getIntrinsicWidth()/2;
        }
        updateZThumbAndTrackPos(getWidth(), getHeight());
    }

    /**
     * @return The Drawable being used for the max thumb
     */
    public Drawable getMaxThumb() {
        return mMaxThumb;
    }

    /**
     * @return The Drawable being used for the min thumb
     */
    @SuppressLint("KotlinPropertyAccess")
    public Drawable getMinThumb() {
        return mMinThumb;
    }

    @Override
    public int getThumbOffset() {
        return mZThumbOffset;
    }

    /**
     * @param width Width of the view, including padding
     * @param thumb Drawable the thumb drawable
     * @param scale Scale of the position
     * @param offset Top of the thumb, or {@link Integer#MIN_VALUE} to keep the thumb's
     *               current vertical bounds
     */
    public void setThumbPos(int width, Drawable thumb, float scale, int offset) {
        int available = width - getPaddingLeft() - getPaddingRight();
        final int thumbWidth = thumb.getIntrinsicWidth();
        final int thumbHeight = thumb.getIntrinsicHeight();
        // Removing the thumb width and adding back twice the half-width keeps the travel equal to
        // the track width. For width 232, padding 16 on each side and a 24px thumb, that is 200 -
        // 24 + 24 = 200, so a scale of 0.5 puts left at 100.
        available -= thumbWidth;

        // The extra space for the thumb to move on the track
        available += mZThumbOffset * 2;

        // The 0.5 rounds the position to the nearest pixel instead of truncating it.
        final int thumbPos = (int) ((scale * available) + 0.5f) ;
        final int top,bottom;
        if (Integer.MIN_VALUE != offset){
            top = offset;
            bottom = offset + thumbHeight;
        } else {
            final Rect oldBounds = thumb.getBounds();
            top = oldBounds.top;
            bottom = oldBounds.bottom;
        }

        final int left = thumbPos;
        final int right = left + thumbWidth;

        final Drawable bg = getBackground();
        if (bg != null) {
            // Hotspot bounds are in view coordinates, so shift by the same translation used when drawing
            final int offsetX = getPaddingLeft() - mZThumbOffset;
            final int offsetY = getPaddingTop();
            DrawableCompat.setHotspotBounds(bg, left + offsetX,
                    top + offsetY,
                    right + offsetX,
                    bottom + offsetY);
        }
        // Canvas draws thumbs translated by the padding, so the bounds are relative to the track
        thumb.setBounds(
                left,
                top,
                right,
                bottom);
    }

    private void updateZThumbAndTrackPos(int w, int h) {
        final int paddedHeight = h - getPaddingTop() - getPaddingBottom();
        final Drawable track = getProgressDrawable();

        final Drawable minThumb = mMaxThumb;
        // The track never exceeds the padded height, even when the configured drawable height is
        // larger.
        final int trackHeight = Math.min(mMaxDrawableHeight, paddedHeight);
        final int minThumbHeight = minThumb == null ? 0 : minThumb.getIntrinsicHeight();
        // The max height does not incorporate padding, whereas the height
        // parameter does.
        int trackOffset;
        int thumbOffset;

        // The taller of thumb and track is centered in the padded height, and the other is
        // centered inside it. With a padded height of 40, a track of 6 and a thumb of 24,
        // thumbOffset is 8 and trackOffset is 8 + 9 = 17.
        if (minThumbHeight > trackHeight) {
            thumbOffset = (paddedHeight - minThumbHeight) / 2;
            trackOffset = thumbOffset + (minThumbHeight - trackHeight) / 2;
        } else {
            trackOffset = (paddedHeight - trackHeight) / 2;
            thumbOffset = trackOffset + (trackHeight - minThumbHeight) / 2;
        }
        if (track != null) {
            // Track bounds are relative to the padded area, matching the canvas translation used
            // when drawing.
            track.setBounds(0, trackOffset, w - getPaddingRight() - getPaddingLeft(), trackOffset + trackHeight);
        }
        if (mMinThumb != null)
            setThumbPos(w, mMinThumb, getMinScale(), thumbOffset);
        if (mMaxThumb != null)
            setThumbPos(w, mMaxThumb, getMaxScale(), thumbOffset);
    }

    /**
     * @return The current minimum value, proportional to raw max value
     */
    public float getMinScale() {
        int mMax = getMax();
        // A max of zero or less reports scale 0 to avoid division by zero.
        return mMax > 0 ? (float) getProgress() / (float) mMax : 0;
    }

    /**
     * @return The current maximum value, proportional to raw max value
     */
    public float getMaxScale() {
        int mMax = getMax();
        return mMax > 0 ? (float) getSecondaryProgress() / (float) mMax : 0;
    }

    /**
     * Sets the background progress drawable for the seekbar
     * @param d The progress drawable
     */
    @Override
    public void setProgressDrawable(Drawable d) {
        super.setProgressDrawable(setupProgressBarForRange(d));
    }

    /**
     * Uses a mutated copy of the given layer drawable, or the default range drawable otherwise.
     * @param d drawable to setup
     * @return The background for showing the progress range between two thumbs
     */
    protected Drawable setupProgressBarForRange(Drawable d) {
        Drawable r;
        // A layer drawable is mutated so changes to its levels do not leak into other users of the
        // same resource. Any other drawable type is replaced with the default range drawable.
        if (d instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable)d.mutate();
            if (layerDrawable == null) {
                ZLog.error("Progress drawable couldn't be found");
                return null;
            }
            r = layerDrawable;
        } else {
            r = ContextCompat.getDrawable(getContext(), R.drawable.range_bar_progress_drawable);
        }
        return r;
    }

    /**
     * Instantly transitions all Drawables attached to this view to their current states.
     * This prevents animated transitions between the previous and current state which can occur
     * when layout change.
     */
    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mMinThumb != null) {
            mMinThumb.jumpToCurrentState();
        }
        if (mMaxThumb != null) {
            mMaxThumb.jumpToCurrentState();
        }
    }

    /**
     * Passes down the drawable hotspot events to the current thumb
     * @param x float: x
     * @param y float: y
     */
    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        // Ripple hotspots follow the finger only on the thumb being dragged.
        if (mCurrentThumb != null) {
            DrawableCompat.setHotspot(mCurrentThumb, x, y);
        }
    }

    /**
     * Update the current thumb if its a stateful drawable such as colorstatelist
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Only the thumb being dragged follows the view's pressed and focused state. The idle
        // thumb keeps the state it had.
        Drawable thumb = mCurrentThumb;
        if (thumb != null && thumb.isStateful()) {
            thumb.setState(getDrawableState());
        }
    }
}

/*
 * A compound price filter view built around a RangeSeekBar. Its handle positions, fractions from 0
 * to 1 of the bar, are mapped through PriceUtil to sale prices with matching monthly rents, and
 * the result is shown in a floating bubble centred between the handles. Each range change
 * recomputes mMinPrice and mMaxPrice, where 0 means that side is unbounded. It then reports them
 * to the OnPriceChangeListener, rewrites the sale and rent labels and moves the bubble. The bubble
 * is first placed, and the optional label attribute applied, in a one-time global layout callback,
 * because positioning needs the view's laid-out width.
 */
package com.galvedex.android.re.ui.homesfilterscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.home.search.filter.common.databinding.PriceFilterBinding;
import com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.PriceUtil;
import com.galvedex.android.util.StringUtil;

public class PriceFilter extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener, RangeSeekBar.OnSeekBarRangeChangeListener {

    public interface OnPriceChangeListener {
        /**
         * onPriceChange(int minPrice, int maxPrice) is called when the user moves a handle
         * on the slider widget.
         *
         * @param minPrice Minimum price range for slider
         * @param maxPrice Maximum price range for slider
         */
        public void onPriceChange(int minPrice, int maxPrice);

        /**
         * priceChangeEnd() lets you know that the user released the handle
         */
        public void priceChangeEnd();
    }

    protected RangeSeekBar mRangeSeekBar;
    protected OnPriceChangeListener mListener;
    protected TextView mForSalePriceView; // Default price view
    protected TextView mForRentPriceView;
    protected LinearLayout mFloatingBubble;
    protected Space mFloatingBubbleSpacer;
    /**
     * Sale bounds in the form sent to the listener. A 0 on either side stands for no limit.
     */
    protected int mMaxPrice;
    protected int mMinPrice;
    /**
     * Monthly rent bounds derived from the sale bounds. They keep their old values when the slider
     * covers its full range.
     */
    protected int mMinRent;
    protected int mMaxRent;
    /**
     * Label from the priceFilterLabel attribute. Null leaves the layout's label untouched; an
     * empty string hides it.
     */
    private String mPriceLabel;

    private PriceFilterBinding mBinding;

    public PriceFilter(Context context) {
        super(context);

        init(null);
    }

    public PriceFilter(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public PriceFilter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    protected void init(AttributeSet attrs) {
        mBinding = PriceFilterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The one-argument constructor passes null attrs here. The typed array is recycled right
        // after the label is read.
        TypedArray att = getContext().obtainStyledAttributes(attrs, R.styleable.PriceFilterAttrs);
        if (att != null) {
            mPriceLabel = att.getString(R.styleable.PriceFilterAttrs_priceFilterLabel);
            att.recycle();
        }

        mRangeSeekBar = mBinding.rangeSeekbar;
        mForSalePriceView = mBinding.salePrice;
        mForRentPriceView = mBinding.rentPrice;
        mFloatingBubble = mBinding.floatingBubble;
        mFloatingBubbleSpacer = mBinding.floatingBubbleSpacer;

        commonInit();
    }

    protected void commonInit() {

        mRangeSeekBar.setOnRangeChangeListener(this);
        // The layout listener removes itself in onGlobalLayout, so it fires once per init.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setOnPriceChangeListener(OnPriceChangeListener listener) {
        mListener = listener;
    }

    protected void setFloatPadding() {
        // Offset Floating Text View
        if (mRangeSeekBar != null) {
            // The bubble centres on the midpoint of the two handles. For example, scales 0.2 and
            // 0.6 over a 1000 px bar give center 400, and a 200 px bubble then gets a 300 px
            // spacer.
            float scale = (mRangeSeekBar.getMinScale() + mRangeSeekBar.getMaxScale()) / 2f;
            // Calculate center position of floating bubble and ensure it stays within the bounds of the seekbar
            int rangeSeekBarWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            int center = Math.round(scale * rangeSeekBarWidth);
            int bubbleWidth = mFloatingBubble.getWidth();
            int spacerWidth = center - bubbleWidth / 2;
            // The spacer is clamped to the range 0 to (bar width − bubble width) so the bubble
            // stays over the bar. With the same bubble, center 50 gives spacer 0 and center 950
            // gives 800.
            if (spacerWidth < 0) {
                spacerWidth = 0;
            } else if (spacerWidth > rangeSeekBarWidth - bubbleWidth) {
                spacerWidth = rangeSeekBarWidth - bubbleWidth;
            }

            if (mFloatingBubbleSpacer != null) {
                // now apply new layout params
                mFloatingBubbleSpacer.setLayoutParams(new LinearLayout.LayoutParams(spacerWidth, 1));
            }
        }
    }

    protected void setFloatingPrice() {

        if (mForRentPriceView != null && mForSalePriceView != null) {
            // Both labels default to the "any" string, and both prices to 0, when the handles
            // cover the full range.
            String forSaleText = getResources().getString(R.string.home_filter_any);
            String forRentText = getResources().getString(R.string.home_filter_any);
            mMaxPrice = 0;
            mMinPrice = 0;

            // Get the scale of the min/max
            float minScale = mRangeSeekBar.getMinScale();
            float maxScale = mRangeSeekBar.getMaxScale();

            // Prices are computed only when at least one handle has moved in from its end.
            if (minScale > 0f || maxScale < 1f) {
                mMaxPrice = PriceUtil.getForSalePriceFromPercent(maxScale);
                mMinPrice = PriceUtil.getForSalePriceFromPercent(minScale);
                REUILibraryApplication app = REUILibraryApplication.getInstance();
                // Rent bounds are the app's canonical monthly payment for each sale bound, rounded
                // to the nearest 100.
                mMaxRent = (int) MathUtil.roundToNearest(app.getCanonicalMonthlyPNI(mMaxPrice), 100.0);
                mMinRent = (int) MathUtil.roundToNearest(app.getCanonicalMonthlyPNI(mMinPrice), 100.0);


                // With the low handle at its end, only the upper bound is shown and the minimum is
                // sent as 0.
                if (minScale == 0f) {
                    forSaleText = PriceUtil.formatPrice(mMaxPrice)
                            + " " + getResources().getString(R.string.home_filter_or_less);
                    forRentText = PriceUtil.formatPrice(mMaxRent)
                            + " " + getResources().getString(R.string.home_filter_or_less);
                    mMinPrice = 0;
                } else if (maxScale == 1f) {
                    // With the high handle at its end, only the lower bound is shown and the
                    // maximum is sent as 0.
                    forSaleText = PriceUtil.formatPrice(mMinPrice)
                            + " " + getResources().getString(R.string.home_filter_or_more);
                    forRentText = PriceUtil.formatPrice(mMinRent)
                            + " " + getResources().getString(R.string.home_filter_or_more);
                    mMaxPrice = 0;
                } else {
                    // When both handles are inside the range, sale and rent each show a formatted
                    // range.
                    forSaleText = String.format(getResources().getString(R.string.home_filter_range),
                            PriceUtil.formatPrice(mMinPrice), PriceUtil.formatPrice(mMaxPrice));
                    forRentText = String.format(getResources().getString(R.string.home_filter_range),
                            PriceUtil.formatPrice(mMinRent), PriceUtil.formatPrice(mMaxRent));
                }
            }

            if (mListener != null) {
                // The listener hears every recompute, including (0, 0) for a full range.
                mListener.onPriceChange(mMinPrice, mMaxPrice);
            }

            setForSaleViewText(forSaleText);

            if (mForRentPriceView != null) {
                setRentViewText(forRentText);
            }
        }
    }

    /**
     * Same as {@link #setFloatingPrice()}, but the listener hears of the change only when it came
     * from the user; a programmatic change updates the text alone.
     */
    protected void setFloatingPrice(boolean fromUser) {
        // The listener is silenced only for this call. It is restored in finally, even if the
        // recompute throws.
        OnPriceChangeListener listener = mListener;
        if (!fromUser) {
            mListener = null;
        }
        try {
            setFloatingPrice();
        } finally {
            mListener = listener;
        }
    }

    protected void setForSaleViewText(String price) {
        mForSalePriceView.setText(String.format(getResources().getString(R.string.home_filter_price), price));
    }

    protected void setRentViewText(String rent) {
        mForRentPriceView.setText(String.format(getResources().getString(R.string.home_filter_rent), rent));
    }

    public void setMinPrice(int minPrice) {
        if (mMinPrice != minPrice) {
            mMinPrice = minPrice;
            // The price is converted back to a fraction and scaled to the seek bar's max. Nothing
            // happens when the price equals the stored one, so setting 0 on an unbounded minimum
            // does nothing.
            mRangeSeekBar.setMinValue((int)Math.round(PriceUtil.getPercentFromForSalePrice(minPrice) * mRangeSeekBar.getMax()));
        }
    }

    public void setMaxPrice(int maxPrice) {
        if (mMaxPrice != maxPrice) {
            mMaxPrice = maxPrice;
            mRangeSeekBar.setMaxValue((int)Math.round(PriceUtil.getPercentFromForSalePrice(maxPrice) * mRangeSeekBar.getMax()));
        }
    }

    public void showRentPrice(boolean show) {
        if (mForRentPriceView != null) {
            mForRentPriceView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showSalePrice(boolean show) {
        mForSalePriceView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, int i, int i2, boolean b) {
        // Every handle change recomputes prices, notifies the listener and re-centres the bubble.
        setFloatingPrice();
        setFloatPadding();
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(RangeSeekBar seekBar) {
        // Signals the end of a drag, separately from the onPriceChange calls made on each move.
        if (mListener != null) {
            mListener.priceChangeEnd();
        }
    }

    // This is called when the Layout completes; we use it to position the
    // floating bubble once the width is known and to apply the price label
    @Override
    public void onGlobalLayout() {
        // Runs once getWidth is known, after the first layout, then unregisters so later layouts
        // don't run it again.
        setFloatPadding();

        // API levels below 16 have only the older name for the removal method.
        if (Build.VERSION.SDK_INT < 16) {
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        if (mPriceLabel != null) {
            if (StringUtil.isEmpty(mPriceLabel)) {
                mBinding.priceLabel.setVisibility(View.GONE);
            } else {
                mBinding.priceLabel.setText(mPriceLabel);
            }
        }
    }

    /**
     * Re-centres the bubble from the current handles and width without recomputing prices or
     * notifying the listener.
     */
    public void refresh() {
        setFloatPadding();
    }
}

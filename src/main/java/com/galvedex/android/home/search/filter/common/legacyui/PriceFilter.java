/*
 * A FrameLayout holding a two-thumb range seekbar that turns the thumb positions into a for-sale
 * price range and a derived monthly rent, shows them as text and reports them to an
 * OnPriceChangeListener. Construction calls init, which inflates the views and then calls
 * commonInit to register for seekbar range changes and for one global layout pass. Each range
 * change reformats the prices and moves a floating bubble over the midpoint of the thumbs, and the
 * stop-touch callback reports the final pair. The min and max setters go the other way, turning a
 * price into seekbar progress. A bound of 0 stands for an open end.
 */
package com.galvedex.android.home.search.filter.common.legacyui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.galvedex.android.home.search.filter.common.R;
import com.galvedex.android.home.search.filter.common.databinding.PriceFilterBinding;
import com.galvedex.android.home.search.filter.formatters.CurrencyUtil;
import com.galvedex.android.util.PriceUtil;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.StringUtil;

/**
 * Sets the min and max prices that filter search results
 *
 */
public class PriceFilter extends FrameLayout implements RangeSeekBar.OnSeekBarRangeChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Only assigned by this class's init; a subclass that overrides init without calling it leaves
     * this null.
     */
    private PriceFilterBinding mBinding;

    public interface OnPriceChangeListener {
        void priceChangeEnd(int minPrice, int maxPrice);
        void onPriceChange(int minPrice, int maxPrice);
    }

    protected RangeSeekBar mRangeSeekBar;
    protected OnPriceChangeListener mListener;
    protected LinearLayout mFloatingBubble;
    protected TextView mForSalePriceView;
    protected TextView mForRentPriceView;
    protected TextView mMonthlyMortgagePriceView;
    protected Space mFloatingBubbleSpacer;

    /**
     * Current sale bounds as set by setFloatingPrice or the setters; 0 means no bound on that
     * side.
     */
    protected int mMinPrice;
    protected int mMaxPrice;

    /**
     * Rent bounds derived from the sale bounds, one two-hundredth of each.
     */
    protected int mMinRent;
    protected int mMaxRent;

    /**
     * Read from the priceFilterLabel attribute and applied after the first layout pass.
     */
    private String mPriceLabel;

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

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PriceFilterAttrs);
        if (a != null) {
            mPriceLabel = a.getString(R.styleable.PriceFilterAttrs_priceFilterLabel);
            a.recycle();
        }
        mRangeSeekBar = mBinding.rangeSeekbar;
        mForSalePriceView = mBinding.salePrice;
        mForRentPriceView = mBinding.rentPrice;
        mMonthlyMortgagePriceView = mBinding.monthlyPrice;
        mFloatingBubble = mBinding.floatingBubble;
        mFloatingBubbleSpacer = mBinding.floatingBubbleSpacer;

        // Runs last because it registers on mRangeSeekBar, assigned just above.
        commonInit();
    }

    protected void commonInit() {
        mRangeSeekBar.setOnRangeChangeListener(this);

        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setOnPriceChangeListener(OnPriceChangeListener listener) {
        mListener = listener;
    }

    /**
     * When the seekbar value changes, set a padding on the floating so that it stays in the non-
     * overlapping visible region, and the price bubble stays with the thumbs.
     */
    protected void setFloatPadding() {
        if (mRangeSeekBar != null) {
            // Midpoint of the two thumbs as a fraction of the track, e.g. min 0.2 and max 0.6 give
            // 0.4.
            float scale = (mRangeSeekBar.getMinScale() + mRangeSeekBar.getMaxScale()) / 2;
            int parentWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            int moveFloating = Math.round(scale * parentWidth);
            int floatingViewWidth = mFloatingBubble.getWidth();

            // Centres the bubble on that point: with a 1000 px content width and a 200 px bubble,
            // 0.4 gives 400 - 100 = 300.
            int padding = moveFloating - floatingViewWidth / 2;

            // Clamped to 0 .. parentWidth - floatingViewWidth so the bubble stays within the
            // content area; in the example the upper limit is 800.
            if (padding < 0) {
                padding = 0;
            } else if (padding > parentWidth - floatingViewWidth) {
                padding = parentWidth - floatingViewWidth;
            }

            if (mFloatingBubbleSpacer != null) {
                // The spacer's width is the offset that pushes the bubble right; its height is a
                // token 1 px.
                mFloatingBubbleSpacer.setLayoutParams(new LinearLayout.LayoutParams(padding, 1));
            }
        }
    }

    /**
     * Show the floating pricing according to the scale of the seekbar
     * @param fromUser whether the value change was due to the user interacting with the seekbar
     *                 (as opposed to being changed programmatically).
     */
    protected void setFloatingPrice(boolean fromUser) {
        // If any of the three text views is missing, nothing here runs and the stored bounds keep
        // their old values.
        if(mForRentPriceView != null && mForSalePriceView != null && mMonthlyMortgagePriceView != null) {
            String price = getResources().getString(R.string.master_any);
            String monthlyPrice = getResources().getString(R.string.master_any);
            // Start from the state with both thumbs at the ends: both bounds 0 and both texts
            // "any".
            mMinPrice = 0;
            mMaxPrice = 0;

            float min = mRangeSeekBar.getMinScale();
            float max = mRangeSeekBar.getMaxScale();

            if (min > 0 || max < 1) {
                mMaxPrice = PriceUtil.getForSalePriceFromPercent(max);
                mMinPrice = PriceUtil.getForSalePriceFromPercent(min);

                // Integer division happens first, so a price of 399999 hands 1999 to
                // roundToNearest.
                mMaxRent = MathUtil.roundToNearest(mMaxPrice / 200, 1);
                mMinRent = MathUtil.roundToNearest(mMinPrice / 200, 1);

                CurrencyUtil formatter = new CurrencyUtil(getContext());

                // Left thumb at the start: only an upper bound, shown as "or less", with the lower
                // bound reported as 0.
                if(min == 0) {
                    price = formatter.formatPriceRounded(mMaxPrice) + " " +
                            getResources().getString(R.string.home_filter_or_less);
                    monthlyPrice = formatter.formatRentalPriceRounded(mMaxRent) + " " +
                            getResources().getString(R.string.home_filter_or_less);
                    mMinPrice = 0;
                } else if(max == 1) {
                    price = formatter.formatPriceRounded(mMinPrice) + " " +
                            getResources().getString(R.string.home_filter_or_more);
                    monthlyPrice = formatter.formatRentalPriceRounded(mMinRent) + " " +
                            getResources().getString(R.string.home_filter_or_more);
                    mMaxPrice = 0;
                } else {
                    // Both thumbs inside the track: the range string takes the formatted min, then
                    // max.
                    price = String.format(getResources().getString(R.string.home_filter_range),
                            formatter.formatPriceRounded(mMinPrice),
                            formatter.formatPriceRounded(mMaxPrice));
                    monthlyPrice = String.format(getResources().getString(R.string.home_filter_range),
                            formatter.formatRentalPriceRounded(mMinRent),
                            formatter.formatRentalPriceRounded(mMaxRent));
                }

            }

            // Only user drags notify while moving; programmatic moves still update the texts but
            // stay silent.
            if (fromUser && mListener != null) {
                mListener.onPriceChange(mMinPrice, mMaxPrice);
            }

            setForSaleViewText(price);
            setMonthlyViewText(monthlyPrice);
            if(mForRentPriceView != null) {
                // The rent view shows the same monthly string as the mortgage view.
                setRentViewText(monthlyPrice);
            }
        }
    }

    protected void setForSaleViewText(String price) {
        mForSalePriceView.setText(String.format(getResources().getString(R.string.home_filter_price),
                price));
    }

    protected void setRentViewText(String price) {
        mForRentPriceView.setText(String.format(getResources().getString(R.string.home_filter_rent),
                price));
    }

    protected void setMonthlyViewText(String price) {
        mMonthlyMortgagePriceView.setText(String.format(getResources().getString(R.string.home_filter_price),
                price));
    }

    /**
     * Set the progress of the mRangeSeekBar to the current minimum price
     *
     * @param minPrice
     *            Minimum for sale price
     */
    public void setMinPrice(int minPrice) {
        setMinPrice(minPrice, true);
    }

    /**
     * Set the progress of the mRangeSeekBar to the current max price
     *
     * @param maxPrice
     *            Maximum for sale price
     */
    public void setMaxPrice(int maxPrice) {
        setMaxPrice(maxPrice, true);
    }

    /**
     * Set the progress of the mRangeSeekBar to the current max price
     *
     * @param maxPrice
     *            Maximum for sale price
     */
    public void setMaxPrice(int maxPrice, boolean animate) {
        // Skipped when the value equals the stored bound, so the thumb is not moved even if it
        // sits elsewhere; passing 0 while mMaxPrice is 0 does nothing.
        if (mMaxPrice != maxPrice) {
            mMaxPrice = maxPrice;

            // Price to fraction to progress: a fraction of 0.25 on a seekbar whose max is 1000
            // gives progress 250.
            int progressMax = (int) Math.round(PriceUtil.getPercentFromForSalePrice(maxPrice)
                    * mRangeSeekBar.getMax());
            mRangeSeekBar.setMaxValue(progressMax, animate);
        }
    }

    /**
     * Set the progress of the mRangeSeekBar to the current min price
     *
     * @param minPrice
     *            Minimum for sale price
     */
    public void setMinPrice(int minPrice, boolean animate) {
        // Same equality shortcut as setMaxPrice; the bound is stored before the seekbar moves.
        if (mMinPrice != minPrice) {
            int progressMin = (int) Math.round(PriceUtil.getPercentFromForSalePrice(minPrice)
                    * mRangeSeekBar.getMax());
            mMinPrice = minPrice;
            mRangeSeekBar.setMinValue(progressMin, animate);
        }
    }

    /**
     * Show the floating pricing textview
     *
     * @param show
     */
    public void showPriceLabel(boolean show) {
        // INVISIBLE keeps the bubble's space, so the layout does not shift, while the other show
        // methods collapse their views with GONE.
        mFloatingBubble.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Show the rental pricing.
     *
     * @param show
     */
    public void showRentPrice(boolean show) {
        if(mForRentPriceView != null) {
            mForRentPriceView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the sale pricing.
     *
     * @param show
     */
    public void showSalePrice(boolean show) {
        mForSalePriceView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the monthly pricing.
     *
     * @param show
     */
    public void showMonthlyPrice(boolean show) {
        if(mMonthlyMortgagePriceView != null) {
            mMonthlyMortgagePriceView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar) {
    }

    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, int progressMin, int progressMax,
                               boolean fromUser) {
        // Texts first, then bubble position, on every move of either thumb.
        setFloatingPrice(fromUser);
        setFloatPadding();
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar) {
        if (mListener != null) {
            // Reports the bounds last computed by setFloatingPrice, so open ends arrive as 0.
            mListener.priceChangeEnd(mMinPrice, mMaxPrice);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Set the padding after the layout, once the view widths are known
        setFloatPadding();

        // Removed after the first pass, so this initial positioning runs once; later positioning
        // comes from onRangeChanged and refresh.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // A null label leaves the view as inflated, an empty one hides it, and any other text
        // replaces it.
        if(mPriceLabel != null) {
            if (StringUtil.isEmpty(mPriceLabel)) {
                mBinding.priceLabel.setVisibility(View.GONE);
            } else {
                mBinding.priceLabel.setText(mPriceLabel);
            }
        }

    }

    /**
     * Lets callers reposition the bubble after a size change, since the layout listener is gone
     * after the first pass.
     */
    public void refresh() {
        setFloatPadding();
    }
}

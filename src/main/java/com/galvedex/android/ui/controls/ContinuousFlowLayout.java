/*
 * Shows a list of words as buttons in wrapping, horizontally centered rows, with one button
 * selected at a time. addWords replaces all children with buttons, each tagged with its word. A
 * click clears the previous selection, reports the word to a weakly held listener and selects the
 * clicked button. onMeasure walks the visible children, wraps whenever the next one would pass the
 * available width, and records each row's height and end position. onLayout repeats the same wrap
 * test against the stored width and uses those records to place and center each row, so it relies
 * on a preceding onMeasure over the same children.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ContinuousFlowLayout extends ViewGroup {
    private final Context mContext;
    /**
     * One entry per row, filled by onMeasure: the tallest child height in the row plus its
     * vertical spacing. onLayout adds these up to move down a row.
     */
    private final List<Integer> mMaxHeightPerRow = new ArrayList<>();
    /**
     * One entry per row: the x position after the row's last child, including left padding and one
     * trailing horizontal spacing. onLayout centers rows with it.
     */
    private final List<Integer> mTotalWidthPerRow = new ArrayList<>();
    /**
     * Held weakly so this layout does not keep the listener alive. Once the listener is collected,
     * clicks still move the selection but notify nobody.
     */
    private WeakReference<ContinuousFlowLayoutListener> mContinuousFlowLayoutInterfaceListener;
    private View mCurrentSelectedView;
    /**
     * Content width, without padding, saved by onMeasure so onLayout wraps at the same limit.
     */
    private int mWrapWidth;

    public ContinuousFlowLayout(final Context context) {
        super(context);
        mContext = context;
    }

    public ContinuousFlowLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ContinuousFlowLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    private void setListener(final ContinuousFlowLayoutListener continuousFlowLayoutListener) {
        mContinuousFlowLayoutInterfaceListener = new WeakReference<>(continuousFlowLayoutListener);
    }

    /**
     * Each button gets spacings from dimension resources; the 50/5 defaults in
     * generateDefaultLayoutParams apply only to children added without params.
     */
    public void addWords(final List<String> arWords, final ContinuousFlowLayoutListener continuousFlowLayoutListener) {
        removeAllViews();
        setListener(continuousFlowLayoutListener);
        final int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.flow_layout_button_horizontal_spacing);
        final int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.flow_layout_button_vertical_spacing);
        for (final String word : arWords) {
            addView(getDefaultButton(word), new LayoutParams(horizontalSpacing, verticalSpacing));
        }
    }

    private Button getDefaultButton(final String text) {
        final Button button = (Button) LayoutInflater.from(mContext).inflate(R.layout.continuous_flow_layout_button, this, false);
        button.setText(text);
        button.setTag(text);
        button.setOnClickListener(new OnClickListener() {
            @Override public void onClick(final View view) {
                if (mContinuousFlowLayoutInterfaceListener != null) {
                    // The previous button is cleared before the clicked one is marked, so at most
                    // one stays selected.
                    if (mCurrentSelectedView != null) {
                        mCurrentSelectedView.setSelected(false);
                    }

                    final ContinuousFlowLayoutListener continuousFlowLayoutListener = mContinuousFlowLayoutInterfaceListener.get();
                    if (continuousFlowLayoutListener != null) {
                        // The tag set to the word below is what the listener receives.
                        continuousFlowLayoutListener.onClick((String) view.getTag());
                    }

                    view.setSelected(true);
                    mCurrentSelectedView = view;
                }
            }
        });
        return button;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Wrapping needs a width limit, so an unspecified width is not supported.
        assert (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED);

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        final int sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight;
        final int sizeHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom;

        final int count = getChildCount();

        int lineHeight = 0;
        int xPos = paddingLeft;
        int yPos = paddingTop;

        final int childHeightMeasureSpec;
        final int childWidthMeasureSpec;

        // Under AT_MOST height, children are limited to the content height; under EXACTLY or
        // UNSPECIFIED they are measured with unlimited height.
        if (MeasureSpec.AT_MOST == MeasureSpec.getMode(heightMeasureSpec)) {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(sizeHeight, MeasureSpec.AT_MOST);
        } else {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        int childWidth = 0;
        int childHeight = 0;

        int width = 0;
        int height = sizeHeight;

        mMaxHeightPerRow.clear();
        mTotalWidthPerRow.clear();

        // Children are measured with at most the content width, so no single button is wider than
        // a row.
        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(sizeWidth, MeasureSpec.AT_MOST);
        mWrapWidth = sizeWidth;

        // Example with paddingLeft 0, sizeWidth 300, spacing 10 and three 120-px children: xPos
        // goes 0 to 130 to 260. The third child (260+120=380>300) wraps, row 0 records width 260,
        // and xPos becomes 130.
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (View.GONE != child.getVisibility()) {
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                childWidth = child.getMeasuredWidth();
                // childHeight is the running row height, including this child and its vertical
                // spacing.
                childHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.verticalSpacing);

                // The wrapping child starts the new row at paddingLeft and sets its initial height.
                if (xPos + childWidth > sizeWidth) {  // wrap line
                    // Closes the current row by recording its height and end x before the wrapping
                    // child starts the next one.
                    mMaxHeightPerRow.add(lineHeight);
                    mTotalWidthPerRow.add(xPos);
                    xPos = paddingLeft;
                    yPos += lineHeight;
                    lineHeight = child.getMeasuredHeight() + lp.verticalSpacing;
                    width = Math.max(width, xPos + childWidth);
                } else {
                    width = Math.max(width, xPos + childWidth);
                    lineHeight = childHeight;
                }

                // Spacing is added after every child, so each recorded row width ends with one
                // trailing spacing.
                xPos += lp.horizontalSpacing + childWidth;
            }
        }

        // Records the last row. With no visible children, one row of height 0 and width
        // paddingLeft is recorded.
        mMaxHeightPerRow.add(lineHeight);
        mTotalWidthPerRow.add(xPos);

        // UNSPECIFIED takes the content height, AT_MOST caps it at sizeHeight, and EXACTLY keeps
        // the sizeHeight set above.
        if (MeasureSpec.UNSPECIFIED == MeasureSpec.getMode(heightMeasureSpec)) {
            height = yPos + lineHeight;
        } else if (MeasureSpec.AT_MOST == MeasureSpec.getMode(heightMeasureSpec)) {
            height = yPos + lineHeight;
            height = height < sizeHeight ? height : sizeHeight;
        }

        if (MeasureSpec.EXACTLY == MeasureSpec.getMode(widthMeasureSpec)) {
            width = sizeWidth;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * The base width and height are 0; onMeasure ignores them and measures each child with this
     * layout's own specs.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        public final int horizontalSpacing;
        public final int verticalSpacing;

        /**
         * @param horizontalSpacing Pixels between items, horizontally
         * @param verticalSpacing Pixels between items, vertically
         */
        public LayoutParams(final int horizontalSpacing, final int verticalSpacing) {
            super(0, 0);
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(50, 5);
    }

    @Override
    protected boolean checkLayoutParams(final ViewGroup.LayoutParams p) {
        // onMeasure and onLayout cast every child's params to this class.
        return p instanceof LayoutParams;
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int count = getChildCount();
        final int width = r - l;

        final int paddingLeft = getPaddingLeft();
        // xPos is the drawn, centered position, while rowPos mirrors onMeasure's xPos so the wrap
        // decisions match.
        int xPos = paddingLeft;
        int rowPos = paddingLeft;
        int yPos = getPaddingTop();
        int currentRow = 0;

        for (int i = 0; i < count; i++) {
            boolean fNeedToAlignXPos = false;
            final View child = getChildAt(i);
            if (View.GONE != child.getVisibility()) {
                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();

                // This must match the wrap test in onMeasure, or currentRow goes out of step with
                // the recorded rows. It uses the same position and width that onMeasure used.
                if (rowPos + childWidth > mWrapWidth) {
                    // Steps down by the finished row's recorded height before moving to the next
                    // row's records.
                    yPos += mMaxHeightPerRow.get(currentRow);
                    currentRow++;
                    fNeedToAlignXPos = true;
                    rowPos = paddingLeft;
                }

                // Center each row horizontally
                if (i == 0 || fNeedToAlignXPos) {
                    // The row is centered from its recorded width. For example, width 301 and row
                    // width 260 give 41 / 2 = 20 in integer division, plus 2, so 22.
                    xPos = (int) ((width - mTotalWidthPerRow.get(currentRow)) * 1.0) / 2 + 2;
                }

                child.layout(xPos, yPos, xPos + childWidth, yPos + childHeight);
                // xPos and rowPos advance by the same amount; they differ only in where each row
                // starts.
                xPos += lp.horizontalSpacing + childWidth;
                rowPos += lp.horizontalSpacing + childWidth;
            }
        }
    }

    public interface ContinuousFlowLayoutListener {
        /**
         * Receives the word stored in the clicked button's tag.
         */
        void onClick(final String text);
    }
}

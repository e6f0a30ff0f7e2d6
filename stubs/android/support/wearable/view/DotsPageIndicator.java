// Stand-in for the Wear support library's DotsPageIndicator (not served): follows a GridViewPager's pages and passes
// its page changes on to its own listener.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing in this stub; the Wear library's indicator draws a dot for each page.
 */
public class DotsPageIndicator extends View {
    private GridViewPager.OnPageChangeListener mOnPageChangeListener;

    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPager(GridViewPager pager) {
        pager.setOnPageChangeListener(new GridViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels,
                    int columnOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(row, column, rowOffset, columnOffset, rowOffsetPixels,
                            columnOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int row, int column) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(row, column);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setOnPageChangeListener(GridViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }
}

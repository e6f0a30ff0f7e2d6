// Stand-in for the Wear support library's GridViewPager (not served): shows one page of its adapter at a time;
// setCurrentItem is the swipe to another row or column.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GridViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels,
                int columnOffsetPixels);

        void onPageSelected(int row, int column);

        void onPageScrollStateChanged(int state);
    }

    private FragmentGridPagerAdapter mAdapter;
    private OnPageChangeListener mOnPageChangeListener;
    private int mRow;
    private int mColumn;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        mAdapter = adapter;
        adapter.mPager = this;
        mRow = 0;
        mColumn = 0;
        showPage();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /** The shown page: row and column. */
    public int[] getCurrentItem() {
        return new int[] {mRow, mColumn};
    }

    /**
     * Jumps at once and reports only onPageSelected; the Wear pager animates the swipe and also
     * reports scroll offsets and scroll state.
     */
    public void setCurrentItem(int row, int column) {
        mRow = row;
        mColumn = column;
        showPage();
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(mRow, mColumn);
        }
    }

    void showPage() {
        mRow = Math.max(0, Math.min(mRow, mAdapter.getRowCount() - 1));
        mColumn = Math.max(0, Math.min(mColumn, mAdapter.getColumnCount(mRow) - 1));
        mAdapter.mFragmentManager.beginTransaction()
                .replace(getId(), mAdapter.getFragment(mRow, mColumn))
                .commitNowAllowingStateLoss();
        showBackground(mRow, mColumn);
    }

    void showBackground(int row, int column) {
        if (row == mRow && column == mColumn) {
            setBackground(mAdapter.getBackgroundForPage(row, column));
        }
    }
}

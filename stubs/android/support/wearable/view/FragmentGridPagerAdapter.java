// Stand-in for the Wear support library's FragmentGridPagerAdapter (not served): the pages of a GridViewPager, rows
// of columns, each a Fragment.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;

public abstract class FragmentGridPagerAdapter {
    public static final Drawable BACKGROUND_NONE = null;

    /**
     * Unlike the library class, whose pages add their fragments through this manager, this stub
     * only keeps the manager and never uses it.
     */
    final FragmentManager mFragmentManager;
    GridViewPager mPager;

    public FragmentGridPagerAdapter(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public abstract Fragment getFragment(int row, int column);

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    public int getCurrentColumnForRow(int row, int currentColumn) {
        return 0;
    }

    public Drawable getBackgroundForPage(int row, int column) {
        return BACKGROUND_NONE;
    }

    public void notifyDataSetChanged() {
        if (mPager != null) {
            mPager.showPage();
        }
    }

    public void notifyPageBackgroundChanged(int row, int column) {
        if (mPager != null) {
            mPager.showBackground(row, column);
        }
    }
}

/*
 * Observable header model for data binding that exposes up to three image URLs, a title and an
 * empty-text flag. The URL getters read positions 0 to 2 of the list and return null when the list
 * is null or too short. The show flag and the title are derived from the same list, so replacing
 * the list through setImageUrls refreshes all of them. The empty flag changes only through
 * setShowEmpty.
 */
package com.galvedex.android.re.ui.homerecs.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galvedex.android.re.ui.BR;

import java.util.List;

public class HomeRecsHeader extends BaseObservable {

    List<String> mImageUrls;
    String mTitle;
    boolean mShowEmptyText;

    public HomeRecsHeader(List<String> imageUrls,
                          boolean showEmptyText,
                          String title) {
        mImageUrls = imageUrls;
        mShowEmptyText = showEmptyText;
        mTitle = title;
    }

    @Bindable
    public String getUrl1() {
        String ret = null;
        if (mImageUrls != null && mImageUrls.size() >= 1) {
            ret = mImageUrls.get(0);
        }

        return ret;
    }

    @Bindable
    public String getUrl2() {
        String ret = null;
        if (mImageUrls != null && mImageUrls.size() >= 2) {
            ret = mImageUrls.get(1);
        }

        return ret;
    }

    @Bindable
    public String getUrl3() {
        String ret = null;
        if (mImageUrls != null && mImageUrls.size() >= 3) {
            ret = mImageUrls.get(2);
        }

        return ret;
    }

    @Bindable
    public boolean getShowHomeRecs() {
        // A list whose first three entries are all null yields false even though the list is not
        // empty.
        return getUrl1() != null || getUrl2() != null || getUrl3() != null;
    }

    /**
     * Every URL-derived property is notified because all four depend on the list; the title also
     * reads the list and is notified as well.
     */
    public void setImageUrls(List<String> imageUrls) {
        mImageUrls = imageUrls;
        notifyPropertyChanged(BR.url1);
        notifyPropertyChanged(BR.url2);
        notifyPropertyChanged(BR.url3);
        notifyPropertyChanged(BR.showHomeRecs);
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public boolean getShowEmpty() {
        return mShowEmptyText;
    }

    @Bindable
    public void setShowEmpty(boolean showEmpty) {
        mShowEmptyText = showEmpty;
        notifyPropertyChanged(BR.showEmpty);
    }

    @Bindable
    public String getTitle() {
        String ret = null;
        // The title is null for a null or empty list, but a non-empty list of null URLs still
        // returns it while getShowHomeRecs is false.
        if (mImageUrls != null && mImageUrls.size() > 0) {
            ret = mTitle;
        }
        return ret;
    }
}

/*
 * Backs a list of homes by holding the zpid array taken from the container at construction and,
 * for each position, filling a row layout with that home's text, status font size, background and
 * photo. A photo that is not returned at once is tracked in mItemLayouts by position, so
 * onImageDownloadEnd can later replace the progress bar with the bitmap. Recycled rows are removed
 * from that array first. Each getView also requests photos for the next few positions, and clicks
 * go to the supplied listener with the row position stored as the view tag.
 */
package com.galvedex.android.zillowmap.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.util.ArrayUtil;
import com.galvedex.android.zillowmap.util.ZLog;

public class HomesListBaseAdapter extends BaseAdapter implements ImageDownloadTask.ImageDownloadListener {
    /**
     * Combines click and long-click handling so that one object can be set on both each row and
     * its checkbox.
     */
    public interface HomesListClickListener extends View.OnClickListener, View.OnLongClickListener {
    }

    /**
     * Zpids in display order, read once in the constructor; mHomeIdsLength and mItemLayouts are
     * sized from it at that time, so all three must stay in step.
     */
    protected Integer[] mHomeIds;
    protected HomeFormatContainer mHomes;
    protected boolean mCheckboxes = false;
    protected HomesListClickListener mListClickListener;
    protected HomesListBaseFragment mListFragment;

    /**
     * Passed to setTextSize, which Android reads as scaled pixels; the smaller size is used when
     * the sale status is UNKNOWN.
     */
    protected int mStatusTextFontSizeForPrice = 14;
    protected int mStatusTextFontSizeForZestimate = 12;
    protected int mListItemLayoutId = R.layout.homeslistitem_with_checkbox;
    protected boolean mHighlightOddRows = false;

    /**
     * Rows whose photo is still downloading, by position; a non-null slot means the row shows a
     * progress bar and waits for onImageDownloadEnd.
     */
    protected View[] mItemLayouts;
    protected int mHomeIdsLength = 0;
    /**
     * -1 means no selected row; getView compares it with position to shade that row grey.
     */
    protected int mSelectedHomeIndex = -1;

    /**
     * Bounds the look-ahead in getView: positions from position+1 up to but not including
     * position+5 are requested, so at most four rows ahead.
     */
    public static final int MAX_PHOTOS_TO_PRELOAD = 5;

    public HomesListBaseAdapter(HomesListBaseFragment listFragment, HomesListClickListener listClickListener,
            HomeFormatContainer homes, boolean displayCheckboxes, int selectedHomeId) {
        mListFragment = listFragment;
        mListClickListener = listClickListener;
        mHomes = homes;
        mCheckboxes = displayCheckboxes;
        mHomeIds = mHomes.getZpidArray();
        mHomeIdsLength = mHomeIds.length;
        mItemLayouts = new View[mHomeIdsLength];
        setSelectedHomeId(selectedHomeId);
    }

    /**
     * Resets first so that an id of -1, or one not found in mHomeIds, leaves no row selected
     * instead of keeping a stale index.
     */
    protected void setSelectedHomeId(int selectedHomeId) {
        setSelectedHomeIndex(-1);
        if (selectedHomeId != -1) {
            int index = ArrayUtil.indexOf(mHomeIds, selectedHomeId);
            if (index != -1) {
                setSelectedHomeIndex(index);
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public void setHighlightOddRows(boolean highlightOddRows) {
        mHighlightOddRows = highlightOddRows;
    }

    public void setSelectedHomeIndex(int selectedHomeIndex) {
        mSelectedHomeIndex = selectedHomeIndex;
    }

    public int getCount() {
        return mHomeIdsLength;
    }

    public Object getItem(int position) {
        return mHomeIds[position];
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Maps the position to a zpid first and then asks the container, so it follows the same order
     * as getItem.
     */
    public HomeFormat getHome(int position) {
        return mHomes.getHome(mHomeIds[position]);
    }

    public Integer[] getZpidArray() {
        return mHomeIds;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View itemLayout;
        // A row still waiting for its photo is reused as it is, even when the list offers a
        // different convertView, so the pending download keeps a live target.
        if (mItemLayouts[position] != null) {
            // Update the progress bar in this cell
            itemLayout = mItemLayouts[position];
        } else if (convertView == null || convertView.findViewById(R.id.homeslist_photo_layout) == null) {
            // Create a new row cell if there isn't an existing convertView
            LayoutInflater inflater = mListFragment.getActivity().getLayoutInflater();
            // Also reached when the offered convertView lacks the photo layout, so a view from
            // another layout is never filled in as a home row.
            itemLayout = inflater.inflate(mListItemLayoutId, null);
        } else {
            // Update the existing row cell
            for (int i = 0; i < mItemLayouts.length; ++i) {
                // The recycled view may still be registered for another position's pending
                // download; clearing that slot stops a late callback from drawing another home's
                // photo into this row.
                if (convertView.equals(mItemLayouts[i])) {
                    mItemLayouts[i] = null;
                    break;
                }
            }
            itemLayout = convertView;
        }

        // Set OnClickListener for whole list row
        itemLayout.setOnClickListener(mListClickListener);
        itemLayout.setOnLongClickListener(mListClickListener);
        // HomesListBaseFragment.onClick reads this tag to find the zpid, so it must be reset each
        // time a view is reused.
        itemLayout.setTag(Integer.valueOf(position));

        // Set OnClickListener for checkbox if it exists
        CheckBox checkBox = (CheckBox) itemLayout.findViewById(R.id.homeslist_checkbox);
        // When checkboxes are off, an existing checkbox is hidden with GONE so that it takes no
        // space.
        if (mCheckboxes && checkBox != null) {
            checkBox.setOnClickListener(mListClickListener);
        } else if (checkBox != null) {
            checkBox.setVisibility(View.GONE);
        }

        RelativeLayout photoLayout = (RelativeLayout) itemLayout.findViewById(R.id.homeslist_photo_layout);
        ImageView homePhoto = (ImageView) itemLayout.findViewById(R.id.homeslist_photo);
        TextView photoCount = (TextView) itemLayout.findViewById(R.id.homeslist_photo_count);
        ProgressBar photoProgressBar = (ProgressBar) itemLayout.findViewById(R.id.homeslist_photo_progress_bar);
        TextView newText = (TextView) itemLayout.findViewById(R.id.homeslist_new_text);
        TextView addressText = (TextView) itemLayout.findViewById(R.id.homeslist_address_text);
        ImageView iconImage = (ImageView) itemLayout.findViewById(R.id.homeslist_icon);
        TextView statusText = (TextView) itemLayout.findViewById(R.id.homeslist_status_price_text);
        TextView bedsText = (TextView) itemLayout.findViewById(R.id.homeslist_beds_text);
        TextView sqFtText = (TextView) itemLayout.findViewById(R.id.homeslist_sqft_text);
        TextView baseBathsText = (TextView) itemLayout.findViewById(R.id.homeslist_baths_text);
        TextView homeTypeText = (TextView) itemLayout.findViewById(R.id.homeslist_home_type_text);
        View upsellLayout = itemLayout.findViewById(R.id.homelistitem_offer_layout);
        PrefixedDisplayLine offerText = (PrefixedDisplayLine) itemLayout.findViewById(R.id.home_sol_offer);
        PrefixedDisplayLine openHouseText = (PrefixedDisplayLine) itemLayout.findViewById(R.id.home_list_openhouse);
        PrefixedDisplayLine offerPriceCut = (PrefixedDisplayLine) itemLayout.findViewById(R.id.home_list_pricecut);

        // Set background color depending on whether the row is selected
        if (mListFragment.getListView().isItemChecked(position)) {
            itemLayout.setBackgroundResource(R.color.light_green);
            photoLayout.setBackgroundResource(R.color.light_green);
        } else if ((!mHighlightOddRows && position == mSelectedHomeIndex) || (mHighlightOddRows && (position & 1) == 0)) {
            itemLayout.setBackgroundResource(R.color.very_light_grey);
            photoLayout.setBackgroundResource(R.color.very_light_grey);
        } else {
            // Every branch sets both backgrounds, so a recycled row never keeps the previous row's
            // colour.
            itemLayout.setBackgroundResource(android.R.color.white);
            photoLayout.setBackgroundResource(android.R.color.white);
        }

        // Set the text and images based on the home
        ZillowApplication zillowApplication = ZillowApplication.getInstance();
        HomeFormat home = mHomes.getHome(mHomeIds[position]);

        // The "new" label and the upsell layout are optional in the row layout and are
        // null-checked; the views filled in below are used without a check.
        if (newText != null) {
            if (home.getHomeInfo().isHighlighted()) {
                newText.setVisibility(View.VISIBLE);
            } else {
                newText.setVisibility(View.GONE);
            }
        }

        if (upsellLayout != null) {
            UpsellUtil.setupUpsell(home.getHomeInfo(), upsellLayout, offerText, openHouseText, offerPriceCut);
        }

        photoCount.setText(home.getPhotoCountString());
        addressText.setText(home.getHomeInfo().getStreetAddress());
        iconImage.setImageDrawable(home.getIcon(false));
        statusText.setText(home.getStatusPrice());
        bedsText.setText(home.getBedroomsWithPrefix());
        sqFtText.setText(home.getFinishedSqFtWithPrefix());
        baseBathsText.setText(home.getBathroomsWithPrefix());
        homeTypeText.setText(home.getHomeType());

        // For example, a home with status UNKNOWN gets size 12 and any other status gets 14.
        if (home.getHomeInfo().getSaleStatus() == HomeInfo.SaleStatus.UNKNOWN) {
            statusText.setTextSize(mStatusTextFontSizeForZestimate);
        } else {
            statusText.setTextSize(mStatusTextFontSizeForPrice);
        }

        Bitmap homeImage;
        // Homes with no photos skip the download and use the placeholder; a null result from
        // downloadImage is handled as a download still in progress.
        if (home.getHomeInfo().getPhotoCount() > 0) {
            homeImage = zillowApplication.downloadImage(home.getHomeInfo().getImageLink(), home.getZpid(), position,
                    this);
        } else {
            homeImage = home.getListPhotoPlaceholder();
        }
        if (homeImage != null) {
            // Set the drawable on the listView row
            ZLog.info("Displaying photo for position=" + position);
            homePhoto.setImageBitmap(homeImage);
            homePhoto.setVisibility(View.VISIBLE);
            photoCount.setVisibility(home.getHomeInfo().getPhotoCount() != 0 ? View.VISIBLE : View.INVISIBLE);
            photoProgressBar.setVisibility(View.INVISIBLE);
            // Clearing the slot means a later callback for this position, such as one from a
            // preload, will not touch this row.
            mItemLayouts[position] = null;
        } else {
            // The drawable is being downloaded
            // Show the progress bar and hide the other photo-related fields
            ZLog.info("Downloading photo for position=" + position);
            homePhoto.setVisibility(View.INVISIBLE);
            photoCount.setVisibility(View.INVISIBLE);
            photoProgressBar.setVisibility(View.VISIBLE);
            // Registers the row so that onImageDownloadEnd can find it by position.
            mItemLayouts[position] = itemLayout;
        }

        // Preload photos for next upcoming positions
        int start = position + 1;
        // For position 7 in a list of 10, start is 8 and end is min(10, 12) = 10, so positions 8
        // and 9 are requested; the last row requests nothing.
        int end = Math.min(mHomeIdsLength, (position + MAX_PHOTOS_TO_PRELOAD));
        for (int i = start; i < end; ++i) {
            HomeFormat upcomingHome = mHomes.getHome(mHomeIds[i]);
            // Results for preloaded positions with no registered row are ignored by
            // onImageDownloadEnd.
            if (upcomingHome != null) {
                zillowApplication.downloadImage(upcomingHome.getHomeInfo().getImageLink(), upcomingHome.getZpid(), i,
                        this);
            }
        }

        return itemLayout;
    }

    // ImageDownloadListener methods

    public void onImageDownloadStart() {
    }

    /**
     * activityArg is the position passed to downloadImage; a position past the array end, or one
     * with no pending row, is ignored.
     */
    public void onImageDownloadEnd(Bitmap imageBitmap, String imageUrl, int zpid, Object activityArg) {
        ZLog.info("Download complete for zpid=" + zpid + ", extra=" + activityArg);
        ZLog.info("imageBitmap=" + imageBitmap + ", imageUrl=" + imageUrl);

        if (activityArg != null) {
            int position = (Integer) activityArg;
            if (position < mItemLayouts.length && mItemLayouts[position] != null) {
                View itemLayout = mItemLayouts[position];
                ImageView photo = (ImageView) itemLayout.findViewById(R.id.homeslist_photo);
                TextView photoText = (TextView) itemLayout.findViewById(R.id.homeslist_photo_count);
                ProgressBar photoProgress = (ProgressBar) itemLayout.findViewById(R.id.homeslist_photo_progress_bar);
                Bitmap bitmapToDisplay = imageBitmap;
                // A null bitmap still ends the spinner, showing the not-found image instead.
                if (bitmapToDisplay == null) {
                    bitmapToDisplay = HomeFormat.getBubblePhotoNotFound();
                }

                if (photo != null && photoText != null && photoProgress != null) {
                    photo.setImageBitmap(bitmapToDisplay);
                    photo.setVisibility(View.VISIBLE);
                    photoText.setVisibility(View.VISIBLE);
                    photoProgress.setVisibility(View.INVISIBLE);
                }
                // Clearing the slot makes the update happen once, so repeated callbacks for the
                // same position do nothing.
                mItemLayouts[position] = null;
            }
        }
    }
}

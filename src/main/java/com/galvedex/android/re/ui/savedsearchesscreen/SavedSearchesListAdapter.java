/*
 * Feeds saved search filters into a list, one row per filter, built from a data-bound row layout.
 * The filter array is taken from the saved search list at construction and replaced by
 * updateSearchFilter, and getCount, getItem, getFilter and getView all index into whichever array
 * is current. Each row shows the filter's description, a formatted summary and a count badge for
 * new results. When the filter has a map URL, the row also shows a static map image loaded
 * asynchronously. A single click listener is shared by every row's layout and checkbox.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.exception.AdapterIndexOutOfBoundsException;
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.ui.controls.CheckableRelativeLayout;
import com.galvedex.android.util.ZLog;

public class SavedSearchesListAdapter extends BaseAdapter {
    protected Activity mActivity;
	/**
	 * Row data; positions in this array are the adapter positions and the item ids.
	 */
	protected HomeSearchFilter[] mSearchFilters;
	protected View.OnClickListener mOnClickListener;


	public SavedSearchesListAdapter(Activity activity, SavedSearchList savedSearchList, View.OnClickListener clickListener) {
        mActivity = activity;
		mOnClickListener = clickListener;

		mSearchFilters = savedSearchList.getSearchFilterArray(true);
	}

	public void updateSearchFilter(SavedSearchList savedSearchList) {
		mSearchFilters = savedSearchList.getSearchFilterArray(true);

		// Tells the list to rebuild its rows from the new array.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mSearchFilters.length;
	}

	@Override
	public Object getItem(int position) {
		return mSearchFilters[position];
	}

	/**
	 * Bounds-checked lookup: valid positions run from 0 to getCount() minus 1, so with three
	 * filters position 3 or -1 throws, and with an empty array every position throws. getItem does
	 * no such check.
	 */
	public HomeSearchFilter getFilter(int position) throws AdapterIndexOutOfBoundsException {
		// Make sure the argument is in the expected range
		if (position < 0 || position > (getCount() - 1)) {
			throw new AdapterIndexOutOfBoundsException("Index out of bounds for this adapter.");
		}
		return mSearchFilters[position];
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable across updateSearchFilter.
		return position;
	}

	@Override
	public View getView(int position, View reuseView, ViewGroup parent) {
        View v = reuseView;

        // If the view is either null or not a list item view, inflate a new view.
        if (v == null || v.findViewById(R.id.searchlist_layout) == null) {
			ZLog.info("Creating new list item view for position=" + position);
			// Inflated with no parent and not attached, since the list view attaches the returned
			// root itself.
			ViewDataBinding listItemBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.searchlistitem, null, false);
			v = listItemBinding.getRoot();
		}
		else {
			ZLog.info("Recycling existing list item view for position=" + position);
		}

		// Always set the tag so you can find it later
		v.setTag(Integer.valueOf(position));

		CheckableRelativeLayout buttonLayout = (CheckableRelativeLayout) v.findViewById(R.id.searchlist_layout);
		ImageView imageView = (ImageView) v.findViewById(R.id.searchlist_map);
		ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.searchlist_map_progress_bar);
		TextView nameText = (TextView) v.findViewById(R.id.savedsearches_listitem_search_name);
		TextView descriptionText = (TextView) v.findViewById(R.id.savedsearches_listitem_search_description);
		CheckBox checkBox = (CheckBox) v.findViewById(R.id.searchlistitem_checkbox);
		TextView newResultsTextView = (TextView) v.findViewById(R.id.savedsearches_listitem_notification_gleam);

		// The same listener instance is attached to every row, so the clicked view is the only
		// thing that tells rows apart.
		buttonLayout.setOnClickListener(mOnClickListener);
		checkBox.setOnClickListener(mOnClickListener);

		HomeSearchFilter filter = (HomeSearchFilter) getItem(position);
		HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(mActivity, filter, true);

		nameText.setText(filterFormat.getFilter().getDescription());
		descriptionText.setText(filterFormat.getSummaryString(false));

		String mapImageUrl = getMapImageUrlForFilter(filter);
		updateNotificationGleam(filter.getNewResultCount(), newResultsTextView);
		if (mapImageUrl != null) {
			imageView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);

			imageView.setVisibility(View.VISIBLE);

			ZillowImageRequest.Builder builder = new ZillowImageRequest.Builder();
			builder.loadUrl(mapImageUrl);
			builder.progressBar(progressBar);
			builder.into(imageView);
			ZillowImageRequest imRequest = builder.build();

		   	ZillowBaseApplication.getInstance().downloadImage(imRequest);
		}
		else {
			// Recycled rows may still show an earlier map and spinner, so both are hidden
			// explicitly when there is no URL.
			imageView.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
		}

		return v;
	}

	/**
	 * Public and non-final, so a subclass can return a different URL.
	 */
	public String getMapImageUrlForFilter(HomeSearchFilter filter) {
		return filter.getStaticMapURL();
	}

	private void updateNotificationGleam(int count, TextView newResultsTextView) {
		// A positive count shows its number, for example 5 becomes "5"; zero or a negative count
		// hides the badge, which also clears it on recycled rows.
		if (count > 0) {
			newResultsTextView.setText(count + "");
			newResultsTextView.setVisibility(View.VISIBLE);
		} else {
			newResultsTextView.setVisibility(View.GONE);
		}
	}
}

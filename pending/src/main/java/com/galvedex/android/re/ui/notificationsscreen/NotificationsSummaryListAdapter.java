/*
 * Turns a saved search list into rows showing each search's name, a description and its new-result
 * count, and forwards a tapped row's filter to the activity's notificationClicked. The constructor
 * first removes the favorite search when it has no new results, changing the caller's list, then
 * takes the filter array that getView indexes by position. Rows are reused, with a ViewHolder
 * stored in each view's tag.
 */
package com.galvedex.android.re.ui.notificationsscreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat;
import com.galvedex.android.util.ZLog;

/**
 * Adapter that shows list of saved searches
 *
 */
public class NotificationsSummaryListAdapter extends BaseAdapter {
    protected NotificationsSummaryActivity mListActivity;
    protected SavedSearchList mSearchList;
    /**
     * Taken after the favorite removal; getView reads it by row position.
     */
    private final HomeSearchFilter mSearchFilterArray[];

    public NotificationsSummaryListAdapter(NotificationsSummaryActivity activity, SavedSearchList searchList) {

        // remove favorites if they don't have new notifications
        if (null != searchList && null != searchList.getFavoriteSearch() && 0 == searchList.getFavoriteSearch().getNewResultCount()) {
            searchList.removeSearch(searchList.getFavoriteSearch());
        }

        mListActivity = activity;
        mSearchList = searchList;
        mSearchFilterArray = mSearchList.getSearchFilterArray();
    }
    
    @Override
    public int getCount() {
        return mSearchList.getSearchCount();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ZLog.info("Getting a list item view for position =" + i);
        View itemView = view;
        // A new view is inflated only when there is no recycled one; its holder keeps the three
        // text views so later binds skip the lookups.
        if (itemView == null) {
            ZLog.debug("List item view not found. Inflating a new one for position =" + i);
            itemView = mListActivity.getLayoutInflater().inflate(R.layout.notifications_summary_listitem, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.searchName = (TextView) itemView.findViewById(R.id.savedsearches_listitem_search_name);
            viewHolder.searchDescription = (TextView) itemView.findViewById(R.id.savedsearches_listitem_search_description);
            viewHolder.notificationsCount = (TextView) itemView.findViewById(R.id.notifications_summary_listitem_count);
            itemView.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) itemView.getTag();
        final HomeSearchFilter filter = mSearchFilterArray[i];
        // Favorite rows show the fixed favorite label with no description; other rows take both
        // texts from HomeSearchFilterFormat.
        if (filter.isFavorite()) {
            holder.searchName.setText(R.string.savedsearches_listitem_favorite_homes_name);
            holder.searchDescription.setVisibility(View.GONE);
        } else {
            HomeSearchFilterFormat format = new HomeSearchFilterFormat(mListActivity, filter);
            holder.searchName.setText(format.getFilter().getDescription());
            holder.searchDescription.setVisibility(View.VISIBLE);
            holder.searchDescription.setText(format.getSummaryString(false));
        }

        final int newResultCount = filter.getNewResultCount();
        // The count shows only when positive; INVISIBLE rather than GONE keeps the space so rows
        // stay aligned.
        if (newResultCount > 0) {
            holder.notificationsCount.setVisibility(View.VISIBLE);
            holder.notificationsCount.setText(Integer.toString(newResultCount));
        } else {
            holder.notificationsCount.setVisibility(View.INVISIBLE);
        }

        // add a click handler to cycle to the details for this saved search
        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mListActivity.notificationClicked(filter);
            }
        });

        return itemView;
    }

    private static class ViewHolder {
        public TextView searchName;
        public TextView searchDescription;
        public TextView notificationsCount;
    }

}

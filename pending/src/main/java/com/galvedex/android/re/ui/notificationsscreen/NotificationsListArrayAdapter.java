/*
 * Backs the notifications list with a NotificationList, mapping each list position through a
 * display-order array to an index in that list. The constructor fills the order as identity, so
 * position n shows notification n. getView builds each row as a HomeMapItem card and tags it with
 * its position, which the fragment's click handler reads back and passes to getItem to obtain the
 * home's zpid.
 */
package com.galvedex.android.re.ui.notificationsscreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galvedex.android.data.NotificationInfo;
import com.galvedex.android.data.NotificationList;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.re.ui.homes.HomeMapItem;
import com.galvedex.android.ui.ListArrayFragment;

public class NotificationsListArrayAdapter extends BaseAdapter {

    protected ListArrayFragment mListFragment;

    /**
     * Maps a list position to an index in mNotificationList; its size is fixed in the constructor,
     * so a changed list needs a new adapter.
     */
    protected Integer[] mNotificationListDisplayOrder;
    protected NotificationList mNotificationList;
    /**
     * -1 means no row is selected; the fragment sets it when a row is clicked.
     */
    protected int mSelectedOrdinalIndex = -1;


    private View.OnClickListener mListener;

    public NotificationsListArrayAdapter(NotificationsListArrayFragment notificationsListArrayFragment,
            View.OnClickListener listener, NotificationList notificationList) {
        mListFragment = notificationsListArrayFragment;
        mNotificationList = notificationList;
        mNotificationListDisplayOrder = new Integer[mNotificationList.getArrayList().size()];
        mListener = listener;

        int listAdapterIndex = 0;
        // Identity order: for three notifications the array becomes {0, 1, 2}.
        for (int i = 0; i < mNotificationList.getArrayList().size(); i++) {
             mNotificationListDisplayOrder[listAdapterIndex++] = i;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the snapshot home's zpid, autoboxed to Integer, rather than the notification;
        // the fragment casts it back to Integer.
        int displayIndex = mNotificationListDisplayOrder[position];
        NotificationInfo notification = mNotificationList.getNotificationByIndex(displayIndex);
        int zpid = notification.getSnapshotHomeInfo().getZpid();
        return zpid;
    }

    @Override
    public int getCount() {
        return mNotificationListDisplayOrder.length;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationInfo notification = mNotificationList.getNotificationByIndex(mNotificationListDisplayOrder[position]);
        // A new HomeMapItem is built on every call; convertView is handed to getCardView so it can
        // reuse the row.
        HomeMapItem homeMapItem = new HomeMapItem(notification);
        View homeInfoView =
                homeMapItem.getCardView(convertView, mListener, mListFragment.getActivity(), MappableItem.CardViewType.LIST,
                        position, false);
        // NotificationsListArrayFragment.onClick casts this tag to Integer and passes it to
        // getItem, so it must remain the Integer position.
        homeInfoView.setTag(Integer.valueOf(position)); // this allows us to just look up the tag.

        return homeInfoView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public void setSelectedOrdinalIndex(int selectedOrdinalIndex) {
        mSelectedOrdinalIndex = selectedOrdinalIndex;
    }

}

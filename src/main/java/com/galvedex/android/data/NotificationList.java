package com.galvedex.android.data;

import java.util.ArrayList;
import java.util.Iterator;

public class NotificationList implements Iterable < NotificationInfo > {

	protected ArrayList<NotificationInfo> mNotificationList = new ArrayList<NotificationInfo>();

    /* ====================================================================== */
    /* METHODS: getters and setters
    /* ====================================================================== */
    /**
	 * Add notification into the list
	 */
    public void addNotification(NotificationInfo save) {
        mNotificationList.add(save);
    }

    /**
     * Merges two NotificationList objects (for pagination merging)
     * @param notificationList NotificationList to merge in
     */
    public void addNotifications(NotificationList notificationList) {
        // Appends in iteration order and does not remove duplicates; passing this same list throws
        // ConcurrentModificationException.
        for (NotificationInfo notification : notificationList) {
            this.addNotification(notification);
        }
    }

    /**
	 * Remove a notification from the Notification list
	 */
    public boolean removeNotification(NotificationInfo save) {
        // Removal uses equals, which NotificationInfo does not override, so only the same instance
        // is removed.
        return mNotificationList.remove(save);
    }

    /**
	 * Returns number of notifications in the list
	 */
    public int getNotificationCount() {
        return mNotificationList.size();
    }
    
    /**
     * Returns underlying ArrayList
     */
    public ArrayList<NotificationInfo> getArrayList() {
    	// This is the live backing list, not a copy, so changes made through it affect this
    	// object.
    	return mNotificationList;
    }

    /**
	 * Gets the notification at the given index, or null if the index is out of range
	 */
    public NotificationInfo getNotificationByIndex(int i) {
        return i < 0 || i >= mNotificationList.size() ? null : mNotificationList.get(i);
    }

    public Long[] getOrdinalArray() {
        // The ordinals come out in the same order as the list, boxed as Longs.
        Long[] ordinals = new Long[mNotificationList.size()];
        int i = 0;
        for (final NotificationInfo notify : mNotificationList) {
            ordinals[i++] = notify.getOrdinal();
        }
        return ordinals;
    }

    /* ====================================================================== */
    /* INTERFACE: Iterable
    /* ====================================================================== */
    @Override
    public Iterator<NotificationInfo> iterator() { return mNotificationList.iterator(); }

}

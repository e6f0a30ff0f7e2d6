/*
 * Wraps a PropertyNotification protobuf message and exposes its ordinal, change-status text and
 * read flag, along with its snapshot and current homes converted to HomeInfo by the protobuf
 * parser.
 */
package com.galvedex.android.data;

import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser;
import com.galvedex.mobile.webservices.notification.PropertyNotification;

public class NotificationInfo {
    private PropertyNotification.Notification mNotification;

    public NotificationInfo(final PropertyNotification.Notification notification) {
        mNotification = notification;
    }

    public long getOrdinal() {
        return mNotification.getOrdinal();
    }

    /**
     * Each call converts the message again; no result is kept here.
     */
    public HomeInfo getSnapshotHomeInfo() {
        return PropertySearchProtoBufParser.getHomeInfo(mNotification.getSnapshot(), "");
    }

    public HomeInfo getCurrentHomeInfo() {
        return PropertySearchProtoBufParser.getHomeInfo(mNotification.getCurrent(), "");
    }

    public String getChangeStatus() {
        return mNotification.getChangeStatusDisplay();
    }

    public boolean getRead() {
        return mNotification.getRead();
    }
}

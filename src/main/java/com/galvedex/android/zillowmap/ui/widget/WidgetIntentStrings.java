/*
 * String keys shared by the widget providers and services for intent actions and extras. A key
 * must match exactly on both the sending and receiving side.
 */
package com.galvedex.android.zillowmap.ui.widget;

public class WidgetIntentStrings {
    public static final String ACTION_UPDATE_ZPIDS = "com.galvedex.android.zillowmap.ui.widget.ACTION_UPDATE_ZPIDS";
    /**
     * Broadcast by the location service with new home ids. The base provider turns it into an
     * ACTION_UPDATE_ZPIDS broadcast, but only when both the id array and the GeoRect extra are
     * present.
     */
    public static final String ACTION_UPDATE_WIDGET = "com.galvedex.android.zillowmap.ui.widget.ACTION_UPDATE_WIDGET";
    /**
     * Sent by widget providers' onDeleted to both the location and drawing services, with the ids
     * in AppWidgetManager.EXTRA_APPWIDGET_IDS.
     */
    public static final String ACTION_REMOVE_WIDGET_IDS = "com.galvedex.android.zillowmap.ui.widget.ACTION_REMOVE_WIDGET_IDS";
    public static final String ACTION_ADD_WIDGET_IDS = "com.galvedex.android.zillowmap.ui.widget.ACTION_ADD_WIDGET_IDS";
    public static final String ACTION_NEXT_ZPIDS = "com.galvedex.android.zillowmap.ui.widget.ACTION_NEXT_ZPIDS";
    public static final String ACTION_PREV_ZPIDS = "com.galvedex.android.zillowmap.ui.widget.ACTION_PREV_ZPIDS";

    /**
     * When true on a location-service start intent, the service records a widget click-through.
     */
    public static final String EXTRA_FROM_WIDGET = "com.galvedex.android.zillowmap.ui.widget.EXTRA_FROM_WIDGET";
    public static final String EXTRA_WIDGET_CLICK_TYPE = "com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_CLICK_TYPE";
    public static final String EXTRA_WIDGET_HOME_INDEX = "com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_HOME_INDEX";
    public static final String EXTRA_WIDGET_START_INDEX = "com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_START_INDEX";
    public static final String EXTRA_WIDGET_HOMES_TO_DISPLAY = "com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_HOMES_TO_DISPLAY";
    public static final String EXTRA_WIDGET_TYPE = "com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_TYPE";
    /**
     * Holds a WidgetSize long name, not the short name.
     */
    public static final String EXTRA_WIDGET_SIZE = "com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE";
}

package com.galvedex.android.zillowmap.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.zillowmap.ui.widget.nearbyhomes.NearbyHomesLocationService;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZLog;

/**
 * Base class for Zillow widget providers; subclasses start services in onUpdate, and this class
 * handles deletion and map-update broadcasts.
 */
public abstract class ZillowBaseWidgetProvider extends AppWidgetProvider {
    /**
     * Is called when a widget is removed from a homescreen. The location service stops itself once it has no widgets left.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        ZLog.info("ZillowBaseAppWidget: onDelete()");

        // Unregister the widgets from the location service
        Intent unregisterWidgetsIntent = new Intent(context, NearbyHomesLocationService.class);
        unregisterWidgetsIntent.setAction(WidgetIntentStrings.ACTION_REMOVE_WIDGET_IDS);
        unregisterWidgetsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        context.startService(unregisterWidgetsIntent);

        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Is called when the widget is enabled on homescreen. do nothing yet.
     */
    @Override
    public void onEnabled(Context context) {
        ZLog.info("ZillowBaseAppWidgetProvider: onEnabled()");
        super.onEnabled(context);
    }

    /**
     * Is called when the widget is disabled on the homescreen. do nothing yet.
     */
    @Override
    public void onDisabled(Context context) {
        ZLog.info("NearbyHomesBaseWidget: onDisabled()");
        super.onDisabled(context);
    }

    /**
     * Receives changes of map center/bounds and updates widgets. Other messages go to the default handling.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ZLog.info("ZillowBaseWidgetProvider: onReceive()");
        String action = intent.getAction();

        // Throws on a null action, because getAction can return null and toString is then called
        // on it.
        ZLog.info("ZillowBaseWidgetProvider: OnReceive() - Action Type - " + action.toString());

        if (action.equals(WidgetIntentStrings.ACTION_UPDATE_WIDGET)) {
            // Forward the new zpids as a broadcast
            int[] ids = intent.getIntArrayExtra(Intent.EXTRA_TITLE);
            GeoRect rct = (GeoRect) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoRect");
            // 999 matches NearbyHomesLocationService.ZOOM_LEVEL and is used when no zoom extra is
            // present.
            int zoomLevel = intent.getIntExtra("com.galvedex.android.zillowmap.ZoomLevel", 999);

            // Ensure that we are receiving a valid message
            if ((ids != null) && (rct != null)) {
                Intent updateZpidsIntent = new Intent();
                updateZpidsIntent.setAction(WidgetIntentStrings.ACTION_UPDATE_ZPIDS);
                updateZpidsIntent.putExtra(Intent.EXTRA_TITLE, ids);
                updateZpidsIntent.putExtra("com.galvedex.android.zillowmap.GeoRect", rct);
                updateZpidsIntent.putExtra("com.galvedex.android.zillowmap.ZoomLevel", zoomLevel);
                context.sendBroadcast(updateZpidsIntent);
            }
        } else {
            super.onReceive(context, intent);
        }
    }

    /**
     * At the startup and when new widget are created, the services are started.
     */
    @Override
    abstract public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds);
}

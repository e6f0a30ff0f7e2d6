/*
 * Widget provider for the small phone layout, the counterpart of the large provider that differs
 * only in passing WidgetSize.SMALL. Updates start the phone drawing service for SMALL and register
 * each id with the location service. Deletions tell the drawing service to forget the ids for
 * SMALL before the base class unregisters them from the location service.
 */
package com.galvedex.android.zillowmap.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.zillowmap.ui.widget.nearbyhomes.NearbyHomesLocationService;
import com.galvedex.android.zillowmap.ui.widget.nearbyhomes.NearbyHomesPhoneAppWidgetService;
import com.galvedex.android.zillowmap.util.ZLog;

public class PhoneSmallAppWidgetProvider extends ZillowBaseWidgetProvider 
{
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) 
    {
        ZLog.info("NearbyHomesPhoneAppWidget: onUpdate()");
        int N = appWidgetIds.length;

        for (int i=0; i<N; i++) {
            // Get the graphics service going
            Intent phoneWidgetServiceIntent = NearbyHomesPhoneAppWidgetService.getIntent(context, appWidgetIds, WidgetSize.SMALL);
            context.startService(phoneWidgetServiceIntent);
        	// Start the location service if it isn't already
            Intent intent = NearbyHomesLocationService.getIntent(context, appWidgetIds[i]);
            context.startService(intent);
        }
    }    

    @Override
    public void onDeleted(Context context, int[] appWidgetIds)
    {
        ZLog.info("PhoneSmallAppWidgetProvider: onDeleted()");

        // Let the graphics service know
        Intent unregisterWidgetsFromServiceIntent = new Intent(context, NearbyHomesPhoneAppWidgetService.class);
        unregisterWidgetsFromServiceIntent.setAction(WidgetIntentStrings.ACTION_REMOVE_WIDGET_IDS);
        unregisterWidgetsFromServiceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // Sending SMALL's long name, not the short "Small", keeps it matchable by
        // WidgetSize.fromLongName.
        unregisterWidgetsFromServiceIntent.putExtra(WidgetIntentStrings.EXTRA_WIDGET_SIZE, WidgetSize.SMALL.getLongName());
        context.startService(unregisterWidgetsFromServiceIntent);
        
        // The base class then removes the same ids from the location service.
        super.onDeleted(context, appWidgetIds);
    }
}

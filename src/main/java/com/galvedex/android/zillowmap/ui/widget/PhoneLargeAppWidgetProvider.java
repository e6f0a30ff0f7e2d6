/*
 * Home-screen widget provider for the large phone layout. On each update it starts the phone
 * drawing service for the LARGE size and registers every widget id with the location service. On
 * deletion it tells the drawing service to drop the ids for this size, then the base class removes
 * the same ids from the location service.
 */
package com.galvedex.android.zillowmap.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.zillowmap.ui.widget.nearbyhomes.NearbyHomesLocationService;
import com.galvedex.android.zillowmap.ui.widget.nearbyhomes.NearbyHomesPhoneAppWidgetService;
import com.galvedex.android.zillowmap.util.ZLog;

public class PhoneLargeAppWidgetProvider extends ZillowBaseWidgetProvider 
{
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) 
    {
        ZLog.info("PhoneLargeAppWidgetProvider: onUpdate()");
        int N = appWidgetIds.length;
        
        for (int i=0; i<N; i++) {
            // Get the graphics service going
            Intent phoneWidgetServiceIntent = NearbyHomesPhoneAppWidgetService.getIntent(context, appWidgetIds, WidgetSize.LARGE);
            context.startService(phoneWidgetServiceIntent);
            // Start the location service if it isn't already
            Intent intent = NearbyHomesLocationService.getIntent(context, appWidgetIds[i]);
            context.startService(intent);
        }
    }       
    
    @Override
    public void onDeleted(Context context, int[] appWidgetIds)
    {
        ZLog.info("PhoneLargeAppWidgetProvider: onDeleted()");

        // Let the graphics service know
        Intent unregisterWidgetsFromServiceIntent = new Intent(context, NearbyHomesPhoneAppWidgetService.class);
        unregisterWidgetsFromServiceIntent.setAction(WidgetIntentStrings.ACTION_REMOVE_WIDGET_IDS);
        unregisterWidgetsFromServiceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // The size goes as its long name, which WidgetSize.fromLongName can turn back into LARGE,
        // so the drawing service removes the ids for this layout only.
        unregisterWidgetsFromServiceIntent.putExtra(WidgetIntentStrings.EXTRA_WIDGET_SIZE, WidgetSize.LARGE.getLongName());
        context.startService(unregisterWidgetsFromServiceIntent);
        
        // Must stay: the base onDeleted sends ACTION_REMOVE_WIDGET_IDS to the location service,
        // which stops itself once its client list is empty.
        super.onDeleted(context, appWidgetIds);
    }
}

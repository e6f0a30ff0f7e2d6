/*
 * Keeps one batch of nearby home ids (zpids) and renders it into small and large home-screen
 * widgets that can page through the batch. A receiver registered at creation takes a new batch,
 * its map area and zoom, resets the per-position arrays, and restarts this service with an update
 * action. onStartCommand then adds or removes widget ids, refreshes every widget, or moves one
 * widget to its next or previous page. Home details come from the application cache or a
 * GetHomesTask, photos arrive through download callbacks, and each widget is rebuilt as fresh
 * RemoteViews once its data is present. The service stops itself when no small or large widget
 * remains registered.
 */
package com.galvedex.android.zillowmap.ui.widget.nearbyhomes;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.ui.Analytics;
import com.galvedex.android.zillowmap.ui.GetHomesTask;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.ImageDownloadTask;
import com.galvedex.android.zillowmap.ui.PhotoUrlDownloadTask;
import com.galvedex.android.zillowmap.ui.ZillowAnalytics;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesMapActivity;
import com.galvedex.android.zillowmap.ui.widget.WidgetClickType;
import com.galvedex.android.zillowmap.ui.widget.WidgetSize;
import com.galvedex.android.zillowmap.ui.widget.WidgetType;
import com.galvedex.android.zillowmap.util.ArrayUtil;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.util.compatibility.AndroidCompatibility;

import java.util.ArrayList;
import java.util.ListIterator;

// Called when:
// 1) Clients are added or deleted.  When no clients remain, it completely
//    stops the service.
// 2) A new batch of Zpids is sent by our activity
// 3) The user pages to the next or previous homes in a widget
public class NearbyHomesPhoneAppWidgetService extends Service
                                         implements ImageDownloadTask.ImageDownloadListener,
                                                     PhotoUrlDownloadTask.PhotoUrlDownloadListener,
                                                     GetHomesTask.GetHomesListener 
{
    /**
     * Current batch of home ids. A position in this array is the index used by the three parallel
     * arrays below and by the start-index extras carried in the widgets' paging intents.
     */
    private Integer[] mZpidArray = null;
    /**
     * Formatted details for each batch position. A null entry means the home is not known yet:
     * buildViewsForEachClientIfHaveAllHomeData fetches it, and the row builders skip it.
     */
    private HomeFormat[] mZpidArrayHomeData = null;

    /**
     * Small photo for each batch position. A null entry makes
     * buildRemoteViewsForHomesIfPhotosAreReady wait for a later download callback before
     * rebuilding.
     */
    private Bitmap[] mZpidArrayHomeSmallPhotos = null;
    /**
     * Large photo for each batch position. It follows the same null-means-pending rule as the
     * small array and is filled only for large widgets.
     */
    private Bitmap[] mZpidArrayHomeLargePhotos = null;
    
    /**
     * Map area sent with the batch. It is passed into every home-detail click intent, and the
     * update action is ignored while it is null.
     */
    private GeoRect mRect = null;
    /**
     * Zoom sent with the batch. It is also the default the receiver uses when a broadcast carries
     * no zoom extra, so a missing extra keeps the previous zoom.
     */
    private int mZoom = 18;
    
    /**
     * Created and registered in onCreate and unregistered in onDestroy, both on the application
     * context, so the same instance must reach both calls.
     */
    private BroadcastReceiver mBroadcastReceiver = null;
    
    /**
     * Registered small widget ids. addNewWidgets never adds an id twice, and the service stops
     * once this list and mLargeClients are both empty.
     */
    private ArrayList<Integer> mSmallClients = null;
    /**
     * Registered large widget ids, kept in the same way as mSmallClients.
     */
    private ArrayList<Integer> mLargeClients = null;
    
    // This boolean is set whenever we have loaded a new batch of zpids via the BroadcastReceiver.
    // Each time we load a new batch of zpids, we load the home details and home photos
    // shown first by each of the widgetIds.
    // However, when we receive callbacks from the completed tasks, we cannot distinguish between
    // the completed tasks of the calls made when loading a new batch of zpids and when the user
    // is scrolling.  Therefore, this boolean is set to indicate whether a refresh of all
    // widgets should be performed.
    private boolean mRefreshAll = false;
    
    /**
     * Homes per page for a small widget. It is both how many rows are shown and how far one next
     * or prev press moves the start index.
     */
    private final static int SMALL_WIDGET_INCREMENT = 3; 
    /**
     * A large widget shows one home, so each page step moves by one.
     */
    private final static int LARGE_WIDGET_INCREMENT = 1; 
    
    /**
     * Builds the intent that registers widget ids with this service. The size travels by long name
     * because the handlers parse it with WidgetSize.fromLongName.
     */
    public static Intent getIntent(Context context, int[] appWidgetIds, WidgetSize widgetSize)
    {
        // Without a context no component intent can be built, so callers receive null.
        if(context == null) 
        {
            return null;
        }
        
        Intent intent = new Intent(context, NearbyHomesPhoneAppWidgetService.class);
        intent.setAction("com.galvedex.android.zillowmap.ui.widget.ACTION_ADD_WIDGET_IDS");
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // The size extra is read back by both removeDeletedWidgets and addNewWidgets to choose the
        // client list.
        intent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", widgetSize.getLongName());
        return intent;
    }
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        // Called for the application singleton before any other setup in this service.
        ZillowApplication.getInstance().onActivityCreate();
        
        // The client lists must exist before any start command arrives, since add and remove use
        // them straight away.
        mSmallClients = new ArrayList<Integer>();
        mLargeClients = new ArrayList<Integer>();
        
        // Build a broadcast receiver
        mBroadcastReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // The ids are read from the EXTRA_TITLE key and boxed to Integer so they can be
                // searched by ArrayUtil.indexOf and passed to GetHomesTask.
                Integer[] newZpids = ArrayUtil.intArrayToIntegerArray(intent.getIntArrayExtra(Intent.EXTRA_TITLE));
                GeoRect newRect = (GeoRect) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoRect");
                // Falls back to the current mZoom, so a broadcast without a zoom keeps the
                // previous value.
                int newZoom = intent.getIntExtra("com.galvedex.android.zillowmap.ZoomLevel", mZoom);
                
                // Both the batch and its area are required. If either is missing, the stored
                // batch, area and zoom are left as they were.
                if(newZpids != null && newRect != null)
                {
                    // Replacing the batch and allocating new arrays of its length drops all old
                    // details and photos. Every position starts null and must be refilled by the
                    // update path.
                    mZpidArray = newZpids;
                    mZpidArrayHomeData = new HomeFormat[mZpidArray.length];
                    
                    mZpidArrayHomeSmallPhotos = new Bitmap[mZpidArray.length];
                    mZpidArrayHomeLargePhotos = new Bitmap[mZpidArray.length];
                    
                    // The area and zoom are stored with the batch so that home-detail clicks built
                    // later open the map on the area the batch came from.
                    mRect = newRect;
                    mZoom = newZoom;
                    
                    // The service sends itself an explicit start intent with the update action
                    // instead of updating here, so the work runs in onStartCommand, which sets
                    // mRefreshAll first. Because it is explicit, it does not loop back into this
                    // receiver.
                    Intent updateWidgetIntent = new Intent(context, NearbyHomesPhoneAppWidgetService.class);
                    updateWidgetIntent.setAction("com.galvedex.android.zillowmap.ui.widget.ACTION_UPDATE_ZPIDS");
                    getApplicationContext().startService(updateWidgetIntent);
                    
                    ZLog.info("NearbyHomesPhoneAppWidgetService: onReceive: Notified widgets of new data.");
                }
                else
                {
                    ZLog.warn("NearbyHomesPhoneAppWidgetService: onReceieve: No Zpids were provided.");
                }
            }
        };
        
        // Filter
        IntentFilter filter = new IntentFilter("com.galvedex.android.zillowmap.ui.widget.ACTION_UPDATE_ZPIDS");
        
        // Register
        Context applicationContext = getApplicationContext();
        // Registered with an action filter, so any broadcast with that action reaches the receiver
        // while the service is alive.
        applicationContext.registerReceiver(mBroadcastReceiver, filter);
    }
    
    @Override
    public void onDestroy()
    {
        Context applicationContext = getApplicationContext();
        // Must use the same context as the registration in onCreate; otherwise the unregister call
        // fails and the receiver stays registered.
        applicationContext.unregisterReceiver(mBroadcastReceiver);
        
        super.onDestroy();
    }
 
    /**
     * Dispatches on the intent action. Each branch returns START_STICKY, so the system recreates
     * the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        ZLog.info("NearbyHomesPhoneAppWidgetService: onStartCommand()");
        
        // A sticky service is restarted with a null intent. Nothing is done in that case, and
        // because onCreate runs again the client lists start empty until new add intents arrive.
        if(intent == null || intent.getAction() == null) 
        {
            return Service.START_STICKY;
        }
        
        String action = intent.getAction();

        // Removes widget ids. An intent without an id array is only logged.
        if (action.equals("com.galvedex.android.zillowmap.ui.widget.ACTION_REMOVE_WIDGET_IDS")) 
        {
            ZLog.info("NearbyHomesPhoneAppWidgetService: ACTION_REMOVE_WIDGET_IDS");
            
            int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
            if(appWidgetIds == null)
            {
                ZLog.warn("NearbyHomesPhoneAppWidgetService: You did not pass valid widgetIds.");
            }
            else
            {
                removeDeletedWidgets(intent, appWidgetIds);
            }
        } 
        else if (action.equals("com.galvedex.android.zillowmap.ui.widget.ACTION_ADD_WIDGET_IDS")) 
        {
            ZLog.info("NearbyHomesPhoneAppWidgetService: ACTION_ADD_WIDGET_IDS");
            
            int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
            if(appWidgetIds == null)
            {
                ZLog.warn("NearbyHomesPhoneAppWidgetService: You did not pass valid widgetIds.");
            }
            else
            {
                addNewWidgets(intent, appWidgetIds);
            }
        } 
        else if (action.equals("com.galvedex.android.zillowmap.ui.widget.ACTION_UPDATE_ZPIDS") 
                 && mZpidArray != null && mRect != null) 
        {
            ZLog.info("NearbyHomesPhoneAppWidgetService: ACTION_UPDATE_ZPIDS");
            
            // Update the widgets with the new batch of nearby homes
            mRefreshAll = true;
            updateWidgetsWithNewData(intent);
        } 
        else if (action.equals("com.galvedex.android.zillowmap.ui.widget.ACTION_NEXT_ZPIDS") 
                    || action.equals("com.galvedex.android.zillowmap.ui.widget.ACTION_PREV_ZPIDS")) 
        {
            ZLog.info("NearbyHomesPhoneAppWidgetService: ACTION_NEXT_ZPIDS");
            
            // Update the widget to display the next or previous nearby homes
            if(mZpidArray != null)
            {
                navigateDisplayedZpids(intent, action);
            }
        }
        
        return Service.START_STICKY;
      }
    
    /**
     * Looks up each id in the list for the intent's size and removes it when present, tracking one
     * uninstall event per id actually removed. Ids that are not registered are skipped silently.
     */
    private void removeDeletedWidgets(Intent intent, int[] appWidgetIds)
    {
        String widgetSizeString = intent.getStringExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE");
        WidgetSize widgetSize = WidgetSize.fromLongName(widgetSizeString);
        
        for(int i = 0; i < appWidgetIds.length; i++)
        {
            if(widgetSize.equals(WidgetSize.SMALL))
            {
                // The id is boxed for indexOf, and the entry is then removed by its found
                // position, so remove(int) cannot take the widget id as a list position.
                int clientIndex = mSmallClients.indexOf(new Integer(appWidgetIds[i]));
                if(clientIndex != -1)
                {
                    mSmallClients.remove(clientIndex);
                    
                    // Track uninstalls
                    ZillowAnalytics.getInstance().trackEventForWidget(Analytics.TrackingVar.EVENT_WIDGET_UNINSTALL, WidgetType.NEARBYHOMES.getShortName(), WidgetSize.SMALL.getShortName());
                }
            }
            else if(widgetSize.equals(WidgetSize.LARGE))
            {
                int clientIndex = mLargeClients.indexOf(new Integer(appWidgetIds[i]));
                if(clientIndex != -1)
                {
                    mLargeClients.remove(clientIndex);
                    
                    // Track uninstalls
                    ZillowAnalytics.getInstance().trackEventForWidget(Analytics.TrackingVar.EVENT_WIDGET_UNINSTALL, WidgetType.NEARBYHOMES.getShortName(), WidgetSize.LARGE.getShortName());
                }
            }
        }
        
        // Stop service if no clients remain.
        if(mSmallClients.isEmpty() && mLargeClients.isEmpty())
        {
            ZLog.info("NearbyHomesPhoneAppWidgetService: update service ending.");
            // Stopping leads to onDestroy, which unregisters the broadcast receiver.
            this.stopSelf();
        }
    }
    
    /**
     * Registers ids by size, counting an install only for ids not already present, then pushes a
     * layout with just the toolbar to every id passed. An id sent twice is therefore tracked once
     * but still gets its layout pushed again.
     */
    private void addNewWidgets(Intent intent, int[] appWidgetIds)
    {
        String widgetSizeString = intent.getStringExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE");
        WidgetSize widgetSize = WidgetSize.fromLongName(widgetSizeString);
        
        // Add new clients into the array for their size
        for(int i = 0; i < appWidgetIds.length; i++)
        {
            if(widgetSize.equals(WidgetSize.SMALL))
            {
                if(!mSmallClients.contains(new Integer(appWidgetIds[i])))
                {
                    mSmallClients.add(new Integer(appWidgetIds[i]));
                    
                    // Track installs
                    ZillowAnalytics.getInstance().trackEventForWidget(Analytics.TrackingVar.EVENT_WIDGET_INSTALL, WidgetType.NEARBYHOMES.getShortName(), WidgetSize.SMALL.getShortName());
                }   
            }
            else if(widgetSize.equals(WidgetSize.LARGE))
            {
                if(!mLargeClients.contains(new Integer(appWidgetIds[i])))
                {
                    mLargeClients.add(new Integer(appWidgetIds[i]));
                    
                    // Track installs
                    ZillowAnalytics.getInstance().trackEventForWidget(Analytics.TrackingVar.EVENT_WIDGET_INSTALL, WidgetType.NEARBYHOMES.getShortName(), WidgetSize.LARGE.getShortName());
                }   
            }
        } 
        
        // Setup toolbar
        Context applicationContext = getApplicationContext();
        // Both loops use the same size from the intent, so one call registers and draws widgets of
        // a single size.
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(applicationContext);
        
        for(int i = 0; i < appWidgetIds.length; i++) 
        {
            // Create an RemoteView for loading and an intent to handle clicks
            RemoteViews updateViews = null;
            // Any size other than small falls into the large layout here, while the registration
            // loop above ignores sizes that are neither.
            if(widgetSize.equals(WidgetSize.SMALL))
            {
                updateViews = new RemoteViews(applicationContext.getPackageName(), R.layout.phone_small_widget_layout);
            }
            else
            {
                updateViews = new RemoteViews(applicationContext.getPackageName(), R.layout.phone_large_widget_layout);
            }

            // Only the toolbar click targets are set here. Home rows appear once a batch arrives
            // and buildViewsForEachClient runs.
            updateViews = setupToolbar(updateViews, applicationContext, appWidgetIds[i], widgetSize);
            
            // Perform update
            widgetManager.updateAppWidget(appWidgetIds[i], updateViews);
        }
    }
    
    /**
     * Takes each home's details from the application's cache before rendering, so photos can be
     * requested without waiting for a network fetch. Positions the cache leaves null are fetched
     * by the completeness check that follows.
     */
    private void updateWidgetsWithNewData(Intent intent)
    {
        ZillowApplication app = ZillowApplication.getInstance();
        
        // Instead of calling the GetHomesTask and waiting for it return, we grab
        // the homes that we already have downloaded into ZillowApplication's
        // general cache.  This allows us to minimize our latency and to download
        // photos immediately as we already have the home details we need as well.
        // If we are missing any of the details we'll pull them down.
        for(int i = 0; i < mZpidArray.length; i++)
        {
            mZpidArrayHomeData[i] = app.getHome(mZpidArray[i]);
        }
        
        // Update all the widgets
        buildViewsForEachClientIfHaveAllHomeData();
    }
    
    /**
     * Works out one widget's page from its current start and the displacement, requests photos for
     * each home on that page, and pushes views at once. Example: a batch of 10 with a small widget
     * at 6 pressing next gives newIndex 9; since 9 + 3 > 10 the page is cut to one home, index 9.
     * Pressing prev at 0 gives -3, which is clamped to 0.
     */
    private void updateWidgetData(int appWidgetId, WidgetSize widgetSize, int currentPos, int displacement)
    {
    	// Falls back to the large page size of one for any size other than small.
    	int localIncrement = widgetSize == WidgetSize.SMALL ? SMALL_WIDGET_INCREMENT : LARGE_WIDGET_INCREMENT; 
        int newIndex = currentPos + displacement;
        if(newIndex < 0) 
        {
            newIndex = 0;
        }

        // Shortens the last page so that newIndex + i never passes the end of the parallel arrays.
        if(newIndex + localIncrement > mZpidArray.length)
        {
            localIncrement = mZpidArray.length - newIndex;
        }
        
        // Get an instance of the ZillowApplication so we can use its downloadImage method.
        ZillowApplication app = ZillowApplication.getInstance();

        // Iterate over the homes to display and request their photos
        for(int i = 0; i < localIncrement; i++)
        {
            // A new bundle for each home carries the widget id, the slot within the page, the page
            // start, the page length and the size. Async callbacks hand it back so they can
            // rebuild exactly this page.
            Bundle dataBundle = new Bundle();
            dataBundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            dataBundle.putInt("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_HOME_INDEX", i);
            dataBundle.putInt("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_START_INDEX", newIndex);
            dataBundle.putInt("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_HOMES_TO_DISPLAY", localIncrement);
            dataBundle.putString("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", widgetSize.getLongName());
            
            if(widgetSize.equals(WidgetSize.SMALL))
            {
                // The service is passed as the listener along with the bundle, and whatever bitmap
                // is returned, null included, is stored. A null slot is then filled by the
                // download callback, which finds its position by zpid.
                mZpidArrayHomeSmallPhotos[newIndex + i] = mZpidArrayHomeData[newIndex + i].getBubblePhoto(this, dataBundle);
                
                // Track scrolls
                ZillowAnalytics.getInstance().trackEventForWidget(Analytics.TrackingVar.EVENT_WIDGET_SCROLLED, WidgetType.NEARBYHOMES.getShortName(), WidgetSize.SMALL.getShortName());
            }
            else
            {
                // Big Photo - this is an asynchronous task the results will come in via onPhotoUrlDownloadEnd
                String[] photoUrls = mZpidArrayHomeData[newIndex + i].getPhotoUrls(this, dataBundle, false);
                // With no URLs available yet, the slot stays as it was until onPhotoUrlDownloadEnd
                // supplies them and starts the image download.
                if(photoUrls != null)
                {
                    // Only the first URL is used. The bitmap returned now, possibly null, is
                    // stored, and a later onImageDownloadEnd with the same bundle fills the slot.
                    mZpidArrayHomeLargePhotos[newIndex + i] = 
                            app.downloadImage(photoUrls[0], mZpidArrayHomeData[newIndex + i].getZpid(), dataBundle, this);
                }
                
                // Track scrolls
                ZillowAnalytics.getInstance().trackEventForWidget(Analytics.TrackingVar.EVENT_WIDGET_SCROLLED, WidgetType.NEARBYHOMES.getShortName(), WidgetSize.LARGE.getShortName());
            }
        }

        // Pushes views straight away with whatever photos exist. Rows without a bitmap show no
        // image until a callback rebuilds the page.
        buildRemoteViewsForHomes(appWidgetId, newIndex, localIncrement, widgetSize);
    }
    
    /**
     * Turns a next or prev press into a displacement of one page, either three homes or one, and
     * rebuilds the widget that sent it.
     */
    private void navigateDisplayedZpids(Intent intent, String action)
    {
        // Get the direction in which to move our first element
        int displacement = action.equals("com.galvedex.android.zillowmap.ui.widget.ACTION_PREV_ZPIDS") ? -1 : 1;

        // Extract params
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        int currentPos = intent.getIntExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_START_INDEX", 0);

        String widgetSizeString = intent.getStringExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE");
        WidgetSize widgetSize = WidgetSize.fromLongName(widgetSizeString);

        // A size that is neither small nor large does nothing, and the widget keeps its current
        // views.
        if(widgetSize == WidgetSize.SMALL)
        {
            updateWidgetData(appWidgetId, WidgetSize.SMALL, currentPos, displacement * SMALL_WIDGET_INCREMENT);
        }
        else if(widgetSize == WidgetSize.LARGE)
        {
            updateWidgetData(appWidgetId, WidgetSize.LARGE, currentPos, displacement * LARGE_WIDGET_INCREMENT);
        }
    }
    
    /**
     * Creates entirely new RemoteViews for the page and replaces the widget's whole view tree with
     * them.
     */
    private void buildRemoteViewsForHomes(int appWidgetId, int index, 
                                          int homesToDisplay, WidgetSize widgetSize)
    {
        Context applicationContext = getApplicationContext();
        
        // Build our updated remote views
        // This will create a widget with several views.  We scroll
        // by removing and adding views as appropriate.
        RemoteViews updateViews = null;

        if (widgetSize.equals(WidgetSize.SMALL)) 
        {
            updateViews = createSmallWidgetHomeViews(updateViews, applicationContext, appWidgetId, index, homesToDisplay);
        }
        else
        {
            updateViews = createLargeWidgetHomeViews(updateViews, applicationContext, appWidgetId, index);
        }

        // Push update for this widget to the home screen
        AppWidgetManager mgr = AppWidgetManager.getInstance(applicationContext);
        mgr.updateAppWidget(appWidgetId, updateViews);
    }
    
    /**
     * Called after every photo callback. It does nothing until every photo on the page named by
     * the bundle is present; then it either redraws all clients of that size for a new batch or
     * redraws only the widget that asked.
     */
    private void buildRemoteViewsForHomesIfPhotosAreReady(Bundle dataBundle)
    {
        // Extract params out of the databundle that we passed to ensure they went in
        int appWidgetId = dataBundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
        int newIndex = dataBundle.getInt("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_START_INDEX");
        int homesToDisplay = dataBundle.getInt("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_HOMES_TO_DISPLAY");
        WidgetSize widgetSize = WidgetSize.fromLongName(dataBundle.getString("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE"));

        // Make sure all our photos are ready for all the activated widgets. 
        if(widgetSize.equals(WidgetSize.SMALL))
        {
            for(int i = 0; i < homesToDisplay; i++)
            {
                // Any slot still missing a photo ends the check; the callback for that slot will
                // call this method again.
                if(mZpidArrayHomeSmallPhotos[newIndex + i] == null)
                {
                    return;
                }
            }
    
            // The first size whose page becomes complete after a new batch redraws all of its
            // clients and clears the flag. Clients of the other size are then redrawn one by one
            // through their own callbacks.
            if(mRefreshAll)
            {
                iterateOverClientsToBuildRemoveViews(mSmallClients, newIndex, homesToDisplay, widgetSize);
                mRefreshAll = false;
            }
        }
        else
        {
            for(int i = 0; i < homesToDisplay; i++)
            {
                if(mZpidArrayHomeLargePhotos[newIndex + i] == null)
                {
                    return;
                }
            }
            
            if(mRefreshAll)
            {
                iterateOverClientsToBuildRemoveViews(mLargeClients, newIndex, homesToDisplay, widgetSize);
                mRefreshAll = false;
            }
        }

        // Also runs right after the flag was cleared above, so in that case the requesting widget
        // is drawn a second time.
        if(!mRefreshAll) 
        {
            buildRemoteViewsForHomes(appWidgetId, newIndex, homesToDisplay, widgetSize);
        }
    }
        
    /**
     * Attaches refresh, map and search click targets to the given views and returns the same
     * object. Each pending intent uses the widget id as its request code, so each widget keeps its
     * own set, and FLAG_UPDATE_CURRENT swaps in the newest extras.
     */
    private RemoteViews setupToolbar(RemoteViews updateViews, Context applicationContext, 
                                    int appWidgetId, WidgetSize widgetSize)
    {
        // Refresh Button
        Intent refreshIntent = NearbyHomesLocationService.getIntent(applicationContext, appWidgetId);
        refreshIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_FROM_WIDGET", true);
        refreshIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_TYPE", WidgetType.NEARBYHOMES.getShortName());
        refreshIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", widgetSize.getShortName());
        refreshIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_CLICK_TYPE", WidgetClickType.REFRESH.getShortName());

        // We use the appWidgetId as the request code so each widget gets its own PendingIntent.
        PendingIntent refreshPendingIntent = PendingIntent.getService(applicationContext, appWidgetId, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Associate the clicks on our button with firing the pending intent
        updateViews.setOnClickPendingIntent(R.id.phone_widget_refresh, refreshPendingIntent);
        
        // View on Map Button
        Intent viewMapIntent = new Intent(applicationContext, HomesMapActivity.class);
        viewMapIntent.setAction("com.galvedex.android.zillowmap.ACTION_GPS_LOCATION");
        viewMapIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_FROM_WIDGET", true);
        viewMapIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_TYPE", WidgetType.NEARBYHOMES.getShortName());
        viewMapIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", widgetSize.getShortName());
        viewMapIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_CLICK_TYPE", WidgetClickType.VIEW_MAP.getShortName());

        // The map and search pending intents share a component and request code but differ in
        // action, so the system keeps them as two separate pending intents.
        PendingIntent viewMapPendingIntent = PendingIntent.getActivity(applicationContext, appWidgetId, viewMapIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        updateViews.setOnClickPendingIntent(R.id.phone_widget_map, viewMapPendingIntent);
        
        // Search Button
        Intent searchIntent = new Intent(applicationContext, HomesMapActivity.class);
        searchIntent.setAction(Intent.ACTION_SEARCH);
        searchIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_FROM_WIDGET", true);
        searchIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_TYPE", WidgetType.NEARBYHOMES.getShortName());
        searchIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", widgetSize.getShortName());
        searchIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_CLICK_TYPE", WidgetClickType.SEARCH.getShortName());

        PendingIntent searchPendingIntent = PendingIntent.getActivity(applicationContext, appWidgetId, searchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        updateViews.setOnClickPendingIntent(R.id.phone_widget_search, searchPendingIntent);
        
        return updateViews;
    }
    
    /**
     * Ignores the views passed in and builds a new small layout with an empty home container and a
     * fresh toolbar. It then sets the prev and next arrows from the page position and adds one row
     * for each home on the page.
     */
    private RemoteViews createSmallWidgetHomeViews(RemoteViews updateViews, Context applicationContext, 
                                            int appWidgetId, int index, int homesToDisplay)
    {
        updateViews = new RemoteViews(applicationContext.getPackageName(), R.layout.phone_small_widget_layout);
        updateViews.removeAllViews(R.id.phone_small_widget_homes_container);
        updateViews = setupToolbar(updateViews, applicationContext, appWidgetId, WidgetSize.SMALL);
        
        // Next is enabled only while a later page exists. Example with 7 homes: at index 3, 6 < 7
        // enables it and the next page holds index 6 alone; with 6 homes, 6 < 6 disables it.
        if((index + SMALL_WIDGET_INCREMENT) < mZpidArray.length) 
        {
            // Next Button
            updateViews.setImageViewResource(R.id.phone_widget_next_image, R.drawable.widget_arrows_32_right);
            
            // The start index stored here is the current page start. updateWidgetData adds the
            // displacement when the press arrives.
            Intent displayNextEventIntent = new Intent(applicationContext, NearbyHomesPhoneAppWidgetService.class);
            displayNextEventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            displayNextEventIntent.setAction("com.galvedex.android.zillowmap.ui.widget.ACTION_NEXT_ZPIDS");
            displayNextEventIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            displayNextEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_START_INDEX", index);
            
            ZLog.info("PhoneSmallAppWidgetProvider widgetId: " + appWidgetId);
            
            // In the next line we need to insert some info about the widget size.
            displayNextEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", WidgetSize.SMALL.getLongName());
            
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent that matches, so widget views
            // built before no longer fire with an old start index. Next and prev share the request
            // code but differ in action.
            PendingIntent pendingNextIntent = PendingIntent.getService(applicationContext, 
                    appWidgetId, displayNextEventIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            
            updateViews.setOnClickPendingIntent(R.id.phone_widget_next_button, pendingNextIntent);
            
            // The button background is changed only when this compatibility check passes.
            if(AndroidCompatibility.isAndroidFroyoOrNewer())
            {
                updateViews.setInt(R.id.phone_widget_next_button, "setBackgroundResource", R.drawable.widget_button_background);
            }
        }
        else
        {
            // Next Button (Disabled)
            updateViews.setImageViewResource(R.id.phone_widget_next_image, R.drawable.widget_arrows_32_right_disabled);
            
            // The disabled arrow gets a pending intent wrapping an empty intent instead of a
            // paging action, along with the greyed image and transparent background.
            PendingIntent pendingNextIntent = PendingIntent.getService(applicationContext, 
                    appWidgetId, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
            
            updateViews.setOnClickPendingIntent(R.id.phone_widget_next_button, pendingNextIntent);
            
            if(AndroidCompatibility.isAndroidFroyoOrNewer())
            {
                updateViews.setInt(R.id.phone_widget_next_button, "setBackgroundResource", R.drawable.close_transparent_background);
            }
        }
        
        // Prev is enabled on any page after the first. The page it moves to is clamped to 0 in
        // updateWidgetData.
        if(index > 0)
        {
            // Prev Button
            updateViews.setImageViewResource(R.id.phone_widget_prev_image, R.drawable.widget_arrows_32_left);
    
            Intent displayPrevEventIntent = new Intent(applicationContext, NearbyHomesPhoneAppWidgetService.class);
            displayPrevEventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            displayPrevEventIntent.setAction("com.galvedex.android.zillowmap.ui.widget.ACTION_PREV_ZPIDS");
            displayPrevEventIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            displayPrevEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_START_INDEX", index);
            
            ZLog.info("PhoneSmallAppWidgetProvider widgetId: " + appWidgetId);
            
            // In the next line we need to insert some info about the widget size.
            displayPrevEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", WidgetSize.SMALL.getLongName());
            
            PendingIntent pendingPrevIntent = PendingIntent.getService(applicationContext, 
                    appWidgetId, displayPrevEventIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            
            updateViews.setOnClickPendingIntent(R.id.phone_widget_prev_button, pendingPrevIntent);
            
            if(AndroidCompatibility.isAndroidFroyoOrNewer())
            {
                updateViews.setInt(R.id.phone_widget_prev_button, "setBackgroundResource", R.drawable.widget_button_background);
            }
        }
        else
        {
            // Prev Button (Disabled)
            updateViews.setImageViewResource(R.id.phone_widget_prev_image, R.drawable.widget_arrows_32_left_disabled);
            
            PendingIntent pendingPrevIntent = PendingIntent.getService(applicationContext, 
                    appWidgetId, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
            
            updateViews.setOnClickPendingIntent(R.id.phone_widget_prev_button, pendingPrevIntent);
            
            if(AndroidCompatibility.isAndroidFroyoOrNewer())
            {
                updateViews.setInt(R.id.phone_widget_prev_button, "setBackgroundResource", R.drawable.close_transparent_background);
            }
        }
        
        // Add the data for each nearby home in our group
        for(int i = 0; i < homesToDisplay; i++)
        {
            RemoteViews nearbyHomeItemViews = new RemoteViews(applicationContext.getPackageName(), R.layout.phone_small_widget_nearby_home_item);
            
            // Check for errors loading
            if(mZpidArrayHomeData[index + i] == null)
            {
                nearbyHomeItemViews.setTextViewText(R.id.phone_small_widget_nearby_home_status, applicationContext.getString(R.string.widget_error_loading_home));
            }
            else
            {
                // Home Status
                nearbyHomeItemViews.setTextViewText(R.id.phone_small_widget_nearby_home_status, this.getSaleStatusForHome(mZpidArrayHomeData[index + i]) + ": ");
                
                // Price
                nearbyHomeItemViews.setTextViewText(R.id.phone_small_widget_nearby_home_price, "$" + mZpidArrayHomeData[index + i].getShortPrice());
    
                // Beds
                nearbyHomeItemViews.setTextViewText(R.id.phone_small_widget_nearby_home_beds, mZpidArrayHomeData[index + i].getBedroomsWithPrefix() + " ");
    
                // Baths
                nearbyHomeItemViews.setTextViewText(R.id.phone_small_widget_nearby_home_baths, mZpidArrayHomeData[index + i].getBathroomsWithPrefix());
                
                // A row without a bitmap keeps the layout's own image visibility, and the callback
                // rebuild fills it in later.
                if(mZpidArrayHomeSmallPhotos[index + i] != null)
                {
                    // Photo
                    nearbyHomeItemViews.setViewVisibility(R.id.phone_small_widget_nearby_home_image, View.VISIBLE);
                    nearbyHomeItemViews.setImageViewBitmap(R.id.phone_small_widget_nearby_home_image, mZpidArrayHomeSmallPhotos[index + i]);
                }
                
                // Add click listener to whole row
                Intent openHomeDetailEventIntent = HomesMapActivity.getIntentForHomeAndArea(applicationContext, mZpidArrayHomeData[index + i].getZpid(), mRect, mZoom);
                openHomeDetailEventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openHomeDetailEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_FROM_WIDGET", true);
                openHomeDetailEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", WidgetSize.SMALL.getShortName());
                openHomeDetailEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_TYPE", WidgetType.NEARBYHOMES.getShortName());
                openHomeDetailEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_CLICK_TYPE", WidgetClickType.VIEW_HDP.getShortName());

                // The request code combines the row and the widgetId so each row gets its own PendingIntent
                PendingIntent pendingHomeDetailsIntent = PendingIntent.getActivity(applicationContext, 
                        (i + 1) * appWidgetId, openHomeDetailEventIntent, 
                        PendingIntent.FLAG_CANCEL_CURRENT);
                
                nearbyHomeItemViews.setOnClickPendingIntent(R.id.phone_small_widget_nearby_home, pendingHomeDetailsIntent);
                
                // Rows are added in page order to the container that was cleared at the start of
                // this method.
                updateViews.addView(R.id.phone_small_widget_homes_container, nearbyHomeItemViews);
            }
        }
        
        return updateViews;
    }
    
    /**
     * Builds a new large layout showing one home, a counter like "3 of 12" and prev and next
     * arrows. The incoming views object is replaced in the same way as in the small builder.
     */
    private RemoteViews createLargeWidgetHomeViews(RemoteViews updateViews, Context applicationContext, 
                                              int appWidgetId, int index)
    {
        updateViews = new RemoteViews(applicationContext.getPackageName(), R.layout.phone_large_widget_layout);
        updateViews = setupToolbar(updateViews, applicationContext, appWidgetId, WidgetSize.LARGE);
        
        // Remove our previous list of homes
        updateViews.removeAllViews(R.id.phone_large_widget_content);
        
        // Create the bottom navigation links
        updateViews.setViewVisibility(R.id.phone_large_widget_navigation, View.VISIBLE);
        
        // Change the text for our home counter (x of y records)
        String homeCounterText = (index + 1) + " of " + mZpidArray.length;
        updateViews.setTextViewText(R.id.phone_large_widget_counter, homeCounterText);
        
        // Next is enabled while another home follows; with 12 homes that means indexes 0 to 10.
        if((index + 1) < mZpidArray.length) 
        {
            // Next Button
            updateViews.setImageViewResource(R.id.phone_widget_next_image, R.drawable.widget_arrows_20_right);
            
            Intent displayNextEventIntent = new Intent(applicationContext, NearbyHomesPhoneAppWidgetService.class);
            displayNextEventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            displayNextEventIntent.setAction("com.galvedex.android.zillowmap.ui.widget.ACTION_NEXT_ZPIDS");
            displayNextEventIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            displayNextEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_START_INDEX", index);
            
            ZLog.info("PhoneSmallAppWidgetProvider widgetId: " + appWidgetId);
            
            // In the next line we need to insert some info about the widget size.
            displayNextEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", WidgetSize.LARGE.getLongName());
            
            PendingIntent pendingNextIntent = PendingIntent.getService(applicationContext, 
                    appWidgetId, displayNextEventIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            
            updateViews.setOnClickPendingIntent(R.id.phone_widget_next_button, pendingNextIntent);
            
            if(AndroidCompatibility.isAndroidFroyoOrNewer())
            {
                updateViews.setInt(R.id.phone_widget_next_button, "setBackgroundResource", R.drawable.widget_button_background);
            }
        }
        else
        {
            // Next Button (Disabled)
            updateViews.setImageViewResource(R.id.phone_widget_next_image, R.drawable.widget_arrows_20_right_disabled);
            
            PendingIntent pendingNextIntent = PendingIntent.getService(applicationContext, 
                    appWidgetId, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
            
            updateViews.setOnClickPendingIntent(R.id.phone_widget_next_button, pendingNextIntent);
            
            if(AndroidCompatibility.isAndroidFroyoOrNewer())
            {
                updateViews.setInt(R.id.phone_widget_next_button, "setBackgroundResource", R.drawable.close_transparent_background);
            }
        }
        
        if(index > 0)
        {
            // Prev Button
            updateViews.setImageViewResource(R.id.phone_widget_prev_image, R.drawable.widget_arrows_20_left);
    
            Intent displayPrevEventIntent = new Intent(applicationContext, NearbyHomesPhoneAppWidgetService.class);
            displayPrevEventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            displayPrevEventIntent.setAction("com.galvedex.android.zillowmap.ui.widget.ACTION_PREV_ZPIDS");
            displayPrevEventIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            displayPrevEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_START_INDEX", index);
            
            ZLog.info("PhoneSmallAppWidgetProvider widgetId: " + appWidgetId);
            
            // In the next line we need to insert some info about the widget size.
            displayPrevEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", WidgetSize.LARGE.getLongName());
            
            PendingIntent pendingPrevIntent = PendingIntent.getService(applicationContext, 
                    appWidgetId, displayPrevEventIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            
            updateViews.setOnClickPendingIntent(R.id.phone_widget_prev_button, pendingPrevIntent);
            
            if(AndroidCompatibility.isAndroidFroyoOrNewer())
            {
                updateViews.setInt(R.id.phone_widget_prev_button, "setBackgroundResource", R.drawable.widget_button_background);
            }
        }
        else
        {
            // Prev Button (Disabled)
            updateViews.setImageViewResource(R.id.phone_widget_prev_image, R.drawable.widget_arrows_20_left_disabled);
            
            PendingIntent pendingPrevIntent = PendingIntent.getService(applicationContext, 
                    appWidgetId, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
            
            updateViews.setOnClickPendingIntent(R.id.phone_widget_prev_button, pendingPrevIntent);
            
            if(AndroidCompatibility.isAndroidFroyoOrNewer())
            {
                updateViews.setInt(R.id.phone_widget_prev_button, "setBackgroundResource", R.drawable.close_transparent_background);
            }
        }
        
        // Add the data for the the nearby home in our group
        for(int i = 0; i < 1; i++)
        {
            RemoteViews nearbyHomeItemViews = new RemoteViews(applicationContext.getPackageName(), R.layout.phone_large_widget_nearby_home_item);
            
            // Check for errors loading
            if(mZpidArrayHomeData[index + i] == null)
            {
                nearbyHomeItemViews.setTextViewText(R.id.phone_large_widget_nearby_home_address, applicationContext.getString(R.string.widget_error_loading_home));
            }
            else
            {
                // Load the home type icon
                int iconResourceId = HomeFormat.getIconResourceId(mZpidArrayHomeData[index + i].getHomeInfo(), mZpidArrayHomeData[index + i].isFavorite());
                nearbyHomeItemViews.setImageViewResource(R.id.phone_large_widget_nearby_home_icon, iconResourceId);
                
                // Address
                nearbyHomeItemViews.setTextViewText(R.id.phone_large_widget_nearby_home_address, mZpidArrayHomeData[index + i].getHomeInfo().getStreetAddress());
                 
                // Home Status
                nearbyHomeItemViews.setTextViewText(R.id.phone_large_widget_nearby_home_status_price, this.getSaleStatusForHome(mZpidArrayHomeData[index + i]) + ": $" + mZpidArrayHomeData[index + i].getShortPrice());
                
                // Beds
                nearbyHomeItemViews.setTextViewText(R.id.phone_large_widget_nearby_home_beds, mZpidArrayHomeData[index + i].getBedrooms());
    
                // Baths
                nearbyHomeItemViews.setTextViewText(R.id.phone_large_widget_nearby_home_baths, mZpidArrayHomeData[index + i].getBathrooms());
                
                // SqFt
                nearbyHomeItemViews.setTextViewText(R.id.phone_large_widget_nearby_home_sqft, mZpidArrayHomeData[index + i].getFinishedSqFt());
                
                // Lot
                nearbyHomeItemViews.setTextViewText(R.id.phone_large_widget_nearby_home_lot, mZpidArrayHomeData[index + i].getLotSize());
                
                if(mZpidArrayHomeLargePhotos[index + i] != null)
                {
                    // Photo
                    nearbyHomeItemViews.setViewVisibility(R.id.phone_large_widget_nearby_home_image, View.VISIBLE);
                    nearbyHomeItemViews.setImageViewBitmap(R.id.phone_large_widget_nearby_home_image, mZpidArrayHomeLargePhotos[index + i]);
                }
                
                // Add click listener to whole row
                Intent openHomeDetailEventIntent = HomesMapActivity.getIntentForHomeAndArea(applicationContext, mZpidArrayHomeData[index + i].getZpid(), mRect, mZoom);
                openHomeDetailEventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openHomeDetailEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_FROM_WIDGET", true);
                openHomeDetailEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE", WidgetSize.LARGE.getShortName());
                openHomeDetailEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_TYPE", WidgetType.NEARBYHOMES.getShortName());
                openHomeDetailEventIntent.putExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_CLICK_TYPE", WidgetClickType.VIEW_HDP.getShortName());
                
                // The request code combines the row and the widgetId so each row gets its own PendingIntent
                PendingIntent pendingHomeDetailsIntent = PendingIntent.getActivity(applicationContext, 
                        (i + 1) * appWidgetId, openHomeDetailEventIntent, 
                        PendingIntent.FLAG_CANCEL_CURRENT);

                // The photo and the text block share one pending intent, so tapping either opens
                // the same home.
                nearbyHomeItemViews.setOnClickPendingIntent(R.id.phone_large_widget_nearby_home_image, pendingHomeDetailsIntent);
                nearbyHomeItemViews.setOnClickPendingIntent(R.id.phone_large_nearby_home_text_content, pendingHomeDetailsIntent);
                
                updateViews.addView(R.id.phone_large_widget_content, nearbyHomeItemViews);
            }
        }
        
        return updateViews;
    }
    
    /**
     * Turns the home's sale status into a display label by its enum ordinal. The array order must
     * follow the enum's declaration order, and the third and fourth ordinals both show the sold
     * label.
     */
    private String getSaleStatusForHome(HomeFormat homeFormat)
    {
        HomeInfo.SaleStatus saleStatus = homeFormat.getHomeInfo().getSaleStatus();
        
        int resourceId = 0;
        final int[] resourceArray = new int[] 
        {
            R.string.salestatus_for_sale, 
            R.string.salestatus_make_me_move_abrv, 
            R.string.salestatus_sold, 
            R.string.salestatus_sold,
            R.string.salestatus_rental, 
            R.string.salestatus_pending,
            R.string.salestatus_other,
        };
            
        // Get resource id from resourceArray using the ordinal.  If we don't contain that
        // ordinal, return an error to the caller.  To be clear that this is an error
        // we return 'Other'
        if(saleStatus.ordinal() <= resourceArray.length)
        {
            resourceId = resourceArray[saleStatus.ordinal()];
        }
        else
        {
            // The fallback shows the 'other' label and raises an assertion so that an unmapped
            // status is reported.
            resourceId = R.string.salestatus_other;
            ZAssert.assertTrue(false, "Unrecognized sale status!");
        }
        
        return this.getApplicationContext().getString(resourceId);
    }

    /**
     * Returning null means clients cannot bind; the service is driven only through start intents.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onImageDownloadStart()
    {
        
    }

    /**
     * Stores a downloaded photo in the array for the size named in the bundle, then checks whether
     * that page is complete. The position is found by zpid in the current batch, so a photo for a
     * home no longer in the batch gets a negative position and is dropped.
     */
    @Override
    public void onImageDownloadEnd(Bitmap imageBitmap, String photoUrl, int zpid, Object objectData)
    {
        // Only requests made by updateWidgetData carry a bundle; anything else is ignored.
        if(objectData != null && objectData instanceof Bundle)
        {
            // Check our dataBundle for an EXTRA_WIDGET_SIZE in order to figure out which of
            // our data arrays to update.
            Bundle dataBundle = (Bundle) objectData;
    
            String widgetSizeString = dataBundle.getString("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE");
            // Without a size the bitmap cannot be routed to the small or large array, so the
            // callback is ignored.
            if (widgetSizeString != null) 
            {
                WidgetSize widgetSize = WidgetSize.fromLongName(widgetSizeString);
                int position = ArrayUtil.indexOf(mZpidArray, zpid);
                
                if (widgetSize.equals(WidgetSize.SMALL)) 
                {
                    if (mZpidArrayHomeSmallPhotos == null) 
                    {
                        mZpidArrayHomeSmallPhotos = new Bitmap[mZpidArray.length];
                    }
                    
                    // A negative position means the zpid is not in the current batch, so no slot
                    // is written.
                    if(position >= 0)
                    {
                        // Add the photo to its correct slot
                        mZpidArrayHomeSmallPhotos[position] = imageBitmap;
                    }
                } 
                else 
                {
                    if (mZpidArrayHomeLargePhotos == null) 
                    {
                        mZpidArrayHomeSmallPhotos = new Bitmap[mZpidArray.length];
                    }
                    
                    if(position >= 0)
                    {
                        // Add the photo to its correct slot
                        mZpidArrayHomeLargePhotos[position] = imageBitmap;
                    }
                }
    
                // The same bundle is passed on, so the readiness check tests the page that made
                // the request.
                buildRemoteViewsForHomesIfPhotosAreReady(dataBundle);
            }
        }
    }

    @Override
    public void onPhotoUrlDownloadStart()
    {
        
    }

    /**
     * Runs when a home's photo URLs arrive. It starts the image download for the first URL with
     * the same bundle and stores whatever bitmap is returned straight away.
     */
    @Override
    public void onPhotoUrlDownloadEnd(String[] photoUrls, int zpid, Object objectData)
    {
        // Check if we were successful, this is now an array of photo urls
        if (photoUrls != null && objectData != null && objectData instanceof Bundle)
        {
            // Check our dataBundle for an EXTRA_WIDGET_SIZE in order to figure out which of
            // our data arrays to update.
            Bundle dataBundle = (Bundle) objectData;
            
            String widgetSizeString = dataBundle.getString("com.galvedex.android.zillowmap.ui.widget.EXTRA_WIDGET_SIZE");
            if (widgetSizeString != null) 
            {
                WidgetSize widgetSize = WidgetSize.fromLongName(widgetSizeString);
                
                int position = ArrayUtil.indexOf(mZpidArray, zpid);
                
                if (widgetSize.equals(WidgetSize.SMALL)) 
                {
                    if (mZpidArrayHomeSmallPhotos == null) 
                    {
                        mZpidArrayHomeSmallPhotos = new Bitmap[mZpidArray.length];
                    }
                    
                    if(position >= 0)
                    {
                        // If the download completes later, onImageDownloadEnd with the same bundle
                        // fills this slot and checks the page again.
                        mZpidArrayHomeSmallPhotos[position] = ZillowApplication.getInstance().downloadImage(photoUrls[0], zpid, objectData, this);
                    }
                } 
                else 
                {
                    if (mZpidArrayHomeLargePhotos == null) 
                    {
                        mZpidArrayHomeSmallPhotos = new Bitmap[mZpidArray.length];
                    }
                    
                    if(position >= 0)
                    {
                        mZpidArrayHomeLargePhotos[position] = ZillowApplication.getInstance().downloadImage(photoUrls[0], zpid, objectData, this);
                    }
                }
                
                // Checks the page now, because downloadImage may have returned a bitmap straight
                // away and completed it.
                buildRemoteViewsForHomesIfPhotosAreReady(dataBundle);
            }
        }
    }
    
    @Override
    public void onGetHomesStart()
    {
    }

    /**
     * Stores each fetched home as a HomeFormat at its batch position, then reruns the completeness
     * check. That check either builds every client or starts another fetch for ids still missing.
     */
    @Override
    public void onGetHomesEnd(HomeInfoContainer homeInfoContainer, Integer[] zpids, Object objectData)
    {
        // A null container is ignored, so no widget is rebuilt for that fetch.
        if(homeInfoContainer != null)
        {
            for(int i = 0; i < zpids.length; i++)
            {
                // If our HomeDetails weren't downloaded, then don't do anything with them
                HomeInfo newHome = homeInfoContainer.getHome(zpids[i]);
                if(newHome == null)
                {
                    return;
                }
                
                // The position is looked up by zpid because the fetched ids are only the missing
                // subset of the batch, not all of it in order.
                int position = ArrayUtil.indexOf(mZpidArray, zpids[i]);
                
                if(mZpidArrayHomeData == null)
                {
                    mZpidArrayHomeData = new HomeFormat[mZpidArray.length];
                }
                
                // Set the value
                if(position >= 0)
                {
                    mZpidArrayHomeData[position] = new HomeFormat(getApplicationContext(), newHome);
                }
            }
            
            // If any id is still null after this fetch, the check starts a new GetHomesTask for
            // it.
            buildViewsForEachClientIfHaveAllHomeData();
        }
    }
    

    /**
     * Collects the ids of every position without details. When none are missing every client is
     * built; otherwise one GetHomesTask is started for all of them. Example: a batch of 5 missing
     * positions 1 and 3 fetches those two ids, and onGetHomesEnd calls back here.
     */
    private void buildViewsForEachClientIfHaveAllHomeData()
    {    
        // Check for the existence of all the details we will use to generate
        // the widgets.  If we detect any missing data, tell the GetHomesTask to go
        // grab it for us.
        ArrayList<Integer> zpidsToRetrieve = new ArrayList<Integer>();
        for(int i = 0; i < mZpidArray.length; i++)
        {
            if(mZpidArrayHomeData[i] == null)
            {
                zpidsToRetrieve.add(mZpidArray[i]);
            }
        }
        
        // If we have all the data we want to display, then just build our view models
        // from that data.  Otherwise request it through the GetHomesTask.
        if(zpidsToRetrieve.isEmpty())
        {
            buildViewsForEachClient();
        }
        else
        {
            // The service is the task's listener, and the third argument is null, so onGetHomesEnd
            // receives no bundle.
            GetHomesTask getTask = new GetHomesTask(zpidsToRetrieve.toArray(new Integer[zpidsToRetrieve.size()]), this, null);
            getTask.execute();
        }       
    }

    /**
     * Rebuilds each registered widget from position 0 with no displacement, so every widget
     * returns to the first page of the batch: three homes or fewer on a small widget, one home on
     * a large one.
     */
    private void buildViewsForEachClient()
    {
        ListIterator<Integer> iterator = mSmallClients.listIterator();
        while(iterator.hasNext())
        {
            // The boxed id is unboxed to the int widget id.
            int appWidgetId = iterator.next();
            updateWidgetData(appWidgetId, WidgetSize.SMALL, 0, 0);
        }
        
        iterator = mLargeClients.listIterator();
        while(iterator.hasNext())
        {
            int appWidgetId = iterator.next();
            updateWidgetData(appWidgetId, WidgetSize.LARGE, 0, 0);
        }
    }
        
    /**
     * Redraws every widget in the given list with one shared page start, page length and size. It
     * is used only for the redraw of all clients after a new batch.
     */
    private void iterateOverClientsToBuildRemoveViews(ArrayList<Integer> clients, int index, int homesToDisplay, WidgetSize widgetSize)
    {
        // Cycle through each of the clients and refresh
        ListIterator<Integer> iterator = clients.listIterator();
        while(iterator.hasNext())
        {
            int appWidgetIdForRefresh = iterator.next();
            buildRemoteViewsForHomes(appWidgetIdForRefresh, index, homesToDisplay, widgetSize);
        }
    }
}

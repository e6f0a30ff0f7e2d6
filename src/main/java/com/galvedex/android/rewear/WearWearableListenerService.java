/*
 * Receives data items synced from the paired phone and routes each changed item by its URI path.
 * The service owns a GoogleApiClient that is connected in onCreate and disconnected in onDestroy.
 * Two branches decode assets with that client, and the rest use the client held by the
 * WearableDataClient singleton. Homes, neighborhood info and location, images and sign-in status
 * are stored in WearableDataClient. The passive-neighborhood and geofence paths post notifications
 * through WearNotification instead. After the loop, if any branch that stores homes, neighborhood
 * data or images ran, listeners get one notifyDataChanged call with the whole frozen event list.
 */
package com.galvedex.android.rewear;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.galvedex.android.data.NeighborhoodInfo;
import com.galvedex.android.ui.formatters.IntegerFormatter;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.wear.WearableDataUtil;
import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.zillowmap.R;

import java.util.ArrayList;
import java.util.List;

public class WearWearableListenerService extends WearableListenerService {

    /**
     * This client decodes assets only in the passive-neighborhood and geofence branches, and it
     * lives exactly as long as the service.
     */
    private GoogleApiClient mGoogleApiClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // addApiIfAvailable lets the client build and connect even on a device where the Wearable
        // API is absent.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApiIfAvailable(Wearable.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onPeerConnected(final Node peer) {

    }

    @Override
    public void onPeerDisconnected(final Node peer) {

    }

    @Override
    public void onDestroy() {
        // The client is disconnected before the superclass tears the service down.
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    @Override // DataListener
    public void onDataChanged(DataEventBuffer dataEvents) {
        // This flag is set only by the homes, aggressive-neighborhood and image paths. Sign-in,
        // passive-neighborhood and geofence items never trigger notifyDataChanged.
        boolean sendNotification = false;
        // The buffer is only valid during this callback. Freezing copies the events so the
        // runnables and notifyDataChanged can still use them afterwards.
        final List<DataEvent> events = FreezableUtils.freezeIterable(dataEvents);
        for (final DataEvent event : events) {

            // The item is wrapped before the type check, so this also runs for deleted items,
            // which are then ignored.
            final DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());

            if (event.getType() == DataEvent.TYPE_CHANGED) {
                String path = event.getDataItem().getUri().getPath();
                ZLog.debug("WearWearableListenerService.onDataChanged; path=" + path);

                // A path that matches no case is logged above and otherwise ignored.
                switch (path) {
                    case "/sendnearbyhomes": {
                        // A missing asset is only logged, and the branch continues to the decode
                        // step.
                        final Asset minifiedHomesAsset = dataMapItem.getDataMap().getAsset("wearablehomeinfolist");
                        if (minifiedHomesAsset == null) {
                            ZLog.error("Asset must be non-null");
                        }
                        // Decoding reads the asset through a file descriptor and may block; it runs
                        // here, on the service's own thread, so the homes are set before the
                        // listeners are notified below.
                        new Runnable() {
                            @Override
                            public void run() {
                                // The asset must hold a serialized ArrayList of WearableHomeInfo,
                                // or the unchecked cast fails at runtime.
                                final ArrayList<WearableHomeInfo> minimizedHomes = (ArrayList<WearableHomeInfo>) WearableDataUtil.decodeSerializableAssetWithFileDescriptor(WearableDataClient.getInstance().getGoogleApiClient(), minifiedHomesAsset);
                                WearableDataClient.getInstance().setHomes(minimizedHomes);
                            }
                        }.run();
                        sendNotification = true;
                        break;
                    }
                    case "/sendneighborhoodaggressive": {
                        // The keys are the same as in the passive branch. This branch stores the
                        // data for listeners, while the passive one posts a card.
                        final Asset neighborhoodInfoAsset = dataMapItem.getDataMap().getAsset("wearableneighborhoodinfo");
                        final Asset location = dataMapItem.getDataMap().getAsset("wearablezgeopoint");
                        if (neighborhoodInfoAsset == null) {
                            ZLog.error("Asset must be non-null");
                        }
                        if (location == null) {
                            ZLog.error("Asset must be a non-null");
                        }
                        // The neighborhood info and the location are decoded in order on this
                        // thread, so the info is stored before the location.
                        new Runnable() {
                            @Override
                            public void run() {
                                // The neighborhood info is a Parcelable, so it is rebuilt with
                                // NeighborhoodInfo.CREATOR. The location is a Java-serialized
                                // object read through a file descriptor.
                                final NeighborhoodInfo neighborhoodInfo = (NeighborhoodInfo) WearableDataUtil.decodeParcelableAsset(WearableDataClient.getInstance().getGoogleApiClient(), neighborhoodInfoAsset, NeighborhoodInfo.CREATOR);
                                WearableDataClient.getInstance().setNeighborhoodInfo(neighborhoodInfo);
                                final ZGeoPoint geoPoint = (ZGeoPoint) WearableDataUtil.decodeSerializableAssetWithFileDescriptor(WearableDataClient.getInstance().getGoogleApiClient(), location);
                                WearableDataClient.getInstance().setNeighborhoodLocation(geoPoint);
                            }
                        }.run();
                        sendNotification = true;
                        break;
                    }
                    // Nothing is stored here and sendNotification stays false. The decoded info
                    // goes straight into a neighborhood card.
                    case "/sendneighborhoodpassive": {
                        final Asset neighborhoodInfoAsset = dataMapItem.getDataMap().getAsset("wearableneighborhoodinfo");
                        final Asset location = dataMapItem.getDataMap().getAsset("wearablezgeopoint");
                        if (neighborhoodInfoAsset == null) {
                            ZLog.error("Asset must be non-null");
                        }
                        if (location == null) {
                            ZLog.error("Asset must be a non-null");
                        }
                        final NeighborhoodInfo neighborhoodInfo = (NeighborhoodInfo) WearableDataUtil.decodeParcelableAsset(mGoogleApiClient, neighborhoodInfoAsset, NeighborhoodInfo.CREATOR);
                        final ZGeoPoint geoPoint = (ZGeoPoint) WearableDataUtil.decodeSerializableAssetWithFileDescriptor(mGoogleApiClient, location);
                        if (neighborhoodInfo != null) {
                            ZLog.verbose("Neighborhood Name: " + neighborhoodInfo.getNeighborhoodName());
                            String zhviString = null;

                            // A ZHVI of 0 or less leaves zhviString null, so the card shows only
                            // the view-homes line.
                            if (neighborhoodInfo.getZHVI() > 0) {
                                zhviString = String.format(getString(R.string.neighborhood_card_median_home_vaue), IntegerFormatter.getLongPrice(getApplicationContext(), neighborhoodInfo.getZHVI(), false, true));
                            }

                            String name = neighborhoodInfo.getNeighborhoodName();
                            RegionType regionType = RegionType.getRegionTypeFromId(neighborhoodInfo.getRegionType());

                            // For a zip-code region, the bare name is placed into the zip template
                            // resource, for example "98101" formatted into neighborhood_card_zip.
                            if (regionType == RegionType.ZIP_CODE) {
                                String zipCodeText = getResources().getString(R.string.neighborhood_card_zip);
                                name = String.format(zipCodeText, name);
                            }

                            // The card is posted with the WearApplication singleton, not with this
                            // service's context.
                            final Application app = WearApplication.getInstance();
                            WearNotification.sendNeighborhoodCardNotification(app,
                                    neighborhoodInfo.getRegionId(),
                                    name,
                                    zhviString,
                                    getResources().getString(R.string.notification_view_homes));
                        }
                        break;
                    }
                    case "/sendimage": {

                        new Runnable() {
                            @Override
                            public void run() {
                                // Images are read under the keys image0, image1 and so on until
                                // the first missing key. For example, if image0 and image1 exist
                                // but image2 does not, indices 0 and 1 are cached.
                                int index = 0;
                                Asset imageAsset = dataMapItem.getDataMap().getAsset("image" + Integer.toString(index));
                                while (imageAsset != null) {
                                    // The zpid is read from the same data map on every pass, so
                                    // all images in one item belong to one home.
                                    int zpid = dataMapItem.getDataMap().getInt("zpid");
                                    final Bitmap image = WearableDataUtil.decodeBitmapFromImageAsset(WearableDataClient.getInstance().getGoogleApiClient(), imageAsset);
                                    // A failed decode is skipped, but the index still advances, so
                                    // later images keep their positions.
                                    if (image != null) {
                                        WearableDataClient.getInstance().cacheImage(zpid, index, image);
                                    }
                                    index++;
                                    imageAsset = dataMapItem.getDataMap().getAsset("image" + Integer.toString(index));
                                }
                            }
                        }.run();
                        sendNotification = true;
                        break;
                    }

                    case "/sendprimaryimages": {
                        // Each home's primary image is stored under its zpid written as a decimal
                        // string, and it is cached at image index 0.
                        final ArrayList<Integer> zpids = dataMapItem.getDataMap().getIntegerArrayList("zpid");
                        for (int zpid : zpids) {
                            final Asset asset = dataMapItem.getDataMap().getAsset(Integer.toString(zpid));
                            final Bitmap image = WearableDataUtil.decodeBitmapFromImageAsset(WearableDataClient.getInstance().getGoogleApiClient(), asset);
                            WearableDataClient.getInstance().cacheImage(zpid, 0, image);
                        }
                        sendNotification = true;
                        break;
                    }
                    case "/showgeofencenotification": {

                        final DataMap wearGeofenceDataMap = dataMapItem.getDataMap();

                        // Absent number and boolean keys read as 0 and false, so a missing field
                        // becomes priority 0, time 0, or no auto-cancel.
                        if (wearGeofenceDataMap != null) {
                            final int notification_priority = wearGeofenceDataMap.getInt("geofence_notification_priority");
                            final long notification_when = wearGeofenceDataMap.getLong("geofence_notification_when");
                            final Asset notification_large_icon_asset = wearGeofenceDataMap.getAsset("geofence_notification_large_icon");
                            // The large icon travels as an image asset and is decoded with this
                            // service's own client.
                            final Bitmap notification_large_icon_bitmap = WearableDataUtil.decodeBitmapFromImageAsset(mGoogleApiClient, notification_large_icon_asset);
                            final int notification_small_icon = wearGeofenceDataMap.getInt("geofence_notification_small_icon");
                            final String content_title = wearGeofenceDataMap.getString("geofence_notification_content_title");
                            final String content_text = wearGeofenceDataMap.getString("geofence_notification_content_text");
                            final String big_text =  wearGeofenceDataMap.getString("geofence_notification_big_text");
                            final boolean auto_cancel = wearGeofenceDataMap.getBoolean("geofence_notification_auto_cancel");
                            final boolean only_alert_once = wearGeofenceDataMap.getBoolean("geofence_notification_only_alert_once");
                            // Despite its key name, this asset holds a serialized
                            // WearableHomeInfo. That object decides what opens when the
                            // notification is tapped.
                            final Asset wearableHomeInfoAsset = wearGeofenceDataMap.getAsset("geofence_notification_zpid");
                            final WearableHomeInfo wearableHomeInfo = (WearableHomeInfo) WearableDataUtil.decodeSerializableAssetWithFileDescriptor(mGoogleApiClient, wearableHomeInfoAsset);

                            final Application app = WearApplication.getInstance();
                            WearNotification.sendGeofencedNotification(app,
                                    notification_priority,
                                    notification_when,
                                    notification_large_icon_bitmap,
                                    notification_small_icon,
                                    content_title,
                                    content_text,
                                    big_text,
                                    auto_cancel,
                                    only_alert_once,
                                    wearableHomeInfo);
                        }
                        break;
                    }
                    case "/sendsigninstatus": {
                        // A missing key reads as signed out.
                        final boolean signedIn = dataMapItem.getDataMap().getBoolean("signedin", false);
                        WearableDataClient.getInstance().setUserSignInStatus(signedIn);
                        break;
                    }
                }
            }
        }
        // A single callback covers the whole batch, and it includes events from paths that did not
        // set the flag.
        if (sendNotification) {
            WearableDataClient.getInstance().notifyDataChanged(events);
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // Messages are only logged. All data arrives through onDataChanged.
        ZLog.verbose("Message received!");
    }
}

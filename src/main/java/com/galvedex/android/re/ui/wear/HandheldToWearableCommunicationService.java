/*
 * Relays phone-side data to paired wearables. Each public static method packs its arguments into
 * an Intent with an action string and extras, then starts this IntentService. onHandleIntent runs
 * on the service's worker thread and dispatches on the action to a private worker. The worker
 * rebuilds the payload as a Wearable data item, or as a message for the location-not-found case,
 * and sends it through a GoogleApiClient created for that one send. Because the worker thread
 * handles intents one at a time, the blocking connect and await calls are allowed there, and sends
 * never overlap.
 */
package com.galvedex.android.re.ui.wear;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.NeighborhoodInfo;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.wear.WearableDataUtil;
import com.galvedex.android.wear.WearableHomeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class HandheldToWearableCommunicationService extends IntentService {

    /**
     * The class's simple name serves as the log tag and as the name of the IntentService worker
     * thread.
     */
    private final static String TAG = HandheldToWearableCommunicationService.class.getSimpleName();

    public HandheldToWearableCommunicationService() {
        super(TAG);
    }

    /**
     * Runs on the caller's thread and only queues work. The extra key here must match the one read
     * back in sendNearbyHomesWorker.
     */
    public static void sendNearbyHomes(Context context, ArrayList<WearableHomeInfo> homes) {
        Intent sendIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendIntent.setAction("send_nearby_homes");
        sendIntent.putExtra("wearablehomeinfolist", (ArrayList<WearableHomeInfo>) homes);
        context.startService(sendIntent);

    }

    private void sendNearbyHomesWorker(Intent intent) {
        // The cast is unchecked, and the value is null if the extra is absent.
        ArrayList<WearableHomeInfo> homes = (ArrayList<WearableHomeInfo>) intent.getSerializableExtra("wearablehomeinfolist");

        // The whole list travels as one serialized Asset blob rather than as separate data-map
        // fields.
        Asset minifiedHomesAsset = WearableDataUtil.createAssetFromSerializable(homes);

        // The wearable side tells payloads apart by this path.
        PutDataMapRequest dataMap = PutDataMapRequest.create("/sendnearbyhomes");
        // A fresh timestamp makes every put differ from the previous one, so a repeated identical
        // home list still counts as a change.
        dataMap.getDataMap().putLong("time", new Date().getTime());
        dataMap.getDataMap().putAsset("wearablehomeinfolist", minifiedHomesAsset);

        PutDataRequest putDataMapRequest = dataMap.asPutDataRequest();
        boolean successful = sendToWearable(putDataMapRequest);
        if (successful) {
            ZLog.info("Homes sent successfully!");
        }
    }

    /**
     * ZGeoPoint is sent as a Serializable extra and NeighborhoodInfo as a Parcelable. The worker
     * must read each one back with the matching getter.
     */
    public static void sendNeighborhoodInfo(Context context, NeighborhoodInfo info, ZGeoPoint zpoint, boolean isUserInitiatedAggressive) {
        Intent sendIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendIntent.setAction("send_neighborhood_info");
        sendIntent.putExtra("neighborhoodInfo", info);
        sendIntent.putExtra("zgeopoint", zpoint);
        sendIntent.putExtra("user_initiated_aggressive", isUserInitiatedAggressive);
        context.startService(sendIntent);
    }

    private void sendNeighborhoodInfoWorker(Intent intent) {
        NeighborhoodInfo info = intent.getParcelableExtra("neighborhoodInfo");
        ZGeoPoint zpoint = (ZGeoPoint) intent.getSerializableExtra("zgeopoint");

        Asset neighborhoodInfoAsset = WearableDataUtil.createAssetFromParcelable(info);
        Asset zgeopointAsset = WearableDataUtil.createAssetFromSerializable(zpoint);

        PutDataMapRequest dataMap;
        // The flag defaults to false when the extra is missing, so such requests go to the passive
        // path.
        if (intent.getBooleanExtra("user_initiated_aggressive", false)) {
            dataMap = PutDataMapRequest.create("/sendneighborhoodaggressive");
        } else {
            dataMap = PutDataMapRequest.create("/sendneighborhoodpassive");
        }

        dataMap.getDataMap().putLong("time", new Date().getTime());

        dataMap.getDataMap().putAsset("wearableneighborhoodinfo", neighborhoodInfoAsset);
        dataMap.getDataMap().putAsset("wearablezgeopoint", zgeopointAsset);

        PutDataRequest putDataMapRequest = dataMap.asPutDataRequest();
        boolean successful = sendToWearable(putDataMapRequest);
        if (successful) {
            ZLog.info("Neighborhood data sent successfully!");
        }
    }

    /**
     * A null intent or a missing action ends the call with nothing sent. Actions not listed below
     * are ignored as well.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        if (action == null) {
            return;
        }

        switch (action) {
            case "send_nearby_homes":
                sendNearbyHomesWorker(intent);
                break;

            case "send_neighborhood_info":
                sendNeighborhoodInfoWorker(intent);
                break;

            case "send_images":
                sendImagesForZpidWorker(intent);
                break;

            case "send_sign_in":
                sendSignInStatusWorker(intent);
                break;

            case "send_geofence_notification":
                sendGeofencedNotificationWorker(intent);
                break;

            case "send_location_not_found":
                sendLocationNotFoundWorker();
                break;

            default:
                break;
        }

    }

    /**
     * Connects a new client, waiting at most 10 seconds, then puts the data item and waits for its
     * result. It returns true only when both the connection and the put succeed. The client is
     * disconnected on the failure path and on the success path.
     */
    private boolean sendToWearable(PutDataRequest putDataMapRequest) {
        boolean successful = false;

        GoogleApiClient client = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();

        ConnectionResult connectionResult = client
                .blockingConnect(10, TimeUnit.SECONDS);

        // The connection must both report success and still be connected. Otherwise the put is
        // skipped and false is returned.
        if (!connectionResult.isSuccess() || !client.isConnected()) {
            client.disconnect();
            return false;
        }
        else {
            // await() has no timeout, so this worker thread blocks until the data layer answers.
            DataApi.DataItemResult result = Wearable.DataApi.putDataItem(
                    client, putDataMapRequest).await();
            if (result != null && result.getStatus().isSuccess()) {
                successful = true;
            } else {
                successful = false;
            }
            if (!successful) {
                Log.e(TAG,
                        String.format(
                                "Error sending data using DataApi (error code = %d)",
                                result.getStatus().getStatusCode()));
            }
            client.disconnect();
        }
        return successful;
    }

    /**
     * Message overload: it sends the same path and bytes to every connected node. Each outcome is
     * only logged, and nothing is returned to the caller. byteData may be null, as the
     * location-not-found case passes.
     */
    private void sendToWearable(final String messagePath, final byte[] byteData) {
        GoogleApiClient client = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();

        ConnectionResult connectionResult = client
                .blockingConnect(10, TimeUnit.SECONDS);

        if (connectionResult.isSuccess() && client.isConnected()) {
            Collection<String> nodes = getNodes(client);
            // With no connected nodes, nothing is sent, but the client is still disconnected
            // below.
            if (nodes != null && nodes.size() > 0) {
                for (String node : nodes) {
                    // The result is checked once for each node, so one failed node does not stop
                    // the others.
                    MessageApi.SendMessageResult sendMessageResult =
                            Wearable.MessageApi.sendMessage(client, node, messagePath, byteData).await();
                    if (!sendMessageResult.getStatus().isSuccess()) {
                        ZLog.error("Failed to send message with status code: " + sendMessageResult.getStatus().getStatusCode());
                    } else {
                        ZLog.info("Wear sent message to Wearable. Path: " + messagePath);
                    }
                }
            }
        }
        // Disconnect runs whether or not the connection succeeded.
        client.disconnect();
    }

    /**
     * The ImageURL array goes into the Intent as a Parcelable array extra.
     */
    public static void sendImagesForZpid(Context context, ImageURL[] urls, int zpid) {
        Intent sendIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendIntent.setAction("send_images");
        sendIntent.putExtra("image_urls", urls);
        sendIntent.putExtra("zpid", zpid);
        context.startService(sendIntent);
    }

    private void sendImagesForZpidWorker(Intent intent) {

        // Unparcelling yields a Parcelable[], not an ImageURL[]. Casting the whole array would
        // fail, so each element is cast on its own below. A missing extra gives zero URLs.
        Parcelable[] urlsRaw = intent.getParcelableArrayExtra("image_urls");
        int numOfUrls = urlsRaw != null ? urlsRaw.length : 0;
        ImageURL urls[] = new ImageURL[numOfUrls];

        for (int i = 0; i < numOfUrls; i++) {
            urls[i] = (ImageURL) urlsRaw[i];
        }

        // A missing zpid extra becomes 0.
        int zpid = intent.getIntExtra("zpid", 0);
        PutDataMapRequest dataMap = PutDataMapRequest.create("/sendimage");
        // For example, five URLs send three images, two URLs send two, and zero URLs send none.
        int numberOfImages = urls.length > 3 ? 3 /* Keep it at 3 images */ : urls.length;
        for (int i = 0; i < numberOfImages; i++) {
            // Each image downloads synchronously on this worker thread before anything is sent.
            ZillowImageRequest req = new ZillowImageRequest.Builder().loadUrl(urls[i].getImageURL(false)).build();
            Bitmap bitmap = REUILibraryApplication.getInstance().downloadImageSynchronously(req);
            // A failed download just leaves out its key. The keys may therefore skip numbers, for
            // example image0 and image2 with no image1.
            if (bitmap != null) {
                Asset asset = WearableDataUtil.createAssetFromBitmap(bitmap);
                String tag = "image" + Integer.toString(i);
                dataMap.getDataMap().putAsset(tag, asset);
            }
        }

        // The timestamp and zpid are added even when no image loaded, so the item is still sent.
        dataMap.getDataMap().putLong("time", new Date().getTime());
        dataMap.getDataMap().putInt("zpid", zpid);

        PutDataRequest putDataMapRequest = dataMap.asPutDataRequest();
        boolean successful = sendToWearable(putDataMapRequest);
        if (successful) {
            ZLog.info("Neighborhood data sent successfully!");
        }
    }

    /**
     * Only the boolean login state is carried to the worker.
     */
    public static void sendSignInStatus(final Context context, final boolean userLoggedIn) {
        Intent sendIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendIntent.setAction("send_sign_in");
        sendIntent.putExtra("signedin", userLoggedIn);
        context.startService(sendIntent);
    }

    /**
     * A missing extra reads as signed out.
     */
    private void sendSignInStatusWorker(final Intent intent) {
        final boolean userLoggedIn = intent.getBooleanExtra("signedin", false);
        PutDataMapRequest dataMap = PutDataMapRequest.create("/sendsigninstatus");

        dataMap.getDataMap().putLong("time", new Date().getTime());
        dataMap.getDataMap().putBoolean("signedin", userLoggedIn);

        PutDataRequest putDataMapRequest = dataMap.asPutDataRequest();
        boolean successful = sendToWearable(putDataMapRequest);
        if (successful) {
            ZLog.info("Neighborhood data sent successfully!");
        }
    }

    /**
     * The DataMap is turned into a Bundle because an Intent extra cannot hold a DataMap directly.
     */
    public static void sendGeofenceNotification(final Context context, final DataMap wearDataMap) {
        final Intent sendIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendIntent.setAction("send_geofence_notification");
        Bundle bundle = wearDataMap.toBundle();
        sendIntent.putExtra("request", bundle);
        context.startService(sendIntent);
    }

    private void sendGeofencedNotificationWorker(final Intent intent) {
        final PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/showgeofencenotification");
        // The Bundle is rebuilt into a DataMap and copied whole into the request. Unlike the other
        // workers, no time key is added here, so the item's content comes only from the caller.
        final DataMap dataMap = DataMap.fromBundle(intent.getBundleExtra("request"));
        dataMapRequest.getDataMap().putAll(dataMap);
        PutDataRequest putDataRequest = dataMapRequest.asPutDataRequest();
        final boolean successful = sendToWearable(putDataRequest);
        if (successful) {
            ZLog.debug("Geofence notification request made!");
        }

    }

    /**
     * No extras are needed, because the action alone names the request.
     */
    public static void sendLocationNotFound(final Context context) {
        Intent sendIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendIntent.setAction("send_location_not_found");
        context.startService(sendIntent);
    }

    /**
     * Sent as a message with a null payload, so only the path reaches the wearable.
     */
    private void sendLocationNotFoundWorker() {
        sendToWearable("/sendnolocationfound", null);
    }

    /**
     * Blocks until the node list arrives. The HashSet removes duplicate ids, and a null result
     * yields an empty set.
     */
    private Collection<String> getNodes(GoogleApiClient apiClient) {
        HashSet<String> results = new HashSet<>();

        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(apiClient).await();
        if (nodes != null && nodes.getNodes() != null) {
            for (Node node : nodes.getNodes()) {
                results.add(node.getId());
            }
        }

        return results;
    }
}

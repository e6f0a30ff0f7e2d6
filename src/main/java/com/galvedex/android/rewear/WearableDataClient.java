/*
 * Sends requests from the wearable to connected nodes and holds shared app state such as sign-in
 * status, neighborhood data, homes and cached images. Each public request method builds either a
 * byte payload for the Message API or a data map for the Data API, then hands it to one of two
 * private sendToHandheld overloads. If the client is not yet ready, the request is queued and
 * connect() is called; onConnected registers this object as both listeners, and each successful
 * registration sets its flag and drains its own queue. Incoming messages are forwarded to every
 * registered wrapper.
 */
package com.galvedex.android.rewear;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.squareup.picasso.LruCache;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.NeighborhoodInfo;
import com.galvedex.android.ui.base.util.CrashReporter;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.wear.WearableDataUtil;
import com.galvedex.android.wear.WearableHomeInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class WearableDataClient
    implements
    GoogleApiClient.ConnectionCallbacks,
    DataApi.DataListener,
    MessageApi.MessageListener,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Created eagerly as the singleton; because the constructor calls requestSignInStatus, first
     * use of the class queues a sign-in status request and starts a connection attempt.
     */
    private static WearableDataClient mClient = new WearableDataClient();

    private GoogleApiClient mGoogleApiClient;
    /**
     * These flags become true only when the matching listener registration succeeds, so a request
     * made after connecting but before registration finishes is still queued rather than sent.
     */
    private boolean mDataApiConnected = false;
    private boolean mMessageApiConnected = false;

    /**
     * Wrappers receive incoming messages from onMessageReceived and data events from
     * notifyDataChanged, in the order they were added.
     */
    private ArrayList<WearableDataListenerWrapper> mListenerList;
    /**
     * Requests wait here until the Data API listener registers; onConnected sends and clears them.
     */
    private ArrayList<PutDataRequest> mDataMapRequestQueue;
    /**
     * Messages wait here until the Message API listener registers; onConnected sends and clears
     * them.
     */
    private ArrayList<WearableMessage> mMessageQueue;

    private boolean mIsUserLoggedIn;
    private NeighborhoodInfo mNeighborhoodInfo;
    private ZGeoPoint mNeighborhoodLocation;
    private ArrayList<WearableHomeInfo> mHomes;

    private LruCache mImageCache;

    private WearableDataClient() {
        mListenerList = new ArrayList<WearableDataListenerWrapper>();
        mDataMapRequestQueue = new ArrayList<PutDataRequest>();
        mMessageQueue = new ArrayList<WearableMessage>();

        // addApiIfAvailable lets the client build even when the Wearable API is absent, so
        // onConnected and both send paths also check hasConnectedApi(Wearable.API).
        mGoogleApiClient = new GoogleApiClient.Builder(WearApplication.getInstance())
            .addApiIfAvailable(Wearable.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build();

        // Picasso's LruCache sizes itself from the context and evicts least-recently-used bitmaps,
        // so getImage can return null for an image cached earlier.
        mImageCache = new LruCache(WearApplication.getInstance());

        // No connection exists yet, so this request lands in mMessageQueue and triggers the first
        // connect().
        requestSignInStatus();
    }

    public static WearableDataClient getInstance() {
        return mClient;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // When the Wearable API did not connect, no listener is registered and both flags stay
        // false, so queued requests stay queued and later sends keep calling connect().
        if(mGoogleApiClient.hasConnectedApi(Wearable.API)) {
            ZLog.info("WearableDataClient's GoogleApiClient is connected.");
        } else {
            return;
        }

        // Registration completes asynchronously; the flag is set before draining so each
        // sendToHandheld call sends directly instead of adding the request back into the list
        // being iterated.
        Wearable.DataApi.addListener(mGoogleApiClient, this).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                if(status.isSuccess()) {
                    mDataApiConnected = true;

                    //Non-blocking operations will be made on a separate thread.
                    for(PutDataRequest request : mDataMapRequestQueue) {
                        sendToHandheld(request);
                    }

                    //Clear before any new requests are added.
                    mDataMapRequestQueue.clear();
                }
            }
        });

        // Same pattern as the Data API registration, but each drained message starts its own
        // sending thread.
        Wearable.MessageApi.addListener(mGoogleApiClient, this).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                if(status.isSuccess()) {
                    mMessageApiConnected = true;

                    //Non-blocking operations will be made on a separate thread.
                    for(WearableMessage wearableMessage : mMessageQueue) {
                        sendToHandheld(wearableMessage.getPath(), wearableMessage.getBytes());
                    }

                    //Clear before any new requests are added.
                    mMessageQueue.clear();
                }
            }
        });
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ZLog.error("Connection has been suspended to Google Play Services. Cause=" + cause);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ZLog.error("Connection has failed to Google Play Services.");
        // The error code is logged only when a result object was supplied.
        if (connectionResult != null) {
            ZLog.error("Error code: " + connectionResult.getErrorCode());
        }
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        // Frozen copies stay usable after the platform releases the event buffer.
        List<DataEvent> freezedListOfEvents = FreezableUtils.freezeIterable(dataEvents);
        for (DataEvent event : freezedListOfEvents) {
            DataMapItem.fromDataItem(event.getDataItem());

            // Changed items are only logged here.
            if(event.getType() == DataEvent.TYPE_CHANGED) {
                String path = event.getDataItem().getUri().getPath();
                ZLog.debug("WearableDataClient.onDataChanged; path=" + path);
            }
        }
    }

    /**
     * onDataChanged in this class does not call this method, so wrappers receive data events only
     * when a caller passes them in here.
     */
    public void notifyDataChanged(List<DataEvent> events) {
        for(WearableDataListenerWrapper wearableDataListenerWrapper : mListenerList) {
            ZLog.info("onDataChanged, passing data to " + wearableDataListenerWrapper.getClass().getCanonicalName());
            wearableDataListenerWrapper.onDataChanged(events);
        }
    }

    public void setNeighborhoodInfo(NeighborhoodInfo neighborhoodInfo) {
        mNeighborhoodInfo = neighborhoodInfo;
    }

    public void setNeighborhoodLocation(ZGeoPoint neighborhoodLocation) {
        mNeighborhoodLocation = neighborhoodLocation;
    }

    /** A message from another connected node was received. */
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        for(WearableDataListenerWrapper wearableDataListenerWrapper : mListenerList) {
            ZLog.info("onMessageRecieved, passing byte[] to " + wearableDataListenerWrapper.getClass().getCanonicalName());
            wearableDataListenerWrapper.onMessageRecieved(messageEvent);
        }
    }

    /**
     * Duplicates are allowed: a wrapper added twice gets each event twice, and removeListener
     * drops only its first occurrence.
     */
    public void addListener(WearableDataListenerWrapper listener) {
        mListenerList.add(listener);
    }

    public void removeListener(WearableDataListenerWrapper listener) {
        mListenerList.remove(listener);
    }

    /**
     * The current time in milliseconds makes each put differ from the previous item at the same
     * path, so repeated views of one page still register as a change.
     */
    public void requestTrackPageView(String pageName, HashMap<CustomVariable, String> customVariables) {

        Asset customVariablesAsset = WearableDataUtil.createAssetFromSerializable((HashMap<CustomVariable, String>)customVariables);
        PutDataMapRequest dataMap = PutDataMapRequest.create("/pageview");

        dataMap.getDataMap().putLong("time", new Date().getTime());
        dataMap.getDataMap().putString("analytics_page_name", pageName);
        dataMap.getDataMap().putAsset("customvariables", customVariablesAsset);

        PutDataRequest putDataRequest = dataMap.asPutDataRequest();
        sendToHandheld(putDataRequest);
    }

    /**
     * Sent as a data item at "/event" with the same timestamp and custom-variable asset as page
     * views, plus four event fields.
     */
    public void requestTrackEvent(String category, String action, String label, long value,
                                  HashMap<CustomVariable, String> customVariables) {

        Asset customVariablesAsset = WearableDataUtil.createAssetFromSerializable((HashMap<CustomVariable, String>)customVariables);
        PutDataMapRequest dataMap = PutDataMapRequest.create("/event");

        dataMap.getDataMap().putLong("time", new Date().getTime());
        dataMap.getDataMap().putString("analytics_event_category", category);
        dataMap.getDataMap().putString("analytics_event_action", action);
        dataMap.getDataMap().putString("analytics_event_label", label);
        dataMap.getDataMap().putLong("analytics_event_value", value);
        dataMap.getDataMap().putAsset("customvariables", customVariablesAsset);

        PutDataRequest putDataRequest = dataMap.asPutDataRequest();
        sendToHandheld(putDataRequest);
    }

    /**
     * -1 means no id. The id is sent as minimal big-endian two's-complement bytes, e.g. 300
     * becomes {0x01, 0x2C} and 128 becomes {0x00, 0x80}.
     */
    public void saveHome(int zpid) {
        if(zpid != -1) {
            byte[] zpid_bytes = BigInteger.valueOf(zpid).toByteArray();
            sendToHandheld("/savehome", zpid_bytes);
        }
    }

    /**
     * Uses the same -1 check and BigInteger encoding as saveHome, only on a different path.
     */
    public void openHdp(int zpid) {
        if(zpid != -1) {
            byte[] zpid_bytes = BigInteger.valueOf(zpid).toByteArray();
            sendToHandheld("/hdp", zpid_bytes);
        }
    }

    /**
     * A null location still sends the message, with a null payload; otherwise the point is
     * Java-serialized by createByteArray.
     */
    public void requestNearbyHomes(ZGeoPoint location) {
        byte[] bytes = null;
        if(location != null) {
            bytes = createByteArray(location);
        }
        sendToHandheld("/requestnearbyhomes", bytes);
    }

    /**
     * Same payload rules as requestNearbyHomes, sent on its own path.
     */
    public void requestNeighborhoodInfo(ZGeoPoint location) {
        byte[] bytes = null;
        if(location != null) {
            bytes = createByteArray(location);
        }
        sendToHandheld("/requestneighborhoodaggressive", bytes);
    }

    /**
     * Here 0 means no id, and the id is Java-serialized as an Integer object rather than
     * BigInteger bytes, so the same id is encoded differently on this path than on "/savehome".
     */
    public void requestImagesForHome(int zpid) {
        if(zpid != 0) {
            byte[] bytes = createByteArray((Integer) zpid);
            sendToHandheld("/requesthomeimages", bytes);
        }
    }

    /**
     * Only the path carries meaning; the payload is null.
     */
    public void requestSignInStatus() {
        sendToHandheld("/requestsigninstatus", null);
    }

    /**
     * The throwable is serialized into an Asset and sent with the Play Services and wear system
     * info strings, all under "/wear_exception".
     */
    public void requestSendThrowable(Throwable throwable) {
        Asset throwableAsset = WearableDataUtil.createAssetFromSerializable(throwable);
        final String googlePlayServicesVersion =  CrashReporter.getGooglePlayServicesInfo(WearApplication.getInstance());
        final String wearSystemInfo =  CrashReporter.getWearSystemInfo(WearApplication.getInstance());

        PutDataMapRequest dataMap = PutDataMapRequest.create("/wear_exception");

        dataMap.getDataMap().putLong("time", new Date().getTime());
        dataMap.getDataMap().putAsset("SharedWearableCommunicationConstants.WearException", throwableAsset);
        dataMap.getDataMap().putString("SharedWearableCommunicationConstants.GooglePlayServicesVersion", googlePlayServicesVersion);
        dataMap.getDataMap().putString("SharedWearableCommunicationConstants.WearSystemInfo", wearSystemInfo);

        PutDataRequest putDataRequest = dataMap.asPutDataRequest();
        sendToHandheld(putDataRequest);
    }

    /**
     * 0 is skipped; any other id is Java-serialized as an Integer, as in requestImagesForHome.
     */
    public void requestMuteRegion(int regionId) {
        if(regionId != 0) {
            byte[] bytes = createByteArray((Integer) regionId);
            sendToHandheld("/requestmuteregion", bytes);
        }
    }

    /**
     * Queues when the client is disconnected, the Wearable API is not connected, or the message
     * listener is not yet registered; every queued call also calls connect().
     */
    private void sendToHandheld(final String messagePath, final byte[] byteData) {
        if(!mGoogleApiClient.isConnected() || !mGoogleApiClient.hasConnectedApi(Wearable.API) || !mMessageApiConnected) {
            mMessageQueue.add(new WearableMessage(messagePath, byteData));
            mGoogleApiClient.connect();
            return;
        }

        //Non-blocking operations will be made on a separate thread.
        Thread sendingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The message goes to every connected node; with no nodes nothing is sent and
                // nothing is logged.
                Collection<String> nodes = getNodes(mGoogleApiClient);
                for (String nodeId : nodes) {
                    Wearable.MessageApi.sendMessage(mGoogleApiClient, nodeId, messagePath, byteData).setResultCallback(
                            new ResultCallback<MessageApi.SendMessageResult>() {
                                @Override
                                public void onResult(MessageApi.SendMessageResult sendMessageResult) {
                                    // One callback per node, so a partial failure logs an error
                                    // for only the nodes that failed.
                                    if (!sendMessageResult.getStatus().isSuccess()) {
                                        ZLog.error("Failed to send message with status code: " + sendMessageResult.getStatus().getStatusCode());
                                    } else {
                                        ZLog.info("Wear sent message to Handheld. Path: " + messagePath);
                                    }
                                }
                            }
                    );
                }
            }
        });
        sendingThread.start();
    }

    /**
     * Queues under the same conditions as messages but checks the Data API flag; putDataItem is
     * asynchronous, so no thread is needed.
     */
    private void sendToHandheld(PutDataRequest putDataMapRequest) {
        if(!mGoogleApiClient.isConnected() || !mGoogleApiClient.hasConnectedApi(Wearable.API) || !mDataApiConnected) {
            mDataMapRequestQueue.add(putDataMapRequest);
            mGoogleApiClient.connect();
            return;
        }
        PendingResult<DataApi.DataItemResult> pendingResult = Wearable.DataApi.putDataItem(mGoogleApiClient, putDataMapRequest);
        pendingResult.setResultCallback(
                new ResultCallback<DataApi.DataItemResult>() {
                    @Override
                    public void onResult(DataApi.DataItemResult result) {
                        if(result.getStatus().isSuccess()){
                            ZLog.info("Data item set: " + result.getDataItem().getUri());
                        }
                        else{
                            // Log an error
                            ZLog.error(String.format("Error sending data using DataApi (error code = %d)", result.getStatus().getStatusCode()));
                        }
                    }
                }
        );
    }

    /**
     * Blocks until the node list arrives. Ids go into a set so duplicates collapse, and a null
     * result or node list yields an empty set.
     */
    private Collection<String> getNodes(GoogleApiClient googleApiClient) {
        HashSet<String> results = new HashSet<>();

        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleApiClient).await();
        if(nodes != null && nodes.getNodes() != null) {
            for (Node node : nodes.getNodes()) {
                results.add(node.getId());
            }
        }
        return results;
    }

    /**
     * Uses standard Java serialization, so an Integer produces a full object stream with class
     * metadata, not four raw bytes. On IOException the result is null, which callers send as a
     * null payload. Both streams are closed in finally and close errors are ignored.
     */
    private byte[] createByteArray(Object object){
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] yourBytes = null;
        ObjectOutput out = null;

        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(object);
            yourBytes = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                // ignore close exception
            }
            try {
                bos.close();
            } catch (IOException ex) {
                // ignore close exception
            }
        }

        return yourBytes;
    }

    /**
     * Implementations register through addListener and are called in registration order.
     */
    public interface WearableDataListenerWrapper {
        void onDataChanged(List<DataEvent> list);
        void onMessageRecieved(MessageEvent messageEvent);
        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    /**
     * Holds a queued message until the Message API listener registers; the byte array is kept by
     * reference.
     */
    public class WearableMessage {
        private String mPath;
        private byte[] mBytes;

        public WearableMessage(String path, byte[] bytes) {
            mPath = path;
            mBytes = bytes;
        }

        public String getPath() {
            return mPath;
        }

        public byte[] getBytes() {
            return mBytes;
        }
    }

    /**Getters and Setters*/
    public GoogleApiClient getGoogleApiClient() {
        // Calls made directly on this client skip both queues and the listener-registration
        // checks.
        return mGoogleApiClient;
    }

    public boolean isUserLoggedIn() {
        return mIsUserLoggedIn;
    }

    public void cacheImage(int zpid, int index, Bitmap image) {
        // The key is the id and index joined with a separator, so (1, 23) and (12, 3) map to
        // different cache slots.
        String key = Integer.toString(zpid) + "_" + index;
        ZLog.debug("cacheImage key: " + key);
        mImageCache.set(key, image);
    }

    public Bitmap getImage(int zpid, int index) {
        // Builds the same "id_index" key as cacheImage; returns null when the image was never
        // cached or has been evicted.
        return mImageCache.get(Integer.toString(zpid) + "_" + index);
    }

    /**
     * The list is stored by reference, so getHomes returns the same object and caller changes are
     * visible here.
     */
    public void setHomes(ArrayList<WearableHomeInfo> homes) {
        mHomes = homes;
    }

    public ArrayList<WearableHomeInfo> getHomes() {
        return mHomes;
    }

    public NeighborhoodInfo getNeighborhoodInfo() {
        return mNeighborhoodInfo;
    }

    public ZGeoPoint getNeighborhoodLocation() {
        return mNeighborhoodLocation;
    }

    /**
     * isUserLoggedIn returns false until this is first called.
     */
    public void setUserSignInStatus(boolean userSignInStatus) {
        mIsUserLoggedIn = userSignInStatus;
    }

}

// Stand-in for the Wearable data layer of Google Play services, which play-services-wearable's API reaches on each
// device and the host lacks. The paired devices (a phone and a watch) run in one process: each is named by the
// package its code lives in and lists its listener services. A GoogleApiClient built with Wearable.API belongs to the
// device whose package holds its Context's class; a message goes to the device asked for, a data item to every other
// device, each to that device's listener services (created once, called on a thread of their own, as Play services
// binds them) and to the listeners added through that device's clients (called on the main thread).
package com.galvedex.android.standin;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.WearableListenerService;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handles the Wearable data, message and node calls inside this process, with no Play services
 * behind it, so each returned PendingResult is already complete and each put or message reaches
 * the paired devices listed here.
 */
public final class StandInWearables implements DataApi, MessageApi, NodeApi {

    public static final StandInWearables INSTANCE = new StandInWearables();
    private static final Api.ClientKey<Client> KEY = new Api.ClientKey<>();
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Wearable.API", new ClientBuilder(), KEY);

    /** A paired device: its node id, the package of its code and the listener services it declares. */
    public static final class Device implements Node {
        private final String mId;
        private final String mCodePackage;
        private final List<Class<? extends WearableListenerService>> mServiceClasses;
        private final Map<Class<?>, WearableListenerService> mServices = new HashMap<>();
        private final CopyOnWriteArrayList<DataListener> mDataListeners = new CopyOnWriteArrayList<>();
        private final CopyOnWriteArrayList<MessageListener> mMessageListeners = new CopyOnWriteArrayList<>();
        private final ExecutorService mServiceThread = Executors.newSingleThreadExecutor();

        @SafeVarargs
        public Device(String id, String codePackage, Class<? extends WearableListenerService>... services) {
            mId = id;
            mCodePackage = codePackage;
            mServiceClasses = Arrays.asList(services);
        }

        @Override
        public String getId() {
            return mId;
        }

        @Override
        public String getDisplayName() {
            // Gives the node id as the display name, whereas a real Node's display name is the
            // device's human-readable name.
            return mId;
        }

        /** The device's listener services, created on first use with the process's application. */
        private synchronized List<WearableListenerService> services(Context context) {
            List<WearableListenerService> services = new ArrayList<>();
            for (Class<? extends WearableListenerService> serviceClass : mServiceClasses) {
                WearableListenerService service = mServices.get(serviceClass);
                if (service == null) {
                    service = create(serviceClass, (Application) context.getApplicationContext());
                    mServices.put(serviceClass, service);
                }
                services.add(service);
            }
            return services;
        }
    }

    private final List<Device> mDevices = new CopyOnWriteArrayList<>();
    private final AtomicInteger mRequestIds = new AtomicInteger();
    private final Handler mMainThread = new Handler(Looper.getMainLooper());

    private StandInWearables() {
    }

    /** Pairs these devices, forgetting any earlier pairing and the services and listeners it had. */
    public static void pair(Device... devices) {
        for (Device device : INSTANCE.mDevices) {
            device.mServiceThread.shutdown();
        }
        INSTANCE.mDevices.clear();
        Collections.addAll(INSTANCE.mDevices, devices);
    }

    private Device deviceOf(GoogleApiClient client) {
        if (!client.isConnected()) {
            return null;
        }
        String contextClass = client.getClient(KEY).mContext.getClass().getName();
        for (Device device : mDevices) {
            if (contextClass.startsWith(device.mCodePackage + ".")) {
                return device;
            }
        }
        return null;
    }

    private List<Node> peersOf(Device device) {
        List<Node> peers = new ArrayList<>();
        if (device != null) {
            for (Device other : mDevices) {
                if (other != device) {
                    peers.add(other);
                }
            }
        }
        return peers;
    }

    @Override
    public PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
        final Device device = deviceOf(client);
        if (device == null) {
            return new Answer(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        }
        // Each put is passed to the peers here even when its data equals what was put before,
        // whereas the real data layer reports only items whose data has changed.
        final Item item = new Item(Uri.parse("wear://" + device.mId + request.getPath()), request.getDataMap());
        final Context context = client.getClient(KEY).mContext;
        for (Node peer : peersOf(device)) {
            final Device to = (Device) peer;
            final List<DataEvent> events = Collections.<DataEvent>singletonList(item);
            to.mServiceThread.execute(() -> {
                for (WearableListenerService service : to.services(context)) {
                    service.onDataChanged(new DataEventBuffer(events));
                }
            });
            mMainThread.post(() -> {
                for (DataListener listener : to.mDataListeners) {
                    listener.onDataChanged(new DataEventBuffer(events));
                }
            });
        }
        Answer answer = new Answer(Status.RESULT_SUCCESS);
        answer.mItem = item;
        return answer;
    }

    @Override
    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, final String path, final byte[] data) {
        final Device from = deviceOf(client);
        for (Node peer : peersOf(from)) {
            if (!peer.getId().equals(nodeId)) {
                continue;
            }
            final Device to = (Device) peer;
            final Context context = client.getClient(KEY).mContext;
            final MessageEvent event = new MessageEvent() {
                public String getPath() {
                    return path;
                }

                public byte[] getData() {
                    return data;
                }

                public String getSourceNodeId() {
                    return from.mId;
                }
            };
            to.mServiceThread.execute(() -> {
                for (WearableListenerService service : to.services(context)) {
                    service.onMessageReceived(event);
                }
            });
            mMainThread.post(() -> {
                for (MessageListener listener : to.mMessageListeners) {
                    listener.onMessageReceived(event);
                }
            });
            Answer answer = new Answer(Status.RESULT_SUCCESS);
            answer.mRequestId = mRequestIds.incrementAndGet();
            return answer;
        }
        // TARGET_NODE_NOT_CONNECTED of WearableStatusCodes
        return new Answer(new Status(from == null ? CommonStatusCodes.API_NOT_CONNECTED : 4000));
    }

    @Override
    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        Answer answer = new Answer(Status.RESULT_SUCCESS);
        answer.mNodes = peersOf(deviceOf(client));
        return answer;
    }

    @Override
    public PendingResult<GetFdForAssetResult> getFdForAsset(GoogleApiClient client, Asset asset) {
        if (asset == null || deviceOf(client) == null) {
            return new Answer(new Status(CommonStatusCodes.ERROR));
        }
        Answer answer = new Answer(Status.RESULT_SUCCESS);
        // The stream reads only the bytes the Asset carries itself, whereas the real call fetches
        // the asset's content through the data layer.
        answer.mInput = new ByteArrayInputStream(asset.getData());
        return answer;
    }

    @Override
    public PendingResult<Status> addListener(GoogleApiClient client, DataListener listener) {
        Device device = deviceOf(client);
        if (device == null) {
            return new Answer(new Status(CommonStatusCodes.API_NOT_CONNECTED)).status();
        }
        device.mDataListeners.addIfAbsent(listener);
        return new Answer(Status.RESULT_SUCCESS).status();
    }

    @Override
    public PendingResult<Status> addListener(GoogleApiClient client, MessageListener listener) {
        Device device = deviceOf(client);
        if (device == null) {
            return new Answer(new Status(CommonStatusCodes.API_NOT_CONNECTED)).status();
        }
        device.mMessageListeners.addIfAbsent(listener);
        return new Answer(Status.RESULT_SUCCESS).status();
    }

    /** Creates a listener service as the system does: attached to the application, then onCreate. */
    private static WearableListenerService create(Class<? extends WearableListenerService> serviceClass, Application app) {
        try {
            WearableListenerService service = serviceClass.getDeclaredConstructor().newInstance();
            Method attach = Service.class.getDeclaredMethod("attach", Context.class,
                    Class.forName("android.app.ActivityThread"), String.class, IBinder.class, Application.class, Object.class);
            attach.setAccessible(true);
            attach.invoke(service, app, null, serviceClass.getName(), null, app, null);
            service.onCreate();
            return service;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + serviceClass.getName(), e);
        }
    }

    /** A data item as the receiving device sees it, and its change event. */
    private static final class Item implements DataItem, DataEvent {
        private final Uri mUri;
        private final DataMap mDataMap;

        Item(Uri uri, DataMap dataMap) {
            mUri = uri;
            mDataMap = dataMap;
        }

        public Uri getUri() {
            return mUri;
        }

        public DataMap getDataMap() {
            return mDataMap;
        }

        public int getType() {
            return TYPE_CHANGED;
        }

        public DataItem getDataItem() {
            return this;
        }

        public DataEvent freeze() {
            return this;
        }

        public boolean isDataValid() {
            return true;
        }
    }

    /** The answer of a call, ready at once: its status and what the call gives back. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class Answer extends PendingResult implements DataItemResult, SendMessageResult,
            GetConnectedNodesResult, GetFdForAssetResult {
        private final Status mStatus;
        private DataItem mItem;
        private int mRequestId;
        private List<Node> mNodes = Collections.emptyList();
        private InputStream mInput;
        private Result mResult = this;

        Answer(Status status) {
            mStatus = status;
        }

        /** This answer as a call's status alone. */
        PendingResult<Status> status() {
            mResult = mStatus;
            return this;
        }

        public Status getStatus() {
            return mStatus;
        }

        public DataItem getDataItem() {
            return mItem;
        }

        public int getRequestId() {
            return mRequestId;
        }

        public List<Node> getNodes() {
            return mNodes;
        }

        public InputStream getInputStream() {
            return mInput;
        }

        // Returns at once, even on the main thread, where the real PendingResult.await throws.
        public Result await() {
            return mResult;
        }

        public Result await(long time, TimeUnit unit) {
            return mResult;
        }

        // Canceling does nothing here, and isCanceled is always false.
        public void cancel() {
        }

        public boolean isCanceled() {
            return false;
        }

        public void setResultCallback(ResultCallback callback) {
            // Calls the callback at once on the calling thread, whereas Play services delivers it
            // through the client's looper.
            callback.onResult(mResult);
        }

        public void setResultCallback(ResultCallback callback, long time, TimeUnit unit) {
            callback.onResult(mResult);
        }
    }

    /** The client that a GoogleApiClient holds for Wearable.API: needs no Play services. */
    private static final class Client implements Api.Client {
        private final Context mContext;
        private final Looper mLooper;
        private final GoogleApiClient.ConnectionCallbacks mCallbacks;
        private volatile boolean mConnected;

        Client(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks) {
            mContext = context;
            mLooper = looper;
            mCallbacks = callbacks;
        }

        /** Binds at once, reporting it on the GoogleApiClient's thread as Play services does. */
        public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            // Connects without Play services being installed and never fails.
            mConnected = true;
            new Handler(mLooper).post(() -> {
                callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SUCCESS));
                mCallbacks.onConnected(new Bundle());
            });
        }

        public void disconnect() {
            mConnected = false;
        }

        public void disconnect(String reason) {
            mConnected = false;
        }

        public boolean isConnected() {
            return mConnected;
        }

        public boolean isConnecting() {
            return false;
        }

        public boolean requiresGooglePlayServices() {
            return false;
        }

        public boolean requiresSignIn() {
            return false;
        }

        public boolean requiresAccount() {
            return false;
        }

        public boolean providesSignIn() {
            return false;
        }

        public int getMinApkVersion() {
            return 0;
        }

        public Intent getSignInIntent() {
            return null;
        }

        public IBinder getServiceBrokerBinder() {
            return null;
        }

        public String getEndpointPackageName() {
            return mContext.getPackageName();
        }

        public String getLastDisconnectMessage() {
            return null;
        }

        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        }

        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }

    private static final class ClientBuilder extends Api.AbstractClientBuilder<Client, Api.ApiOptions.NoOptions> {
        @Override
        public Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
            return new Client(context, looper, callbacks);
        }
    }
}

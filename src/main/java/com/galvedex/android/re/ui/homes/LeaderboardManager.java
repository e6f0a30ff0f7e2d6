package com.galvedex.android.re.ui.homes;

import com.galvedex.android.data.AgentFilter;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.ProDirectoryVolleyRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The agent finder's shared state: the current agent filter and the directory requests made with
 * it. Listeners hear of each request's start and end and of each filter change.
 */
public class LeaderboardManager implements ProDirectoryVolleyRequest.ProDirectoryListener {

    /** The directory's answer format the agent finder reads. */
    private static final int JSON_VERSION = 1;

    public interface LeaderboardManagerListener {
        void onLeaderboardRequestStart(ProDirectoryVolleyRequest request);

        void onLeaderboardRequestEnd(ProDirectoryVolleyRequest request, String json);

        void onFilterChanged(AgentFilter filter);
    }

    private static LeaderboardManager sInstance;

    private final List<LeaderboardManagerListener> mListeners = new CopyOnWriteArrayList<>();
    private AgentFilter mFilter = new AgentFilter();
    private String mSyncedLocation;

    public static synchronized LeaderboardManager getInstance() {
        if (sInstance == null) {
            sInstance = new LeaderboardManager();
        }
        return sInstance;
    }

    public void addLeaderboardListener(LeaderboardManagerListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeLeaderboardListener(LeaderboardManagerListener listener) {
        mListeners.remove(listener);
    }

    public AgentFilter getFilter() {
        return mFilter;
    }

    public AgentFilter getFilterDeepCopy() {
        return mFilter.copy();
    }

    public void setFilter(AgentFilter filter) {
        setFilter(filter, true, true);
    }

    /**
     * Keeps a copy of filter. Listeners hear of it when it differs from the current filter, or
     * always with notifyUnchanged; with syncToHomes its location also goes to the home search.
     */
    public void setFilter(AgentFilter filter, boolean notifyUnchanged, boolean syncToHomes) {
        boolean changed = !Arrays.equals(bytes(filter), bytes(mFilter));
        mFilter = filter.copy();
        if (syncToHomes) {
            syncLocationFromAgentsToHomes();
        }
        if (changed || notifyUnchanged) {
            for (LeaderboardManagerListener listener : mListeners) {
                listener.onFilterChanged(mFilter);
            }
        }
    }

    public void sendProDirectoryVolleyRequest(ProDirectoryVolleyRequest.ProDirectoryRequestType type) {
        sendProDirectoryVolleyRequest(mFilter, type);
    }

    public void sendProDirectoryVolleyRequest(AgentFilter filter, ProDirectoryVolleyRequest.ProDirectoryRequestType type) {
        ProDirectoryVolleyRequest request = new ProDirectoryVolleyRequest(filter, JSON_VERSION, this, type);
        for (LeaderboardManagerListener listener : mListeners) {
            listener.onLeaderboardRequestStart(request);
        }
        ZillowWebServiceClient.getVolleyRequestQueue().add(request);
    }

    /**
     * A reply to a location-only request (a map rectangle, no text or name) names the place: it
     * becomes the current filter's location text.
     */
    @Override
    public void onProDirectoryEnd(ProDirectoryVolleyRequest request, String results) {
        AgentFilter filter = request.getFilter();
        if (!filter.hasLocationTextOrName() && filter.getZGeoRect() != null && request.getJsonObjectResult() != null) {
            String location = request.getJsonObjectResult().optString("location", "");
            if (!location.isEmpty()) {
                mFilter.setLocation(location);
            }
        }
        for (LeaderboardManagerListener listener : mListeners) {
            listener.onLeaderboardRequestEnd(request, results);
        }
    }

    /** Without a location text or name, agents are looked for where the home search last looked. */
    public void syncLocationFromHomesToAgents() {
        ZGeoRect rect = HomeUpdateManager.getInstance().getLastRect();
        if (!mFilter.hasLocationTextOrName() && rect != null) {
            mFilter.setZGeoRect(rect);
        }
        mSyncedLocation = mFilter.getLocation();
    }

    /** A location typed in the agent finder since the last sync is searched for homes too. */
    public void syncLocationFromAgentsToHomes() {
        String location = mFilter.getLocation();
        if (location != null && !location.isEmpty() && !location.equals(mSyncedLocation)) {
            mSyncedLocation = location;
            HomeUpdateManager.getInstance().searchForLocationInBackground(location, null, null);
        }
    }

    private static byte[] bytes(AgentFilter filter) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream objects = new ObjectOutputStream(out);
            objects.writeObject(filter);
            objects.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.galvedex.android.ui.base.managers.viewedstate;

import android.content.Context;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.zillowmap.util.Cache;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Remembers which homes (zpids) the user has viewed, so their pins can be drawn as viewed.
 * <p>
 * Keeps the most recently viewed zpids, up to a configurable number, and saves them to a private
 * file so the list lasts across sessions.
 */
public class ViewedStateManager {
    /** Viewed zpids, least recently viewed first; the oldest is dropped past the capacity. */
    private Cache<Integer, Boolean> mViewedZpids;

    private final Context mContext;

    private final String mViewedFileName;

    /**
     * @param context           the context whose private files hold the list
     * @param viewedListMaxSize the maximum number of zpids kept
     * @param viewedFileName    the name of the file the list is stored in
     */
    public ViewedStateManager(Context context, int viewedListMaxSize, String viewedFileName) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mViewedFileName = viewedFileName;

        // The stored entries are always copied into a cache of the requested size, so a changed
        // maximum takes effect; the oldest entries go first when it shrank.
        Cache<Integer, Boolean> stored = readFromFile();
        mViewedZpids = new Cache<>(viewedListMaxSize);
        if (stored != null) {
            mViewedZpids.putAll(stored);
        }
        if (stored == null || stored.size() != mViewedZpids.size()) {
            writeToFile();
        }
    }

    /**
     * Marks the zpids as viewed. The file is written only when one of them is new.
     */
    public void setViewed(Integer... zpids) {
        if (zpids == null) {
            return;
        }
        boolean needsUpdate = false;
        for (Integer zpid : zpids) {
            if (zpid != null && !mViewedZpids.containsKey(zpid)) {
                mViewedZpids.put(zpid, true);
                needsUpdate = true;
            }
        }
        if (needsUpdate) {
            writeToFile();
        }
    }

    /**
     * @return true if the zpid was viewed
     */
    public boolean isViewed(int zpid) {
        return mViewedZpids.containsKey(zpid);
    }

    @SuppressWarnings("unchecked")
    private Cache<Integer, Boolean> readFromFile() {
        try (FileInputStream file = mContext.openFileInput(mViewedFileName);
             ObjectInputStream in = new ObjectInputStream(file)) {
            return (Cache<Integer, Boolean>) in.readObject();
        } catch (java.io.FileNotFoundException e) {
            return null;
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            // A list from an older format is discarded; a new one is started.
            ZLog.error("We couldn't get the old viewed list. " + e);
            return null;
        }
    }

    private void writeToFile() {
        try (FileOutputStream file = mContext.openFileOutput(mViewedFileName, Context.MODE_PRIVATE);
             ObjectOutputStream out = new ObjectOutputStream(file)) {
            out.writeObject(mViewedZpids);
        } catch (IOException e) {
            ZLog.error("Unable to save the viewed list: " + e);
        }
    }
}

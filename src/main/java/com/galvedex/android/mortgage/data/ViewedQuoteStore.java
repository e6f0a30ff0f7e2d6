package com.galvedex.android.mortgage.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvedex.android.ui.ZillowBaseApplication;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The quotes the person viewed whose viewing is still to be reported to the server, kept in the
 * app's preferences until a report is started for them.
 */
public class ViewedQuoteStore {
    private static final String PREFERENCES_NAME = "mortgage_viewed_quotes";
    private static final String KEY_QUOTE_IDS = "quote_ids";
    private static ViewedQuoteStore sInstance;

    private final SharedPreferences mPreferences;

    private ViewedQuoteStore(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ViewedQuoteStore getInstance() {
        if (sInstance == null) {
            sInstance = new ViewedQuoteStore(ZillowBaseApplication.getInstance());
        }
        return sInstance;
    }

    /** Keeps a viewed quote to be reported. */
    public synchronized void saveRequest(String quoteId) {
        Set<String> ids = new LinkedHashSet<>(mPreferences.getStringSet(KEY_QUOTE_IDS, new LinkedHashSet<String>()));
        ids.add(quoteId);
        mPreferences.edit().putStringSet(KEY_QUOTE_IDS, ids).apply();
    }

    public synchronized boolean hasWork() {
        return !mPreferences.getStringSet(KEY_QUOTE_IDS, new LinkedHashSet<String>()).isEmpty();
    }

    /** Takes one kept quote out for its report; null when none is kept. */
    public synchronized String startRequest() {
        Set<String> ids = new LinkedHashSet<>(mPreferences.getStringSet(KEY_QUOTE_IDS, new LinkedHashSet<String>()));
        if (ids.isEmpty()) {
            return null;
        }
        String quoteId = ids.iterator().next();
        ids.remove(quoteId);
        mPreferences.edit().putStringSet(KEY_QUOTE_IDS, ids).apply();
        return quoteId;
    }
}

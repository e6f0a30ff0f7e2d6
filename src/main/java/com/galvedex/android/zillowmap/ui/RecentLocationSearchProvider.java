/*
 * Content provider that keeps recent location queries for search suggestions, registered under
 * AUTHORITY in query-only mode.
 */
package com.galvedex.android.zillowmap.ui;

import android.content.SearchRecentSuggestionsProvider;

public class RecentLocationSearchProvider extends SearchRecentSuggestionsProvider {
    public final static String AUTHORITY = "com.galvedex.android.zillowmap.ui.RecentLocationSearchProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;
    
    public RecentLocationSearchProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}

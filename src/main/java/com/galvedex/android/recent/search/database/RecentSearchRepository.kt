/*
 * Keeps the recent-search list as a single JSON string under one key in the app's private shared
 * preferences. Gson turns the whole list into JSON and back, so every save replaces the stored
 * list, and entries come back in the order they were saved.
 */
package com.galvedex.android.recent.search.database

import android.content.Context
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * The recent searches kept across runs, newest first, in the app's preferences as JSON.
 */
class RecentSearchRepository @Inject constructor(
    private val context: Context,
) {
    private val gson = Gson()

    private val preferences get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    suspend fun getRecentSearches(): List<RecentSearchInfo> {
        val json = preferences.getString(KEY_RECENT_SEARCHES, null) ?: return emptyList()
        // A missing key gives an empty list before Gson runs, and orEmpty turns a null result from
        // Gson into an empty list as well.
        return gson.fromJson<List<RecentSearchInfo>>(json, object : TypeToken<List<RecentSearchInfo>>() {}.type).orEmpty()
    }

    suspend fun setRecentSearches(recentSearches: List<RecentSearchInfo>) {
        preferences.edit().putString(KEY_RECENT_SEARCHES, gson.toJson(recentSearches)).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "recent_searches"
        const val KEY_RECENT_SEARCHES = "recent_searches"
    }
}

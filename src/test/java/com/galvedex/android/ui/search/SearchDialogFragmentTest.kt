package com.galvedex.android.ui.search

import android.os.Looper
import android.preference.PreferenceManager
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.search.SearchDialogFragment
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import com.galvedex.android.ui.base.search.ZillowLocationSearchAdapter
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search box: typed text asks ZG Graph's autocomplete, a picked place is kept as a recent search, the app's suggested searches are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SearchDialogFragmentTest.App::class)
class SearchDialogFragmentTest {

    /** The app, on the stand-in server from its start: its GraphQL client is built as it starts. */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val standIn = StandInServerRule(PORT)

    @Test
    fun typingAPlaceAsksTheAutocompleteAndThePickedPlaceIsListedNextTime() {
        standIn.serve(entry(home(1, 47.609, -122.342)))
        val activity = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        val picked = ArrayList<String?>()
        fun open() = SearchDialogFragment().apply {
            setListener(object : ZillowLocationAutocompleteSearch.SearchListener {
                override fun onSearchSubmit(search: String?): Boolean {
                    picked.add(search)
                    suggestedSearchesManagerInterface.addRecentSearch(search, null, null, RecentSearchType.TEXT)
                    return true
                }
            })
            show(activity.supportFragmentManager, "search")
            shadowOf(Looper.getMainLooper()).idle()
        }

        var dialog = open()
        val manager = dialog.suggestedSearchesManagerInterface
        manager.setFromAutocompleteSuggestions(true)
        dialog.binding.searchView.setQuery("seat", false)
        // The manager is the app's static one: an earlier test's app may have left "Seattle, WA" in its results.
        awaitOnMainLooper { standIn.requests.any { it.form["operationName"] == "AutocompleteQuery" && it.form["query"] == "seat" } }
        awaitOnMainLooper { manager.getRegionIdFromQuery("Seattle, WA") > 0 }
        println("Asked: ${standIn.requests.last()}")
        assertEquals("seat", standIn.requests.last { it.form["operationName"] == "AutocompleteQuery" }.form["query"])
        dialog.binding.searchView.setQuery("Seattle, WA", true)
        assertEquals(listOf<String?>("Seattle, WA"), picked)

        dialog = open()
        val rows = { (dialog.binding.recyclerView.adapter as ZillowLocationSearchAdapter).let { a -> (0 until a.itemCount).map { a.getStringAtPosition(it) } } }
        println("Listed: ${rows()}")
        // The picked place ends the recent searches; the app's suggested searches follow under their label.
        assertEquals(listOf("Seattle, WA", "Suggested Searches", "Homes for sale near me", "Open houses this weekend", "New construction"),
            rows().takeLast(5))

        // No place of the data starts with "xyz": no suggestion from the server, no recent search.
        dialog.binding.searchView.setQuery("xyz", false)
        awaitOnMainLooper { standIn.requests.last().form["query"] == "xyz" }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, manager.getRegionIdFromQuery("xyz"))
        println("Listed for xyz: ${rows()}")
        assertEquals(false, rows().contains("Seattle, WA"))
    }

    companion object {
        val PORT = StandInServerRule.PORT
    }
}

/*
 * Calls the app's saved-homes Retrofit clients against the local server rule. Each test first
 * serves homes, then saves some through the FavoriteProperty client. It then reads them back
 * through the home tracker client or the save homes client. The Retrofit instance copies the app's
 * host setting and converters, and it delivers callbacks on the main executor. Each call therefore
 * stores its result from the callback, and the test waits on the main looper until that result is
 * set.
 */
package com.galvedex.android.feature.savehomes.network.api

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.savehomes.SaveHomesContainer
import com.galvedex.android.standin.StandInHomeTracker
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi
import com.galvedex.android.webservices.savedhomes.RetrofitFavoritePropertyApi_Factory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** The home tracker's saved homes list through the app's client, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTrackerApiTest {

    @get:Rule
    val standIn = StandInServerRule()

    /** The app's Retrofit on the app's server setting, as the component builds it. */
    private fun retrofit(): Retrofit {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Uses the same provider the app uses, which reads the host from the default shared
        // preferences, so requests go wherever that setting points.
        val host = UriProviderModule().providesGdpGraphUriProvider(PreferenceManager.getDefaultSharedPreferences(context))
        return Retrofit.Builder()
            .baseUrl(host.uri + "/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .build()
    }

    private fun save(vararg zpids: Int) {
        // Builds the client through its generated factory, with providers, as dependency injection
        // would.
        val api = RetrofitFavoritePropertyApi_Factory.create(Provider { retrofit() }, Provider { ShouldQueue(false) }).get()
        var done = false
        // Copies the vararg ints into the nullable array the input needs; for example, save(3, 1)
        // sends [3, 1] with the ADD command.
        val input = FavoritePropertyApi.FavoritePropertyApiInput(FavoritePropertyApi.FavoritePropertyCommand.ADD, Array<Int?>(zpids.size) { zpids[it] })
        api.callFavoriteProperty(input, object : FavoritePropertyApi.IFavoritePropertyApiCallback {
            override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput) = Unit
            override fun onApiCallEnd(input: FavoritePropertyApi.FavoritePropertyApiInput, response: ApiResponse<HashMap<Int, com.galvedex.android.data.FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>) {
                done = true
            }
        })
        // Waits only for the call to end, so a failed save does not fail here; only the later list
        // checks would notice.
        awaitOnMainLooper { done }
    }

    private fun list(): ApiResponse<HomeTrackerContainer, HomeTrackerApi.HomeTrackerApiError> {
        var answer: ApiResponse<HomeTrackerContainer, HomeTrackerApi.HomeTrackerApiError>? = null
        RetrofitHomeTrackerApi(retrofit(), ShouldQueue(false)).getHomeTrackerList(
            HomeTrackerApi.HomeTrackerApiInput(sortOrder = ServerSortOrder.PRICE_ASCENDING),
            object : HomeTrackerApi.IHomeTrackerApiCallback {
                override fun onApiCallStart(input: HomeTrackerApi.HomeTrackerApiInput) = Unit
                override fun onApiCallEnd(input: HomeTrackerApi.HomeTrackerApiInput, response: ApiResponse<HomeTrackerContainer, HomeTrackerApi.HomeTrackerApiError>) {
                    answer = response
                }
            },
        )
        awaitOnMainLooper { answer != null }
        // The wait above ensures answer is set, so !! cannot throw here.
        return answer!!
    }

    @Test
    fun theSavedHomesAreTracked() {
        standIn.serve(entry(home(1, 47.609, -122.342)), entry(home(2, 47.615, -122.335)), entry(home(3, 47.62, -122.33)))
        // Saves homes 3 and 1 but not 2, so the list must contain exactly those two zpids.
        save(3, 1)

        val homes = list().response!!

        // Compares as sets, because the list comes back sorted by price and that order is not
        // checked here.
        assertEquals(setOf(3, 1), homes.map { (it.home as HomeMapItem).zpid }.toSet())
        assertEquals("1 Pine St", homes.map { it.home as HomeMapItem }.first { it.zpid == 1 }.streetAddress)
        // Exactly one request reached the home tracker homes path, so one list call fetched all
        // the homes.
        assertEquals(1, standIn.requests.count { it.path == StandInHomeTracker.HOME_TRACKER_HOMES_PATH })
    }

    @Test
    fun theSaveHomesClientListsTheSavedZpids() {
        standIn.serve(entry(home(1, 47.609, -122.342)), entry(home(2, 47.615, -122.335)))
        save(2)
        var answer: ApiResponse<SaveHomesContainer, SaveHomesApi.SaveHomesApiError>? = null
        RetrofitSaveHomesApi_Factory.create(Provider { retrofit() }, Provider { ShouldQueue(false) }).get().getSaveHomes(
            SaveHomesApi.SaveHomesApiInput(),
            object : SaveHomesApi.ISaveHomesApiCallback {
                override fun onApiCallStart(input: SaveHomesApi.SaveHomesApiInput) = Unit
                override fun onApiCallEnd(input: SaveHomesApi.SaveHomesApiInput, response: ApiResponse<SaveHomesContainer, SaveHomesApi.SaveHomesApiError>) {
                    answer = response
                }
            },
        )
        awaitOnMainLooper { answer != null }

        // Only home 2 was saved, so the returned zpids are exactly {2}.
        assertEquals(setOf(2), answer!!.response!!.zpids)
    }

    @Test
    fun aSavedHomeThatFailsFailsTheList() {
        // Home 1's entry answers with 503 once saved, and that code must come back as the list
        // call's httpErrorCode.
        standIn.serve(entry(home(1, 47.609, -122.342), status = 503))
        save(1)

        assertEquals(503, list().error!!.httpErrorCode)
    }
}

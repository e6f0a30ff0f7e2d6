/*
 * Exercises the favorites client against the server of StandInServerRule, using the app's own
 * Retrofit setup. api() builds Retrofit on the host the app's preferences give and gets
 * RetrofitFavoritePropertyApi from its generated factory. call() makes one callFavoriteProperty
 * and then blocks, running the main looper until onApiCallEnd stores the ApiResponse. The tests
 * check both the returned zpid-to-FavoriteType maps and the form fields the server received, so a
 * change in either the response parsing or the request encoding shows up here.
 */
package com.galvedex.android.webservices.savedhomes

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.standin.StandInServer
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyApiError
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyApiInput
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyCommand
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.IFavoritePropertyApiCallback
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Saving and listing homes through the app's favorites client, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FavoritePropertyApiTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val pike = home(1, 47.609, -122.342)
    private val pine = home(2, 47.615, -122.335)

    /** The client as the app's component builds it: its Retrofit on the app's server setting. */
    private fun api(): FavoritePropertyApi {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The host comes from UriProviderModule reading the default shared preferences, the same
        // source the app reads.
        val host = UriProviderModule().providesGdpGraphUriProvider(PreferenceManager.getDefaultSharedPreferences(context))
        val retrofit = Provider {
            // Retrofit uses the first converter factory that handles a type, so scalars win over
            // protobuf and Moshi. Callbacks are delivered on the main executor, which is why
            // call() must run the main looper to receive them.
            Retrofit.Builder()
                .baseUrl(host.uri + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ProtoConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
        }
        // The generated factory is given the test's providers directly instead of a component.
        // ShouldQueue(false) is passed for every call.
        return RetrofitFavoritePropertyApi_Factory.create(retrofit, Provider { ShouldQueue(false) }).get()
    }

    private fun call(
        api: FavoritePropertyApi,
        act: FavoritePropertyCommand,
        vararg zpids: Int,
    ): ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApiError> {
        var answer: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApiError>? = null
        // An empty zpids list becomes null, as for LIST. Otherwise each zpid is copied into the
        // Int? array that the input takes.
        val input = FavoritePropertyApiInput(act, if (zpids.isEmpty()) null else Array<Int?>(zpids.size) { zpids[it] })
        api.callFavoriteProperty(input, object : IFavoritePropertyApiCallback {
            override fun onApiCallStart(input: FavoritePropertyApiInput) = Unit

            override fun onApiCallEnd(
                input: FavoritePropertyApiInput,
                response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApiError>,
            ) {
                answer = response
            }
        })
        // The callback runs on the main thread, so the looper is run until it has stored an
        // answer. After that wait, answer!! holds.
        awaitOnMainLooper { answer != null }
        return answer!!
    }

    @Test
    fun aSavedHomeComesBackInTheList() {
        standIn.serve(entry(pike), entry(pine))
        val api = api()

        // ADD answers with the resulting saved map, which here holds only zpid 2.
        assertEquals(hashMapOf(2 to FavoriteType.SAVED), call(api, FavoritePropertyCommand.ADD, 2).response)
        assertEquals(hashMapOf(2 to FavoriteType.SAVED), call(api, FavoritePropertyCommand.LIST).response)

        // The saved homes stores of earlier tests' apps may list too (they listen to the process-wide sign-in): only this
        // test's one save is checked by its form.
        val sent = standIn.requests.map { it.form }
        // zpids are sent as a comma-separated form field. single fails if more than one add
        // request was seen.
        assertEquals("2", sent.single { it["act"] == "add" }["zpids"])
        assertTrue(sent.any { it["act"] == "list" })
    }

    @Test
    fun anUnsavedHomeLeavesTheList() {
        standIn.serve(entry(pike), entry(pine))
        val api = api()
        // Saves both homes in one request, which the last assert checks as "1,2".
        call(api, FavoritePropertyCommand.ADD, 1, 2)

        // The DELETE answer already lists only home 2.
        assertEquals(hashMapOf(2 to FavoriteType.SAVED), call(api, FavoritePropertyCommand.DELETE, 1).response)
        assertEquals(hashMapOf(2 to FavoriteType.SAVED), call(api, FavoritePropertyCommand.LIST).response)
        assertEquals("1,2", standIn.requests.first { it.form["act"] == "add" }.form["zpids"])
    }

    @Test
    fun savingAHomeTheServerLacksIsAServerError() {
        standIn.serve(entry(pike))
        val api = api()

        // zpid 99 is not among the served homes. The .error!! fails the test if the call
        // succeeded.
        val error = call(api, FavoritePropertyCommand.ADD, 99).error!!

        assertEquals(FavoritePropertyApiError.SERVER_ERROR, error.error)
        // The server's code for an unknown home is returned as httpErrorCode.
        assertEquals(StandInServer.UNKNOWN_HOME_CODE, error.httpErrorCode)
        // The failed save added nothing, so the list comes back as an empty map, not null.
        assertEquals(emptyMap<Int, FavoriteType>(), call(api, FavoritePropertyCommand.LIST).response)
    }
}

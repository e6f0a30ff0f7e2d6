/*
 * Supplies RetrofitPropertyTagApi instances for Dagger: get() pulls a Retrofit and a ShouldQueue
 * from their providers on each call and builds a new RetrofitPropertyTagApi through newInstance,
 * so every get() yields a fresh object. create only wraps the two providers without resolving
 * them.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.data.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
class RetrofitPropertyTagApi_Factory(
    private val retrofit: Provider<Retrofit>,
    private val shouldQueue: Provider<ShouldQueue>
) : Factory<RetrofitPropertyTagApi> {
    override fun get(): RetrofitPropertyTagApi {
        return newInstance(
            retrofit = retrofit.get(),
            shouldQueue = shouldQueue.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            retrofit: Provider<Retrofit>,
            shouldQueue: Provider<ShouldQueue>
        ) = RetrofitPropertyTagApi_Factory(retrofit, shouldQueue)

        fun newInstance(retrofit: Retrofit, shouldQueue : ShouldQueue) =
            RetrofitPropertyTagApi(retrofit, shouldQueue)
    }
}

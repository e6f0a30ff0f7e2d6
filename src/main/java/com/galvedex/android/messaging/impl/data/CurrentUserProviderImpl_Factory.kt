/*
 * Builds CurrentUserProviderImpl for injection, resolving the web services provider on each get()
 * call and creating a new instance each time.
 */
package com.galvedex.android.messaging.impl.data

import com.galvedex.android.illuminate.network.IlluminateWebServices
import dagger.internal.Factory
import javax.inject.Provider

class CurrentUserProviderImpl_Factory(
    private val webServices: Provider<IlluminateWebServices>
) : Factory<CurrentUserProviderImpl> {
    override fun get(): CurrentUserProviderImpl = newInstance(webServices.get())

    companion object {
        @JvmStatic
        fun create(webServices: Provider<IlluminateWebServices>): CurrentUserProviderImpl_Factory =
            CurrentUserProviderImpl_Factory(webServices)

        // Used by get() and by callers that already hold a resolved web services object.
        fun newInstance(webServices: IlluminateWebServices): CurrentUserProviderImpl =
            CurrentUserProviderImpl(webServices)
    }
}

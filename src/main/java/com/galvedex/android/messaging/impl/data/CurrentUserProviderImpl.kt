/*
 * Binds CurrentUserProvider in the app scope, answering user id requests from the web services
 * object.
 */
package com.galvedex.android.messaging.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.IlluminateWebServices
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CurrentUserProviderImpl @Inject constructor(
    private val webServices: IlluminateWebServices
) : CurrentUserProvider {
    /**
     * Reads the property on every call, so any change in the web services' id shows up
     * immediately.
     */
    override fun getUserId(): String = webServices.zillowId
}

package com.galvedex.android.illuminate.network

import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject

/**
 * [IlluminateWebServices] over the app's zuid and installation id, read again on every call.
 */
class IlluminateWebServicesImpl @Inject constructor(
    private val zuidProvider: ZuidProvider,
    private val installationIdProvider: InstallationIdProvider,
) : IlluminateWebServices {
    override val zillowId: String
        get() = zuidProvider.zuid.orEmpty()

    override fun getDeviceId(): String = installationIdProvider.installationId
}

/*
 * Builds the tour list repository for a given Apollo client and dispatcher provider. Each call
 * makes a new repository and GraphQL service. That service uses this object's shared auth
 * contract, which reads `LoginManager` on every access, and its PerimeterX adapter, which wraps a
 * single touring manager.
 */
package com.galvedex.android.zillowmap.di

import com.apollographql.apollo3.ApolloClient
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateLogTelemetry
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.libs.touring.TouringPxManager_Factory
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.touring.managetours.impl.data.converters.ManageTourListConverter_Factory
import com.galvedex.android.touring.managetours.impl.data.network.ManageTourListZgGraphGqlService_Factory
import com.galvedex.android.touring.managetours.impl.data.repository.ManageTourListRepository
import com.galvedex.android.touring.managetours.impl.data.repository.ManageTourListRepositoryImpl_Factory

/**
 * The tour management objects the app component gives out: the tour list's repository, over the
 * touring GraphQL client, for the signed-in user of [LoginManager].
 */
internal object ManageToursBindings {

    /** The signed-in user, as the hub's requests name them; none while signed out. */
    val auth = object : ZgIlluminateAuthContract {
        // Read on every access, so signing in or out takes effect without rebuilding the
        // repository. For example, while signed out `takeIf` yields null and so does `zuid`.
        override val zuid: String?
            get() = LoginManager.getInstance().takeIf { it.isUserLoggedIn() }?.getZuid()
        // Always null, whether or not a user is signed in.
        override val loginMemento: String?
            get() = null
    }

    /** The touring library's PerimeterX handling. */
    val pxManager = object : ZgIlluminatePerimeterXManager {
        // One touring PerimeterX manager serves the object's whole lifetime; both overrides pass
        // the response body straight to it.
        private val touring = TouringPxManager_Factory.newInstance()
        override fun isPerimeterXException(body: String?) = touring.isPerimeterXException(body)
        override fun handlePerimeterXException(body: String?) = touring.handlePerimeterXException(body)
    }

    /**
     * The single telemetry instance is shared by the repository and the GraphQL service of this
     * call; each call gets a new signal flow and converter.
     */
    fun manageTourListRepository(apolloClient: ApolloClient, dispatcherProvider: CoroutineDispatcherProvider): ManageTourListRepository {
        val telemetry = ZgIlluminateLogTelemetry()
        return ManageTourListRepositoryImpl_Factory.newInstance(
            telemetry,
            dispatcherProvider,
            ManageTourListZgGraphGqlService_Factory.newInstance(
                pxManager,
                ZgIlluminateGqlRequestExecutorFactory.Factory(apolloClient),
                auth,
                telemetry,
                ZgIlluminateSignalFlow(),
                ManageTourListConverter_Factory.newInstance(),
            ),
        )
    }
}

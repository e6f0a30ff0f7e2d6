package com.galvedex.android.ui.base.di

import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.ZillowWebServiceClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide bindings of the base library. The generated factories call these through [INSTANCE];
 * the component decides what is shared (the app scope is kept as one instance there).
 */
object ZillowBaseApplicationModule {

    /** The login manager the application hands out (the process-wide LoginManager). */
    fun provideLoginManagerInterface(application: ZillowBaseApplication): LoginManagerInterface =
        application.loginManager

    /**
     * A scope for work that must outlive any screen. SupervisorJob keeps one failed child from
     * cancelling the others; Default rather than Main, so a caller blocking the main thread on a
     * result started here cannot deadlock.
     */
    fun providesAppCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The app's web-service client: the one the application built at start. */
    fun providesZillowWebServiceClient(): ZillowWebServiceClient = ZillowWebServiceClient.getInstance()
}

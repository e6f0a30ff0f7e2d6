/*
 * Builds UserAssociationHandler instances for Dagger from two providers. get() resolves each
 * provider on every call and passes the results to newInstance, so each call constructs a new
 * handler. create only wraps the providers without resolving them.
 */
package com.galvedex.android.property.condition.ui.host.association

import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class UserAssociationHandler_Factory(
    private val repository: Provider<DashboardRepository>,
    private val loginManager: Provider<LoginManagerInterface>,
) : Factory<UserAssociationHandler> {
    override fun get(): UserAssociationHandler = newInstance(
        repository.get(),
        loginManager.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            repository: Provider<DashboardRepository>,
            loginManager: Provider<LoginManagerInterface>,
        ): UserAssociationHandler_Factory = UserAssociationHandler_Factory(
            repository,
            loginManager,
        )
        // Lets callers build a handler directly from dependencies that are already resolved,
        // bypassing the providers.
        fun newInstance(
            repository: DashboardRepository,
            loginManager: LoginManagerInterface,
        ): UserAssociationHandler = UserAssociationHandler(
            repository,
            loginManager,
        )
    }
}

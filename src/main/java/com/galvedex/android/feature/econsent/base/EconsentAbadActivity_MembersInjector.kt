/*
 * Sets the login manager field on an EconsentAbadActivity, reading a value from the provider on
 * each injectMembers call. create builds the injector from a provider, and injectLoginManager
 * assigns the field directly.
 */
package com.galvedex.android.feature.econsent.base

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

class EconsentAbadActivity_MembersInjector(private val loginManager: Provider<LoginManagerInterface>) : MembersInjector<EconsentAbadActivity> {

    override fun injectMembers(instance: EconsentAbadActivity) {
        injectLoginManager(instance, this.loginManager.get())
    }

    companion object {

        @JvmStatic
        fun create(loginManager: Provider<LoginManagerInterface>): MembersInjector<EconsentAbadActivity> {
            return EconsentAbadActivity_MembersInjector(loginManager)
        }

        fun injectLoginManager(instance: EconsentAbadActivity, loginManager: LoginManagerInterface) {
            instance.loginManager = loginManager
        }
    }
}

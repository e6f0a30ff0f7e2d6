/*
 * Supplies a command that, given a context, builds the login activity intent from fresh
 * LoginParams whose only non-default value is the SETTINGS registration reason.
 */
package com.galvedex.android.signin

import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.webservices.auth.RegistrationReason
import javax.inject.Inject

/**
 * Starts the sign-in screen, with settings as the reason for signing in.
 */
class SignInScreenNavigationImpl @Inject constructor() : SignInScreenNavigation {

    override fun getNavigationCommand(): NavigationCommand<*> =
        ActivityNavigation { context ->
            LoginActivityV3.getIntent(context, LoginParams.Companion.Builder().registrationReason(RegistrationReason.SETTINGS).build())
        }
}

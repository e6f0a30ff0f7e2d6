/*
 * Contributes a Dagger module to TangleAppScope whose only binding supplies
 * MessagingInvitationViewModel's Class object as a Class<out ViewModel>.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {

    @Provides
    fun provide_MessagingInvitationViewModelKey(): Class<out ViewModel> =
        MessagingInvitationViewModel::class.java
}

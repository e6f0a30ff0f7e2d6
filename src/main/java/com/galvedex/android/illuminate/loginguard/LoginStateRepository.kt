package com.galvedex.android.illuminate.loginguard

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.webservices.auth.IRegistrationReason
import java.util.Queue
import kotlinx.coroutines.flow.Flow

/**
 * Whether the user is signed in, as a stream, and sign-in for an action that runs once the user
 * is signed in.
 */
interface LoginStateRepository {
    /** The sign-in state, now and after each sign-in or sign-out. */
    val loginStateStream: Flow<LoginState>

    /**
     * Whether the user is signed in, with the actions waiting for a sign-in; a collector runs
     * (and removes) them once signed in.
     */
    val loginStateFlow: Flow<Pair<Boolean, Queue<() -> Unit>?>>

    fun isUserLoggedIn(): Boolean

    /** Opens sign-in; [action] waits in [loginStateFlow]'s queue until the user is signed in. */
    fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        action: () -> Unit,
    )
}

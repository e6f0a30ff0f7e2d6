/*
 * Exposes the sign-in state as a stream fed by login listeners, together with a queue of actions
 * that wait for a sign-in. Launching login for an action adds that action to the queue.
 * loginStateFlow hands the same queue out with every state, so a collector can run the actions
 * once it sees a sign-in.
 */
package com.galvedex.android.illuminate.loginguard

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.auth.IRegistrationReason
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * [LoginStateRepository] over the app's [LoginManagerInterface] and its login listeners.
 */
class LoginStateRepositoryImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
) : LoginStateRepository {

    /**
     * A concurrent queue, so actions can be added and removed from different threads.
     */
    private val deferredActions: Queue<() -> Unit> = ConcurrentLinkedQueue()

    /**
     * The flow is cold: each collector registers its own listener and removes it when collection
     * ends. distinctUntilChanged drops repeats, such as a failed login that still reads LoggedOut.
     */
    override val loginStateStream: Flow<LoginState> =
        callbackFlow {
            val listener = object : LoginManagerInterface.LoginListener {
                override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
                    trySend(currentState())
                }

                override fun onLogoutEnd() {
                    trySend(LoginState.LoggedOut)
                }
            }
            loginManager.addListener(listener)
            // Sends the current state first, so a new collector does not have to wait for a login
            // event.
            trySend(currentState())
            awaitClose { loginManager.removeListener(listener) }
        }.distinctUntilChanged()

    override val loginStateFlow: Flow<Pair<Boolean, Queue<() -> Unit>?>> =
        loginStateStream.map { state -> (state == LoginState.LoggedIn) to deferredActions }

    override fun isUserLoggedIn(): Boolean = loginManager.isUserLoggedIn()

    override fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        action: () -> Unit,
    ) {
        deferredActions.add(action)
        loginManager.launchLogin(activity, reason, requestCode, actionBarTitle, description)
    }

    private fun currentState(): LoginState =
        if (loginManager.isUserLoggedIn()) LoginState.LoggedIn else LoginState.LoggedOut
}

/*
 * Registers a questionnaire login listener that forwards login-driven view events through the
 * caller's sendEvent callback, then emits one Unit to signal that registration is done. Because
 * the flow is cold, each collection registers another listener, and this code never removes one.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireLoginListener
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginViewModelSource(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val loginManagerInterface: LoginManagerInterface,
) {
    fun source(sendEvent: (QuestionnaireViewEvent) -> Unit): Flow<Unit> {
        return flow<Unit> {
            // The listener gets the same login manager plus a lambda that wraps sendEvent.
            loginManagerInterface.addListener(
                QuestionnaireLoginListener(
                    loginManagerInterface = loginManagerInterface,
                    sendEvent = { sendEvent(it) }
                )
            )
            // A single emission follows registration, and then the flow completes.
            emit(Unit)
        }.flowOn(dispatcherProvider.default)
    }
}

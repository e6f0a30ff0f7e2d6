package com.zg.android.auth.pub

import kotlinx.coroutines.flow.Flow

/**
 * Reports token failures that the user has to act on: a [AuthResultState.Failure] arrives when a
 * refresh failed and signing in again is needed.
 */
interface ZgAuthTokenErrorFlowSource {
    val tokenErrorFlow: Flow<AuthResultState.Failure>
}

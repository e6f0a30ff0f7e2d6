/*
 * Abstract contract for the view model that runs Plaid Link. The activity calls onCreate to
 * register result handling and then calls onLaunchPlaidLink with a token. Observers read the
 * outcome from plaidLinkResult.
 */
package com.galvedex.android.finance.instant.verification

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.flow.StateFlow

abstract class PlaidLinkViewModel : ViewModel() {
    enum class PlaidLinkStatus {
        Initial,
        Requested,
        Error,
        Success
    }

    abstract val plaidLinkResult: StateFlow<PlaidLinkStatus>

    abstract fun onCreate(componentActivity: ComponentActivity)

    abstract fun onLaunchPlaidLink(plaidToken: String)

    interface Factory: ViewModelProvider.Factory
}

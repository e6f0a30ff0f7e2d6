/*
 * Runs Plaid Link by registering a FastOpenPlaidLink result launcher on an activity and exposing
 * the outcome as a read-only StateFlow. onCreate must run before onLaunchPlaidLink, because the
 * launcher is lateinit. A launch resets the status to Initial and builds a Plaid handler from the
 * token. The callback registered in onCreate later sets the status to Success or Error.
 */
package com.galvedex.android.finance.instant.verification

import android.app.Application

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(AppScope::class)
class PlaidLinkViewModelImpl @Inject constructor(
    private val application: Application
) : PlaidLinkViewModel() {
    /**
     * This is set only in onCreate; calling onLaunchPlaidLink first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var linkAccountToPlaid: ActivityResultLauncher<PlaidHandler>


    private val _plaidLinkResult = MutableStateFlow<PlaidLinkStatus>(PlaidLinkStatus.Initial)
    override val plaidLinkResult: StateFlow<PlaidLinkStatus> = _plaidLinkResult.asStateFlow()

    override fun onCreate(componentActivity: ComponentActivity) {
        linkAccountToPlaid = componentActivity.registerForActivityResult(FastOpenPlaidLink()) {
            // Every LinkExit maps to Error, whatever its contents, and every LinkSuccess maps to
            // Success.
            when (it) {
                is LinkSuccess -> _plaidLinkResult.value = PlaidLinkStatus.Success
                is LinkExit -> _plaidLinkResult.value = PlaidLinkStatus.Error
            }
        }
    }

    override fun onLaunchPlaidLink(plaidToken: String) {
        // The status is reset first so that an earlier Success or Error is not read as the result
        // of this new launch.
        _plaidLinkResult.value = PlaidLinkStatus.Initial
        val configuration = linkTokenConfiguration {
            this.token = plaidToken
        }

        val handler = Plaid.create(application, configuration)
        linkAccountToPlaid.launch(handler)
    }

    @ContributesBinding(AppScope::class)
    class Factory(
        private val viewModel: PlaidLinkViewModel
    ): PlaidLinkViewModel.Factory {
        /**
         * This returns the single injected view model whatever modelClass is requested, so every
         * provider that uses this factory shares that one instance.
         */
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            viewModel as T
    }
}

package com.callano.android.lib.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callano.android.lib.core.base.ZgIvCoreLiveSignal
import com.callano.android.lib.core.messaging.ZgIvCoreSnackbarDataEvent
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager
import com.callano.android.lib.core.network.rest.ForbiddenException
import com.callano.android.lib.core.network.rest.UnauthorizedException
import com.callano.android.lib.core.network.rest.ZgIvCoreRestException
import com.callano.android.lib.iv.core.ZgIvTrackingLabelType
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The library's view models: their work runs in the background ([bgLaunch]) and reports to the
 * screen through one-time events (logout, loading stopped, snack bar messages).
 */
open class ZgIvBaseViewModel(
    private val pxManager: ZgIvCorePerimeterXManager,
    private val isDebug: Boolean
) : ViewModel() {

    val logoutSignal = ZgIvCoreLiveSignal()
    val stopLoadingSignal = ZgIvCoreLiveSignal()
    val snackbarDataEvent = ZgIvCoreSnackbarDataEvent()

    /**
     * Runs [block] in the background; a failure goes to [onError] (by default the generic error
     * message), after a PerimeterX block was handed to the host's manager. [showLoading] marks the
     * calls during which the screen shows its progress bar (the screens show it themselves).
     */
    fun bgLaunch(
        block: suspend () -> Unit,
        onError: (Exception) -> Unit = { snackbarDataEvent.touchBg() },
        showLoading: Boolean = false
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isDebug) Log.w("ZgIv", "Request failed", e)
            val errorBody = (e as? ZgIvCoreRestException)?.errorBody
            if (pxManager.isPerimeterXException(errorBody)) {
                pxManager.handlePerimeterXException(errorBody)
            }
            onError(e)
        }
    }

    protected fun getApiErrorTrackingLabelType(exception: Exception): ZgIvTrackingLabelType = when {
        exception is UnauthorizedException -> ZgIvTrackingLabelType.UNAUTHORIZED
        exception is ForbiddenException -> ZgIvTrackingLabelType.FORBIDDEN
        exception is ZgIvCoreRestException && exception.code == 400 -> ZgIvTrackingLabelType.BAD_REQUEST
        exception is IOException -> ZgIvTrackingLabelType.STANDARD_NETWORK_ERROR
        else -> ZgIvTrackingLabelType.SERVER_ERROR
    }
}

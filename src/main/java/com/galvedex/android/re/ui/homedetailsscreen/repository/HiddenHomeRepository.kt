/*
 * Keeps a StateFlow telling whether one home, identified by its zpid, is hidden. initialize seeds
 * the flow from the hidden-homes interface and registers a listener that rewrites the flow
 * whenever the hidden set changes. onCleared unregisters the listener and drops both fields.
 * observeHiddenHomeStatus must come after initialize, or it logs an error and returns null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HiddenHomeRepository(
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val zgTelemetry: ZGTelemetry
) {
    /**
     * Null means not initialized; initialize sets it and onCleared resets it.
     */
    private var selectedZpid: Int? = null
    private var isHiddenFlow: MutableStateFlow<Boolean>? = null

    private val hiddenHomesListener = object : HiddenHomesInterface.HiddenHomesDataChangeListener {
        override fun onHiddenHomesZpidsUpdated(hiddenHomesZpids: Set<Int>?, isHiding: Boolean?) {
            selectedZpid?.let {
                // A null set counts as not hidden; e.g. the set {5, 9} with zpid 9 gives true.
                isHiddenFlow?.value = hiddenHomesZpids?.contains(it) == true
            }
        }

        override fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: MutableList<HiddenHomeDetails>?) {
        }

        override fun onHiddenHomesUpdateFailed() {
        }
    }

    fun initialize(zpid: Int) {
        // A second call without onCleared is logged but still replaces the zpid and the flow.
        selectedZpid?.let {
            zgTelemetry.logError(
                "HiddenHomeRepositoryReinitializationError",
                hashMapOf("InitializedZpid" to it, "ReinitializedZpid" to zpid)
            )
        }
        selectedZpid = zpid
        isHiddenFlow = MutableStateFlow(hiddenHomesInterface.isHomeHidden(zpid))
        hiddenHomesInterface.addDataChangeListener(hiddenHomesListener)
    }

    fun onCleared() {
        hiddenHomesInterface.removeDataChangeListener(hiddenHomesListener)
        isHiddenFlow = null
        selectedZpid = null
    }

    fun observeHiddenHomeStatus(): StateFlow<Boolean>? {
        if (selectedZpid == null) zgTelemetry.logError("HiddenHomeRepositoryUnitializedError", null)
        return isHiddenFlow
    }
}

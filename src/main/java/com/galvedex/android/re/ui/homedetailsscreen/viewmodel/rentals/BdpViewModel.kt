package com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.rentals.ui.OnBuildingUnitDetailsPage
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.BdpWebViewEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpMediaListStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpOrderedModulesStateBuilder
import com.galvedex.android.street.view.StreetViewEligibility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The building page's view model: the building's modules, rebuilt whenever its domain changes, and
 * the unit whose details (UDP) are open, picked in the unit picker.
 */
internal class BdpViewModel(
    private val hdpRepository: HdpRepository,
    private val bdpOrderedModulesStateBuilder: BdpOrderedModulesStateBuilder,
    private val hdpEventHandler: DefaultHdpEventHandler,
    private val bdpMediaListStateBuilder: BdpMediaListStateBuilder,
    private val bdpWebViewEventHandler: BdpWebViewEventHandler,
) : ViewModel() {

    val udpUpdateManager = UdpUpdateManager()

    private val mutableBdpLayoutState = MutableStateFlow<ModuleListState?>(null)

    /** The building's modules; null until a building is loaded. */
    val bdpLayoutState: StateFlow<ModuleListState?> = mutableBdpLayoutState.asStateFlow()

    private val mutableBdpMediaState = MutableStateFlow<ModuleListState?>(null)

    /** The building's media stream (hero gallery or photos, tours, map); null until its media is loaded. */
    val bdpMediaState: StateFlow<ModuleListState?> = mutableBdpMediaState.asStateFlow()

    init {
        viewModelScope.launch {
            hdpRepository.observePropertyDomain().collect { propertyDomain ->
                if (propertyDomain?.hdpVariant == HdpVariant.ForRentBDP) {
                    mutableBdpLayoutState.value = bdpOrderedModulesStateBuilder.build(propertyDomain)
                    val media = (propertyDomain.domainPartResults[defaultIdentifier(BuildingMediaStreamDomain::class)] as? DomainPartResult.Success)
                        ?.domainPart as? BuildingMediaStreamDomain
                    mutableBdpMediaState.value = media?.let {
                        bdpMediaListStateBuilder.build(it, propertyDomain.streetViewEligibility ?: StreetViewEligibility.Ineligible)
                    }
                }
            }
        }
    }

    /** A unit picked opens its details; every event then goes to the page's event handler. */
    fun onHdpUserEvent(event: HdpUserEvent) {
        if (event is OnBuildingUnitDetailsPage) udpUpdateManager.zpid = event.zpid
        viewModelScope.launch { hdpEventHandler.onHdpUserEvent(event) }
    }

    /** The building's web part's events (its links and bridge calls) go to the building's web view event handler. */
    fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        viewModelScope.launch { bdpWebViewEventHandler.onHdpWebViewEvent(event) }
    }

    /** Back from a unit's details to the building. */
    fun onUdpClosed() {
        udpUpdateManager.zpid = null
    }
}

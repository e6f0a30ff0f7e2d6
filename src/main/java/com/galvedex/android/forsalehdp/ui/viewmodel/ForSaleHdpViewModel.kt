package com.galvedex.android.forsalehdp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.forsalehdp.ui.builder.ForSaleHdpStateBuilder
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleCtaEventHandler
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpEventHandler
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpWebViewEventHandler
import com.galvedex.android.forsalehdp.ui.state.ForSaleHdpLayoutState
import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The for-sale page's layout view model: builds the page's layout each time the page's home
 * details ([HdpRepository]) change, and hands the person's taps, CTA taps and web view events to
 * the for-sale handlers.
 */
class ForSaleHdpViewModel(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val forSaleHdpStateBuilder: ForSaleHdpStateBuilder,
    private val forSaleHdpEventHandler: ForSaleHdpEventHandler,
    private val forSaleCtaEventHandler: ForSaleCtaEventHandler,
    private val forSaleHdpWebViewEventHandler: ForSaleHdpWebViewEventHandler,
) : ViewModel() {

    private val _forSaleHdpLayoutState = MutableStateFlow<ForSaleHdpLayoutState?>(null)

    /** The page's layout, null until the home's details are loaded. */
    val forSaleHdpLayoutState = _forSaleHdpLayoutState.asStateFlow()

    init {
        viewModelScope.launch {
            hdpRepository.observePropertyDomain().collect { propertyDomain ->
                _forSaleHdpLayoutState.value =
                    forSaleHdpStateBuilder.build(propertyDomain, mappableItemRepository.homeMapItem, null)
            }
        }
    }

    fun onHdpUserEvent(event: HdpUserEvent) {
        viewModelScope.launch { forSaleHdpEventHandler.onHdpUserEvent(event) }
    }

    fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        viewModelScope.launch { forSaleHdpWebViewEventHandler.onHdpWebViewEvent(event) }
    }

    /** True when the CTA handler took over the tap's navigation. */
    suspend fun onCtapButtonTapped(event: OnCtapButtonTapped): Boolean = forSaleCtaEventHandler.onCtapButtonTapped(event)

    fun onShouldOverrideUrlLoading(url: String): Boolean = forSaleHdpWebViewEventHandler.onShouldOverrideUrlLoading(url)

    /** The CTA provider's buttons arrive after the page is drawn; the page keeps no state for them. */
    fun onCtaButtonsReceived(ctaButtons: List<CtaButton>) = Unit
}

/*
 * Renders an inline contact-agent form for a property's existing agent relationship as a
 * bottom-sheet module, but only when render data was supplied. On each composition it builds form
 * data from the property id, feature flags read through the Application, cookies and the user id
 * provider. It hands that data to the injected UI along with callbacks. Those callbacks turn form
 * outcomes into HdpUserEvents sent through eventHandler, and every remove-agent path first
 * invalidates the use case's cache.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import android.app.Application
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.event.OnCancelMyAgentRelationship
import com.galvedex.android.re.ui.compose.hdp.event.OnShowErrorSnackbar
import com.galvedex.android.re.ui.compose.hdp.event.OnShowInfoSnackbar
import com.galvedex.android.re.ui.util.getNonDirectConnectTouringFeatureFlags
import com.galvedex.android.re.ui.util.getZgTourFormData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.myagent.contactagentform.MyAgentContactAgentFormUi
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase
import com.galvedex.android.webservices.ZuidProvider

class MyAgentContactAgentFormModule(
    private val contactFormDomain: ContactFormDomain,
    private val tourContactFormRenderData: TourContactFormRenderData?,
    private val application: Application,
    private val ui: MyAgentContactAgentFormUi,
    private val inlineFormsUseCase: MyAgentInlineFormsUseCase,
    private val zillowCookieManager: ZillowCookieManager,
    private val zuidProvider: ZuidProvider,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((topSide: Int, snappedTopOffset: Int) -> Unit)?,
        onModuleExpanded: (topSide: Int) -> Unit
    ) {
        // Without render data the function returns before emitting anything, so this module
        // composes nothing.
        val formRenderData = tourContactFormRenderData ?: return
        // Nothing here is remembered, so this is rebuilt on every recomposition. The cookies and
        // zuid are read at that moment, and the location is fixed to the HDP inline CTA.
        val formData = getZgTourFormData(
            zpid = contactFormDomain.propertyInfoDomain.zpid,
            tourContactFormRenderData = formRenderData,
            featureFlags = getNonDirectConnectTouringFeatureFlags(application),
            contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
            zmCookies = zillowCookieManager.zmCookies,
            zuid = zuidProvider.zuid
        )
        // Built from the same domain object whose zpid keyed the form data above.
        val zgFormPropertyData = contactFormDomain.toZgFormPropertyData()

        // With unbounded = true the row may measure taller than its parent's max height, so the
        // form is not cut to the incoming constraint.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(unbounded = true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The three remove-agent callbacks invalidate the cache before sending
            // OnCancelMyAgentRelationship. The confirmation variant also sets the post-submit
            // confirmation flag before that event. The error variant sends the error snackbar
            // event after the cancel event, so the host sees cancel first.
            ui.MyAgentInlineContactAgentFormContent(
                formData = formData,
                propertyData = zgFormPropertyData,
                onRemoveAgent = {
                    inlineFormsUseCase.invalidateCache()
                    eventHandler(OnCancelMyAgentRelationship)
                },
                onRemoveAgentAndShowConfirmation = {
                    inlineFormsUseCase.invalidateCache()
                    inlineFormsUseCase.setShouldShowPostSubmitConfirmation(true)
                    eventHandler(OnCancelMyAgentRelationship)
                },
                onRemoveAgentAndShowError = { errorCode ->
                    inlineFormsUseCase.invalidateCache()
                    eventHandler(OnCancelMyAgentRelationship)
                    eventHandler(OnShowErrorSnackbar(errorCode))
                },
                onShowInfoSnackbar = { showInfoSnackbar ->
                    eventHandler(OnShowInfoSnackbar(showInfoSnackbar))
                },
                onShowErrorSnackbar = { showErrorSnackbar ->
                    eventHandler(OnShowErrorSnackbar(showErrorSnackbar))
                },
            )
        }
    }
}

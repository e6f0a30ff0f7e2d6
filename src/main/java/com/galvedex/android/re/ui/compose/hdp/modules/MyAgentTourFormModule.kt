/*
 * Renders an inline tour-request form for one listing on the home details page, as one module of
 * that page. On each composition it returns early when no render data was supplied. Otherwise it
 * builds form data from the render data, feature flags read through the application, the current
 * cookies and the user id. It passes that data, together with the optional eligibility data, to
 * the form UI. Callbacks from the form become HdpUserEvent values sent through the page's event
 * handler.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.cookie.manager.ZillowCookieManager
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
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase
import com.galvedex.android.webservices.ZuidProvider

/**
 * MyAgent enabled tour form module shown inline on the HDP.
 */
class MyAgentTourFormModule(
    private val zpid: Int,
    private val tourContactFormRenderData: TourContactFormRenderData?,
    private val application: Application,
    private val ui: MyAgentTourFormUi,
    private val inlineFormEligibilityUseCase: MyAgentInlineFormsUseCase,
    private val tourEligibilityData: ZgFormEligibilityData?,
    private val zillowCookieManager: ZillowCookieManager,
    private val zuidProvider: ZuidProvider
) : HdpModuleType {

    /**
     * Only the modifier and the event handler are used here. Cookies and the user id are read
     * again on every recomposition, because the call is not remembered, so the form reflects their
     * values at draw time.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        //without tour contact form render data
        //this module is omitted
        if (tourContactFormRenderData == null) return

        // tourContactFormRenderData is smart-cast to non-null after the early return above, and
        // HDP_INLINE_CTA tags the form as the inline one.
        val zgFormData = getZgTourFormData(
            zpid = zpid,
            tourContactFormRenderData = tourContactFormRenderData,
            featureFlags = getNonDirectConnectTouringFeatureFlags(application),
            contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
            zmCookies = zillowCookieManager.getZmCookies(),
            zuid = zuidProvider.getZuid()
        )

        // tourEligibilityData may be null and is passed through as is. On cancel, the use case's
        // cache is invalidated before the cancel event is dispatched. Each snackbar callback wraps
        // its payload unchanged in the matching event.
        ui.MyAgentInlineTourFormView(
            formData = zgFormData,
            data = tourEligibilityData,
            modifier = modifier,
            onCancelMyAgentRelationship = {
                inlineFormEligibilityUseCase.invalidateCache()
                eventHandler.invoke(OnCancelMyAgentRelationship)
            },
            onShowInfoSnackbar = {
                eventHandler.invoke(OnShowInfoSnackbar(it))
            },
            onShowErrorSnackbar = {
                eventHandler.invoke(OnShowErrorSnackbar(it))
            },
        )
    }
}

/*
 * Turns an ordered list of tour page data objects into view modules by dispatching each object on
 * its concrete type to a matching module provider. getModules walks the input once and hands each
 * item to getModuleFromData. That method either builds a provider on the spot or uses one held by
 * tmpModuleProviders. The chrome tabs helper reaches the header and details providers through the
 * shared urlClickListener, and the analytics tracker goes to the agent info and action buttons
 * providers. Items that match no branch, or for which no module is produced, are dropped.
 */
package com.galvedex.android.touring.tmp.module.provider

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.galvedex.android.tourchecklist.pub.model.TourChecklistModuleData
import com.galvedex.android.tourfeedback.pub.module.TourFeedbackModuleData
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.di.TmpModuleProviders
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonsModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpAgentInfoModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpConfirmationModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpContentModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpCtaButtonModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpDetailsModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpDividerModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpFinanceUpsellContentModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpHeaderModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpProgressStepperModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertySummaryModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestedTourTimesModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpTourSummaryModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpUpsellModuleData
import com.galvedex.android.touring.tmp.module.ZgTourModuleListProvider
import com.galvedex.android.touring.tmp.module.progressstepper.ZgTourTmpProgressStepperModuleProvider
import com.galvedex.android.tournotes.model.TourNotesModuleData
import com.callano.android.gtacore.chrometabs.GtaCoreChromeTabs
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * Holds no state beyond the three injected collaborators, so one instance can serve repeated
 * getModules calls.
 */
@StabilityInferred(parameters = 0)
class ZgTourTmpModuleListProvider(
    private val chromeTabs: GtaCoreChromeTabs,
    private val analyticsTracker: ZgTourTmpAnalyticsTracker,
    private val tmpModuleProviders: TmpModuleProviders,
) : ZgTourModuleListProvider<ZgTourTmpModuleData> {

    /**
     * Created once per instance and handed to both the header and details providers, so any url
     * they report is opened through chromeTabs.navigate as the raw string.
     */
    private val urlClickListener: (String) -> Unit = { url ->
        chromeTabs.navigate(url)
    }

    /**
     * The output keeps the input order, minus dropped items. For example, with [header,
     * unrecognized type, divider] where both known items yield modules, the result holds two
     * modules: header, then divider.
     */
    override fun getModules(moduleDataList: List<ZgTourTmpModuleData>): List<ZgTourBaseModule<out ViewBinding>> {
        val modules = mutableListOf<ZgTourBaseModule<out ViewBinding>>()
        moduleDataList.forEach { moduleData ->
            val module = getModuleFromData(moduleData)
            // A null comes either from the else branch or from a provider's getModule; skipping it
            // keeps the returned list free of nulls.
            if (module != null) {
                modules.add(module)
            }
        }
        // Returned as List, so callers see a read-only view of the mutable list built here.
        return modules
    }

    /**
     * Providers are built fresh on every call, except the tour notes, checklist and feedback providers,
     * which come injected from tmpModuleProviders. A new data type needs a branch here or it falls
     * into else and is never shown.
     */
    private fun getModuleFromData(moduleData: ZgTourTmpModuleData): ZgTourBaseModule<out ViewBinding>? = when (moduleData) {
        is ZgTourTmpHeaderModuleData -> ZgTourTmpHeaderModuleProvider(urlClickListener).getModule(moduleData)
        is ZgTourTmpPhotoModuleData -> ZgTourTmpPhotoModuleProvider().getModule(moduleData)
        is ZgTourTmpDetailsModuleData -> ZgTourTmpDetailsModuleProvider(urlClickListener).getModule(moduleData)
        is ZgTourTmpRequestedTourTimesModuleData -> ZgTourTmpRequestedTourTimesModuleProvider().getModule(moduleData)
        is ZgTourTmpAgentInfoModuleData -> ZgTourTmpAgentInfoModuleProvider(analyticsTracker).getModule(moduleData)
        is ZgTourTmpDividerModuleData -> ZgTourTmpDividerModuleProvider().getModule(moduleData)
        is ZgTourTmpProgressStepperModuleData -> ZgTourTmpProgressStepperModuleProvider().getModule(moduleData)
        is ZgTourTmpActionButtonsModuleData -> ZgTourTmpActionButtonsModuleProvider(analyticsTracker).getModule(moduleData)
        is ZgTourTmpPropertySummaryModuleData -> ZgTourTmpPropertySummaryModuleProvider().getModule(moduleData)
        is ZgTourTmpContentModuleData -> ZgTourTmpTourContentModuleProvider().getModule(moduleData)
        is ZgTourTmpUpsellModuleData -> ZgTourTmpUpsellModuleProvider().getModule(moduleData)
        is ZgTourTmpTourSummaryModuleData -> ZgTourTmpTourSummaryModuleProvider().getModule(moduleData)
        is ZgTourTmpConfirmationModuleData -> ZgTourTmpConfirmationModuleProvider().getModule(moduleData)
        is ZgTourTmpFinanceUpsellContentModuleData -> ZgTourTmpFinanceUpsellContentModuleProvider().getModule(moduleData)
        is ZgTourTmpCtaButtonModuleData -> ZgTourTmpCtaButtonModuleProvider().getModule(moduleData)
        is TourNotesModuleData -> tmpModuleProviders.tourNotesModuleProvider.getModule(moduleData)
        is TourChecklistModuleData -> tmpModuleProviders.tourChecklistModuleProvider.getModule(moduleData)
        is TourFeedbackModuleData -> tmpModuleProviders.tourFeedbackModuleProvider.getModule(moduleData)
        else -> null
    }
}

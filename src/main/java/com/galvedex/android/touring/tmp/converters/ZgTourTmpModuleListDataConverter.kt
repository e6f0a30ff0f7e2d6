/*
 * Builds the ordered list of display modules for a tour view from the raw list of GraphQL module
 * entries. Each entry is checked against every known fragment type in a fixed order, and each
 * fragment found is handed to its own converter. Every result is appended to one shared list. The
 * constructor state supplies the extra inputs some converters need: the action-buttons converter
 * gets property data, the type and the reschedule flags, and the tour-notes converter gets
 * property and shopping data. A feature flag decides whether upsell modules are kept.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.touring.tmp.di.TmpModuleConverters
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertyData
import com.galvedex.android.touring.tmp.models.ZgTourTmpType
import com.galvedex.android.tournotes.model.TmpPersonalizedShoppingData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpModuleListDataConverter(
    private val propertyData: ZgTourTmpPropertyData,
    private val tmpType: ZgTourTmpType,
    private val isTmpRescheduleEnabled: Boolean,
    private val hasTmpRescheduleData: Boolean,
    private val isTmpUpsellModuleEnabled: Boolean,
    private val tmpModuleConverters: TmpModuleConverters,
    private val personalizedShoppingData: TmpPersonalizedShoppingData?
) : GtaCoreGqlDataConverter<List<TmpDataFragment.Module?>, List<ZgTourTmpModuleData>> {

    /**
     * The fold keeps the output in the same order as the input. A null entry adds nothing. An
     * entry carrying several fragments adds one module per fragment, in the order of the checks
     * below. For example, an entry with both a heading and a divider fragment yields a header
     * module and then a divider module.
     */
    override fun convert(data: List<TmpDataFragment.Module?>): List<ZgTourTmpModuleData> =
        data.fold(mutableListOf<ZgTourTmpModuleData>()) { list, module ->
            module?.tourViewHeadingModuleFragment?.let {
                list.add(ZgTourTmpHeaderModuleDataConverter().convert(it))
            }

            module?.tourViewPropertyPhotoFragment?.let {
                list.add(ZgTourTmpPhotoModuleDataConverter().convert(it))
            }

            module?.onTourViewTourDetails?.let {
                list.add(
                    ZgTourTmpDetailsModuleDataConverter()
                        .convert(it)
                )
            }

            module?.onTourViewRequestedTourTimes?.let {
                list.add(
                    ZgTourTmpRequestedTourTimesModuleDataConverter()
                        .convert(it)
                )
            }

            module?.tourViewDividerModuleFragment?.let {
                list.add(ZgTourTmpDividerModuleDataConverter().convert(it))
            }

            module?.onTourViewProgressStepper?.let {
                list.add(
                    ZgTourTmpProgressStepperModuleDataConverter()
                        .convert(it)
                )
            }

            // This is the only built-in converter that takes constructor arguments: property data,
            // the type and both reschedule flags.
            module?.onTourViewActionButtons?.let {
                list.add(
                    ZgTourTmpActionButtonsModuleDataConverter(
                        propertyData, tmpType, isTmpRescheduleEnabled, hasTmpRescheduleData
                    ).convert(it)
                )
            }

            module?.onTourViewAgentInfo?.let {
                list.add(
                    ZgTourTmpAgentInfoModuleDataConverter()
                        .convert(it)
                )
            }

            // When isTmpUpsellModuleEnabled is false the upsell fragment is skipped entirely, so
            // the flag filters the module out rather than altering it.
            module?.tourViewConfirmationUpsellFragment?.let {
                if (isTmpUpsellModuleEnabled) list.add(
                    ZgTourTmpUpsellModuleDataConverter()
                        .convert(it)
                )
            }
            module?.tourViewTourSummaryFragment?.let {
                list.add(
                    ZgTourTmpTourSummaryModuleDataConverter()
                        .convert(it)
                )
            }

            module?.tourViewConfirmationFragment?.let {
                list.add(
                    ZgTourTmpConfirmationModuleDataConverter()
                        .convert(it)
                )
            }

            module?.tourViewFinanceUpsellContentFragment?.let {
                list.add(
                    ZgTourTmpFinanceUpsellContentModuleDataConverter().convert(
                        it
                    )
                )
            }

            module?.tourViewCTAFragment?.let {
                list.add(
                    ZgTourTmpCtaButtonModuleDataConverter()
                        .convert(it)
                )
            }

            module?.tourViewContentFragment?.let {
                list.add(
                    ZgTourTmpContentModuleDataConverter()
                        .convert(it)
                )
            }

            // The three injected converters below may return null, and then nothing is appended.
            // The notes converter also receives property data and the shopping data, which may be
            // null.
            module?.tourViewTourNotesFragment?.let {
                tmpModuleConverters.tourNotesModuleDataConverter.convert(
                    propertyData,
                    personalizedShoppingData,
                    it
                )
                    ?.let { data -> list.add(data) }
            }

            module?.tourViewTourChecklistFragment?.let {
                tmpModuleConverters.tourChecklistModuleDataConverter.convert(it)
                    ?.let { data -> list.add(data) }
            }

            module?.tourFeedbackFormFragment?.let {
                tmpModuleConverters.tourFeedbackModuleDataConverter.convert(it)
                    ?.let { data -> list.add(data) }
            }

            // Returning the same list from each step lets the fold carry it forward, so the list
            // left after the last entry is the result.
            list
        }
}

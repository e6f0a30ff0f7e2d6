/*
 * Converts the standalone tour query into the tour screen model. It reads the appointment, its
 * property and its tour details fragment, and reports the first missing level to telemetry.
 * Property, shopping and cancel data go through the injected converters, and modules, alerts and
 * toasts are built from the details fragment. Each list is empty when the fragment or that list is
 * missing.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.touring.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.touring.tmp.di.TmpModuleConverters
import com.galvedex.android.touring.tmp.models.ZgTourPostContactFormViewType
import com.galvedex.android.touring.tmp.models.ZgTourTmpAlertData
import com.galvedex.android.touring.tmp.models.ZgTourTmpData
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertyData
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastData
import com.galvedex.android.touring.tmp.models.ZgTourTmpType
import com.galvedex.android.tournotes.model.TmpPersonalizedShoppingData

/**
 * The two flags are passed unchanged into every module list converter. Telemetry is shared with
 * the base class and with the alert and toast converters.
 */
internal class ZgTourTmpStandaloneDataConverter(
    private val tourTelemetry: TourViewTelemetryContract,
    private val isTmpRescheduleEnabled: Boolean,
    private val isTmpUpsellModuleEnabled: Boolean,
    private val tmpModuleConverters: TmpModuleConverters,
) : ZgTourBaseTmpDataConverter<TmpStandaloneDataQuery.Data, ZgTourTmpData>(tourTelemetry) {

    private val propertyInfoFragmentConverter = ZgTourTmpPropertyInfoFragmentConverter()
    override fun convert(data: TmpStandaloneDataQuery.Data): ZgTourTmpData {
        val bookingType = data.tourAppointment?.bookingType.orEmpty()
        val isTourRequestSubmitter = data.tourAppointment?.appointmentVisibility?.isTourRequestSubmitter
        val appointmentProperty = data.tourAppointment?.property
        val cancelFragment = data.tourAppointment?.tourViews?.cancelTourRequestForm?.tmpCancelDataFragment
        val tourDetails = data.tourAppointment?.tourViews?.tourDetails
        val tmpDetailsFragment = tourDetails?.tmpDataFragment
        // Whether modules are present is what gets passed on as the reschedule data flag to the
        // module list converter.
        val hasTmpData = tmpDetailsFragment?.modules != null
        val heading = tmpDetailsFragment?.heading?.text.orEmpty()

        // Only the first missing level is logged. A null appointment also leaves property and
        // details null but logs just once, and a missing details fragment inside present details
        // is not logged.
        when {
            data.tourAppointment == null -> logTmpMissingTourAppointmentToTelemetry()
            appointmentProperty == null -> logTmpMissingPropertyToTelemetry()
            tourDetails == null -> logTmpMissingTourViewDataToTelemetry()
        }

        val formViewType = ZgTourPostContactFormViewType.forTypeName(tmpDetailsFragment?.__typename)
        val propertyInfo = propertyInfoFragmentConverter.convert(appointmentProperty?.tmpPropertyInfoFragment)
        // The shopping converter receives the zpid as a string, so property info must be converted
        // first.
        val personalizedShoppingData = tmpModuleConverters.personalizedShoppingDataConverter.convert(propertyInfo.zpid.toString(), appointmentProperty?.tmpPersonalizedShoppingForUserFragment)

        // This runs on every conversion, even when the cancel fragment is null, and it runs before
        // the result is returned.
        tmpModuleConverters.tourCancelConverter.convertAndStore(cancelFragment)
        return ZgTourTmpData(
            zpid = propertyInfo.zpid,
            tourType = bookingType,
            toolbarTitleText = heading,
            isTourRequestSubmitter = isTourRequestSubmitter,
            viewType = formViewType,
            modules = tmpDetailsFragment?.let { convertModules(it, propertyInfo, hasTmpData, personalizedShoppingData) }.orEmpty(),
            alerts = tmpDetailsFragment?.let { convertAlerts(it) }.orEmpty(),
            toasts = tmpDetailsFragment?.let { convertToasts(it) }.orEmpty()
        )
    }

    private fun convertModules(fragment: TmpDataFragment, propertyData: ZgTourTmpPropertyData, hasTmpRescheduleData: Boolean, personalizedShoppingData: TmpPersonalizedShoppingData?): List<ZgTourTmpModuleData>? =
        fragment.modules?.let {
            // A fresh list converter tagged STANDALONE is built for each call.
            ZgTourTmpModuleListDataConverter(propertyData, ZgTourTmpType.STANDALONE, isTmpRescheduleEnabled, hasTmpRescheduleData, isTmpUpsellModuleEnabled, tmpModuleConverters, personalizedShoppingData).convert(it)
        }

    private fun convertAlerts(fragment: TmpDataFragment): List<ZgTourTmpAlertData>? =
        fragment.alerts?.let { ZgTourTmpAlertListDataConverter(tourTelemetry).convert(it) }

    private fun convertToasts(fragment: TmpDataFragment): List<ZgTourTmpToastData> {
        val converter = ZgTourTmpToastListDataConverter(tourTelemetry)
        // One toast converter is reused across the list, and toasts it converts to null are
        // dropped.
        return fragment.toasts?.mapNotNull { converter.convert(it.tmpToastFragment) }.orEmpty()
    }
}

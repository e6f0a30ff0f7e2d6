/*
 * Builds reschedule screen data from a reschedule query result by reading booking type, time zone,
 * submitter flag, header, modules and toasts from the tour appointment. Missing values fall back
 * to empty strings or lists instead of failing. The first missing level of the appointment,
 * property and tour views chain is reported to telemetry. Property info and availability go
 * through converters held as fields, while module and toast converters are created per call.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery
import com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment
import com.galvedex.android.touring.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastData
import com.galvedex.android.touring.tmp.reschedule.models.ZgTourTmpRescheduleData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract

class ZgTourRescheduleTmpConverter(private val tourTelemetry: TourViewTelemetryContract) :
    ZgTourBaseTmpDataConverter<TmpRescheduleDataQuery.Data, ZgTourTmpRescheduleData>(tourTelemetry),
    ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {

    private val propertyInfoFragmentConverter = ZgTourTmpPropertyInfoFragmentConverter()
    /**
     * Receives the same telemetry contract as this converter.
     */
    private val tourAvailabilityConverter = ZgTourTmpTourAvailabilityConverter(tourTelemetry)

    override fun convert(data: TmpRescheduleDataQuery.Data): ZgTourTmpRescheduleData {
        val bookingType = data.tourAppointment?.bookingType ?: ""
        val timeZone = data.tourAppointment?.property?.timeZone ?: ""
        val isTourRequestSubmitter = data.tourAppointment?.appointmentVisibility?.isTourRequestSubmitter
        val property = data.tourAppointment?.property
        val tourViews = data.tourAppointment?.tourViews
        val form = data.tourAppointment?.tourViews?.rescheduleTourRequestForm?.tmpRescheduleDataFragment

        val headerTitle = form?.heading?.text ?: ""
        // form?.let gives null when there is no form, and orEmpty turns that into an empty list.
        val formContent = form?.let { convertModules(it) }.orEmpty()
        val toasts = form?.let { convertToasts(it) }.orEmpty()

        // Only the first missing level is logged: with no appointment, property and tourViews are
        // also null, but only the appointment is reported. Conversion then goes on with the
        // defaults.
        when {
            data.tourAppointment == null -> logTmpMissingTourAppointmentToTelemetry()
            property == null -> logTmpMissingPropertyToTelemetry()
            tourViews == null -> logTmpMissingTourViewDataToTelemetry()
        }

        // Called even when property is null, so zpid is whatever this converter returns for null
        // input.
        val propertyData = propertyInfoFragmentConverter.convert(property?.tmpPropertyInfoFragment)
        val tourAvailability = tourAvailabilityConverter.convert(data.tourAppointment?.property?.tourEligibility?.propertyTourOptions?.tourAvailability)

        return ZgTourTmpRescheduleData(
            zpid = propertyData.zpid,
            tourType = bookingType,
            timeZone = timeZone,
            toolbarTitleText = headerTitle,
            isTourRequestSubmitter = isTourRequestSubmitter,
            modules = formContent,
            toasts = toasts,
            availabilityList = tourAvailability,
        )
    }

    private fun convertModules(data: TmpRescheduleDataFragment): List<ZgTourTmpModuleData> {
        val moduleData = mutableListOf<ZgTourTmpModuleData>()
        // Each module entry is checked against all four fragment types, and every non-null one
        // adds its own item. One entry can therefore yield zero, one or several modules, kept in
        // input order.
        data.modules?.forEach {
            it.tourViewHeadingModuleFragment?.let { moduleData.add(ZgTourTmpHeaderModuleDataConverter().convert(it)) }
            it.tourViewDividerModuleFragment?.let { moduleData.add(ZgTourTmpDividerModuleDataConverter().convert(it)) }
            it.tourViewPropertySummaryCardFragment?.let { moduleData.add(ZgTourTmpPropertySummaryModuleDataConverter().convert(it)) }
            it.tourViewContentFragment?.let { moduleData.add(ZgTourTmpContentModuleDataConverter().convert(it)) }
        }
        return moduleData
    }

    private fun convertToasts(data: TmpRescheduleDataFragment): List<ZgTourTmpToastData> {
        // A new toast converter is made on each call and shares this class's telemetry contract.
        val converter = ZgTourTmpToastListDataConverter(tourTelemetry)
        val toastData = mutableListOf<ZgTourTmpToastData>()
        // Toasts that fail to convert are skipped
        data.toasts?.forEach { toast -> converter.convert(toast.tmpToastFragment)?.let { toastData.add(it) } }
        return toastData
    }
}

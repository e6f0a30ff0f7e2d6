/*
 * Builds the confirmation screen's template data from the confirmation query result. The
 * property's tour view fragment supplies the heading and the module list, and the property info
 * fragment supplies the zpid. Missing property or tour view data is reported to telemetry, but
 * conversion does not stop and a result is still returned.
 */
package com.callano.android.touring.tmp.models.converters

import com.callano.android.touring.network.zggraph.TmpConfirmationDataV0Query
import com.callano.android.touring.network.zggraph.fragment.TmpDataFragment
import com.callano.android.touring.network.zggraph.fragment.TmpPropertyInfoFragment
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.tmp.ZgTourTmpType
import com.callano.android.touring.tmp.models.ZgTourTmpData
import com.callano.android.touring.tmp.models.ZgTourTmpPropertyData

internal class ZgTourConfirmationTmpDataConverter(
    tourTelemetry: ZgTourTelemetryContract
) : ZgTourBaseTmpDataConverter<TmpConfirmationDataV0Query.Data, ZgTourTmpData>(tourTelemetry) {
    private val propertyInfoFragmentConverter = ZgTourTmpPropertyInfoFragmentConverter()

    override fun convert(data: TmpConfirmationDataV0Query.Data): ZgTourTmpData {
        val propertyData = data?.property
        val confirmationTemplateData = propertyData?.tourView?.tmpDataFragment
        // If the heading is missing at any level, the header becomes an empty string instead of
        // null.
        val sectionHeaderText = confirmationTemplateData?.heading?.text ?: ""
        // At most one telemetry event is logged here. A missing property takes precedence, and the
        // tour view check runs only when the property exists.
        if (propertyData == null) {
            logTmpMissingPropertyToTelemetry()
        } else if (propertyData.tourView == null) {
            logTmpMissingTourViewDataToTelemetry()
        }
        val propertyInfoData = propertyInfoFragmentConverter.convert(data?.property?.tmpPropertyInfoFragment)

        // With no template fragment or no modules list, the result carries an empty module list.
        val modules = confirmationTemplateData?.modules?.let {
            ZgTourTmpModuleListDataConverter(propertyInfoData, ZgTourTmpType.CONFIRMATION, false, false).convert(it)
        } ?: emptyList()

        return ZgTourTmpData(propertyInfoData.zpid, "", sectionHeaderText, modules = modules)
    }
}

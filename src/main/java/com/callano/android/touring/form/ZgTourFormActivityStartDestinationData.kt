/*
 * Parcelable start arguments for ZgTourFormActivity, which casts its start data to this type. The
 * standard time-selection data is optional and may be null.
 */
package com.callano.android.touring.form

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.callano.android.touring.ZgTourActivityStartDestinationData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZgTourFormActivityStartDestinationData(
    val tourFormData: ZgTourFormData,
    val standardTourContactData: ZgTourFormStandardTimeSelectionData?
) : ZgTourActivityStartDestinationData

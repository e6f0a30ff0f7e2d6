/*
 * Defines the closed set of navigation actions emitted while a tour form loads, as MVI actions;
 * each variant holds only its destination's data.
 */
package com.callano.android.touring.form.loading

import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * Sealed, so a when over these actions can be exhaustive, and adding a variant makes such
 * expressions handle it.
 */
sealed class ZgTourFormLoadingAction : GtaCoreMviAction {
    data class NavigateToInstantBookTourFormAction(val contactFormData: ZgFormContactFormData) : ZgTourFormLoadingAction()
    data class NavigateToStandardTourTimeSelectionAction(val contactFormData: ZgFormContactFormData, val tourType: ZgTourType) : ZgTourFormLoadingAction()
    /**
     * A data-free singleton, so it is matched by identity rather than by value.
     */
    object NavigateToFallbackAction : ZgTourFormLoadingAction()
    data class NavigateToStandardTourContactFormAction(val timeSelectionData: ZgTourFormStandardTimeSelectionData, val tourType: ZgTourType) : ZgTourFormLoadingAction()
}

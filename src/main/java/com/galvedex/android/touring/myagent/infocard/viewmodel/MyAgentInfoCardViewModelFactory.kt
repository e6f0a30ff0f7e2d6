/*
 * Contract for building the card's view model from the tour form data.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData

interface MyAgentInfoCardViewModelFactory {
    fun create(formData: ZgTourFormData): MyAgentClickableCardViewModel
}

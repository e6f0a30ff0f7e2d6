/*
 * Declares the factory contract that builds a form view model from runtime tour form data and
 * property data.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

interface MyAgentInlineContactAgentFormViewModelFactory {
    fun create(
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData
    ): MyAgentInlineContactAgentFormViewModel
}

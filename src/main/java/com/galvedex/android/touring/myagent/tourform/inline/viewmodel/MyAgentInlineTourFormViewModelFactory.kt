/*
 * Declares one way to build the inline tour form view model from form data plus optional
 * eligibility data.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData

interface MyAgentInlineTourFormViewModelFactory {
  fun create(
      formData: ZgTourFormData,
      tourEligibilityData: ZgFormEligibilityData?
  ): MyAgentInlineTourFormViewModel
}

/*
 * Groups the two form-data objects that the contact-agent form module needs, as built by
 * ContactAgentFormModuleStateBuilder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData

class ContactAgentFormModuleState(
    val contactAgentFormData: ZgFormContactAgentFormData,
    val contactFormData: ZgFormContactFormData,
)

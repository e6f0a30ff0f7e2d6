/*
 * Builds a new PersonalizedPaymentModule around each state the module framework passes in, keeping
 * no state of its own, with a no-argument injectable constructor.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import javax.inject.Inject

public class PersonalizedPaymentModuleFactory @Inject constructor() : HdpModuleTypeFactory<PersonalizedPaymentState> {
    override fun create(state: PersonalizedPaymentState): PersonalizedPaymentModule = PersonalizedPaymentModule(
        state = state
    )
}

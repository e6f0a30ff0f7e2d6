package com.galvedex.android.rentalhdp.contactform.nativecompose.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Interface to retrieve [HdpModuleType] for contact form feature.
 */
public interface RentalContactFormModuleFactory :
    HdpModuleTypeFactory<HdpUiStateResult<RentalContactFormState>>

/*
 * Disclaimer for PropertyData; customText is optional, but disclaimerType is required.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class IrDisclaimer(
    val customText: String?,
    val disclaimerType: String
)

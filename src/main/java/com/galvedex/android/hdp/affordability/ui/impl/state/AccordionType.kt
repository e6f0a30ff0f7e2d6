/*
 * Lists six cost categories, from principal and interest to utilities.
 */
package com.galvedex.android.hdp.affordability.ui.impl.state

enum class AccordionType {
    PRINCIPAL_AND_INTEREST,
    MORTGAGE_INSURANCE,
    PROPERTY_TAXES,
    HOME_INSURANCE,
    HOA_FEES,
    UTILITIES
}

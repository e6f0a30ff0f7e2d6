package com.galvedex.android.buyingpower.ui.compose.buyingpoweringress

/**
 * An enum that represents the different types of possible ingress views.
 */
public enum class IngressView {
    /**
     * Adding a value here forces every exhaustive when over this enum to handle it.
     */
    INPUT_COLLECTION,
    DETAILS,
}

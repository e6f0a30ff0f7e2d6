package com.galvedex.satellite.ui.conversation

/**
 * This is the list of all the possible ui treatments
 *
 */
enum class UiTreatmentType(val value: String) {
    /**
     * Note that the value "highPriorityWithLogo" differs from the constant name
     * HIGH_PRIORITY_W_LOGO.
     */
    LOW_PRIORITY("lowPriority"),
    HIGH_PRIORITY("highPriority"),
    HIGH_PRIORITY_W_LOGO("highPriorityWithLogo")
}

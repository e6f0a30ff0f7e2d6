package com.galvedex.android.pushoptin

/**
 * The different source places calling into Push OptIn.
 */
public enum class PushOptInSource  {
    /**
     * Identifies which user action triggered the opt-in prompt.
     */
    SAVE,
    SHARE,
    DWELL_TIME
}

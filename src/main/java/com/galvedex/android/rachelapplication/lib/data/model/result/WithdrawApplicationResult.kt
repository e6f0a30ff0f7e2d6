package com.galvedex.android.rachelapplication.lib.data.model.result

/**
 * Withdraw application result.
 */
enum class WithdrawApplicationResult {
    /**
     * Withdrawal request success
     */
    SUCCESS,

    /**
     * Unable to withdraw application
     */
    FAILURE,

    /**
     * API response failure
     */
    API_ERROR,

    /**
     * Network issue: Unable to reach servers
     */
    NETWORK_ERROR
}

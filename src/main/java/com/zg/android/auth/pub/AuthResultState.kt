package com.zg.android.auth.pub

/**
 * The outcome of acquiring or refreshing tokens: [Success] once new tokens are stored, [Failure]
 * with what went wrong otherwise (the stored tokens are then left as they were).
 */
sealed class AuthResultState {

    object Success : AuthResultState() {
        override fun toString(): String = "Success"
    }

    data class Failure(
        val message: String,
        val cause: Throwable? = null
    ) : AuthResultState()
}

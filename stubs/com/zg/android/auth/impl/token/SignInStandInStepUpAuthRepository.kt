// Stand-in for the sign-in service's step-up authentication (the sign-in service is not in this tree): logs each
// challenge and declines it.
package com.zg.android.auth.impl.token

import android.util.Log

/**
 * Stand-in for step-up authentication, as the app has no interactive sign-in here: step-up needs the
 * user to sign in again (with the challenge's max_age), so here it never happens. Each challenge
 * is logged and answered with false, which makes the interceptor return the refused response.
 */
class SignInStandInStepUpAuthRepository : ZgAuthStepUpAuthRepository {

    override suspend fun performStepUpAuth(stepUpChallenge: Map<String, String>): Boolean {
        Log.i(TAG, "step-up requested ($stepUpChallenge); interactive sign-in is not available")
        return false
    }

    private companion object {
        const val TAG = "ZgAuthStepUp"
    }
}

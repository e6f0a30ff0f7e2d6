package com.callano.android.touring.form.contactagent

import com.callano.android.touring.ZgTour
import dagger.MembersInjector

/**
 * Sets the activity's injected fields directly; each field is assigned once per inject call.
 */
class ZgFormContactAgentActivity_MembersInjector : MembersInjector<ZgFormContactAgentActivity> {

    companion object {
        /**
         * JvmStatic lets Java callers reach these setters without the companion instance.
         */
        @JvmStatic
        fun injectContactAgentRepo(
            instance: ZgFormContactAgentActivity,
            contactAgentRepo: ZgFormContactAgentRepo
        ) {
            instance.contactAgentRepo = contactAgentRepo
        }

        @JvmStatic
        fun injectZgTour(instance: ZgFormContactAgentActivity, zgTour: ZgTour) {
            instance.zgTour = zgTour
        }
    }
}

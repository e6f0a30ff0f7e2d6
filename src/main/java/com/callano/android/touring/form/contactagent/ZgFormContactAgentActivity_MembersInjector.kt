/*
 * Sets the two injected fields of the contact-agent activity. injectMembers calls get() on each
 * provider once per call, first for the repo and then for the tour. The static helpers set one
 * field from a value the caller already has.
 */
package com.callano.android.touring.form.contactagent

import com.callano.android.touring.ZgTour
import dagger.MembersInjector
import javax.inject.Provider

class ZgFormContactAgentActivity_MembersInjector(
    private val contactAgentRepo: Provider<ZgFormContactAgentRepo>,
    private val zgTour: Provider<ZgTour>
) : MembersInjector<ZgFormContactAgentActivity> {

    override fun injectMembers(instance: ZgFormContactAgentActivity) {
        injectContactAgentRepo(instance, contactAgentRepo.get())
        injectZgTour(instance, zgTour.get())
    }

    companion object {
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

package com.galvedex.android.touring.myagent.usecase

import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides whether the home details page shows the my-agent inline forms: the contact form when the
 * home's contact config names the user's own agent, the tour form when, in addition, the home can
 * be toured. Eligibility is kept per agent relationship until [invalidateCache] (the relationship
 * ended or a message was sent, so the page reloads the contact config). After a sent message the
 * page shows the post-submit confirmation instead of a form.
 */
@Singleton
class MyAgentInlineFormsUseCase @Inject constructor() {

    private val eligibleRelationships = mutableMapOf<String, Boolean>()
    private var postSubmitConfirmation = false

    val shouldShowPostSubmitConfirmation: Boolean
        get() = postSubmitConfirmation

    fun setShouldShowPostSubmitConfirmation(show: Boolean) {
        postSubmitConfirmation = show
    }

    fun isMyAgentContactFormEligible(renderData: TourContactFormRenderData?): Boolean {
        val data = renderData ?: return false
        val relationshipId = data.myAgentRelationshipId ?: return false
        return eligibleRelationships.getOrPut(relationshipId) { data.myAgentData != null }
    }

    fun isMyAgentTourFormEligible(renderData: TourContactFormRenderData?, eligibilityData: ZgFormEligibilityData?): Boolean =
        isMyAgentContactFormEligible(renderData) && eligibilityData?.isTourEligible == true

    fun invalidateCache() {
        eligibleRelationships.clear()
    }
}

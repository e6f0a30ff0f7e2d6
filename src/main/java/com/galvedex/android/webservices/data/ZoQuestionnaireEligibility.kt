/*
 * Pairs an eligibility flag with a questionnaire URL and gives the pair value equality, hashing
 * and printing over both fields; unlike its neighbours it has no Moshi annotation.
 */
package com.galvedex.android.webservices.data

class ZoQuestionnaireEligibility(
    val isEligible: Boolean,
    val questionnaireUrl: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoQuestionnaireEligibility) return false
        if (isEligible != other.isEligible) return false
        if (questionnaireUrl != other.questionnaireUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // The flag seeds the hash as 1 or 0, so a true flag with a URL hashing to h yields 31 + h.
        var result = if (isEligible) 1 else 0
        result = 31 * result + questionnaireUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZoQuestionnaireEligibility(isEligible=$isEligible, questionnaireUrl=$questionnaireUrl)"
    }
}

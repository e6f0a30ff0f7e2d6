/*
 * Builds the four navigation directions that leave the variant B contact form: to the
 * questionnaire, the confirmation page, the learn more screen and the loading screen. The
 * questionnaire and confirmation directions each hold their values and pack them into a new Bundle
 * whenever arguments is read. That packing uses the same Parcelable-then-Serializable rule and the
 * same fixed key names that the destinations read. The learn more and loading directions carry
 * only an action id. The contact form fragment takes all four from the companion object and
 * navigates with them.
 */
package com.callano.android.touring.form.abtest.variantb.contactform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callano.android.touring.R
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData
import java.io.Serializable

/**
 * Holds the lead submission data and the tour type. Equality, hash and string form come from both
 * values.
 */
private class ZgTourVariantBContactFormToQuestionnaireFragmentAction(private val leadSubmissionData: ZgFormLeadSubmissionData, private val tourType: ZgTourType) : NavDirections {
    override val actionId get() = R.id.zg_tour_variant_b_contact_form_to_questionnaire_fragment_action

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()

        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. An enum without Parcelable falls to the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(ZgFormLeadSubmissionData::class.java)) {
            result.putParcelable("leadSubmissionData", this.leadSubmissionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZgFormLeadSubmissionData::class.java)) {
            result.putSerializable("leadSubmissionData", this.leadSubmissionData as Serializable)
        } else {
            // This check depends only on the class, so it either fails on every read of arguments
            // or never fails.
            throw UnsupportedOperationException(ZgFormLeadSubmissionData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ZgTourType::class.java)) {
            result.putParcelable("tourType", this.tourType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZgTourType::class.java)) {
            result.putSerializable("tourType", this.tourType as Serializable)
        } else {
            throw UnsupportedOperationException(ZgTourType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ZgTourVariantBContactFormToQuestionnaireFragmentAction) {
            return false
        }
        val otherAction = other as ZgTourVariantBContactFormToQuestionnaireFragmentAction
        return if (this.leadSubmissionData != otherAction.leadSubmissionData) {
            false
        } else this.tourType == otherAction.tourType
    }

    override fun hashCode(): Int {
        var result = this.leadSubmissionData.hashCode()
        // Folds the two hashes together as 31 * first + second. For example, 2 and 9 give 71.
        result = 31 * result + this.tourType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZgTourVariantBContactFormToQuestionnaireFragmentAction(leadSubmissionData=${this.leadSubmissionData}, tourType=${this.tourType})"
    }
}

/**
 * Carries a single value, so its equality and hash are exactly those of confirmationData.
 */
private class ZgTourVariantBContactFormToConfirmationFragmentAction(private val confirmationData: ZgTourFormStandardConfirmationData) : NavDirections {
    override val actionId get() = R.id.zg_tour_variant_b_contact_form_to_confirmation_fragment_action

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()

        // Stored under "confirmationData", the key the confirmation destination must read.
        if (Parcelable::class.java.isAssignableFrom(ZgTourFormStandardConfirmationData::class.java)) {
            result.putParcelable("confirmationData", this.confirmationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZgTourFormStandardConfirmationData::class.java)) {
            result.putSerializable("confirmationData", this.confirmationData as Serializable)
        } else {
            throw UnsupportedOperationException(ZgTourFormStandardConfirmationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ZgTourVariantBContactFormToConfirmationFragmentAction) {
            return false
        }
        val otherAction = other as ZgTourVariantBContactFormToConfirmationFragmentAction
        if (this.confirmationData != otherAction.confirmationData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.confirmationData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZgTourVariantBContactFormToConfirmationFragmentAction(confirmationData=${this.confirmationData})"
    }
}
class ZgTourVariantBContactFormFragmentDirections {
    companion object {
        fun zgTourVariantBContactFormToQuestionnaireFragmentAction(leadSubmissionData: ZgFormLeadSubmissionData, tourType: ZgTourType): NavDirections {
            return ZgTourVariantBContactFormToQuestionnaireFragmentAction(leadSubmissionData, tourType)

        }

        fun zgTourVariantBContactFormToConfirmationFragmentAction(confirmationData: ZgTourFormStandardConfirmationData): NavDirections {
            return ZgTourVariantBContactFormToConfirmationFragmentAction(confirmationData)
        }

        /**
         * Carries only the action id; its arguments bundle is empty.
         */
        fun zgTourVariantBContactFormToLearnMoreFragmentAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.zg_tour_variant_b_contact_form_to_learn_more_fragment_action)
        }

        /**
         * The contact form uses this one when either the expired-tour dialog or the cancel dialog
         * is confirmed.
         */
        fun zgTourVariantBContactFormToLoadingFragmentAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.zg_tour_variant_b_contact_form_to_loading_fragment_action)
        }
    }
}

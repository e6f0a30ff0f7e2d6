/*
 * Builds the navigation requests that leave the variant-A contact form: to the questionnaire with
 * lead data and tour type, to confirmation with confirmation data, or to loading with no
 * arguments. The private constructor and private action classes mean callers obtain these only
 * through the companion factories, typed as NavDirections. Each action pairs a fixed actionId with
 * an arguments Bundle that is built anew on every read. The string keys written there must match
 * the keys the destination screen reads.
 */
package com.callano.android.touring.form.abtest.varianta.contactform

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callano.android.touring.R
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData
import java.io.Serializable

@StabilityInferred(parameters = 0)
class ZgTourVariantAContactFormFragmentDirections private constructor() {
  private data class ZgTourVariantAContactFormToQuestionnaireFragmentAction(
    val leadSubmissionData: ZgFormLeadSubmissionData,
    val tourType: ZgTourType,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.zg_tour_variant_a_contact_form_to_questionnaire_fragment_action

    /**
     * Each read allocates a new Bundle. A type that is both Parcelable and Serializable takes the
     * Parcelable branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ZgFormLeadSubmissionData::class.java)) {
          result.putParcelable("leadSubmissionData", this.leadSubmissionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZgFormLeadSubmissionData::class.java)) {
          result.putSerializable("leadSubmissionData", this.leadSubmissionData as Serializable)
        } else {
          // The type check runs when arguments is read, usually at navigate time, not when the
          // action is created.
          throw UnsupportedOperationException(ZgFormLeadSubmissionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An enum that does not implement Parcelable falls through to putSerializable.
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
  }

  /**
   * Being a data class, two actions holding equal confirmation data compare equal.
   */
  private data class ZgTourVariantAContactFormToConfirmationFragmentAction(
    val confirmationData: ZgTourFormStandardConfirmationData,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.zg_tour_variant_a_contact_form_to_confirmation_fragment_action

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  companion object {
    fun zgTourVariantAContactFormToQuestionnaireFragmentAction(leadSubmissionData: ZgFormLeadSubmissionData,
        tourType: ZgTourType): NavDirections =
        ZgTourVariantAContactFormToQuestionnaireFragmentAction(leadSubmissionData, tourType)

    fun zgTourVariantAContactFormToConfirmationFragmentAction(confirmationData:
        ZgTourFormStandardConfirmationData): NavDirections =
        ZgTourVariantAContactFormToConfirmationFragmentAction(confirmationData)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle.
     */
    fun zgTourVariantAContactFormToLoadingFragmentAction(): NavDirections =
        ActionOnlyNavDirections(R.id.zg_tour_variant_a_contact_form_to_loading_fragment_action)
  }
}

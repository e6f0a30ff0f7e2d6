/*
 * Builds the navigation directions that lead away from the variant A time selection screen. The
 * companion object hands out one of two directions. The first carries the chosen tour times, the
 * contact form data and the tour type to the contact form. The second goes to the learn more
 * screen with no arguments. The direction that carries values builds a new Bundle each time its
 * arguments are read, and stores them under fixed keys that the receiving screen must read back by
 * the same names.
 */
package com.callano.android.touring.form.abtest.varianta.timeselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callano.android.touring.R
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.ZgTourType
import java.io.Serializable
import java.util.Arrays

/**
 * Holds the three values handed to the contact form. Its equality, hash and string form are built
 * from those values, so two directions made from the same inputs print and hash alike.
 */
private class ZgTourVariantATimeSelectionFragmentToVariantAContactFormFragmentAction(private val tourTimes: Array<String>, private val contactFormData: ZgFormContactFormData, private val tourType: ZgTourType) : NavDirections {
    override val actionId get() = R.id.zg_tour_variant_a_time_selection_fragment_to_variant_a_contact_form_fragment_action

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The array is stored as is under "tourTimes"; an empty array is stored like any other.
        result.putStringArray("tourTimes", this.tourTimes)
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable. A Kotlin enum that does not implement Parcelable takes the Serializable
        // branch, because every enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(ZgFormContactFormData::class.java)) {
            result.putParcelable("contactFormData", this.contactFormData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZgFormContactFormData::class.java)) {
            result.putSerializable("contactFormData", this.contactFormData as Serializable)
        } else {
            // The test looks at the class, not the value. So if this branch is reached, it throws
            // on every read of arguments, not just for some inputs.
            throw UnsupportedOperationException(ZgFormContactFormData::class.java.name +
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
        if (other == null || other !is ZgTourVariantATimeSelectionFragmentToVariantAContactFormFragmentAction) {
            return false
        }
        val otherAction = other as ZgTourVariantATimeSelectionFragmentToVariantAContactFormFragmentAction
        return if (this.tourTimes != otherAction.tourTimes) {
            false
        } else if (this.contactFormData != otherAction.contactFormData) {
            false
        } else this.tourType == otherAction.tourType
    }

    override fun hashCode(): Int {
        // The array is hashed by its contents. Each later field is folded in as 31 * result +
        // hash, and Int overflow wraps around. For example, hashes 1, 2 and 3 give 1*31+2 = 33,
        // then 33*31+3 = 1026.
        var result = Arrays.hashCode(this.tourTimes)
        result = 31 * result + this.contactFormData.hashCode()
        result = 31 * result + this.tourType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZgTourVariantATimeSelectionFragmentToVariantAContactFormFragmentAction(tourTimes=${Arrays.toString(this.tourTimes)}, contactFormData=${this.contactFormData}, tourType=${this.tourType})"
    }
}
class ZgTourVariantATimeSelectionFragmentDirections {
    companion object {
        fun zgTourVariantATimeSelectionFragmentToVariantAContactFormFragmentAction(tourTimes: Array<String>, contactFormData: ZgFormContactFormData, tourType: ZgTourType): NavDirections {
            return ZgTourVariantATimeSelectionFragmentToVariantAContactFormFragmentAction(tourTimes, contactFormData, tourType)
        }

        /**
         * Carries only the action id; the arguments bundle of an ActionOnlyNavDirections is empty.
         */
        fun zgTourVariantATimeSelectionFragmentToLearnMoreFragmentAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.zg_tour_variant_a_time_selection_fragment_to_learn_more_fragment_action)
        }
    }
}

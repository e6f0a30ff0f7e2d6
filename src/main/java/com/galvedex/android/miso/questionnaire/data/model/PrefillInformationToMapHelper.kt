/*
 * Turns a PrefillInformation into a map from question id to prefilled answer, resolving each
 * question id through the Context's string resources. toMap checks each field in turn and adds an
 * entry only when that field is non-null, so an all-null PrefillInformation gives an empty map.
 * Home type goes through a fixed table that turns a known raw value into a localized response
 * string, and any value not in the table is dropped.
 */
package com.galvedex.android.miso.questionnaire.data.model

import android.content.Context
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer.SingleBoolAnswer
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer.SingleIntAnswer
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer.SingleStringAnswer
import com.galvedex.android.miso.questionnaire.impl.R

/**
 * Takes in a PrefillInformation and attempts to map that information to its relevant questions
 * and possible answers given a spec schema.
 *
 *
 * @constructor Creates a PrefillInformation to Map converter that resolves question ids from the given Context.
 */
class PrefillInformationToMapHelper(private val context: Context) {

    private companion object {
        /**
         * Maps raw home type values to the string resource ids of the matching answer texts. A
         * value such as "Condo" resolves to the localized condo response, and any unlisted value
         * gives null, so no answer is added.
         */
        private val prefillToResponse = mapOf(
            "SingleFamily" to R.string.miso_questionnaire_home_type_response_single_family,
            "MultiFamily" to R.string.miso_questionnaire_home_type_response_multi_family,
            "MobileManufactured" to R.string.miso_questionnaire_home_type_response_manufactured,
            "Condo" to R.string.miso_questionnaire_home_type_response_condo,
            "Apartment" to R.string.miso_questionnaire_home_type_response_apartment,
            "Townhouse" to R.string.miso_questionnaire_home_type_response_townhouse
        )
    }

    /**
     * Helper method for turning all prefill info answers into Questionnaire Answers
     */
    @Suppress("ComplexMethod")
    fun toMap(prefillInformation: PrefillInformation): Map<String, QuestionnaireAnswer> {
        val map = mutableMapOf<String, QuestionnaireAnswer>()
        prefillInformation.yearBuilt?.let {
            map[context.getString(R.string.schema_question_id_year_built)] = SingleStringAnswer(it)
        }
        prefillInformation.bedroomCount?.let {
            map[context.getString(R.string.schema_question_id_bedrooms)] = SingleIntAnswer(it)
        }
        prefillInformation.halfBathCount?.let {
            map[context.getString(R.string.schema_question_id_bathrooms_half)] = SingleIntAnswer(it)
        }
        prefillInformation.threeQuarterBathCount?.let {
            map[context.getString(R.string.schema_question_id_bathrooms_three_quarters)] = SingleIntAnswer(it)
        }
        prefillInformation.fullBathCount?.let {
            map[context.getString(R.string.schema_question_id_bathrooms_full)] = SingleIntAnswer(it)
        }
        prefillInformation.storyCount?.let {
            // A story count of zero or less adds no floors answer. A count of 0 leaves the
            // question unanswered, while 2 adds SingleIntAnswer(2).
            if (it > 0) {
                map[context.getString(R.string.schema_question_id_floors)] = SingleIntAnswer(it)
            }
        }
        prefillInformation.livingAreaSize?.let {
            map[context.getString(R.string.schema_question_id_square_footage)] = SingleIntAnswer(it)
        }
        prefillInformation.hasHoa?.let {
            map[context.getString(R.string.schema_question_id_is_hoa)] = SingleBoolAnswer(it)
        }
        prefillInformation.homeType?.let {
            // The lookup uses the exact, case-sensitive key, so "condo" misses the table and the
            // home type question stays out of the map.
            prefillToResponse[it]?.let { resId ->
                val question = context.getString(R.string.schema_question_id_home_type)
                map[question] = SingleStringAnswer(context.getString(resId))
            }
        }
        // Returns a new copy typed as a read-only Map, so callers can't change the mutable map
        // built above.
        return map.toMap()
    }
}

/*
 * Turns the questionnaire's JSON into FormQuestionnaireFragment and back. fromJson reads the
 * object whole, then builds each question. Yes/no questions take their options from their two
 * labels, and the other questions take them from their answerOptions list.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.AnswerOption

object FormQuestionnaireFragmentImpl_ResponseAdapter {
    object FormQuestionnaireFragment : Adapter<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment {
            val fields = reader.readFields(customScalarAdapters)
            return FormQuestionnaireFragment(
                header = fields.text("header"),
                subheader = fields.text("subheader"),
                formQuestions = fields.objs("formQuestions").map { question ->
                    val typename = question.text("__typename").orEmpty()
                    com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.FormQuestion(
                        __typename = typename,
                        inputName = question.text("inputName").orEmpty(),
                        questionText = question.text("questionText").orEmpty(),
                        answerOptions = if (typename == "YesNoQuestion") {
                            // The options of a yes/no question submit "true" and "false", and a
                            // missing label falls back to Yes or No.
                            val yes = AnswerOption(question.text("yesTextLabel") ?: "Yes", "true")
                            val no = AnswerOption(question.text("noTextLabel") ?: "No", "false")
                            // Only a value reading exactly "false" puts No first; true, a missing
                            // flag or any other text, such as "False", keeps Yes first.
                            if (question.flag("isYesOptionFirst") == false) listOf(no, yes) else listOf(yes, no)
                        } else {
                            // Options that are not objects are dropped, and missing labels or
                            // submit values become "".
                            question.objs("answerOptions").map { AnswerOption(it.text("labelText").orEmpty(), it.text("submitValue").orEmpty()) }
                        },
                    )
                },
                primaryCTA = SubmitFlowCta.from(fields.obj("primaryCTA")),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment,
        ) {
            writer.writeFields(customScalarAdapters, mapOf("header" to value.header, "subheader" to value.subheader))
        }
    }
}

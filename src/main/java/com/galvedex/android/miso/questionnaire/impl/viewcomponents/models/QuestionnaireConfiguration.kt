/*
 * Holds one immutable snapshot of questionnaire settings and progress, including the collected
 * answers keyed by string, the schema questions and the page type; since every property has a
 * default, an instance can be built with no arguments and then changed through copy.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents.models

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.views.Question
import com.galvedex.android.util.placement.AppSurfaceId

/**
 * The generated equals and copy cover every property, answers and schemaQuestions included. A
 * default instance starts with isTCPAAccepted true, pageType Unknown and zpid 0.
 */
data class QuestionnaireConfiguration(
    val appSurfaceId: AppSurfaceId? = null,
    val tParam: String? = null,
    val fallbackUrl: String = "",
    val zipCode: String = "",
    val zpid: Int = 0,
    val initialAddress: String = "",
    val address: String = "",
    val schemaKey: String = "",
    val schemaVersion: String = "",
    val productSuite: String? = null,
    val productComponents: List<String>? = null,
    val buyboxType: String? = null,
    val uuid: String = "",
    val addressAutocompleteOptions: List<String> = emptyList(),
    val isTCPAAccepted: Boolean = true,
    val answers: Map<String, QuestionnaireAnswer> = emptyMap(),
    val pageType: PageType = PageType.Unknown,
    val schemaQuestions: List<Question> = emptyList(),
    val startTimeStamp: Long? = null,
)

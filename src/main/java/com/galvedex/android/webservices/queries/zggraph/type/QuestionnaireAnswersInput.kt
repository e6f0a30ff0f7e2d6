/*
 * Input for questionnaire answers: responseId and zpid are required, and the other three fields
 * default to Optional.Absent, which leaves them out of the sent object.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

public data class QuestionnaireAnswersInput(
  public val contactInfo: Optional<ContactInfoInput?> = Optional.Absent,
  public val questionnaireAnswersJson: Optional<QuestionnaireAnswersJsonInput?> = Optional.Absent,
  public val responseId: String,
  public val responseStatus: Optional<QuestionnaireAnswersStatus?> = Optional.Absent,
  public val zpid: Int,
)

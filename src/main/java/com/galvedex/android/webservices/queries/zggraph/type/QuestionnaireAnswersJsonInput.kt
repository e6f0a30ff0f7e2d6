package com.galvedex.android.webservices.queries.zggraph.type

/**
 * [answers] is the JSON scalar, so any JSON-shaped value (here a map of answers) is accepted.
 */
public data class QuestionnaireAnswersJsonInput(
  public val answers: Any,
  public val schemaKey: String,
  public val schemaVersion: String,
)

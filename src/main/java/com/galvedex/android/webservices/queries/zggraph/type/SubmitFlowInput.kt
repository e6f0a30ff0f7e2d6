package com.galvedex.android.webservices.queries.zggraph.type

/**
 * GraphQL input type SubmitFlowInput: which request the flow follows (its kind, where it was sent
 * from, the home's tour type), the step the flow has reached, and the answers sent with that step.
 */
public data class SubmitFlowInput(
  val requestType: SubmitFlowRequestType,
  val requestSource: SubmitFlowRequestSource,
  val tourType: SubmitFlowTourType,
  val step: String,
  val answers: List<SubmitFlowAnswerInput> = emptyList(),
)

/** One answer of a submit flow step: the question's input name and the chosen value. */
public data class SubmitFlowAnswerInput(
  val inputName: String,
  val submitValue: String,
)

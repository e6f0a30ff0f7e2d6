/*
 * Gathers an applicant's answers into one GraphQL input object, with every field wrapped in
 * Optional so a caller sends only what it sets.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class AnswersInput(
  val aboutMe: Optional<Any?> = Optional.Absent,
  val backgroundReportComment: Optional<Any?> = Optional.Absent,
  val creditReportComment: Optional<Any?> = Optional.Absent,
  val currentResidence: Optional<ResidenceInput> = Optional.Absent,
  val customAnswers: Optional<List<CustomAnswerInput>> = Optional.Absent,
  val firstName: Optional<Any?> = Optional.Absent,
  val isMoveInDateFlexible: Optional<Boolean> = Optional.Absent,
  val isSmoker: Optional<Boolean> = Optional.Absent,
  val lastName: Optional<Any?> = Optional.Absent,
  val middleName: Optional<String?> = Optional.Absent,
  val moveInDate: Optional<Any?> = Optional.Absent,
  val occupants: Optional<Any?> = Optional.Absent,
  val pets: Optional<PetsInput> = Optional.Absent,
  val phone: Optional<Any?> = Optional.Absent,
  val reasonForMoving: Optional<Any?> = Optional.Absent,
)

/*
 * Carries the employer, endDate, startDate and title fields of the PastJobInput GraphQL input.
 * Each field defaults to Optional.Absent, so an omitted field differs from an explicit null. The
 * employer field nests an EmployerInput value. Equality and hashing cover the four wrappers in
 * declaration order.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
class PastJobInput(
    val employer: Optional<EmployerInput?> = Optional.Absent,
    val endDate: Optional<Any?> = Optional.Absent,
    val startDate: Optional<Any?> = Optional.Absent,
    val title: Optional<Any?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PastJobInput) return false

    if (employer != other.employer) return false
    if (endDate != other.endDate) return false
    if (startDate != other.startDate) return false
    if (title != other.title) return false

    return true
  }

  override fun hashCode(): Int {
    // The fields are folded as ((e*31 + end)*31 + start)*31 + title using each Optional's hash.
    // Two inputs that differ only in Absent versus Present(null) fields compare as unequal.
    var result = employer.hashCode()
    result = 31 * result + endDate.hashCode()
    result = 31 * result + startDate.hashCode()
    result = 31 * result + title.hashCode()
    return result
  }

  override fun toString(): String {
    val employer = this.employer
    val endDate = this.endDate
    val startDate = this.startDate
    val title = this.title
    return "PastJobInput(employer=$employer, endDate=$endDate, startDate=$startDate, title=$title)"
  }
}

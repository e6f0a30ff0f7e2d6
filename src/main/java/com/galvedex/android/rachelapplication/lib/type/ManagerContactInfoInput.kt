/*
 * Carries the email, name and phone fields of the ManagerContactInfoInput GraphQL input. Each
 * field defaults to Optional.Absent, so a field left out stays distinct from one explicitly set to
 * null. Equality, hashing and toString all work on the three Optional wrappers in the same order.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
class ManagerContactInfoInput(
    val email: Optional<Any?> = Optional.Absent,
    val name: Optional<Any?> = Optional.Absent,
    val phone: Optional<Any?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ManagerContactInfoInput) return false

    if (email != other.email) return false
    if (name != other.name) return false
    if (phone != other.phone) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash starts from email and folds in each later field as 31 times the running result plus
    // that field's hash, matching the order used in equals.
    var result = email.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + phone.hashCode()
    return result
  }

  override fun toString(): String {
    val email = this.email
    val name = this.name
    val phone = this.phone
    return "ManagerContactInfoInput(email=$email, name=$name, phone=$phone)"
  }
}

package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.Optional

/**
 * Identity information for an employer.
 */
class EmployerInput(
  email: Optional<Any?> = Optional.Absent,
  name: Optional<Any?> = Optional.Absent,
  organization: Optional<Any?> = Optional.Absent,
  phone: Optional<Any?> = Optional.Absent
) {
  /**
   * Email of the employer.
   */
  val email: Optional<Any?> = email

  /**
   * The name of the employer. This can be a person or organizaiton name.
   */
  val name: Optional<Any?> = name

  /**
   * The name of the employer.
   */
  val organization: Optional<Any?> = organization

  /**
   * Phone number of the employer.
   */
  val phone: Optional<Any?> = phone

  /**
   * An employer that leaves out a field differs from one that sends that field as null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EmployerInput) return false
    if (email != other.email) return false
    if (name != other.name) return false
    if (organization != other.organization) return false
    if (phone != other.phone) return false

    return true
  }

  /**
   * The hash combines email, name, organization and phone in that order, matching the fields used
   * by equals.
   */
  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + organization.hashCode()
    result = 31 * result + phone.hashCode()
    return result
  }

  override fun toString(): String =
      "EmployerInput(email=$email, name=$name, organization=$organization, phone=$phone)"
}

package com.galvedex.android.rachelapplication.lib.type

/**
 * A input object type for a coapplicant.
 *
 * If the email is already associated with a user, but their name in the invitation mismatches
 * the name attached to their user, the coapplicant will not be invited. You must design your
 * request flow to prevent this behavior, such as by checking with the user to ensure the names
 * match. However, it is OK if the names do not perfectly match the user information as long as
 * they are a reasonable match.
 *
 * You may invite users that do not yet have an account. They will land in the sign up flow during
 * an invite flow.
 */
class InviteCoapplicantInput(
  email: Any,
  firstName: Any,
  lastName: Any
) {
  /**
   * The email address of the coapplicant.
   */
  val email: Any = email

  /**
   * The first name of the coapplicant.
   */
  val firstName: Any = firstName

  /**
   * The last name of the coapplicant.
   */
  val lastName: Any = lastName

  /**
   * All three fields are required and never null, so equality compares them directly.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InviteCoapplicantInput) return false
    if (email != other.email) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false

    return true
  }

  /**
   * The hash combines email, first name and last name in that order, matching the fields used by
   * equals.
   */
  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + firstName.hashCode()
    result = 31 * result + lastName.hashCode()
    return result
  }

  override fun toString(): String =
      "InviteCoapplicantInput(email=$email, firstName=$firstName, lastName=$lastName)"
}

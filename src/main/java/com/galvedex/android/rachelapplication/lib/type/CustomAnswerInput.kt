package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.Optional

/**
 * Set the answer for a custom question.
 */
class CustomAnswerInput(
  id: String,
  value: Optional<Any?>
) {
  /**
   * The uniqie identifier of the question.
   */
  val id: String = id

  /**
   * The answer to the custom question.
   */
  val value: Optional<Any?> = value

  /**
   * Two answers are equal only when both the id and the wrapped value match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomAnswerInput) return false
    if (id != other.id) return false
    if (value != other.value) return false

    return true
  }

  /**
   * For example, the result is 31 times the id hash plus the value hash.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  override fun toString(): String = "CustomAnswerInput(id=$id, value=$value)"
}

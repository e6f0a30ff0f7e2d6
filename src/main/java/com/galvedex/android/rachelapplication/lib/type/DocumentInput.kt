package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.Optional

/**
 * A input object type for a document. To attach a previously uploaded document to an object see
 * the Document object type.
 */
class DocumentInput(
  id: Optional<String?> = Optional.Absent,
  isRedacted: Optional<Boolean?> = Optional.Absent,
  messageToken: Optional<String?> = Optional.Absent
) {
  /**
   * The unique identifier for the document.
   */
  val id: Optional<String?> = id

  /**
   * Is the document redacted?
   */
  val isRedacted: Optional<Boolean?> = isRedacted

  /**
   * A token to the item that will upload or has uploaded the document.
   */
  val messageToken: Optional<String?> = messageToken

  /**
   * Every field defaults to Absent, so an input built with no arguments equals another built the
   * same way.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DocumentInput) return false
    if (id != other.id) return false
    if (isRedacted != other.isRedacted) return false
    if (messageToken != other.messageToken) return false

    return true
  }

  /**
   * The hash combines the three fields in declaration order, so it stays consistent with equals.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + isRedacted.hashCode()
    result = 31 * result + messageToken.hashCode()
    return result
  }

  override fun toString(): String =
      "DocumentInput(id=$id, isRedacted=$isRedacted, messageToken=$messageToken)"
}

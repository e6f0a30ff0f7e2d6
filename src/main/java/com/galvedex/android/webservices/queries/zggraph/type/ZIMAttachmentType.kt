/*
 * Maps the schema's attachment format strings to Kotlin constants, and any string not listed
 * becomes UNKNOWN__ rather than an error.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Types of attachments (supported image formats)
 */
enum class ZIMAttachmentType(val rawValue: String) {
  IMAGE_WEBP("IMAGE_WEBP"),
  IMAGE_PNG("IMAGE_PNG"),
  IMAGE_JPEG("IMAGE_JPEG"),
  IMAGE_HEIC("IMAGE_HEIC"),
  /**
   * Special value used for handling unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds only the four schema values, because UNKNOWN__ exists on the client side only.
     */
    val type: EnumType = EnumType(
      name = "ZIMAttachmentType",
      values = listOf(
        "IMAGE_WEBP",
        "IMAGE_PNG",
        "IMAGE_JPEG",
        "IMAGE_HEIC"
      )
    )

    /**
     * The match is exact and case-sensitive, so "image_png" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZIMAttachmentType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

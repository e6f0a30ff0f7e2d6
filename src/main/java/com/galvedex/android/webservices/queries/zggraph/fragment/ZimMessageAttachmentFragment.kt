package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * One file attached to a messaging (ZIM) message, with its original and preview links and when they expire.
 */
data class ZimMessageAttachmentFragment(
  val attachmentId: String?,
  val expirationDate: String?,
  val filename: String?,
  val mimeType: String?,
  val originalUrl: String?,
  val originalUrlExpirationDate: String?,
  val previewUrl: String?,
  val previewUrlExpirationDate: String?,
) : Fragment.Data

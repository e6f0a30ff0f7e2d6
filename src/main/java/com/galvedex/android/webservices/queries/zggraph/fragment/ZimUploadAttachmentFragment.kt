/*
 * Holds a required upload URL and its required expiration date, plus an optional list of accepted
 * attachment types.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType

data class ZimUploadAttachmentFragment(
  val expirationDate: String,
  val supportedAttachments: List<ZIMAttachmentType>?,
  val uploadUrl: String,
) : Fragment.Data {
}

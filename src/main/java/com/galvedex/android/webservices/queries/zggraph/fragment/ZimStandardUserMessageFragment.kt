/*
 * Holds a standard user message: an optional persona and optional attachments, each wrapping a
 * ZimMessageAttachmentFragment, plus the shared message fields in zimMessageFragment, which is
 * required.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona

data class ZimStandardUserMessageFragment(
  val __typename: String,
  val persona: ZIMPersona?,
  val attachments: List<ZimStandardUserMessageFragment.Attachment>?,
  val zimMessageFragment: ZimMessageFragment,
) : Fragment.Data {
  data class Attachment(
    val __typename: String,
    val zimMessageAttachmentFragment: ZimMessageAttachmentFragment,
  )
}

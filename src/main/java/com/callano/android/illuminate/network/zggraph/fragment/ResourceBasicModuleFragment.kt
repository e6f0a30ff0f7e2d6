/*
 * Reads one resource fragment from an Apollo ResponseReader and writes it back through a
 * ResponseFieldMarshaller. Both directions use one RESPONSE_FIELDS array, whose eight entries,
 * indexed 0 to 7, follow the order of the constructor's parameters.
 */
package com.callano.android.illuminate.network.zggraph.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.callano.android.illuminate.network.zggraph.type.HubResourceStatus

/**
 * One resource (a step) of a stage; progress tells whether the user marked it done.
 */
data class ResourceBasicModuleFragment(
  val __typename: String,
  val title: String,
  val analyticsTag: String,
  val ctaText: String,
  val ctaUrl: String,
  val description: String,
  val progress: HubResourceStatus,
  val resourceId: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], title)
    writer.writeString(RESPONSE_FIELDS[2], analyticsTag)
    writer.writeString(RESPONSE_FIELDS[3], ctaText)
    writer.writeString(RESPONSE_FIELDS[4], ctaUrl)
    writer.writeString(RESPONSE_FIELDS[5], description)
    // progress is written as its rawValue string, matching the enum field at index 6 that invoke
    // reads as a string.
    writer.writeString(RESPONSE_FIELDS[6], progress.rawValue)
    // resourceId is the only integer field, so it is the one written with writeInt and read with
    // readInt.
    writer.writeInt(RESPONSE_FIELDS[7], resourceId)
  }

  companion object {
    /**
     * invoke and marshaller share these positions; for example, index 4 is ctaUrl in both, so
     * moving an entry changes what each index reads and writes.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("analyticsTag", "analyticsTag", null, false, null),
      ResponseField.forString("ctaText", "ctaText", null, false, null),
      ResponseField.forString("ctaUrl", "ctaUrl", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forEnum("progress", "progress", null, false, null),
      ResponseField.forInt("resourceId", "resourceId", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): ResourceBasicModuleFragment {
      // All eight fields are declared non-null, and each !! throws a NullPointerException when one
      // is missing, so no resource is built from a partial response.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val title = reader.readString(RESPONSE_FIELDS[1])!!
      val analyticsTag = reader.readString(RESPONSE_FIELDS[2])!!
      val ctaText = reader.readString(RESPONSE_FIELDS[3])!!
      val ctaUrl = reader.readString(RESPONSE_FIELDS[4])!!
      val description = reader.readString(RESPONSE_FIELDS[5])!!
      // The status string is turned into a HubResourceStatus by safeValueOf before the object is
      // built.
      val progress = reader.readString(RESPONSE_FIELDS[6])!!.let { HubResourceStatus.safeValueOf(it) }
      val resourceId = reader.readInt(RESPONSE_FIELDS[7])!!
      return ResourceBasicModuleFragment(__typename, title, analyticsTag, ctaText, ctaUrl, description, progress, resourceId)
    }
  }
}

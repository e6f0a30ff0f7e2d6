/*
 * Reads the contact form query reply into ContactFormDataQuery.Data; nothing here writes a reply,
 * so every toJson throws. Data picks out viewer and property. Each of those is read by an adapter
 * that first takes __typename, then rewinds and hands the same JSON object to the matching
 * fragment adapter. That rewind depends on the object being buffered, which is why Data wraps
 * Viewer and Property with obj(true).
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.touring.zggraph.ContactFormDataQuery
import com.galvedex.android.touring.zggraph.fragment.ContactForm_propertyImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.ContactForm_viewerImpl_ResponseAdapter

object ContactFormDataQuery_ResponseAdapter {
  object Data : Adapter<ContactFormDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer", "property")

    /**
     * selectName returns the position of the next known key in RESPONSE_NAMES and skips keys it
     * does not know. It returns -1 when the object has no more keys, which ends the loop. A key
     * that never appears leaves its field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormDataQuery.Data {
      var viewer: ContactFormDataQuery.Viewer? = null
      var property: ContactFormDataQuery.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"viewer": null, "property": {...}} gives index 0 with a null viewer through
          // nullable(), then index 1 with a parsed property, then -1.
          0 -> viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactFormDataQuery.Data(viewer = viewer, property = property)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormDataQuery.Data) {
      throw UnsupportedOperationException("ContactFormDataQuery.Data is read only")
    }
  }

  /**
   * The viewer's fields sit beside __typename, so after reading it the reader is rewound for the
   * fragment's adapter.
   */
  object Viewer : Adapter<ContactFormDataQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormDataQuery.Viewer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the object is rejected here with an IllegalStateException from check.
      check(__typename != null) { "__typename was not found" }
      // Without this rewind the reader would sit at the end of the object, and the fragment
      // adapter would find none of the name or email keys.
      reader.rewind()
      val contactForm_viewer = ContactForm_viewerImpl_ResponseAdapter.ContactForm_viewer.fromJson(reader, customScalarAdapters)
      return ContactFormDataQuery.Viewer(__typename = __typename, contactForm_viewer = contactForm_viewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormDataQuery.Viewer) {
      throw UnsupportedOperationException("ContactFormDataQuery.Viewer is read only")
    }
  }

  /**
   * Follows the same steps as Viewer: after __typename is found, the fragment adapter reads the
   * property's fields again from the start of the buffered object.
   */
  object Property : Adapter<ContactFormDataQuery.Property> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormDataQuery.Property {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val contactForm_property = ContactForm_propertyImpl_ResponseAdapter.ContactForm_property.fromJson(reader, customScalarAdapters)
      return ContactFormDataQuery.Property(__typename = __typename, contactForm_property = contactForm_property)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormDataQuery.Property) {
      throw UnsupportedOperationException("ContactFormDataQuery.Property is read only")
    }
  }
}

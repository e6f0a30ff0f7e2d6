/*
 * Converts a hero image fragment between JSON and its Kotlin model: an optional metadata object
 * and a required photo object. The outer adapter hands each nested object to its own adapter
 * wrapped by obj(true), which buffers that object so it can be rewound. Each nested adapter first
 * picks out __typename, rewinds, and then passes the whole object to a separate fragment adapter.
 * On writing, it emits __typename followed by that fragment's fields in the same object.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TourViewHeroImageFragmentImpl_ResponseAdapter {
  object TourViewHeroImageFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("metadata", "photo")

    /**
     * Fields may arrive in any order, since each listed name is matched by its index in
     * RESPONSE_NAMES; any other selectName result goes to the else branch and ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment {
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Metadata? = null
      var _photo: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Photo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for metadata come back as null, and obj(true) buffers the
          // object so the rewind inside Metadata can replay it.
          0 -> _metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // photo has no nullable() wrapper, so this field is expected to hold an object.
          1 -> _photo = Photo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without photo leaves _photo null and the !! throws a NullPointerException,
      // while a missing metadata simply stays null in the model.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment(
        metadata = _metadata,
        photo = _photo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment) {
      // Output always follows the order metadata then photo, whatever order the fields were read
      // in.
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("photo")
      Photo.obj(true).toJson(writer, customScalarAdapters, value.photo)
    }
  }

  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Metadata {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // The fragment adapter reads the rewound object from its start, so it reads __typename and
      // the other fields a second time into its own model; for an object whose __typename is "T",
      // the result pairs "T" with that fragment.
      val tourViewModuleMetadataEventsFragment = TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      // __typename is required, so a metadata object without it makes the !! throw.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Metadata(
        __typename!!,
        tourViewModuleMetadataEventsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields land in the same JSON object
      // right after __typename rather than under a key of their own.
      TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }

  object Photo : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Photo {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // The photo fragment adapter reads the same rewound object, taking its formats list and
      // label.
      val tourViewModulePhotoFragment = TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Photo(
        __typename!!,
        tourViewModulePhotoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Photo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with Metadata, the photo fragment's formats and label are written into the same object
      // as __typename.
      TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.toJson(writer, customScalarAdapters, value.tourViewModulePhotoFragment)
    }
  }
}

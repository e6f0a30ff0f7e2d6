/*
 * Converts the JSON of TmpConfirmationDataV0Query's response into its Data, Property and TourView
 * classes and back, using Apollo's JsonReader and JsonWriter. Data hands the "property" object to
 * Property, and Property hands "tourView" to TourView. Property and TourView each read their
 * listed fields, then rewind the reader and let a fragment adapter read the same object again. In
 * this way one JSON object fills both the plain fields and the fragment.
 */
package com.callano.android.touring.network.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.callano.android.touring.network.zggraph.TmpConfirmationDataV0Query
import com.callano.android.touring.network.zggraph.fragment.TmpDataFragmentImpl_ResponseAdapter.TmpDataFragment as TmpDataFragmentAdapter
import com.callano.android.touring.network.zggraph.fragment.TmpPropertyInfoFragmentImpl_ResponseAdapter.TmpPropertyInfoFragment as TmpPropertyInfoFragmentAdapter

object TmpConfirmationDataV0Query_ResponseAdapter {
  object Data : Adapter<TmpConfirmationDataV0Query.Data> {
    /**
     * selectName returns an index into this list, so "property" is branch 0.
     */
    private val RESPONSE_NAMES = listOf<String>("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TmpConfirmationDataV0Query.Data {
      var _property: TmpConfirmationDataV0Query.Property? = null
      // Reads names until selectName gives something other than 0; when "property" never appears,
      // _property stays null.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) buffers the nested object, which Property needs because its fromJson calls
            // rewind; nullable() turns a JSON null into a null property.
            _property =
                Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      return TmpConfirmationDataV0Query.Data(
        property = _property
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TmpConfirmationDataV0Query.Data
    ) {
      // Only the field name is written here; the wrapped adapter then writes the object or a JSON
      // null.
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  object Property : Adapter<TmpConfirmationDataV0Query.Property> {
    /**
     * The order sets the branches: "__typename" is 0 and "tourView" is 1.
     */
    private val RESPONSE_NAMES = listOf<String>("__typename", "tourView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TmpConfirmationDataV0Query.Property {
      var __typename: String? = null
      var _tourView: TmpConfirmationDataV0Query.TourView? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _tourView =
                TourView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      // Sends the reader back to the start of this same object, so the fragment adapter sees every
      // field again, including ones this loop did not pick.
      reader.rewind()
      val _TmpPropertyInfoFragment = TmpPropertyInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException when the JSON had no "__typename"; this check runs only after
      // the fragment has already been read.
      val __typename0 = __typename!!
      return TmpConfirmationDataV0Query.Property(
          __typename = __typename0,
          tourView = _tourView,
          tmpPropertyInfoFragment = _TmpPropertyInfoFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TmpConfirmationDataV0Query.Property
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tourView")
      TourView.obj(true).nullable().toJson(writer, customScalarAdapters, value.tourView)
      // No name is written for the fragment: its adapter adds its fields into the same JSON
      // object, after "tourView".
      TmpPropertyInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tmpPropertyInfoFragment)
    }
  }

  object TourView : Adapter<TmpConfirmationDataV0Query.TourView> {
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TmpConfirmationDataV0Query.TourView {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      // This is the same rewind as in Property: TmpDataFragmentAdapter reads this object again
      // from its start.
      reader.rewind()
      val _TmpDataFragment = TmpDataFragmentAdapter.fromJson(reader, customScalarAdapters)
      val __typename0 = __typename!!
      return TmpConfirmationDataV0Query.TourView(
          __typename = __typename0,
          tmpDataFragment = _TmpDataFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TmpConfirmationDataV0Query.TourView
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object, right after "__typename".
      TmpDataFragmentAdapter.toJson(writer, customScalarAdapters, value.tmpDataFragment)
    }
  }
}

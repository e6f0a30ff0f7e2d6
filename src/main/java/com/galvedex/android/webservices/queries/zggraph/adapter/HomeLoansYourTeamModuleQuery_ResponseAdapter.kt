/*
 * Converts the JSON response of HomeLoansYourTeamModuleQuery to and from its Kotlin model using
 * Apollo adapters. Data reads its single yourTeamView field through YourTeamView, which is wrapped
 * in a buffered object adapter. YourTeamView reads __typename first, then rewinds so the fragment
 * adapter can parse the same object again from its start. Writing follows the same path in
 * reverse: __typename is emitted first, then the fragment's own fields.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.HomeLoansYourTeamModuleQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.YourTeamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.YourTeamModuleFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object HomeLoansYourTeamModuleQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<HomeLoansYourTeamModuleQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "yourTeamView"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansYourTeamModuleQuery.Data {
      var _yourTeamView: HomeLoansYourTeamModuleQuery.YourTeamView? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that YourTeamView.fromJson can call
          // reader.rewind(). An unbuffered reader could not be read a second time.
          0  -> _yourTeamView = YourTeamView.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if yourTeamView was missing or null in the response, so parsing fails
      // instead of producing a Data without its required view.
      return HomeLoansYourTeamModuleQuery.Data(
          yourTeamView = _yourTeamView!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansYourTeamModuleQuery.Data) {
      writer.name("yourTeamView")
      YourTeamView.obj(true).toJson(writer, customScalarAdapters, value.yourTeamView)
    }
  }

  @StabilityInferred(parameters = 0)
  object YourTeamView : Adapter<HomeLoansYourTeamModuleQuery.YourTeamView> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansYourTeamModuleQuery.YourTeamView {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter sees every
      // field from the beginning, including __typename.
      reader.rewind()
      val yourTeamModuleFragment = YourTeamModuleFragmentImpl_ResponseAdapter.YourTeamModuleFragment.fromJson(reader, customScalarAdapters)

      // __typename also uses !!, so an object without a typename fails here even if the fragment
      // adapter parsed it.
      return HomeLoansYourTeamModuleQuery.YourTeamView(
        __typename = _typename!!,
      
        yourTeamModuleFragment = yourTeamModuleFragment
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansYourTeamModuleQuery.YourTeamView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same open object right after __typename,
      // mirroring how fromJson read them.
      YourTeamModuleFragmentImpl_ResponseAdapter.YourTeamModuleFragment.toJson(writer, customScalarAdapters, value.yourTeamModuleFragment)
    }
  }
}

/*
 * Converts the JSON response of BuildingInfoQuery to its Data, Building and Viewer model objects
 * and back. Data reads the two top-level keys and hands each to the Building or Viewer adapter,
 * wrapped as a buffered, nullable object so that a JSON null gives a null field. Building and
 * Viewer first scan only __typename. They then rewind the reader to the start of the same object
 * and pass it to each fragment adapter in turn, so every fragment reads from the object's first
 * field. Writing mirrors this: __typename first, then each fragment writes its fields into the
 * same object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.`BuildingCtaFragmentImpl_ResponseAdapter$BuildingCtaFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_BuildingMediaStreamModuleFragment

internal object BuildingInfoQuery_ResponseAdapter {
   object Data : Adapter<BuildingInfoQuery.Data> {
     /**
      * The position of each name here is the index that selectName returns, and the when branches
      * in fromJson depend on it. Reordering the list means reordering the branches.
      */
     private val RESPONSE_NAMES: List<String> = listOf(
       "building",
       "viewer"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         BuildingInfoQuery.Data {
       var building: BuildingInfoQuery.Building? = null
       var viewer: BuildingInfoQuery.Viewer? = null
       // The loop runs until selectName gives an index not handled below. A key never seen leaves
       // its field null.
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // obj(true) buffers the nested object, which lets the Building adapter rewind within
           // it. nullable() turns a JSON null into a null building.
           0 -> building =
               Building.obj(true).nullable().fromJson(reader, customScalarAdapters)
           1 -> viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       return BuildingInfoQuery.Data(
         building = building,
         viewer = viewer
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: BuildingInfoQuery.Data
     ) {
       // Both keys are always written, and a null model field is written as JSON null rather than
       // omitted.
       writer.name("building")
       Building.obj(true).nullable().toJson(writer, customScalarAdapters, value.building)
       writer.name("viewer")
       Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
     }
   }

   object Building : Adapter<BuildingInfoQuery.Building> {
     private val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         BuildingInfoQuery.Building {
       var __typename: String? = null
       // The label lets break leave the while loop from inside the when.
       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       // Rewinding goes back to the first field of this object. Without it, the fragment adapter
       // would start wherever the __typename scan stopped and could miss fields.
       reader.rewind()
       val __buildingInfoDataFragment = BuildingInfoDataFragmentImpl_ResponseAdapter.BuildingInfoDataFragment.fromJson(reader,
           customScalarAdapters)

       reader.rewind()
       val __buildingMediaStreamModuleFragment =
           BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_BuildingMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)

       reader.rewind()
       val __buildingDataChipModuleFragment =
           BuildingDataChipModuleFragmentImpl_ResponseAdapter.BuildingDataChipModuleFragment.fromJson(reader, customScalarAdapters)

       // Each fragment needs its own rewind, because the adapter before it has already read
       // through the object.
       reader.rewind()
       val __buildingCtaFragment =
           `BuildingCtaFragmentImpl_ResponseAdapter$BuildingCtaFragment`.fromJson(reader,
           customScalarAdapters)

       // The !! throws NullPointerException if the object had no __typename key.
       return BuildingInfoQuery.Building(
         __typename = __typename!!,
         buildingInfoDataFragment =
             __buildingInfoDataFragment,
         buildingMediaStreamModuleFragment =
             __buildingMediaStreamModuleFragment,
         buildingDataChipModuleFragment =
             __buildingDataChipModuleFragment,
         buildingCtaFragment = __buildingCtaFragment
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: BuildingInfoQuery.Building
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       // The fragment adapters are called without a preceding name, so whatever they write lands
       // in this same object and the JSON stays flat.
       BuildingInfoDataFragmentImpl_ResponseAdapter.BuildingInfoDataFragment.toJson(writer,
           customScalarAdapters, value.buildingInfoDataFragment)
       BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_BuildingMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.buildingMediaStreamModuleFragment)
       BuildingDataChipModuleFragmentImpl_ResponseAdapter.BuildingDataChipModuleFragment.toJson(writer, customScalarAdapters, value.buildingDataChipModuleFragment)
       `BuildingCtaFragmentImpl_ResponseAdapter$BuildingCtaFragment`.toJson(writer,
           customScalarAdapters, value.buildingCtaFragment)
     }
   }

   object Viewer : Adapter<BuildingInfoQuery.Viewer> {
     private val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         BuildingInfoQuery.Viewer {
       var __typename: String? = null
       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       // Same rewind pattern as Building, with a single fragment reading the viewer object from
       // its start.
       reader.rewind()
       val __bdpViewerInfoFragment = BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.fromJson(reader,
           customScalarAdapters)

       return BuildingInfoQuery.Viewer(
         __typename = __typename!!,
         bdpViewerInfoFragment =
             __bdpViewerInfoFragment
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: BuildingInfoQuery.Viewer
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.toJson(writer,
           customScalarAdapters, value.bdpViewerInfoFragment)
     }
   }
}

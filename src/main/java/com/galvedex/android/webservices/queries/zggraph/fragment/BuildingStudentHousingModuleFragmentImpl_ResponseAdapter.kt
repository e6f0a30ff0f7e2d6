/*
 * Converts the student-housing part of a building response between JSON and the
 * BuildingStudentHousingModuleFragment model, with one adapter object for each level of the model.
 * Reading starts at the fragment adapter. It hands each floorPlans entry to FloorPlan and each
 * ungroupedUnits entry to UngroupedUnit, and FloorPlan hands each units entry to Unit. Both leaf
 * adapters pass the studentHousingType value to StudentHousingType_ResponseAdapter. Writing walks
 * the same tree, and because every field is nullable, a key missing from the JSON just leaves its
 * field null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.StudentHousingType_ResponseAdapter

object BuildingStudentHousingModuleFragmentImpl_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object BuildingStudentHousingModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment> {
        /**
         * The reader must already be inside the object, because this method never opens or closes
         * it. For nested levels, obj() opens and closes the object around the call.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment {
            var isStudentHousing: Boolean? = null
            var floorPlans: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.FloorPlan>? = null
            var ungroupedUnits: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.UngroupedUnit>? = null
            // selectName returns the position of the next key in RESPONSE_NAMES and skips keys
            // that are not in the list. It returns -1 once the object has no more keys, and the
            // else branch then ends the loop. A key that appears twice is parsed twice, and the
            // later value wins.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isStudentHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array, obj() reads each element as its own object through
                // FloorPlan, and the outer nullable() lets the whole key be JSON null. For
                // example, "floorPlans": [{...}, {...}] gives a two-entry list, while
                // "floorPlans": null keeps the field null.
                1 -> floorPlans = FloorPlan.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> ungroupedUnits = UngroupedUnit.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment(
              isStudentHousing = isStudentHousing,
              floorPlans = floorPlans,
              ungroupedUnits = ungroupedUnits
            )
        }

        /**
         * Writes only names and values, and the surrounding braces come from obj() or the caller.
         * Keys always go out in this fixed order, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment) {
            writer.name("isStudentHousing")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStudentHousing)
              writer.name("floorPlans")
              // Unlike the read path, the element adapter is wrapped in nullable() as well, so the
              // write path accepts null entries inside the list. A null list writes JSON null for
              // the whole key.
              FloorPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)
              writer.name("ungroupedUnits")
              UngroupedUnit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ungroupedUnits)
          }

        /**
         * Order matters because selectName returns positions in this list and the when branches
         * map positions 0, 1 and 2 to fields. For example, the key "ungroupedUnits" yields 2.
         * Reordering entries without changing the branches would put values into the wrong fields.
         */
        private val RESPONSE_NAMES = listOf<String>("isStudentHousing", "floorPlans", "ungroupedUnits")
      }

    @StabilityInferred(parameters = 0)
    object FloorPlan : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.FloorPlan> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.FloorPlan {
            var studentHousingTitle: String? = null
            var isSharedOrPrivate: Boolean? = null
            var units: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.Unit>? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> studentHousingTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isSharedOrPrivate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Unit here is the adapter object declared below in this file, not Kotlin's Unit
                // type, because the nested name shadows it in this scope.
                2 -> units = Unit.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.FloorPlan(
              studentHousingTitle = studentHousingTitle,
              isSharedOrPrivate = isSharedOrPrivate,
              units = units
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.FloorPlan) {
            writer.name("studentHousingTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.studentHousingTitle)
              writer.name("isSharedOrPrivate")
              NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSharedOrPrivate)
              writer.name("units")
              Unit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.units)
            }

        private val RESPONSE_NAMES = listOf<String>("studentHousingTitle", "isSharedOrPrivate", "units")
      }

    @StabilityInferred(parameters = 0)
    object Unit : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.Unit> {
        /**
         * Reads only the studentHousingType key and leaves the enum conversion to
         * StudentHousingType_ResponseAdapter. nullable() lets a JSON null come through as a null
         * field instead of reaching that adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.Unit {
            var studentHousingType: StudentHousingType? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> studentHousingType = StudentHousingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.Unit(
              studentHousingType = studentHousingType
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.Unit) {
            writer.name("studentHousingType")
            StudentHousingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.studentHousingType)
          }

        private val RESPONSE_NAMES = listOf<String>("studentHousingType")
      }

    @StabilityInferred(parameters = 0)
    object UngroupedUnit : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.UngroupedUnit> {
        /**
         * Same shape as Unit but builds the UngroupedUnit model, so entries from ungroupedUnits
         * and from a floor plan's units are parsed the same way yet stay separate types.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.UngroupedUnit {
            var studentHousingType: StudentHousingType? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> studentHousingType = StudentHousingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.UngroupedUnit(
              studentHousingType = studentHousingType
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment.UngroupedUnit) {
            writer.name("studentHousingType")
            StudentHousingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.studentHousingType)
          }

        private val RESPONSE_NAMES = listOf<String>("studentHousingType")
      }
}

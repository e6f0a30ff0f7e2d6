/*
 * Converts the JSON response of the owner dashboard query into OwnerDashboardQuery.Data and back.
 * Data reads the "property" key and hands that object to Property. Property is wrapped with
 * obj(true), which buffers the object so it can be read more than once. Property reads __typename,
 * then rewinds the reader before each of three fragment adapters, so each fragment builds its own
 * view from the same fields. Writing follows the same path, emitting __typename and then each
 * fragment's output on one writer.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.OwnerDashboardQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardPropertyModuleFragmentImpl_ResponseAdapter

object OwnerDashboardQuery_ResponseAdapter {
    object Data : Adapter<OwnerDashboardQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("property")

        /**
         * Index 0 is "property", and any other result from selectName ends the loop, so a response
         * without that key yields a Data whose property is null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnerDashboardQuery.Data {
            var property: OwnerDashboardQuery.Property? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null property, and obj(true) buffers the
                    // object so the rewinds in Property.fromJson can return to its start.
                    0 -> property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OwnerDashboardQuery.Data(property = property)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnerDashboardQuery.Data) {
            // The key is written even when value.property is null; nullable() then writes a JSON
            // null.
            writer.name("property")
            Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
        }
    }

    object Property : Adapter<OwnerDashboardQuery.Property> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * No type condition is checked here, so all three fragment adapters read every property
         * object whatever its __typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnerDashboardQuery.Property {
            var __typename: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each fragment reads the same object again from its start
            reader.rewind()
            val ownerDashboardPropertyModuleFragment = OwnerDashboardPropertyModuleFragmentImpl_ResponseAdapter.OwnerDashboardPropertyModuleFragment.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val ownerDashboardEligibilityFragment = OwnerDashboardEligibilityFragmentImpl_ResponseAdapter.OwnerDashboardEligibilityFragment.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val misoUpsellDataFragment = MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.fromJson(reader, customScalarAdapters)
            // __typename!! throws a NullPointerException when the object had no __typename key,
            // and only after all three fragments have already been read.
            return OwnerDashboardQuery.Property(__typename = __typename!!, ownerDashboardPropertyModuleFragment = ownerDashboardPropertyModuleFragment, ownerDashboardEligibilityFragment = ownerDashboardEligibilityFragment, misoUpsellDataFragment = misoUpsellDataFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnerDashboardQuery.Property) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapters write to the same writer right after __typename, in the same
            // order used for reading.
            OwnerDashboardPropertyModuleFragmentImpl_ResponseAdapter.OwnerDashboardPropertyModuleFragment.toJson(writer, customScalarAdapters, value.ownerDashboardPropertyModuleFragment)
            OwnerDashboardEligibilityFragmentImpl_ResponseAdapter.OwnerDashboardEligibilityFragment.toJson(writer, customScalarAdapters, value.ownerDashboardEligibilityFragment)
            MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.toJson(writer, customScalarAdapters, value.misoUpsellDataFragment)
        }
    }
}

/*
 * Parses and writes the JSON result of HdpOffMarketQuery. Data reads the single "property" key and
 * passes its object to Property through obj(true), which buffers that object. Property reads
 * __typename, rewinds, and lets each fragment adapter read the same object from its start, so
 * every fragment sees all of its fields. Three fragments are read only when their query variable
 * evaluates true, and stay null otherwise. On write, Property emits __typename followed by the
 * fields of each non-null fragment, all in one flat object.
 */
package com.galvedex.android.off.market.hdp.zggraph.adapter


import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.variable
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketQuery
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragmentImpl_ResponseAdapter

object HdpOffMarketQuery_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object Data : Adapter<HdpOffMarketQuery.Data> {
        /**
         * The loop runs until selectName stops returning 0. If "property" is missing, the property
         * stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpOffMarketQuery.Data {
            var property: HdpOffMarketQuery.Property? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object, and Property.fromJson depends on that
                    // because it rewinds the reader several times. nullable() turns a JSON null
                    // into a null property.
                    0 -> property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return HdpOffMarketQuery.Data(
                property = property
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpOffMarketQuery.Data) {
            // The "property" key is always written, with JSON null when value.property is null.
            writer.name("property")
            Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
        }

        private val RESPONSE_NAMES: List<String> = listOf("property")
    }

    @StabilityInferred(parameters = 0)
    object Property : Adapter<HdpOffMarketQuery.Property> {
        /**
         * Reads the object once to get __typename and then once per fragment. Each fragment
         * adapter picks its own fields out of the full object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpOffMarketQuery.Property {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the start of the object, so the first fragment adapter sees every
            // field, including the ones the loop above read or skipped.
            reader.rewind()

            val hdpMediaStreamModuleFragment = HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)

            var hdpWebViewModuleFragment: HdpWebViewModuleFragment? = null
            // The web view fragment is parsed only when includeWebViewFragment evaluates true
            // against the operation's variables. The rewind sits inside the check because a
            // fragment that is skipped moves nothing.
            if (variable("includeWebViewFragment").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                hdpWebViewModuleFragment = HdpWebViewModuleFragmentImpl_ResponseAdapter.HdpWebViewModuleFragment.fromJson(reader, customScalarAdapters)
            }
            // This rewind is unconditional because the media stream adapter has already moved the
            // reader, and the web view adapter may have too.
            reader.rewind()

            val hdpDataChipModuleFragment = HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)

            var hdpOffMarketHomeValueModuleFragment: HdpOffMarketHomeValueModuleFragment? = null
            if (variable("isNativeHomeValue").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                hdpOffMarketHomeValueModuleFragment = HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.HdpOffMarketHomeValueModuleFragment.fromJson(reader, customScalarAdapters)
            }

            var hdpRefiModuleFragment: HdpRefiModuleFragment? = null
            // Each optional block rewinds for itself, so the refi fragment starts at the object's
            // beginning whether or not the home value fragment was read.
            if (variable("includeZhlData").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                hdpRefiModuleFragment = HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.fromJson(reader, customScalarAdapters)
            }
            // Needed because any of the three previous reads may have advanced the reader.
            reader.rewind()

            val misoUpsellDataFragment = MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.fromJson(reader, customScalarAdapters)

            // __typename!! throws if the loop above never read a __typename.
            return HdpOffMarketQuery.Property(
                __typename = __typename!!,
                hdpMediaStreamModuleFragment = hdpMediaStreamModuleFragment,
                hdpWebViewModuleFragment = hdpWebViewModuleFragment,
                hdpDataChipModuleFragment = hdpDataChipModuleFragment,
                hdpOffMarketHomeValueModuleFragment = hdpOffMarketHomeValueModuleFragment,
                hdpRefiModuleFragment = hdpRefiModuleFragment,
                misoUpsellDataFragment = misoUpsellDataFragment
            )
        }

        /**
         * No beginObject is written here. The fields go into the object opened by the enclosing
         * obj() adapter, and each fragment adds its own fields after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpOffMarketQuery.Property) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.hdpMediaStreamModuleFragment)
            // A fragment that was null at parse time, because its variable was false, is skipped,
            // so its fields are left out of the output.
            if (value.hdpWebViewModuleFragment != null) {
                HdpWebViewModuleFragmentImpl_ResponseAdapter.HdpWebViewModuleFragment.toJson(writer, customScalarAdapters, value.hdpWebViewModuleFragment)
            }
            HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.hdpDataChipModuleFragment)
            if (value.hdpOffMarketHomeValueModuleFragment != null) {
                HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.HdpOffMarketHomeValueModuleFragment.toJson(writer, customScalarAdapters, value.hdpOffMarketHomeValueModuleFragment)
            }
            if (value.hdpRefiModuleFragment != null) {
                HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.toJson(writer, customScalarAdapters, value.hdpRefiModuleFragment)
            }
            MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.toJson(writer, customScalarAdapters, value.misoUpsellDataFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}

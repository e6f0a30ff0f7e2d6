package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

/**
 * Each object here reads and writes one inline fragment of GetSearchRefinementPillsQuery, and each
 * fragment carries exactly one field. RESPONSE_NAMES order must match the indexes in the when
 * branches.
 */
object GetSearchRefinementPillsQuery_ResponseAdapter {
    object OnInterestRateFilter : Adapter<GetSearchRefinementPillsQuery.OnInterestRateFilter> {
        /**
         * Index 0 in the when below refers to this single entry; adding a name means adding a
         * matching branch.
         */
        private val RESPONSE_NAMES: List<String> = listOf("interestRate")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnInterestRateFilter {
            // Stays null when the key is absent or its value is JSON null, because the field
            // adapter is wrapped in nullable().
            var interestRate: GetSearchRefinementPillsQuery.InterestRate? = null

            // The loop ends on the first name not in RESPONSE_NAMES (selectName gives -1), so it
            // depends on the server sending only the selected field; an extra key would stop the
            // read with the object still open.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> interestRate = InterestRate.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnInterestRateFilter(
                interestRate = interestRate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnInterestRateFilter) {
            // toJson always writes the key, even for a null value, so a round trip turns an absent
            // field into an explicit null.
            writer.name("interestRate")
            // obj() gives the nested InterestRate adapter its own object scope; nullable() writes
            // JSON null instead of calling into it when the value is null.
            InterestRate.obj().nullable().toJson(writer, customScalarAdapters, value.interestRate)
        }
    }

    object OnKeywordFilter : Adapter<GetSearchRefinementPillsQuery.OnKeywordFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("keyword")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnKeywordFilter {
            var keyword: GetSearchRefinementPillsQuery.Keyword? = null

            // Same single-field pattern as OnInterestRateFilter: a missing or null "keyword"
            // leaves the value null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> keyword = Keyword.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnKeywordFilter(
                keyword = keyword
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnKeywordFilter) {
            // The key written here must match RESPONSE_NAMES so the output can be read back by
            // fromJson.
            writer.name("keyword")
            Keyword.obj().nullable().toJson(writer, customScalarAdapters, value.keyword)
        }
    }

    object OnLivingAreaSizeFilter : Adapter<GetSearchRefinementPillsQuery.OnLivingAreaSizeFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("livingAreaSqft")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnLivingAreaSizeFilter {
            var livingAreaSqft: GetSearchRefinementPillsQuery.LivingAreaSqft? = null

            // A repeated "livingAreaSqft" key overwrites the earlier value; the last one read
            // wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> livingAreaSqft = LivingAreaSqft.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnLivingAreaSizeFilter(
                livingAreaSqft = livingAreaSqft
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSearchRefinementPillsQuery.OnLivingAreaSizeFilter
        ) {
            writer.name("livingAreaSqft")
            LivingAreaSqft.obj().nullable().toJson(writer, customScalarAdapters, value.livingAreaSqft)
        }
    }

    object OnLoanTermFilter : Adapter<GetSearchRefinementPillsQuery.OnLoanTermFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("loanTerm")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnLoanTermFilter {
            var loanTerm: GetSearchRefinementPillsQuery.LoanTerm? = null

            // Reading stops at the first unknown name, as in the other fragment adapters.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> loanTerm = LoanTerm.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnLoanTermFilter(
                loanTerm = loanTerm
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSearchRefinementPillsQuery.OnLoanTermFilter
        ) {
            writer.name("loanTerm")
            LoanTerm.obj().nullable().toJson(writer, customScalarAdapters, value.loanTerm)
        }
    }

    object OnLotSizeFilter : Adapter<GetSearchRefinementPillsQuery.OnLotSizeFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("lotSizeSqft")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnLotSizeFilter {
            var lotSizeSqft: GetSearchRefinementPillsQuery.LotSizeSqft? = null

            // lotSizeSqft stays null if the key is missing, since nothing here requires the field
            // to be present.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lotSizeSqft = LotSizeSqft.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnLotSizeFilter(
                lotSizeSqft = lotSizeSqft
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnLotSizeFilter) {
            writer.name("lotSizeSqft")
            LotSizeSqft.obj().nullable().toJson(writer, customScalarAdapters, value.lotSizeSqft)
        }
    }

    object OnNamedBasementStatusFilter : Adapter<GetSearchRefinementPillsQuery.OnNamedBasementStatusFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("basementStatus")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedBasementStatusFilter {
            var basementStatus: GetSearchRefinementPillsQuery.BasementStatus? = null

            // basementStatus is read as a nested object, not as an enum string, through
            // BasementStatus.obj().
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> basementStatus = BasementStatus.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnNamedBasementStatusFilter(
                basementStatus = basementStatus
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSearchRefinementPillsQuery.OnNamedBasementStatusFilter
        ) {
            writer.name("basementStatus")
            BasementStatus.obj().nullable().toJson(writer, customScalarAdapters, value.basementStatus)
        }
    }

    object OnNamedBooleanFilter : Adapter<GetSearchRefinementPillsQuery.OnNamedBooleanFilter> {
        private val RESPONSE_NAMES: List<String> = listOf("booleanValue")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedBooleanFilter {
            var booleanValue: GetSearchRefinementPillsQuery.BooleanValue? = null

            // booleanValue is a nested object adapter here, not a primitive Boolean, so a bare
            // true or false in the JSON will not parse.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> booleanValue = BooleanValue.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchRefinementPillsQuery.OnNamedBooleanFilter(
                booleanValue = booleanValue
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnNamedBooleanFilter) {
            writer.name("booleanValue")
            BooleanValue.obj().nullable().toJson(writer, customScalarAdapters, value.booleanValue)
        }
    }
}

/*
 * Reads and writes the school details reply: an object holding an optional list of schools and an
 * optional list of school districts. Each list's elements go through the element adapter that
 * Moshi supplies for that type. Nothing here is required, so fromJson never throws for a missing
 * or null field.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class RetrofitSchoolDetailsApi_SchoolDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetrofitSchoolDetailsApi.SchoolDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("schools", "schoolDistricts")

    /**
     * Declared nullable, so "schools": null is accepted and yields a null list, the same as
     * leaving the key out.
     */
    private val listOfSchoolDetailsDetailsNullableAdapter: JsonAdapter<List<RetrofitSchoolDetailsApi.SchoolDetailsDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RetrofitSchoolDetailsApi.SchoolDetailsDetails::class.java), emptySet(), "schools")

    private val listOfSchoolDistrictDetailsNullableAdapter: JsonAdapter<List<RetrofitSchoolDetailsApi.SchoolDistrictDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RetrofitSchoolDetailsApi.SchoolDistrictDetails::class.java), emptySet(), "schoolDistricts")

    override fun toString(): String = "GeneratedJsonAdapter(RetrofitSchoolDetailsApi.SchoolDetails)"

    override fun fromJson(reader: JsonReader): RetrofitSchoolDetailsApi.SchoolDetails {
        var schools: List<RetrofitSchoolDetailsApi.SchoolDetailsDetails>? = null
        var schoolDistricts: List<RetrofitSchoolDetailsApi.SchoolDistrictDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch replaces the local, so if a key repeats, only its last value
                // survives.
                0 -> schools = listOfSchoolDetailsDetailsNullableAdapter.fromJson(reader)
                1 -> schoolDistricts = listOfSchoolDistrictDetailsNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both lists pass through as read: null when absent or null, and empty when the JSON holds
        // [].
        return RetrofitSchoolDetailsApi.SchoolDetails(schools = schools, schoolDistricts = schoolDistricts)
    }

    override fun toJson(writer: JsonWriter, value_: RetrofitSchoolDetailsApi.SchoolDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written, even when a list is null.
        writer.beginObject()
        writer.name("schools")
        listOfSchoolDetailsDetailsNullableAdapter.toJson(writer, value_.schools)
        writer.name("schoolDistricts")
        listOfSchoolDistrictDetailsNullableAdapter.toJson(writer, value_.schoolDistricts)
        writer.endObject()
    }
}

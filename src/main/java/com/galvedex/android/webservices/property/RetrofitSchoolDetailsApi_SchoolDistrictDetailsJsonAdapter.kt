/*
 * Reads and writes one school district as a JSON object with a required integer id and an optional
 * attendance zone string. fromJson accepts the keys in any order, skips unknown ones, and checks
 * the id at the end. toJson writes both names in a fixed order.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class RetrofitSchoolDetailsApi_SchoolDistrictDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetrofitSchoolDetailsApi.SchoolDistrictDetails>() {
    /**
     * Index 0 is schoolDistrictId and index 1 is attendanceZoneArea, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schoolDistrictId", "attendanceZoneArea")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "schoolDistrictId")

    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attendanceZoneArea")

    override fun toString(): String = "GeneratedJsonAdapter(RetrofitSchoolDetailsApi.SchoolDistrictDetails)"

    override fun fromJson(reader: JsonReader): RetrofitSchoolDetailsApi.SchoolDistrictDetails {
        var schoolDistrictId: Int? = null
        var attendanceZoneArea: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws here at once; a missing id is only caught after the
                // object ends.
                0 -> schoolDistrictId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolDistrictId", "schoolDistrictId", reader)
                // A null value is allowed here and leaves the area null.
                1 -> attendanceZoneArea = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"attendanceZoneArea":"x"} fails with missingProperty for schoolDistrictId,
        // while {"schoolDistrictId":7} gives an area of null.
        return RetrofitSchoolDetailsApi.SchoolDistrictDetails(
            schoolDistrictId = schoolDistrictId ?: throw Util.missingProperty("schoolDistrictId", "schoolDistrictId", reader),
            attendanceZoneArea = attendanceZoneArea
        )
    }

    override fun toJson(writer: JsonWriter, value_: RetrofitSchoolDetailsApi.SchoolDistrictDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schoolDistrictId")
        // intAdapter takes a non-null Int, so the id is always written as a number.
        intAdapter.toJson(writer, value_.schoolDistrictId)
        writer.name("attendanceZoneArea")
        stringNullableAdapter.toJson(writer, value_.attendanceZoneArea)
        writer.endObject()
    }
}

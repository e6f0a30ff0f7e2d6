/*
 * Reads and writes one school of the school details reply as a JSON object of ten fields. fromJson
 * scans the object in any key order, collecting each field into a nullable local. It then builds
 * the data class and throws for any required field that is null or absent. toJson writes the same
 * ten names in a fixed order. Type adapters are looked up once in the constructor and reused for
 * every field of that type.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class RetrofitSchoolDetailsApi_SchoolDetailsDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetrofitSchoolDetailsApi.SchoolDetailsDetails>() {
    /**
     * Each name's position here is the index selectName returns, so the branches in fromJson must
     * follow this order. A new field needs both an entry here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "schoolId", "attendanceZoneArea", "schoolName", "latitude", "longitude", "schoolType",
        "schoolLevels", "link", "grades", "gsRating"
    )

    /**
     * There is one adapter per JSON type, shared across fields: doubleAdapter serves latitude and
     * longitude, stringAdapter serves schoolName and link, and stringNullableAdapter serves
     * attendanceZoneArea and grades.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "schoolId")

    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attendanceZoneArea")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "schoolName")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    private val mobileSchoolTypeAdapter: JsonAdapter<RetrofitSchoolDetailsApi.MobileSchoolType> =
        moshi.adapter(RetrofitSchoolDetailsApi.MobileSchoolType::class.java, emptySet(), "schoolType")

    private val listOfMobileSchoolLevelAdapter: JsonAdapter<List<RetrofitSchoolDetailsApi.MobileSchoolLevel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RetrofitSchoolDetailsApi.MobileSchoolLevel::class.java), emptySet(), "schoolLevels")

    /**
     * javaObjectType asks for the boxed Integer adapter, so gsRating may be null, unlike schoolId,
     * which uses intAdapter.
     */
    private val intNullableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "gsRating")

    override fun toString(): String = "GeneratedJsonAdapter(RetrofitSchoolDetailsApi.SchoolDetailsDetails)"

    override fun fromJson(reader: JsonReader): RetrofitSchoolDetailsApi.SchoolDetailsDetails {
        var schoolId: Int? = null
        var attendanceZoneArea: String? = null
        var schoolName: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var schoolType: RetrofitSchoolDetailsApi.MobileSchoolType? = null
        var schoolLevels: List<RetrofitSchoolDetailsApi.MobileSchoolLevel>? = null
        var link: String? = null
        var grades: String? = null
        var gsRating: Int? = null
        // beginObject fails unless the next token opens an object, so a JSON array or null at this
        // point is an error.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field throws at once when the JSON holds an explicit null for it. A
                // repeated key simply overwrites the earlier value.
                0 -> schoolId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolId", "schoolId", reader)
                // Nullable fields accept null, and they stay null if their key never appears.
                1 -> attendanceZoneArea = stringNullableAdapter.fromJson(reader)
                2 -> schoolName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolName", "schoolName", reader)
                3 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                4 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                5 -> schoolType = mobileSchoolTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolType", "schoolType", reader)
                6 -> schoolLevels = listOfMobileSchoolLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolLevels", "schoolLevels", reader)
                7 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                8 -> grades = stringNullableAdapter.fromJson(reader)
                9 -> gsRating = intNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // An absent required key is only caught here, after the whole object is read. For example,
        // a school with no link fails even when every other field is valid.
        return RetrofitSchoolDetailsApi.SchoolDetailsDetails(
            schoolId = schoolId ?: throw Util.missingProperty("schoolId", "schoolId", reader),
            attendanceZoneArea = attendanceZoneArea,
            schoolName = schoolName ?: throw Util.missingProperty("schoolName", "schoolName", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            schoolType = schoolType ?: throw Util.missingProperty("schoolType", "schoolType", reader),
            schoolLevels = schoolLevels ?: throw Util.missingProperty("schoolLevels", "schoolLevels", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            grades = grades,
            gsRating = gsRating
        )
    }

    override fun toJson(writer: JsonWriter, value_: RetrofitSchoolDetailsApi.SchoolDetailsDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, including attendanceZoneArea, grades and gsRating when they are
        // null. The writer's serializeNulls setting decides whether those null pairs reach the
        // output.
        writer.beginObject()
        writer.name("schoolId")
        intAdapter.toJson(writer, value_.schoolId)
        writer.name("attendanceZoneArea")
        stringNullableAdapter.toJson(writer, value_.attendanceZoneArea)
        writer.name("schoolName")
        stringAdapter.toJson(writer, value_.schoolName)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("schoolType")
        mobileSchoolTypeAdapter.toJson(writer, value_.schoolType)
        writer.name("schoolLevels")
        listOfMobileSchoolLevelAdapter.toJson(writer, value_.schoolLevels)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("grades")
        stringNullableAdapter.toJson(writer, value_.grades)
        writer.name("gsRating")
        intNullableAdapter.toJson(writer, value_.gsRating)
        writer.endObject()
    }
}

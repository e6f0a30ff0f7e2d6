/*
 * Converts a PropertyConditionDto to and from a JSON object by hand. Field names are matched
 * against one fixed options table, and each value goes to a per-type adapter taken from Moshi
 * once. The parsed values are collected in locals before the DTO is built. Writing emits the same
 * nineteen names in the same order. The adapter holds no state beyond these delegates, so one
 * instance serves any number of reads and writes.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes [PropertyConditionDto]; every field is optional, and a missing or null one stays null.
 */
public class PropertyConditionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PropertyConditionDto>() {
    /**
     * The position of each name here is the index fromJson matches on, 0 for propertyConditionId
     * through 18 for latestActivity; a new field needs both a name appended here and a branch with
     * the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("propertyConditionId", "listingAlias", "propertyConditionTemplateId", "userActionExpected", "name", "journeyId", "createdDate", "updatedDate", "accessedDate", "sharedDate", "completedDate", "isArchived", "summaryActions", "status", "associations", "signingParticipants", "fieldsData", "nextSteps", "latestActivity")

    /**
     * The boxed Java types make these adapters yield null for a JSON null instead of a primitive
     * default; the empty set means no qualifier annotations.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet())
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet())
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet())
    /**
     * List adapters are looked up by the parameterized List type, so each element goes through
     * Moshi's adapter for that DTO class.
     */
    private val listPropertyConditionStateActionDtoAdapter: JsonAdapter<List<PropertyConditionStateActionDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PropertyConditionStateActionDto::class.java), emptySet())
    private val listPropertyConditionAssociationDtoAdapter: JsonAdapter<List<PropertyConditionAssociationDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PropertyConditionAssociationDto::class.java), emptySet())
    private val listPropertyConditionUserDtoAdapter: JsonAdapter<List<PropertyConditionUserDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PropertyConditionUserDto::class.java), emptySet())
    private val listPropertyConditionFieldDataDtoAdapter: JsonAdapter<List<PropertyConditionFieldDataDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PropertyConditionFieldDataDto::class.java), emptySet())
    private val listPropertyConditionStepDataDtoAdapter: JsonAdapter<List<PropertyConditionStepDataDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PropertyConditionStepDataDto::class.java), emptySet())
    private val nullablePropertyConditionActivityDtoAdapter: JsonAdapter<PropertyConditionActivityDto?> = moshi.adapter(PropertyConditionActivityDto::class.java, emptySet())

    /**
     * Names the adapter and its DTO for logs and debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PropertyConditionDto)"

    override fun fromJson(reader: JsonReader): PropertyConditionDto {
        // Locals hold values until the object ends; a name seen twice keeps its last value, since
        // each branch simply reassigns.
        var propertyConditionId: Long? = null
        var listingAlias: String? = null
        var propertyConditionTemplateId: Long? = null
        var userActionExpected: Boolean? = null
        var name: String? = null
        var journeyId: Long? = null
        var createdDate: Long? = null
        var updatedDate: Long? = null
        var accessedDate: Long? = null
        var sharedDate: Long? = null
        var completedDate: Long? = null
        var isArchived: Boolean? = null
        var summaryActions: List<PropertyConditionStateActionDto>? = null
        var status: String? = null
        var associations: List<PropertyConditionAssociationDto>? = null
        var signingParticipants: List<PropertyConditionUserDto>? = null
        var fieldsData: List<PropertyConditionFieldDataDto>? = null
        var nextSteps: List<PropertyConditionStepDataDto>? = null
        var latestActivity: PropertyConditionActivityDto? = null
        // Throws if the next token is not an object start, so the payload must be a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for a name not listed; e.g.
            // {"name":"Kitchen","extra":1} sets name through branch 4 and skips extra.
            when (reader.selectName(options)) {
                0 -> propertyConditionId = nullableLongAdapter.fromJson(reader)
                1 -> listingAlias = nullableStringAdapter.fromJson(reader)
                2 -> propertyConditionTemplateId = nullableLongAdapter.fromJson(reader)
                3 -> userActionExpected = nullableBooleanAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> journeyId = nullableLongAdapter.fromJson(reader)
                6 -> createdDate = nullableLongAdapter.fromJson(reader)
                7 -> updatedDate = nullableLongAdapter.fromJson(reader)
                8 -> accessedDate = nullableLongAdapter.fromJson(reader)
                9 -> sharedDate = nullableLongAdapter.fromJson(reader)
                10 -> completedDate = nullableLongAdapter.fromJson(reader)
                11 -> isArchived = nullableBooleanAdapter.fromJson(reader)
                12 -> summaryActions = listPropertyConditionStateActionDtoAdapter.fromJson(reader)
                13 -> status = nullableStringAdapter.fromJson(reader)
                14 -> associations = listPropertyConditionAssociationDtoAdapter.fromJson(reader)
                15 -> signingParticipants = listPropertyConditionUserDtoAdapter.fromJson(reader)
                16 -> fieldsData = listPropertyConditionFieldDataDtoAdapter.fromJson(reader)
                17 -> nextSteps = listPropertyConditionStepDataDtoAdapter.fromJson(reader)
                // The nested activity object is read whole by its own adapter.
                18 -> latestActivity = nullablePropertyConditionActivityDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the key and skipValue the whole value,
                    // nested objects included, so the next loop starts at a name.
                    reader.skipValue()
                }
            }
        }
        // Matches beginObject, leaving the reader just past this object for its caller.
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so parameter order does not
        // matter.
        return PropertyConditionDto(
            propertyConditionId = propertyConditionId,
            listingAlias = listingAlias,
            propertyConditionTemplateId = propertyConditionTemplateId,
            userActionExpected = userActionExpected,
            name = name,
            journeyId = journeyId,
            createdDate = createdDate,
            updatedDate = updatedDate,
            accessedDate = accessedDate,
            sharedDate = sharedDate,
            completedDate = completedDate,
            isArchived = isArchived,
            summaryActions = summaryActions,
            status = status,
            associations = associations,
            signingParticipants = signingParticipants,
            fieldsData = fieldsData,
            nextSteps = nextSteps,
            latestActivity = latestActivity,
        )
    }

    /**
     * Writes every field in the options order: one name, then its value through the same adapter
     * that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: PropertyConditionDto?) {
        if (value_ == null) {
            // Only a null DTO throws; null fields inside it are written through their adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("propertyConditionId")
        // Null fields go to the writer as JSON null; with serializeNulls off, Moshi's JsonWriter
        // drops such a name together with its null.
        nullableLongAdapter.toJson(writer, value_.propertyConditionId)
        writer.name("listingAlias")
        nullableStringAdapter.toJson(writer, value_.listingAlias)
        writer.name("propertyConditionTemplateId")
        nullableLongAdapter.toJson(writer, value_.propertyConditionTemplateId)
        writer.name("userActionExpected")
        nullableBooleanAdapter.toJson(writer, value_.userActionExpected)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("journeyId")
        nullableLongAdapter.toJson(writer, value_.journeyId)
        writer.name("createdDate")
        nullableLongAdapter.toJson(writer, value_.createdDate)
        writer.name("updatedDate")
        nullableLongAdapter.toJson(writer, value_.updatedDate)
        writer.name("accessedDate")
        nullableLongAdapter.toJson(writer, value_.accessedDate)
        writer.name("sharedDate")
        nullableLongAdapter.toJson(writer, value_.sharedDate)
        writer.name("completedDate")
        nullableLongAdapter.toJson(writer, value_.completedDate)
        writer.name("isArchived")
        nullableBooleanAdapter.toJson(writer, value_.isArchived)
        writer.name("summaryActions")
        // List fields are written through the element adapters, so an empty list becomes [] and a
        // null list follows the null rule above.
        listPropertyConditionStateActionDtoAdapter.toJson(writer, value_.summaryActions)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("associations")
        listPropertyConditionAssociationDtoAdapter.toJson(writer, value_.associations)
        writer.name("signingParticipants")
        listPropertyConditionUserDtoAdapter.toJson(writer, value_.signingParticipants)
        writer.name("fieldsData")
        listPropertyConditionFieldDataDtoAdapter.toJson(writer, value_.fieldsData)
        writer.name("nextSteps")
        listPropertyConditionStepDataDtoAdapter.toJson(writer, value_.nextSteps)
        writer.name("latestActivity")
        nullablePropertyConditionActivityDtoAdapter.toJson(writer, value_.latestActivity)
        writer.endObject()
    }
}

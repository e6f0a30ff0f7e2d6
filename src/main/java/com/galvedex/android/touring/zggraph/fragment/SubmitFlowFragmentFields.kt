package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/*
 * The submit flow's fragments are read whole: the fields of the object the reader is in, each value
 * as JSON (objects as maps, arrays as lists), from which the fragment takes the fields it has.
 */

internal fun JsonReader.readFields(customScalarAdapters: CustomScalarAdapters): Map<String, Any?> {
    val fields = LinkedHashMap<String, Any?>()
    while (hasNext()) fields[nextName()] = AnyAdapter.fromJson(this, customScalarAdapters)
    return fields
}

internal fun JsonWriter.writeFields(customScalarAdapters: CustomScalarAdapters, fields: Map<String, Any?>) {
    fields.forEach { (field, value) ->
        name(field)
        if (value == null) nullValue() else AnyAdapter.toJson(this, customScalarAdapters, value)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(name: String): Map<String, Any?>? = this[name] as? Map<String, Any?>

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.objs(name: String): List<Map<String, Any?>> =
    (this[name] as? List<*>)?.filterIsInstance<Map<String, Any?>>().orEmpty() as List<Map<String, Any?>>

internal fun Map<String, Any?>.text(name: String): String? = this[name]?.toString()

internal fun Map<String, Any?>.number(name: String): Float? = text(name)?.toFloatOrNull()

internal fun Map<String, Any?>.flag(name: String): Boolean? = text(name)?.toBooleanStrictOrNull()

internal fun Map<String, Any?>.texts(name: String): List<String> = (this[name] as? List<*>)?.mapNotNull { it?.toString() }.orEmpty()

/** The url of the first image format under [name] (`{ format { url } }`). */
internal fun Map<String, Any?>.photoUrl(name: String): String? =
    obj(name)?.let { photo -> photo.obj("format") ?: photo.objs("format").firstOrNull() }?.text("url")

/** A submit flow button: its label and the url it opens, if any. */
data class SubmitFlowCta(val label: String?, val url: String?) {
    companion object {
        internal fun from(fields: Map<String, Any?>?): SubmitFlowCta? =
            fields?.let { SubmitFlowCta(it.text("label"), it.obj("action")?.text("url")) }
    }
}

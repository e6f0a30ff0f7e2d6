/*
 * Converts ZgIlluminateJourneyPlanBasicResource to and from a JSON object with the keys title,
 * description, analyticsTag, url, id, cta and completed, using one Moshi adapter per value type.
 * fromJson reads keys in any order into nullable locals and records in a bitmask whether completed
 * appeared. After the object closes, it builds the resource either through the plain constructor
 * or through a reflected constructor that takes the mask. The reflected constructor is looked up
 * once and cached in constructorRef. toJson writes every key in a fixed order.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ZgIlluminateJourneyPlanBasicResourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZgIlluminateJourneyPlanBasicResource>() {
  /**
   * Each name's position here is the index selectName returns and the numbered when branches in
   * fromJson match, so reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "analyticsTag", "url", "id", "cta", "completed")

  /**
   * One instance serves title, description, analyticsTag and url; the "title" argument only labels
   * it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cta")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "completed")

  /**
   * Caches the mask-taking constructor after its first lookup; concurrent first calls may each
   * look it up, and whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ZgIlluminateJourneyPlanBasicResource>? = null

  /**
   * 58 is the exact length of the result: 21 for the prefix, 36 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ZgIlluminateJourneyPlanBasicResource").append(')') }

  override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanBasicResource {
    var title: String? = null
    var description: String? = null
    var analyticsTag: String? = null
    var url: String? = null
    var id: Int? = null
    var cta: String? = null
    // Starting at false rather than null means a non-null value reaches the reflected constructor
    // even when the key is absent; the mask then tells that constructor to use its own default
    // instead.
    var completed: Boolean? = false
    // All bits set means no defaultable parameter has been read yet; only bit 6, for completed, is
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once via unexpectedNull, while an
        // absent key is only reported after endObject; a repeated key overwrites the earlier
        // value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> analyticsTag = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("analyticsTag", "analyticsTag", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // cta alone accepts null, whether the JSON value is null or the key is absent.
        5 -> cta = nullableStringAdapter.fromJson(reader)
        6 -> {
          completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed",
              "completed", reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and -0x41
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with completed present, -1 and -0x41 gives -0x41 (0xFFFFFFBF), so the class is
    // built directly; without it the mask stays -1, bit 6 is still set, and the else branch runs.
    if (mask0 == -0x41) {
      @Suppress("UNCHECKED_CAST")
      return ZgIlluminateJourneyPlanBasicResource(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        analyticsTag = analyticsTag ?: throw Util.missingProperty("analyticsTag", "analyticsTag",
            reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        cta = cta,
        completed = completed as Boolean
      )
    } else {
      // The parameter types mirror the seven properties plus the int mask and the marker; a change
      // to the resource class's constructor must be matched here, or getDeclaredConstructor
      // throws.
      @Suppress("LocalVariableName")
      val localConstructorRef:
          Constructor<ZgIlluminateJourneyPlanBasicResource> =
          this.constructorRef ?: ZgIlluminateJourneyPlanBasicResource::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Required fields are checked before reflection runs, so a missing title throws
      // missingProperty here; the trailing null fills the marker slot.
      return localConstructorRef.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          analyticsTag ?: throw Util.missingProperty("analyticsTag", "analyticsTag", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          cta,
          completed,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected outright; wrapping the adapter with nullSafe() is how callers write a
   * nullable resource.
   */
  override fun toJson(writer: JsonWriter, value: ZgIlluminateJourneyPlanBasicResource?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("analyticsTag")
    stringAdapter.toJson(writer, value.analyticsTag)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    // The cta name is written every time, and the nullable adapter handles a null value.
    writer.name("cta")
    nullableStringAdapter.toJson(writer, value.cta)
    writer.name("completed")
    booleanAdapter.toJson(writer, value.completed)
    writer.endObject()
  }
}

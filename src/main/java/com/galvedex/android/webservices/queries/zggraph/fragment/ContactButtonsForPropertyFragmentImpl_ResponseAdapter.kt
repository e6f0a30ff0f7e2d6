/*
 * Adapters that turn a JSON response object into the ContactButtonsForPropertyFragment model and
 * its nested types, and write them back as JSON. The top-level adapter reads the keys "type",
 * "appearance" and "action", handing each one to a nested adapter: Appearance in turn uses
 * BottomSheet, and Action uses one of three type-specific adapters. Action reads "__typename"
 * first, then rewinds the reader and reads the same object again for each type condition that
 * matches. Every adapter is a stateless singleton, and each RESPONSE_NAMES list must keep the same
 * order as the indices in its `when` branches.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactButtonType_ResponseAdapter

object ContactButtonsForPropertyFragmentImpl_ResponseAdapter {
  /**
   * Unlike the nested adapters, this one calls no beginObject or endObject. The caller must
   * already be inside the enclosing JSON object, and it keeps ownership of closing it.
   */
  object ContactButtonsForPropertyFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment> {
    /**
     * selectName returns a position in this list, so the order here fixes which `when` branch
     * handles each key: "type" is 0, "appearance" is 1 and "action" is 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "appearance",
      "action"
    )

    /**
     * Keys may arrive in any order, because each match only fills its local variable. The object
     * is built after the loop ends, so a key that appears twice leaves the last value read.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment {
      var type: ContactButtonType? = null
      var appearance: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Appearance? = null
      var action: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Action? = null

      // The loop ends as soon as selectName reports anything other than 0, 1 or 2.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ContactButtonType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around Appearance's own key loop.
          1 -> appearance = Appearance.obj().fromJson(reader, customScalarAdapters)
          // Reading with obj(true) buffers the action object, which lets Action.fromJson call
          // reader.rewind() and read the object's keys more than once.
          2 -> action = Action.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required. If any key was absent, its `!!` throws a
      // NullPointerException, so JSON without "action" fails here rather than producing a partial
      // fragment.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment(
        type = type!!,
        appearance = appearance!!,
        action = action!!
      )
    }

    /**
     * Writes the fields in a fixed order, using the same adapters and wrapping as fromJson so that
     * output can be read back. Like fromJson, it relies on the caller having opened the enclosing
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment
    ) {
      writer.name("type")
      ContactButtonType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("appearance")
      Appearance.obj().toJson(writer, customScalarAdapters, value.appearance)
      writer.name("action")
      // obj(true) is used here too, which keeps the write path symmetric with the read path.
      Action.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  /**
   * Adapter for the appearance object. Only "title" is required; the other three fields may be
   * missing or null.
   */
  object Appearance :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Appearance> {
    /**
     * Indices 0 to 3 here match the four branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "shortTitle",
      "nextAvailableTourTime",
      "bottomSheet"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Appearance {
      var title: String? = null
      var shortTitle: String? = null
      var nextAvailableTourTime: String? = null
      var bottomSheet: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.BottomSheet? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used because title is non-null in the model. NullableStringAdapter is
          // used for the two optional strings that follow.
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nextAvailableTourTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null and yields null before obj() tries to open an object. A
          // missing key also leaves bottomSheet null.
          3 -> bottomSheet = BottomSheet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing "title" throws a NullPointerException at `!!`. The other three fields pass
      // through as null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Appearance(
        title = title!!,
        shortTitle = shortTitle,
        nextAvailableTourTime = nextAvailableTourTime,
        bottomSheet = bottomSheet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Appearance
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("shortTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
      writer.name("nextAvailableTourTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextAvailableTourTime)
      writer.name("bottomSheet")
      // A null bottomSheet is written as an explicit JSON null, not left out.
      BottomSheet.obj().nullable().toJson(writer, customScalarAdapters, value.bottomSheet)
    }
  }

  /**
   * Adapter for the bottom sheet, whose fields are both optional. Reading {} yields a BottomSheet
   * with title and text both null.
   */
  object BottomSheet :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.BottomSheet> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "text"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.BottomSheet {
      var title: String? = null
      var text: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.BottomSheet(
        title = title,
        text = text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.BottomSheet
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter for a polymorphic action. It needs a reader that supports rewind(), which the caller
   * supplies through obj(true).
   */
  object Action :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Action> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Action {
      // The first pass stores only "__typename". It stops once selectName returns anything other
      // than 0.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the object had no "__typename", this throws an IllegalStateException with the given
      // message, and no type-specific field is read.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }

      var onLaunchContactFormAction: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchContactFormAction? = null
      // Each check compares __typename against a single type name. Given "DialPhoneNumberAction",
      // only the third check passes and the other two fields stay null. An unlisted name such as
      // "OtherAction" leaves all three null.
      if (possibleTypes("LaunchContactFormAction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_, customScalarAdapters.adapterContext, null)) {
        // The first pass already moved past the keys it read. Rewinding returns to the start of
        // the object, so the sub-adapter can find its own field wherever it sits in the object.
        reader.rewind()
        onLaunchContactFormAction = OnLaunchContactFormAction.fromJson(reader, customScalarAdapters)
      }

      var onLaunchTourFormAction: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchTourFormAction? = null
      if (possibleTypes("LaunchTourFormAction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLaunchTourFormAction = OnLaunchTourFormAction.fromJson(reader, customScalarAdapters)
      }

      var onDialPhoneNumberAction: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnDialPhoneNumberAction? = null
      if (possibleTypes("DialPhoneNumberAction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDialPhoneNumberAction = OnDialPhoneNumberAction.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Action(
        __typename = __typename_,
        onLaunchContactFormAction = onLaunchContactFormAction,
        onLaunchTourFormAction = onLaunchTourFormAction,
        onDialPhoneNumberAction = onDialPhoneNumberAction
      )
    }

    /**
     * The type-specific adapters write their keys straight into the current object, with no name()
     * and no obj() wrapper. For a dial action the output holds "__typename" and "phoneNumber" as
     * sibling keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Action
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null branches are written, so an action whose type matched none of the three
      // produces just "__typename".
      if (value.onLaunchContactFormAction != null) {
        OnLaunchContactFormAction.toJson(writer, customScalarAdapters, value.onLaunchContactFormAction)
      }
      if (value.onLaunchTourFormAction != null) {
        OnLaunchTourFormAction.toJson(writer, customScalarAdapters, value.onLaunchTourFormAction)
      }
      if (value.onDialPhoneNumberAction != null) {
        OnDialPhoneNumberAction.toJson(writer, customScalarAdapters, value.onDialPhoneNumberAction)
      }
    }
  }

  /**
   * Reads the field of an action whose type name is "LaunchContactFormAction". Action.fromJson
   * calls it after rewinding, so the reader is already inside the action object.
   */
  object OnLaunchContactFormAction :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchContactFormAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "cfURL"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchContactFormAction {
      // cfURL stays null when the key is absent or set to JSON null.
      var cfURL: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchContactFormAction(
        cfURL = cfURL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchContactFormAction
    ) {
      writer.name("cfURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cfURL)
    }
  }

  /**
   * Same pattern as OnLaunchContactFormAction, for type name "LaunchTourFormAction" and its single
   * optional "tfURL".
   */
  object OnLaunchTourFormAction :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchTourFormAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "tfURL"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchTourFormAction {
      var tfURL: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchTourFormAction(
        tfURL = tfURL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchTourFormAction
    ) {
      // Writes into the enclosing action object, next to "__typename" that Action.toJson has
      // already written.
      writer.name("tfURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tfURL)
    }
  }

  /**
   * Same pattern again, for type name "DialPhoneNumberAction". Its one field, "phoneNumber", is
   * optional and ends up null if missing.
   */
  object OnDialPhoneNumberAction :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnDialPhoneNumberAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "phoneNumber"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnDialPhoneNumberAction {
      var phoneNumber: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnDialPhoneNumberAction(
        phoneNumber = phoneNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnDialPhoneNumberAction
    ) {
      // phoneNumber is written even when null, so the key is always present in output for this
      // branch.
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}

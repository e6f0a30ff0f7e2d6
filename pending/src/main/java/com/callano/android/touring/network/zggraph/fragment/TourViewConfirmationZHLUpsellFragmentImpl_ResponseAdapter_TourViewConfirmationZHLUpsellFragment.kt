/*
 * Reads and writes the whole upsell fragment, made of four optional objects: button, content,
 * finePrint and icon. Each field is handled by its own adapter wrapped in obj(true) and
 * nullable(). obj(true) buffers the object so that adapter can rewind and parse it twice.
 * nullable() maps JSON null to a null property and back. Fields absent from the JSON also end up
 * null, so any subset is accepted on read, while write always emits all four names in a fixed
 * order.
 */
package com.callano.android.touring.network.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.callano.android.touring.network.zggraph.fragment.TourViewConfirmationZHLUpsellFragment.Button
import com.callano.android.touring.network.zggraph.fragment.TourViewConfirmationZHLUpsellFragment.Content
import com.callano.android.touring.network.zggraph.fragment.TourViewConfirmationZHLUpsellFragment.FinePrint
import com.callano.android.touring.network.zggraph.fragment.TourViewConfirmationZHLUpsellFragment.Icon

@StabilityInferred(parameters = 0)
object TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_TourViewConfirmationZHLUpsellFragment :
    Adapter<TourViewConfirmationZHLUpsellFragment> {
  /**
   * The position of each name is the index that selectName returns and that the when branches
   * below match.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "button",
    "content",
    "finePrint",
    "icon"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewConfirmationZHLUpsellFragment {
    var button: Button? = null
    var content: Content? = null
    var finePrint: FinePrint? = null
    var icon: Icon? = null
    // The loop ends on any index outside 0..3. A key seen twice is parsed twice, and the last
    // value wins.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> button =
            TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_Button.obj(true)
            .nullable().fromJson(reader, customScalarAdapters)
        1 -> content =
            TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_Content.obj(true)
            .nullable().fromJson(reader, customScalarAdapters)
        2 -> finePrint =
            TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_FinePrint.obj(true)
            .nullable().fromJson(reader, customScalarAdapters)
        3 -> icon =
            TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_Icon.obj(true)
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TourViewConfirmationZHLUpsellFragment(
      button = button,
      content = content,
      finePrint = finePrint,
      icon = icon
    )
  }

  /**
   * Writes each name before its value. A null property is written as JSON null rather than
   * skipped, because nullable() handles it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourViewConfirmationZHLUpsellFragment) {
    writer.name("button")
    TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_Button.obj(true)
        .nullable().toJson(writer, customScalarAdapters, value.button)

    writer.name("content")
    TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_Content.obj(true)
        .nullable().toJson(writer, customScalarAdapters, value.content)

    writer.name("finePrint")
    TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_FinePrint.obj(true)
        .nullable().toJson(writer, customScalarAdapters, value.finePrint)

    writer.name("icon")
    TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_Icon.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.icon)
  }
}

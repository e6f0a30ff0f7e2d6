/*
 * Converts the buyingPowerSummary response between JSON and model objects through a tree of nested
 * adapters. Data reads the summary, BuyingPowerSummary reads its seven fields and hands each
 * nested object to a child adapter, and Upsell does the same for its button. MaxPrice, Price,
 * PriceDetail, CtaButton and CtaButton1 each read __typename, rewind the reader and let a fragment
 * adapter parse the same object again, so every call site wraps them in obj(true) to get a
 * rewindable buffered reader. Required fields are enforced with !! after each read loop, while
 * maxPrice and upsell may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.HomeLoansBuyingPowerModuleQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragmentImpl_ResponseAdapter

/**
 * Adapters that convert [HomeLoansBuyingPowerModuleQuery] response data to and from JSON.
 */
object HomeLoansBuyingPowerModuleQuery_ResponseAdapter {
  /**
   * Reads and writes the top-level data object, whose only field, buyingPowerSummary, is required.
   */
  object Data : Adapter<HomeLoansBuyingPowerModuleQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("buyingPowerSummary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.Data {
      var buyingPowerSummary: HomeLoansBuyingPowerModuleQuery.BuyingPowerSummary? = null
      // selectName returns the index of a listed name. Index 0 reads the summary, a repeated key
      // overwrites the earlier value, and any other result leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buyingPowerSummary = BuyingPowerSummary.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If buyingPowerSummary never appeared, the variable is still null and !! throws
      // NullPointerException instead of building a partial Data.
      return HomeLoansBuyingPowerModuleQuery.Data(
        buyingPowerSummary = buyingPowerSummary!!
      )
    }

    /**
     * Only the field name is written here: obj() around BuyingPowerSummary opens and closes the
     * nested object, and the caller opens the enclosing data object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.Data) {
      writer.name("buyingPowerSummary")
      BuyingPowerSummary.obj().toJson(writer, customScalarAdapters, value.buyingPowerSummary)
    }
  }

  /**
   * Holds the module's text, prices, detail rows, buttons and optional upsell; five fields are
   * required and two are nullable.
   */
  object BuyingPowerSummary : Adapter<HomeLoansBuyingPowerModuleQuery.BuyingPowerSummary> {
    /**
     * Position in this list is the index selectName returns and the when branches match on, so
     * reordering it without renumbering the branches mixes up fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("header", "maxPrice", "price", "footer", "priceDetails", "ctaButtons", "upsell")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.BuyingPowerSummary {
      var header: String? = null
      var maxPrice: HomeLoansBuyingPowerModuleQuery.MaxPrice? = null
      var price: HomeLoansBuyingPowerModuleQuery.Price? = null
      var footer: String? = null
      var priceDetails: List<HomeLoansBuyingPowerModuleQuery.PriceDetail>? = null
      var ctaButtons: List<HomeLoansBuyingPowerModuleQuery.CtaButton>? = null
      var upsell: HomeLoansBuyingPowerModuleQuery.Upsell? = null
      // Keys may arrive in any order because each branch only fills its own variable; the loop
      // stops on any result outside 0 to 6.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() outside obj(true) turns a JSON null into a null maxPrice. Otherwise the
          // object is buffered so MaxPrice can rewind over it.
          1 -> maxPrice = MaxPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
          3 -> footer = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() maps each array element through the buffered PriceDetail adapter. An empty
          // array yields an empty list, which still passes the !! check, while a missing key does
          // not.
          4 -> priceDetails = PriceDetail.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> ctaButtons = CtaButton.obj(true).list().fromJson(reader, customScalarAdapters)
          // Upsell is not buffered because it does not rewind; its own ctaButton is buffered
          // instead.
          6 -> upsell = Upsell.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a payload without footer leaves footer null, so footer!! throws
      // NullPointerException. A payload without maxPrice or upsell still builds, with those
      // properties null.
      return HomeLoansBuyingPowerModuleQuery.BuyingPowerSummary(
        header = header!!,
        maxPrice = maxPrice,
        price = price!!,
        footer = footer!!,
        priceDetails = priceDetails!!,
        ctaButtons = ctaButtons!!,
        upsell = upsell
      )
    }

    /**
     * All seven names are always written in this fixed order, so a null maxPrice or upsell appears
     * as an explicit JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.BuyingPowerSummary) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("maxPrice")
      // This is the same adapter chain as the matching read: nullable() writes null for a missing
      // maxPrice, otherwise obj(true) wraps the fields in an object.
      MaxPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("price")
      Price.obj(true).toJson(writer, customScalarAdapters, value.price)
      writer.name("footer")
      StringAdapter.toJson(writer, customScalarAdapters, value.footer)
      writer.name("priceDetails")
      PriceDetail.obj(true).list().toJson(writer, customScalarAdapters, value.priceDetails)
      writer.name("ctaButtons")
      CtaButton.obj(true).list().toJson(writer, customScalarAdapters, value.ctaButtons)
      writer.name("upsell")
      Upsell.obj().nullable().toJson(writer, customScalarAdapters, value.upsell)
    }
  }

  /**
   * Reads the optional upsell block; all three of its fields are required once the block itself is
   * present.
   */
  object Upsell : Adapter<HomeLoansBuyingPowerModuleQuery.Upsell> {
    private val RESPONSE_NAMES: List<String> = listOf("heading", "body", "ctaButton")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.Upsell {
      var heading: String? = null
      var body: String? = null
      var ctaButton: HomeLoansBuyingPowerModuleQuery.CtaButton1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ctaButton = CtaButton1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present upsell object missing heading, body or ctaButton makes the matching !! throw,
      // and that exception fails the whole enclosing summary read.
      return HomeLoansBuyingPowerModuleQuery.Upsell(
        heading = heading!!,
        body = body!!,
        ctaButton = ctaButton!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.Upsell) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("ctaButton")
      CtaButton1.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
    }
  }

  /**
   * Splits the max price object into its __typename and a BuyingPowerValueLabelFragment parsed
   * from the same JSON object.
   */
  object MaxPrice : Adapter<HomeLoansBuyingPowerModuleQuery.MaxPrice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.MaxPrice {
      var __typename: String? = null
      // This first pass picks out only __typename; selectName returns 0 for it and anything else
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns to the start of this object so the fragment adapter sees all its fields,
      // including those the first pass moved over. It needs the buffered reader that obj(true)
      // supplies at every call site.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException here, after the fragment has already been
      // parsed.
      return HomeLoansBuyingPowerModuleQuery.MaxPrice(
        __typename = __typename!!,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    /**
     * No name is written for the fragment, and the fragment adapter is called without obj(), so
     * this call opens no nested object of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.MaxPrice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * Uses the same two-pass read as MaxPrice, but for the required price: __typename first, then
   * rewind and the value-label fragment.
   */
  object Price : Adapter<HomeLoansBuyingPowerModuleQuery.Price> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.Price {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return HomeLoansBuyingPowerModuleQuery.Price(
        __typename = __typename!!,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.Price) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * Applies the same two-pass pattern as Price to each element of the priceDetails array. A rewind
   * goes back only to the start of the current element's object, not the array.
   */
  object PriceDetail : Adapter<HomeLoansBuyingPowerModuleQuery.PriceDetail> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.PriceDetail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return HomeLoansBuyingPowerModuleQuery.PriceDetail(
        __typename = __typename!!,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.PriceDetail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * Reads each call-to-action button of the summary as __typename plus a StandardButtonFragment
   * taken from the same object.
   */
  object CtaButton : Adapter<HomeLoansBuyingPowerModuleQuery.CtaButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.CtaButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is a second pass over the same buffered button object, starting from its first field,
      // for the fragment adapter.
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return HomeLoansBuyingPowerModuleQuery.CtaButton(
        __typename = __typename!!,
        standardButtonFragment = standardButtonFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.CtaButton) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * Has the same shape as CtaButton but serves the upsell's single button, with its own model type
   * CtaButton1.
   */
  object CtaButton1 : Adapter<HomeLoansBuyingPowerModuleQuery.CtaButton1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.CtaButton1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return HomeLoansBuyingPowerModuleQuery.CtaButton1(
        __typename = __typename!!,
        standardButtonFragment = standardButtonFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.CtaButton1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter continues on the same writer right after __typename, inside the
      // object that obj(true) opened in Upsell.
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }
}

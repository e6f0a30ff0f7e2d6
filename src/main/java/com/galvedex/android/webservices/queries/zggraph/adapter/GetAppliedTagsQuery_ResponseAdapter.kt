/*
 * Converts the JSON response of GetAppliedTagsQuery to and from its generated Kotlin classes, with
 * one Apollo Adapter object per selection level. Data.fromJson is the entry point. Each field goes
 * to the nested adapter for its object, wrapped with obj(), nullable() and list() to match whether
 * it may be null or repeated, so reading descends from Data through AppliedTag, PotentialTag and
 * PersonalizedShopping down to ShopperProperty and its two personalized branches. Objects that
 * carry a fragment read __typename, rewind the reader and pass the same object to a fragment
 * adapter, which is why their callers wrap them with obj(true). toJson walks the same tree in a
 * fixed field order, writing each name before its value.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.GetAppliedTagsQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyIdType_ResponseAdapter

/**
 * Every adapter below is a stateless object with only a constant name list, so the same instances
 * can be reused across calls and nested inside one another freely.
 */
object GetAppliedTagsQuery_ResponseAdapter {
  object Data : Adapter<GetAppliedTagsQuery.Data> {
    /**
     * selectName returns the position of a name within this list, so the when branches depend on
     * this order: 0 is appliedTags, 1 is potentialTags and 2 is personalizedShopping. Reordering
     * the list without the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "appliedTags",
      "potentialTags",
      "personalizedShopping"
    )

    /**
     * Reads fields until selectName yields no index from the list. A field that never appears
     * stays null, which all three properties accept, so an empty object yields a Data with every
     * field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.Data {
      var _appliedTags: List<GetAppliedTagsQuery.AppliedTag?>? = null
      var _potentialTags: List<GetAppliedTagsQuery.PotentialTag?>? = null
      var _personalizedShopping: GetAppliedTagsQuery.PersonalizedShopping? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // appliedTags is a nullable list of nullable entries. For [null, {...}] the first
          // element becomes null and the second is parsed by AppliedTag inside its own object.
          0 -> _appliedTags = AppliedTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each entry because PotentialTag.fromJson rewinds to reread the same
          // object for its fragment; an unbuffered reader would give the rewind nothing to go back
          // to.
          1 -> _potentialTags = PotentialTag.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _personalizedShopping = PersonalizedShopping.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedTagsQuery.Data(
        appliedTags = _appliedTags,
        potentialTags = _potentialTags,
        personalizedShopping = _personalizedShopping
      )
    }

    /**
     * Writes the three fields in a fixed order and emits each name even when its value is null, so
     * the output always carries all three keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.Data
    ) {
      writer.name("appliedTags")
      AppliedTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.appliedTags)
      writer.name("potentialTags")
      PotentialTag.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.potentialTags)
      writer.name("personalizedShopping")
      PersonalizedShopping.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShopping)
    }
  }

  object AppliedTag : Adapter<GetAppliedTagsQuery.AppliedTag> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "propertyTags",
      "propertyId",
      "propertyIdType"
    )

    /**
     * propertyId and propertyIdType are required. If either is absent, the !! in the constructor
     * call throws NullPointerException, while a missing propertyTags simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.AppliedTag {
      var _propertyTags: List<GetAppliedTagsQuery.PropertyTag>? = null
      var _propertyId: String? = null
      var _propertyIdType: PropertyIdType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike appliedTags, the elements here have no nullable() wrapper. The list itself may
          // be null, but an entry inside it may not.
          0 -> _propertyTags = PropertyTag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is used without nullable() here, so a JSON null for propertyIdType is
          // not mapped to a Kotlin null by this line.
          2 -> _propertyIdType = PropertyIdType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedTagsQuery.AppliedTag(
        propertyTags = _propertyTags,
        propertyId = _propertyId!!,
        propertyIdType = _propertyIdType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.AppliedTag
    ) {
      // For a non-null value the list adapter writes an array; the outer nullable() writes a JSON
      // null when propertyTags is null.
      writer.name("propertyTags")
      PropertyTag.obj().list().nullable().toJson(writer, customScalarAdapters, value.propertyTags)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("propertyIdType")
      PropertyIdType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyIdType)
    }
  }

  object PropertyTag : Adapter<GetAppliedTagsQuery.PropertyTag> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "isPublic",
      "propertyTagId",
      "tagText"
    )

    /**
     * isPublic and propertyTagId must be present or the !! below throws. tagText is read with
     * NullableStringAdapter and stays null either when it is absent or when the JSON holds null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.PropertyTag {
      var _isPublic: Boolean? = null
      var _propertyTagId: String? = null
      var _tagText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyTagId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tagText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedTagsQuery.PropertyTag(
        isPublic = _isPublic!!,
        propertyTagId = _propertyTagId!!,
        tagText = _tagText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.PropertyTag
    ) {
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("propertyTagId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyTagId)
      writer.name("tagText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagText)
    }
  }

  object PotentialTag : Adapter<GetAppliedTagsQuery.PotentialTag> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Takes two passes over one object. First only __typename is picked out; then the reader is
     * rewound so the fragment adapter sees every field again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.PotentialTag {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // rewind() relies on the buffered reader that obj(true) supplies wherever this adapter is
      // used. It returns to the start of this object, so the fragment adapter can read the fields
      // the loop above passed over.
      reader.rewind()
      val propertyTagFragment = PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.fromJson(reader, customScalarAdapters)

      // __typename is required. An object lacking it fails here with NullPointerException even if
      // the fragment itself parsed.
      return GetAppliedTagsQuery.PotentialTag(
        __typename = __typename!!,
        propertyTagFragment = propertyTagFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.PotentialTag
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields land in the same JSON object as
      // __typename, mirroring how fromJson read both from one object.
      PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.toJson(writer, customScalarAdapters, value.propertyTagFragment)
    }
  }

  object PersonalizedShopping : Adapter<GetAppliedTagsQuery.PersonalizedShopping> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "shopperProperty"
    )

    /**
     * An object without shopperProperty gives a PersonalizedShopping whose shopperProperty is null
     * rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.PersonalizedShopping {
      var _shopperProperty: List<GetAppliedTagsQuery.ShopperProperty?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shopperProperty = ShopperProperty.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedTagsQuery.PersonalizedShopping(
        shopperProperty = _shopperProperty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.PersonalizedShopping
    ) {
      writer.name("shopperProperty")
      ShopperProperty.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.shopperProperty)
    }
  }

  object ShopperProperty : Adapter<GetAppliedTagsQuery.ShopperProperty> {
    /**
     * Indices 0 to 3 map to the four branches below. propertyIdType comes first here, though
     * AppliedTag lists it last, and each list is matched only against its own when.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "propertyIdType",
      "propertyId",
      "personalizedCoShopping",
      "personalizedShoppingForUser"
    )

    /**
     * Only propertyId is required. propertyIdType is read through nullable() here, so unlike in
     * AppliedTag a JSON null becomes a null enum value instead of reaching the enum adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.ShopperProperty {
      var _propertyIdType: PropertyIdType? = null
      var _propertyId: String? = null
      var _personalizedCoShopping: GetAppliedTagsQuery.PersonalizedCoShopping? = null
      var _personalizedShoppingForUser: GetAppliedTagsQuery.PersonalizedShoppingForUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyIdType = PropertyIdType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The two personalized branches have the same shape but use separate adapters and
          // classes, PersonalizedCoShopping and PersonalizedShoppingForUser, so a change to one of
          // them does not carry over to the other.
          2 -> _personalizedCoShopping = PersonalizedCoShopping.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _personalizedShoppingForUser = PersonalizedShoppingForUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedTagsQuery.ShopperProperty(
        propertyIdType = _propertyIdType,
        propertyId = _propertyId!!,
        personalizedCoShopping = _personalizedCoShopping,
        personalizedShoppingForUser = _personalizedShoppingForUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.ShopperProperty
    ) {
      // Field order here matches RESPONSE_NAMES, so a written object read back by fromJson fills
      // the branches in list order.
      writer.name("propertyIdType")
      PropertyIdType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyIdType)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("personalizedCoShopping")
      PersonalizedCoShopping.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedCoShopping)
      writer.name("personalizedShoppingForUser")
      PersonalizedShoppingForUser.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShoppingForUser)
    }
  }

  object PersonalizedCoShopping : Adapter<GetAppliedTagsQuery.PersonalizedCoShopping> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "savedHome",
      "tags"
    )

    /**
     * savedHome and tags are both optional. Their objects are buffered with obj(true) because
     * SavedHome and Tag rewind to hand the object to a fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.PersonalizedCoShopping {
      var _savedHome: GetAppliedTagsQuery.SavedHome? = null
      var _tags: List<GetAppliedTagsQuery.Tag?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _savedHome = SavedHome.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _tags = Tag.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedTagsQuery.PersonalizedCoShopping(
        savedHome = _savedHome,
        tags = _tags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.PersonalizedCoShopping
    ) {
      writer.name("savedHome")
      SavedHome.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedHome)
      writer.name("tags")
      Tag.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Follows the same two-pass pattern as PotentialTag, but hands the object to SavedHomeFragment.
   */
  object SavedHome : Adapter<GetAppliedTagsQuery.SavedHome> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.SavedHome {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Without this rewind, SavedHomeFragment would start at the end of the object and find none
      // of its fields.
      reader.rewind()
      val savedHomeFragment = SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.fromJson(reader, customScalarAdapters)

      return GetAppliedTagsQuery.SavedHome(
        __typename = __typename!!,
        savedHomeFragment = savedHomeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.SavedHome
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename, inside the object that
      // obj(true) opened for this adapter.
      SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.toJson(writer, customScalarAdapters, value.savedHomeFragment)
    }
  }

  /**
   * Reads a tag under PersonalizedCoShopping in the same steps as PotentialTag, producing
   * GetAppliedTagsQuery.Tag backed by PropertyTagFragment.
   */
  object Tag : Adapter<GetAppliedTagsQuery.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.Tag {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The rewind is needed before the fragment read for the same reason as in PotentialTag: the
      // loop above has already consumed the object.
      reader.rewind()
      val propertyTagFragment = PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.fromJson(reader, customScalarAdapters)

      return GetAppliedTagsQuery.Tag(
        __typename = __typename!!,
        propertyTagFragment = propertyTagFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.Tag
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.toJson(writer, customScalarAdapters, value.propertyTagFragment)
    }
  }

  object PersonalizedShoppingForUser : Adapter<GetAppliedTagsQuery.PersonalizedShoppingForUser> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "savedHome",
      "tags"
    )

    /**
     * Mirrors PersonalizedCoShopping field for field, but builds SavedHome1 and Tag1 so values
     * from this branch keep their own types.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.PersonalizedShoppingForUser {
      var _savedHome: GetAppliedTagsQuery.SavedHome1? = null
      var _tags: List<GetAppliedTagsQuery.Tag1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required because SavedHome1.fromJson calls rewind on the reader it
          // receives.
          0 -> _savedHome = SavedHome1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _tags = Tag1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedTagsQuery.PersonalizedShoppingForUser(
        savedHome = _savedHome,
        tags = _tags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.PersonalizedShoppingForUser
    ) {
      writer.name("savedHome")
      SavedHome1.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedHome)
      writer.name("tags")
      Tag1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Reads the savedHome under PersonalizedShoppingForUser. It takes the same steps as SavedHome
   * and differs only in the class it builds.
   */
  object SavedHome1 : Adapter<GetAppliedTagsQuery.SavedHome1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.SavedHome1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Returns to the start of the buffered object so SavedHomeFragment can read every field,
      // __typename included.
      reader.rewind()
      val savedHomeFragment = SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.fromJson(reader, customScalarAdapters)

      return GetAppliedTagsQuery.SavedHome1(
        __typename = __typename!!,
        savedHomeFragment = savedHomeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.SavedHome1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.toJson(writer, customScalarAdapters, value.savedHomeFragment)
    }
  }

  /**
   * Reads tags under PersonalizedShoppingForUser. Like Tag, it requires __typename and, after
   * rewinding, passes the rest to PropertyTagFragment.
   */
  object Tag1 : Adapter<GetAppliedTagsQuery.Tag1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.Tag1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val propertyTagFragment = PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.fromJson(reader, customScalarAdapters)

      return GetAppliedTagsQuery.Tag1(
        __typename = __typename!!,
        propertyTagFragment = propertyTagFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedTagsQuery.Tag1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written after __typename with no name of their own, keeping them
      // in the object opened by obj(true).
      PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.toJson(writer, customScalarAdapters, value.propertyTagFragment)
    }
  }
}

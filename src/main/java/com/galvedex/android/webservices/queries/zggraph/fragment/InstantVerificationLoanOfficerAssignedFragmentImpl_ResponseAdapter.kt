/*
 * Decodes and encodes InstantVerificationLoanOfficerAssignedFragment through five adapters that
 * mirror its nesting. The fragment holds a list of Contact, each Contact holds a list of Cta, each
 * Cta holds a NavAction, and a NavAction may hold an OnContactNavAction. On read, each adapter
 * hands its nested objects to the next one through obj(), nullable() and list(). NavAction is the
 * one place with a type condition: it reads __typename, then rewinds and reads OnContactNavAction
 * only when that typename matches, which is why Cta wraps it in a buffered obj(true). Required
 * fields are checked with !! after each loop.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardTemplateType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardAssetPageID_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardTemplateType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardType_ResponseAdapter

/**
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment].
 */
object InstantVerificationLoanOfficerAssignedFragmentImpl_ResponseAdapter {
  object InstantVerificationLoanOfficerAssignedFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment> {
    /**
     * Indexes in this list are the branch numbers of the when in fromJson, so the two must change
     * together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contact", "email", "nmlsCompany", "nmlsLO", "profilePictureURLAssigned")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment {
      var contact: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact?>? = null
      var email: String? = null
      var nmlsCompany: String? = null
      var nmlsLO: String? = null
      var profilePictureURLAssigned: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array of objects or nulls. list() itself is not nullable, so the array
          // must be present, but each entry may be null. Example: [{"cta": []}, null] gives a list
          // holding one Contact with an empty cta and one null.
          0 -> contact = Contact.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nmlsCompany and nmlsLO use the non-null string adapter, matching their required
          // properties.
          2 -> nmlsCompany = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nmlsLO = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> profilePictureURLAssigned = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw a NullPointerException when contact, nmlsCompany or nmlsLO never
      // appeared in the object; email and profilePictureURLAssigned may stay null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment(
        contact = contact!!,
        email = email,
        nmlsCompany = nmlsCompany!!,
        nmlsLO = nmlsLO!!,
        profilePictureURLAssigned = profilePictureURLAssigned
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order as pairs inside an object the caller has
     * opened, with null optional values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment) {
      writer.name("contact")
      Contact.obj().nullable().list().toJson(writer, customScalarAdapters, value.contact)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("nmlsCompany")
      StringAdapter.toJson(writer, customScalarAdapters, value.nmlsCompany)
      writer.name("nmlsLO")
      StringAdapter.toJson(writer, customScalarAdapters, value.nmlsLO)
      writer.name("profilePictureURLAssigned")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePictureURLAssigned)
    }
  }

  /**
   * Reads one contact entry, whose only field is its list of call-to-action entries.
   */
  object Contact : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact> {
    private val RESPONSE_NAMES: List<String> = listOf("cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact {
      var cta: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cta = Cta.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without cta throws here, while an empty array is accepted and gives an empty
      // list.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact(
        cta = cta!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact) {
      writer.name("cta")
      Cta.obj().nullable().list().toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * Reads one call-to-action, made of a required icon and a required navigation action.
   */
  object Cta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta> {
    private val RESPONSE_NAMES: List<String> = listOf("buttonIcon", "navAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta {
      var buttonIcon: ZHLIcon? = null
      var navAction: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The icon is read by ZHLIcon_ResponseAdapter, which yields the ZHLIcon type the
          // property needs.
          0 -> buttonIcon = ZHLIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the navAction object, which NavAction.fromJson needs because it
          // rewinds the reader to read the same object again for OnContactNavAction.
          1 -> navAction = NavAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a missing buttonIcon or navAction throws a
      // NullPointerException.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta(
        buttonIcon = buttonIcon!!,
        navAction = navAction!!
      )
    }

    /**
     * Writes buttonIcon and then navAction, the latter through the same obj(true) chain used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta) {
      writer.name("buttonIcon")
      ZHLIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonIcon)
      writer.name("navAction")
      NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
    }
  }

  /**
   * Reads a navigation action whose shape depends on its __typename; only ContactNavAction
   * contributes extra fields.
   */
  object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onContactNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.OnContactNavAction? = null
      // possibleTypes evaluates to true when __typename is ContactNavAction. Example:
      // {"__typename": "ContactNavAction", "contactURI": "u", "showAbad": true, "text": "t"}
      // yields both __typename and onContactNavAction, while any other typename leaves
      // onContactNavAction null and its fields unread.
      if (possibleTypes("ContactNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has consumed the object's names, so rewind goes back to its start.
        // OnContactNavAction is called without obj() because it reads fields of this same object,
        // not a nested one.
        reader.rewind()
        onContactNavAction = OnContactNavAction.fromJson(reader, customScalarAdapters)
      }
      // __typename!! throws a NullPointerException if the object had no __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction(
        __typename = __typename!!,
        onContactNavAction = onContactNavAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline fields are written only when present, and they go straight into the same object
      // after __typename, matching how fromJson read them.
      value.onContactNavAction?.let { OnContactNavAction.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the fields that only ContactNavAction has; it is called on the navAction object itself,
   * after NavAction has rewound it.
   */
  object OnContactNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.OnContactNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("contactURI", "showAbad", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.OnContactNavAction {
      var contactURI: String? = null
      var showAbad: Boolean? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contactURI = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showAbad = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so any missing one throws a NullPointerException here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.OnContactNavAction(
        contactURI = contactURI!!,
        showAbad = showAbad!!,
        text = text!!
      )
    }

    /**
     * Writes the three pairs into whichever object NavAction.toJson has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.OnContactNavAction) {
      writer.name("contactURI")
      StringAdapter.toJson(writer, customScalarAdapters, value.contactURI)
      writer.name("showAbad")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showAbad)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

}

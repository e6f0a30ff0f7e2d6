/*
 * Converts an asset wizard page between JSON and its model, including every template variant it
 * can hold. The page adapter reads the scalar fields and hands the template object to Template.
 * Template first reads only __typename. Then, for each inline type condition that the typename
 * satisfies, it rewinds the buffered object and lets that branch's adapter pick out its own
 * fields, and finally it rewinds once more to read the shared template fields. Nested fragment
 * wrappers take a shorter form of the same path: read __typename, rewind, and let the fragment's
 * adapter read the whole object, which works because each such object is reached through
 * obj(true); writing emits __typename and then every non-null branch and fragment into one flat
 * object.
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
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardAssetPageID_ResponseAdapter

/**
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment].
 */
object InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter {
  /**
   * fromJson does not open an object itself, so the reader must already be inside the page's JSON
   * object.
   */
  object InstantVerificationWizardAssetPageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment> {
    /**
     * Indices 0 to 4 here are the branch numbers in fromJson's when; for example, "progress" is
     * index 3 and is read with NullableDoubleAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("pageID", "forwardButtonTitle", "backwardButtonTitle", "progress", "template")

    /**
     * Only pageID and template are required: the two titles and progress may be absent or null and
     * then stay null, while a missing pageID or template throws at its !! after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment {
      var pageID: ZHLPreApprovalWizardAssetPageID? = null
      var forwardButtonTitle: String? = null
      var backwardButtonTitle: String? = null
      var progress: Double? = null
      var template: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template? = null
      // Runs until selectName gives a result with no branch here; a name seen twice keeps its last
      // value.
      while (true) {
        // The when maps each returned index to one field, and the else branch covers every value
        // outside 0 to 4 and ends the loop normally.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageID = ZHLPreApprovalWizardAssetPageID_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> forwardButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> backwardButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter returns null for a JSON null, so a page without progress keeps
          // progress null rather than 0.
          3 -> progress = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the template object, and Template.fromJson's repeated rewind calls
          // depend on that buffering.
          4 -> template = Template.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // JSON holding only pageID and template builds a page with both titles and progress null,
      // while JSON without template fails at template!!.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment(
        pageID = pageID!!,
        forwardButtonTitle = forwardButtonTitle,
        backwardButtonTitle = backwardButtonTitle,
        progress = progress,
        template = template!!
      )
    }

    /**
     * Always writes all five names and emits JSON null for absent optional values, so a page that
     * is read and written back gains explicit nulls for fields that were missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment) {
      writer.name("pageID")
      ZHLPreApprovalWizardAssetPageID_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageID)
      writer.name("forwardButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.forwardButtonTitle)
      writer.name("backwardButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backwardButtonTitle)
      writer.name("progress")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("template")
      // Uses the same obj(true) wrapping as reading, so the template's fields land inside a nested
      // object under "template".
      Template.obj(true).toJson(writer, customScalarAdapters, value.template)
    }
  }

  /**
   * Adapter for the template union: the typed branches and the shared fields are all read from,
   * and written to, one JSON object.
   */
  object Template : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template> {
    /**
     * The first pass looks only for __typename; every other name is left for the branch adapters
     * and the common fragment, which reach it after the rewinds.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * For {"__typename": "ZHLPreApprovalLOTemplate", "subtitle": "s", ...} the first pass sets
     * __typename and only the ZHLPreApprovalLOTemplate check passes. OnZHLPreApprovalLOTemplate
     * then reads subtitle and detail after a rewind, the other seven branch fields stay null, and
     * a last rewind lets the common fragment read its own fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template {
      var __typename: String? = null
      // The whole object is scanned here before any branch runs, so __typename may sit anywhere
      // among the fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each branch variable stays null unless its check passes, and the checks do not stop after
      // a match, so the order of these blocks does not change the result.
      var onZHLPreApprovalVerificationTypeTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate? = null
      // The check compares __typename with the single type name given to possibleTypes, passing
      // the operation variables and adapter context along to evaluate.
      if (possibleTypes("ZHLPreApprovalVerificationTypeTemplate").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding returns the reader to the start of the buffered template object, which the
        // first pass has already consumed, so the branch adapter scans it from the top.
        reader.rewind()
        // Called directly rather than through obj(), so the branch reads the template object's own
        // fields in place instead of a nested object.
        onZHLPreApprovalVerificationTypeTemplate = OnZHLPreApprovalVerificationTypeTemplate.fromJson(reader, customScalarAdapters)
      }
      var onZHLPreApprovalInstantVerificationContainerTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate? = null
      // The same pattern applies to the container template, whose adapter requires borrowerID and
      // loanID once this check passes.
      if (possibleTypes("ZHLPreApprovalInstantVerificationContainerTemplate").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalInstantVerificationContainerTemplate = OnZHLPreApprovalInstantVerificationContainerTemplate.fromJson(reader, customScalarAdapters)
      }
      var onZHLPreApprovalInstantVerificationSummaryTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate? = null
      // When the summary template matches, its adapter reads taskEntries and button, and both are
      // required there.
      if (possibleTypes("ZHLPreApprovalInstantVerificationSummaryTemplate").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalInstantVerificationSummaryTemplate = OnZHLPreApprovalInstantVerificationSummaryTemplate.fromJson(reader, customScalarAdapters)
      }
      var onZHLPreApprovalLOTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate? = null
      if (possibleTypes("ZHLPreApprovalLOTemplate").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalLOTemplate = OnZHLPreApprovalLOTemplate.fromJson(reader, customScalarAdapters)
      }
      var onZHLPreApprovalPrequalInfoTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate? = null
      // Once the prequal info template matches, its infoEntries list is required.
      if (possibleTypes("ZHLPreApprovalPrequalInfoTemplate").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalPrequalInfoTemplate = OnZHLPreApprovalPrequalInfoTemplate.fromJson(reader, customScalarAdapters)
      }
      var onZHLPreApprovalFinalPageTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate? = null
      if (possibleTypes("ZHLPreApprovalFinalPageTemplate").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalFinalPageTemplate = OnZHLPreApprovalFinalPageTemplate.fromJson(reader, customScalarAdapters)
      }
      var onZHLPreApprovalConfirmationTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate? = null
      // The confirmation branch has no required field, so a matched confirmation template builds
      // even without summaryTaskEntries.
      if (possibleTypes("ZHLPreApprovalConfirmationTemplate").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalConfirmationTemplate = OnZHLPreApprovalConfirmationTemplate.fromJson(reader, customScalarAdapters)
      }
      var onZHLPreApprovalMultipleChoiceTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate? = null
      // The multiple choice branch requires buttonGroup, which is read with the separate
      // ButtonGroup1 adapter.
      if (possibleTypes("ZHLPreApprovalMultipleChoiceTemplate").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalMultipleChoiceTemplate = OnZHLPreApprovalMultipleChoiceTemplate.fromJson(reader, customScalarAdapters)
      }
      // A final rewind is needed because the first pass, and any branch that ran, has already
      // consumed the object; the common fragment is read for every __typename.
      reader.rewind()
      // The shared fields come from the same object as the branch fields and are read by the
      // common fragment's own adapter.
      val instantVerificationTemplateCommon = InstantVerificationTemplateCommonImpl_ResponseAdapter.InstantVerificationTemplateCommon.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the JSON had no __typename, but only after all branch and common
      // reads have already run.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template(
        __typename = __typename!!,
        onZHLPreApprovalVerificationTypeTemplate = onZHLPreApprovalVerificationTypeTemplate,
        onZHLPreApprovalInstantVerificationContainerTemplate = onZHLPreApprovalInstantVerificationContainerTemplate,
        onZHLPreApprovalInstantVerificationSummaryTemplate = onZHLPreApprovalInstantVerificationSummaryTemplate,
        onZHLPreApprovalLOTemplate = onZHLPreApprovalLOTemplate,
        onZHLPreApprovalPrequalInfoTemplate = onZHLPreApprovalPrequalInfoTemplate,
        onZHLPreApprovalFinalPageTemplate = onZHLPreApprovalFinalPageTemplate,
        onZHLPreApprovalConfirmationTemplate = onZHLPreApprovalConfirmationTemplate,
        onZHLPreApprovalMultipleChoiceTemplate = onZHLPreApprovalMultipleChoiceTemplate,
        instantVerificationTemplateCommon = instantVerificationTemplateCommon
      )
    }

    /**
     * Writes one flat set of names: __typename, then the fields of each non-null branch, then the
     * shared fields, all into the object that the obj(true) wrapper around this adapter opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null branches write nothing, so only the matching template's fields appear; if more than
      // one branch were non-null, all their fields would be written side by side.
      value.onZHLPreApprovalVerificationTypeTemplate?.let { OnZHLPreApprovalVerificationTypeTemplate.toJson(writer, customScalarAdapters, it) }
      value.onZHLPreApprovalInstantVerificationContainerTemplate?.let { OnZHLPreApprovalInstantVerificationContainerTemplate.toJson(writer, customScalarAdapters, it) }
      value.onZHLPreApprovalInstantVerificationSummaryTemplate?.let { OnZHLPreApprovalInstantVerificationSummaryTemplate.toJson(writer, customScalarAdapters, it) }
      value.onZHLPreApprovalLOTemplate?.let { OnZHLPreApprovalLOTemplate.toJson(writer, customScalarAdapters, it) }
      value.onZHLPreApprovalPrequalInfoTemplate?.let { OnZHLPreApprovalPrequalInfoTemplate.toJson(writer, customScalarAdapters, it) }
      value.onZHLPreApprovalFinalPageTemplate?.let { OnZHLPreApprovalFinalPageTemplate.toJson(writer, customScalarAdapters, it) }
      value.onZHLPreApprovalConfirmationTemplate?.let { OnZHLPreApprovalConfirmationTemplate.toJson(writer, customScalarAdapters, it) }
      value.onZHLPreApprovalMultipleChoiceTemplate?.let { OnZHLPreApprovalMultipleChoiceTemplate.toJson(writer, customScalarAdapters, it) }
      InstantVerificationTemplateCommonImpl_ResponseAdapter.InstantVerificationTemplateCommon.toJson(writer, customScalarAdapters, value.instantVerificationTemplateCommon)
    }
  }

  /**
   * Branch adapter for the verification type template; it looks only for buttonGroup and
   * privacyGuaranteedText, and selectName passes over the template's other fields.
   */
  object OnZHLPreApprovalVerificationTypeTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("buttonGroup", "privacyGuaranteedText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate {
      var buttonGroup: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup? = null
      var privacyGuaranteedText: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The button group is its own nested object, buffered with obj(true) because
          // ButtonGroup.fromJson rewinds it.
          0 -> buttonGroup = ButtonGroup.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(true), so a JSON null for privacyGuaranteedText yields
          // null and no object is opened.
          1 -> privacyGuaranteedText = PrivacyGuaranteedText.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"buttonGroup": {...}} with no privacyGuaranteedText builds the branch with
      // privacyGuaranteedText null; without buttonGroup, buttonGroup!! throws.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate(
        buttonGroup = buttonGroup!!,
        privacyGuaranteedText = privacyGuaranteedText
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate) {
      writer.name("buttonGroup")
      ButtonGroup.obj(true).toJson(writer, customScalarAdapters, value.buttonGroup)
      writer.name("privacyGuaranteedText")
      // A null privacyGuaranteedText is still written, as an explicit JSON null, through the same
      // nullable wrapping.
      PrivacyGuaranteedText.obj(true).nullable().toJson(writer, customScalarAdapters, value.privacyGuaranteedText)
    }
  }

  /**
   * Wraps the toggle button group fragment: it reads __typename, rewinds and hands the whole
   * object to the fragment's adapter, with no type check, so the fragment is read for every button
   * group.
   */
  object ButtonGroup : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup> {
    /**
     * Only __typename is named here, so on this pass the toggle group's own fields are passed
     * over, and they are read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass consumed the object; rewinding lets the fragment adapter see it from the
      // start.
      reader.rewind()
      // That adapter works on the reader as the rewind left it, inside this buffered object.
      val instantVerificationToggleButtonGroup = InstantVerificationToggleButtonGroupImpl_ResponseAdapter.InstantVerificationToggleButtonGroup.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup(
        __typename = __typename!!,
        instantVerificationToggleButtonGroup = instantVerificationToggleButtonGroup
      )
    }

    /**
     * __typename and the fragment's fields are written into the same object, matching how they
     * were read from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationToggleButtonGroupImpl_ResponseAdapter.InstantVerificationToggleButtonGroup.toJson(writer, customScalarAdapters, value.instantVerificationToggleButtonGroup)
    }
  }

  /**
   * Reads __typename, then fills onZHLPreApprovalWizardIconText only when that typename passes the
   * ZHLPreApprovalWizardIconText check; any other type keeps just __typename.
   */
  object PrivacyGuaranteedText : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only one type condition exists at this level, so the object either carries icon text or
      // holds only its __typename.
      var onZHLPreApprovalWizardIconText: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalWizardIconText? = null
      if (possibleTypes("ZHLPreApprovalWizardIconText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // A rewind is needed here, as in Template, because the first loop has already read through
        // the object.
        reader.rewind()
        onZHLPreApprovalWizardIconText = OnZHLPreApprovalWizardIconText.fromJson(reader, customScalarAdapters)
      }
      // __typename!! fails when the object had no __typename, even though nothing else here is
      // required.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText(
        __typename = __typename!!,
        onZHLPreApprovalWizardIconText = onZHLPreApprovalWizardIconText
      )
    }

    /**
     * A null icon text branch writes nothing beyond __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onZHLPreApprovalWizardIconText?.let { OnZHLPreApprovalWizardIconText.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Branch adapter for icon text; both fields are optional, so an empty object produces text and
   * icon both null.
   */
  object OnZHLPreApprovalWizardIconText : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalWizardIconText> {
    private val RESPONSE_NAMES: List<String> = listOf("text", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalWizardIconText {
      var text: String? = null
      var icon: ZHLIcon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped with nullable(), so a JSON null icon becomes null and
          // never reaches the enum conversion.
          1 -> icon = ZHLIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalWizardIconText(
        text = text,
        icon = icon
      )
    }

    /**
     * Both names are always written, with JSON null for an absent text or icon.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalWizardIconText) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("icon")
      ZHLIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  /**
   * Branch adapter for the container template; both IDs are required strings.
   */
  object OnZHLPreApprovalInstantVerificationContainerTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("borrowerID", "loanID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate {
      var borrowerID: String? = null
      var loanID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> borrowerID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> loanID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either ID is missing, its !! throws, so a matched container template must carry both
      // borrowerID and loanID.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate(
        borrowerID = borrowerID!!,
        loanID = loanID!!
      )
    }

    /**
     * Fields are written straight into the template object that Template's writer has open, not
     * into a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate) {
      writer.name("borrowerID")
      StringAdapter.toJson(writer, customScalarAdapters, value.borrowerID)
      writer.name("loanID")
      StringAdapter.toJson(writer, customScalarAdapters, value.loanID)
    }
  }

  /**
   * Branch adapter for the summary template; both taskEntries and button are required.
   */
  object OnZHLPreApprovalInstantVerificationSummaryTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("taskEntries", "button")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate {
      var taskEntries: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry>? = null
      var button: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is its own buffered object because TaskEntry.fromJson rewinds; an
          // empty JSON array gives an empty list, not null.
          0 -> taskEntries = TaskEntry.obj(true).list().fromJson(reader, customScalarAdapters)
          // button is a single buffered object, which Button.fromJson rewinds before the button
          // fragment reads it.
          1 -> button = Button.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate(
        taskEntries = taskEntries!!,
        button = button!!
      )
    }

    /**
     * Writes the task entries as a JSON array of objects, each carrying __typename and its task
     * entry fragment fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate) {
      writer.name("taskEntries")
      TaskEntry.obj(true).list().toJson(writer, customScalarAdapters, value.taskEntries)
      writer.name("button")
      Button.obj(true).toJson(writer, customScalarAdapters, value.button)
    }
  }

  /**
   * Fragment wrapper for one task entry, following the same path as ButtonGroup: read __typename,
   * rewind, delegate.
   */
  object TaskEntry : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The task entry fragment's adapter reads from the start of this entry's object, after the
      // rewind above.
      val instantVerificationWizardTaskEntryFragment = InstantVerificationWizardTaskEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardTaskEntryFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry(
        __typename = __typename!!,
        instantVerificationWizardTaskEntryFragment = instantVerificationWizardTaskEntryFragment
      )
    }

    /**
     * The entry's object gets __typename first and then the fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardTaskEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardTaskEntryFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardTaskEntryFragment)
    }
  }

  /**
   * Fragment wrapper for the summary template's button; its buffered object is rewound before the
   * button fragment adapter reads it.
   */
  object Button : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val instantVerificationButtonFragment = InstantVerificationButtonFragmentImpl_ResponseAdapter.InstantVerificationButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button(
        __typename = __typename!!,
        instantVerificationButtonFragment = instantVerificationButtonFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationButtonFragmentImpl_ResponseAdapter.InstantVerificationButtonFragment.toJson(writer, customScalarAdapters, value.instantVerificationButtonFragment)
    }
  }

  /**
   * Branch adapter for the loan officer template; neither field is required, so a matched template
   * with no subtitle or detail still builds.
   */
  object OnZHLPreApprovalLOTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("subtitle", "detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate {
      var subtitle: String? = null
      var detail: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Detail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // detail is a nullable buffered object because Detail.fromJson rewinds it, and the typed
          // fields Detail builds may both end up null.
          1 -> detail = Detail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"subtitle": null} gives subtitle null and, because detail was never seen, detail null
      // too.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate(
        subtitle = subtitle,
        detail = detail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate) {
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("detail")
      // A null detail is written as JSON null under "detail"; a non-null one becomes an object
      // holding __typename and the chosen card's fields.
      Detail.obj(true).nullable().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  /**
   * Chooses between the generic and the assigned loan officer card by __typename, using the same
   * check-and-rewind steps as Template but with no shared fragment.
   */
  object Detail : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Detail> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Detail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onZHLPreApprovalLoanOfficerGeneric: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLoanOfficerGeneric? = null
      // __typename "ZHLPreApprovalLoanOfficerGeneric" passes only this check, so the generic
      // branch is read and onZHLPreApprovalLoanOfficerAssigned stays null; a typename that matches
      // neither leaves both null.
      if (possibleTypes("ZHLPreApprovalLoanOfficerGeneric").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalLoanOfficerGeneric = OnZHLPreApprovalLoanOfficerGeneric.fromJson(reader, customScalarAdapters)
      }
      var onZHLPreApprovalLoanOfficerAssigned: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLoanOfficerAssigned? = null
      // This check is independent of the generic one, so it is evaluated even after a match.
      if (possibleTypes("ZHLPreApprovalLoanOfficerAssigned").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalLoanOfficerAssigned = OnZHLPreApprovalLoanOfficerAssigned.fromJson(reader, customScalarAdapters)
      }
      // Unlike Template, nothing is read after the branches, so no final rewind is needed.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Detail(
        __typename = __typename!!,
        onZHLPreApprovalLoanOfficerGeneric = onZHLPreApprovalLoanOfficerGeneric,
        onZHLPreApprovalLoanOfficerAssigned = onZHLPreApprovalLoanOfficerAssigned
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Detail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the non-null card writes its fields after __typename.
      value.onZHLPreApprovalLoanOfficerGeneric?.let { OnZHLPreApprovalLoanOfficerGeneric.toJson(writer, customScalarAdapters, it) }
      value.onZHLPreApprovalLoanOfficerAssigned?.let { OnZHLPreApprovalLoanOfficerAssigned.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Not wrapped in obj(): Detail calls it in place, so it reads __typename again from Detail's own
   * buffered object.
   */
  object OnZHLPreApprovalLoanOfficerGeneric : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLoanOfficerGeneric> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLoanOfficerGeneric {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind goes back to the start of Detail's object, the same object Detail rewound
      // before calling here.
      reader.rewind()
      // That adapter requires all five card fields, including the cta object, so a generic card
      // that lacks any of them fails here.
      val instantVerificationLoanOfficerGenericFragment = InstantVerificationLoanOfficerGenericFragmentImpl_ResponseAdapter.InstantVerificationLoanOfficerGenericFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLoanOfficerGeneric(
        __typename = __typename!!,
        instantVerificationLoanOfficerGenericFragment = instantVerificationLoanOfficerGenericFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLoanOfficerGeneric) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The card's fields go right after __typename in Detail's object, since the card adapter
      // writes no braces of its own.
      InstantVerificationLoanOfficerGenericFragmentImpl_ResponseAdapter.InstantVerificationLoanOfficerGenericFragment.toJson(writer, customScalarAdapters, value.instantVerificationLoanOfficerGenericFragment)
    }
  }

  /**
   * Mirror of the generic wrapper for an assigned loan officer, delegating to that card's fragment
   * adapter after the rewind.
   */
  object OnZHLPreApprovalLoanOfficerAssigned : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLoanOfficerAssigned> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLoanOfficerAssigned {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of Detail's object so the assigned card's adapter can read it whole.
      reader.rewind()
      val instantVerificationLoanOfficerAssignedFragment = InstantVerificationLoanOfficerAssignedFragmentImpl_ResponseAdapter.InstantVerificationLoanOfficerAssignedFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLoanOfficerAssigned(
        __typename = __typename!!,
        instantVerificationLoanOfficerAssignedFragment = instantVerificationLoanOfficerAssignedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLoanOfficerAssigned) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The assigned card's fields are written into Detail's object after __typename.
      InstantVerificationLoanOfficerAssignedFragmentImpl_ResponseAdapter.InstantVerificationLoanOfficerAssignedFragment.toJson(writer, customScalarAdapters, value.instantVerificationLoanOfficerAssignedFragment)
    }
  }

  /**
   * Branch adapter for the prequal info template, whose only field is a required list of strings.
   */
  object OnZHLPreApprovalPrequalInfoTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("infoEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate {
      var infoEntries: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() reads a JSON array and passes each element through StringAdapter.
          0 -> infoEntries = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "infoEntries": [] builds an empty list, while a missing key leaves the local null and
      // fails here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate(
        infoEntries = infoEntries!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate) {
      writer.name("infoEntries")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.infoEntries)
    }
  }

  /**
   * Branch adapter for the final page template; its single field, subtitle, is optional, so an
   * object without it still yields a branch with subtitle null.
   */
  object OnZHLPreApprovalFinalPageTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("subtitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate {
      var subtitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate(
        subtitle = subtitle
      )
    }

    /**
     * subtitle is written even when null, as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate) {
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  /**
   * Branch adapter for the confirmation template; the whole summary list may be absent or null.
   */
  object OnZHLPreApprovalConfirmationTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("summaryTaskEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate {
      var summaryTaskEntries: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapping reads as a nullable list of buffered objects: a JSON null gives null,
          // while a present array must hold objects, each of which SummaryTaskEntry rewinds.
          0 -> summaryTaskEntries = SummaryTaskEntry.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate(
        summaryTaskEntries = summaryTaskEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate) {
      writer.name("summaryTaskEntries")
      // A null list is written as JSON null; otherwise each entry becomes an object with
      // __typename and its fragment fields.
      SummaryTaskEntry.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.summaryTaskEntries)
    }
  }

  /**
   * Same read path as TaskEntry, serving the elements of the confirmation template's
   * summaryTaskEntries.
   */
  object SummaryTaskEntry : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this summary entry's object so the task entry fragment adapter
      // reads all of it.
      reader.rewind()
      val instantVerificationWizardTaskEntryFragment = InstantVerificationWizardTaskEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardTaskEntryFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry(
        __typename = __typename!!,
        instantVerificationWizardTaskEntryFragment = instantVerificationWizardTaskEntryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardTaskEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardTaskEntryFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardTaskEntryFragment)
    }
  }

  /**
   * Branch adapter for the multiple choice template, whose one required field is a toggle button
   * group.
   */
  object OnZHLPreApprovalMultipleChoiceTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("buttonGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate {
      var buttonGroup: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses ButtonGroup1 rather than ButtonGroup; both delegate to the toggle button group
          // fragment after a rewind.
          0 -> buttonGroup = ButtonGroup1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // buttonGroup!! throws when a matched multiple choice template lacks buttonGroup.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate(
        buttonGroup = buttonGroup!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate) {
      writer.name("buttonGroup")
      ButtonGroup1.obj(true).toJson(writer, customScalarAdapters, value.buttonGroup)
    }
  }

  /**
   * Reads exactly like ButtonGroup: __typename, a rewind, then the toggle button group fragment
   * from the same object.
   */
  object ButtonGroup1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The toggle button group fragment reads the same object from its start.
      val instantVerificationToggleButtonGroup = InstantVerificationToggleButtonGroupImpl_ResponseAdapter.InstantVerificationToggleButtonGroup.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1(
        __typename = __typename!!,
        instantVerificationToggleButtonGroup = instantVerificationToggleButtonGroup
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the buttonGroup object that obj(true)
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationToggleButtonGroupImpl_ResponseAdapter.InstantVerificationToggleButtonGroup.toJson(writer, customScalarAdapters, value.instantVerificationToggleButtonGroup)
    }
  }

}

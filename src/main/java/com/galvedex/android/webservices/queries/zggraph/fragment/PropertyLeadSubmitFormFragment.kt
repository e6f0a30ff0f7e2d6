/*
 * Models one lead-submission form response as a tree of immutable values. The tree holds the
 * top-level copy, an ordered list of input fields, an optional standalone financing checkbox and
 * an optional ordered list of polymorphic checkboxes. It also holds a call-to-action, disclaimer
 * text, click-tracking wrappers around shared fragment types and an optional form-level error. The
 * root implements Apollo's Executable.Data, so there is no mutable state and no call order to
 * respect. The root and every nested class except InputField override equals, hashCode and
 * toString, walking their properties in declared order. As a result, two trees are equal only when
 * every nested value matches, and equality at the leaves comes from the reused fragment types.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType

/**
 * Root form model with fourteen properties. Some content can arrive by two routes under different
 * classes: the disclaimer as a top-level field and inside tcpa, and the financing checkbox as a
 * top-level field and as a Checkbox case. Every equals here begins with an exact class check, so a
 * FinancingCheckbox never equals an OnFinancingCheckbox even with identical fields. Code that
 * moves data between the two routes has to copy fields, because the classes are unrelated.
 */
@StabilityInferred(parameters = 0)
data class PropertyLeadSubmitFormFragment(
  val title: String,
  val heading: String?,
  val subheading: String?,
  val headingIcon: String?,
  val buttonText: String,
  val disclosure: String?,
  val telephoneConsumerProtectionActDisclaimer: TelephoneConsumerProtectionActDisclaimer?,
  val inputFields: List<InputField>,
  val financingCheckbox: FinancingCheckbox?,
  val cta: Cta,
  /**
   * List of configurable checkboxes to display, in order. This list may be empty.
   */
  val checkboxes: List<Checkbox>?,
  val tcpa: Tcpa?,
  val clickstreamMetadata: ClickstreamMetadata3,
  val error: Error1?
) : Executable.Data {
  /**
   * One form field. It has no hand-written overrides, so it uses Kotlin's data class equals,
   * hashCode and toString over all thirteen constructor properties in constructor order. Adding a
   * property automatically changes all three, and toString prints value and defaultSubmitValue
   * along with everything else.
   */
  @StabilityInferred(parameters = 1)
  data class InputField(
    /**
     * Label of this InputField
     */
    val label: String,
    /**
     * Placeholder text to show for this InputField if it has a value
     */
    val placeholder: String?,
    /**
     * Provide a regex for formatting the input we expect from this InputField
     */
    val validationRegex: String?,
    /**
     * Indicates whether this InputField needs a value to submit the form
     */
    val isRequired: Boolean,
    val inputName: String,
    val inputType: ContactFormInputType,
    val clientSideValidationErrorMessage: String?,
    val isUserInputDisabled: Boolean,
    val value: String?,
    val defaultSubmitValue: String?,
    val numberOfLines: Int,
    val maxCharacters: Int?,
    val error: Error?
  )

  /**
   * Per-field error carrying only a message. Two instances are equal exactly when their messages
   * are equal, and the hash is just the message's hash. For example, Error("x") hashes to
   * "x".hashCode(), which is 120.
   */
  @StabilityInferred(parameters = 1)
  data class Error(
    val message: String
  ) {
    /**
     * The identity check returns true for the same instance. The `!is Error` check then rejects
     * null and every other class, including Error1, before any property is read.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Error) {
        return false
      }
      if (message != other.message) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      return message.hashCode()
    }

    /**
     * Prints the message unquoted, so Error("x") renders as Error(message=x).
     */
    public override fun toString(): String = "Error(message=$message)"
  }

  /**
   * Call-to-action. label and clickstreamMetadata are required, while action and helpText may be
   * null, so the button text is always present but the action and help text may be missing.
   */
  @StabilityInferred(parameters = 0)
  data class Cta(
    val action: Action?,
    val clickstreamMetadata: ClickstreamMetadata,
    /**
     * CTA label
     */
    val label: String,
    val helpText: String?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Cta) {
        return false
      }
      if (action != other.action) {
        return false
      }
      if (clickstreamMetadata != other.clickstreamMetadata) {
        return false
      }
      if (label != other.label) {
        return false
      }
      if (helpText != other.helpText) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // action is nullable but hashCode() is called on it directly. Kotlin's Any?.hashCode()
      // extension returns 0 for null, so a null action contributes 0, exactly as the explicit `?:
      // 0` does for helpText below.
      var result = action.hashCode()
      // Each step multiplies the running value by 31 and adds the next property's hash, so
      // property order matters. With a null action and a ClickstreamMetadata whose values are both
      // null (hash 0), the result is still 31*0+0 = 0 before label is mixed in.
      result = 31 * result + clickstreamMetadata.hashCode()
      result = 31 * result + label.hashCode()
      result = 31 * result + (helpText?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "Cta(action=$action, clickstreamMetadata=$clickstreamMetadata, label=$label, helpText=$helpText)"
  }

  /**
   * Tracking payload for the CTA. onClick and onError are typed Any?, so equality and hashing
   * depend on the runtime objects they hold. Lists and maps compare by content; other objects
   * compare through their own equals.
   */
  @StabilityInferred(parameters = 0)
  data class ClickstreamMetadata(
    val onClick: Any?,
    val onError: Any?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ClickstreamMetadata) {
        return false
      }
      if (onClick != other.onClick) {
        return false
      }
      if (onError != other.onError) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Uses the same null-safe extension as Cta, so with both values null the result is 31*0+0 =
      // 0.
      var result = onClick.hashCode()
      result = 31 * result + (onError?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "ClickstreamMetadata(onClick=$onClick, onError=$onError)"
  }

  /**
   * Optional standalone financing checkbox. When it is present, financingType, label,
   * leadFieldName and initialClickstreamMetadata are all required.
   */
  @StabilityInferred(parameters = 0)
  data class FinancingCheckbox(
    val financingType: FinancingCheckboxType,
    val isCheckedInitialState: Boolean,
    val label: String,
    val leadFieldName: String,
    val initialClickstreamMetadata: InitialClickstreamMetadata
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is FinancingCheckbox) {
        return false
      }
      if (financingType != other.financingType) {
        return false
      }
      if (isCheckedInitialState != other.isCheckedInitialState) {
        return false
      }
      if (label != other.label) {
        return false
      }
      if (leadFieldName != other.leadFieldName) {
        return false
      }
      if (initialClickstreamMetadata != other.initialClickstreamMetadata) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = financingType.hashCode()
      // On the JVM a Boolean hashes to 1231 when true and 1237 when false. Flipping
      // isCheckedInitialState therefore changes the result even when every other field matches.
      result = 31 * result + isCheckedInitialState.hashCode()
      result = 31 * result + label.hashCode()
      result = 31 * result + leadFieldName.hashCode()
      result = 31 * result + initialClickstreamMetadata.hashCode()
      return result
    }

    public override fun toString(): String =
        "FinancingCheckbox(financingType=$financingType, isCheckedInitialState=$isCheckedInitialState, label=$label, leadFieldName=$leadFieldName, initialClickstreamMetadata=$initialClickstreamMetadata)"
  }

  /**
   * Pairs the shared click-tracking fragment with the GraphQL __typename it was read under.
   * __typename is part of equality, so two wrappers with equal fragment data but different
   * typenames are unequal.
   */
  @StabilityInferred(parameters = 0)
  data class InitialClickstreamMetadata(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is InitialClickstreamMetadata) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      // This comparison delegates to SubmitFlowComponentClickstreamMetadataFragment's own equals,
      // so this wrapper's equality is only as deep as that type defines it.
      if (submitFlowComponentClickstreamMetadataFragment !=
          other.submitFlowComponentClickstreamMetadataFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + submitFlowComponentClickstreamMetadataFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "InitialClickstreamMetadata(__typename=$__typename, submitFlowComponentClickstreamMetadataFragment=$submitFlowComponentClickstreamMetadataFragment)"
  }

  /**
   * Groups a required disclaimer with required tracking metadata. When the root tcpa is null,
   * neither part is available through this route, though the top-level disclaimer field may still
   * be set.
   */
  @StabilityInferred(parameters = 0)
  data class Tcpa(
    val telephoneConsumerProtectionActDisclaimer: TelephoneConsumerProtectionActDisclaimer1,
    val clickstreamMetadata: ClickstreamMetadata2
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Tcpa) {
        return false
      }
      if (telephoneConsumerProtectionActDisclaimer !=
          other.telephoneConsumerProtectionActDisclaimer) {
        return false
      }
      if (clickstreamMetadata != other.clickstreamMetadata) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = telephoneConsumerProtectionActDisclaimer.hashCode()
      result = 31 * result + clickstreamMetadata.hashCode()
      return result
    }

    public override fun toString(): String =
        "Tcpa(telephoneConsumerProtectionActDisclaimer=$telephoneConsumerProtectionActDisclaimer, clickstreamMetadata=$clickstreamMetadata)"
  }

  /**
   * Disclaimer text used inside Tcpa, with an optional list of text attribute entries. A null list
   * and an empty list are different values: equals treats them as unequal, null hashes to 0 and an
   * empty list hashes to 1 under the List contract.
   */
  @StabilityInferred(parameters = 0)
  data class TelephoneConsumerProtectionActDisclaimer1(
    val text: String,
    val textAttributes: List<TextAttribute1>?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TelephoneConsumerProtectionActDisclaimer1) {
        return false
      }
      if (text != other.text) {
        return false
      }
      // List equality is element by element and order-sensitive, so the same attributes in a
      // different order make two disclaimers unequal.
      if (textAttributes != other.textAttributes) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + (textAttributes?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "TelephoneConsumerProtectionActDisclaimer1(text=$text, textAttributes=$textAttributes)"
  }

  /**
   * Wraps TextAttributesFragment with its typename for the tcpa disclaimer. In this model
   * TextAttribute plays the same role for the top-level disclaimer, and the two never compare
   * equal to each other.
   */
  @StabilityInferred(parameters = 1)
  data class TextAttribute1(
    val __typename: String,
    val textAttributesFragment: TextAttributesFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TextAttribute1) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (textAttributesFragment != other.textAttributesFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + textAttributesFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "TextAttribute1(__typename=$__typename, textAttributesFragment=$textAttributesFragment)"
  }

  /**
   * One entry of the root checkboxes list. __typename names the concrete type, and the two
   * nullable members hold the type-specific fields. Readers should branch on whichever member is
   * non-null. An entry with both members null still occupies a list position and carries only its
   * typename.
   */
  @StabilityInferred(parameters = 0)
  data class Checkbox(
    val __typename: String,
    val onFinancingCheckbox: OnFinancingCheckbox?,
    val onTCPACheckbox: OnTCPACheckbox?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Checkbox) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (onFinancingCheckbox != other.onFinancingCheckbox) {
        return false
      }
      if (onTCPACheckbox != other.onTCPACheckbox) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Worked example: with __typename "A" and both members null, the result is 65, then 31*65+0
      // = 2015, then 31*2015+0 = 62465.
      var result = __typename.hashCode()
      result = 31 * result + (onFinancingCheckbox?.hashCode() ?: 0)
      result = 31 * result + (onTCPACheckbox?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "Checkbox(__typename=$__typename, onFinancingCheckbox=$onFinancingCheckbox, onTCPACheckbox=$onTCPACheckbox)"
  }

  /**
   * Financing variant of a Checkbox entry. Its fields match FinancingCheckbox, but it is a
   * separate class whose tracking data uses InitialClickstreamMetadata1 instead of
   * InitialClickstreamMetadata.
   */
  @StabilityInferred(parameters = 0)
  data class OnFinancingCheckbox(
    val financingType: FinancingCheckboxType,
    val isCheckedInitialState: Boolean,
    val label: String,
    val leadFieldName: String,
    val initialClickstreamMetadata: InitialClickstreamMetadata1
  ) {
    /**
     * Compares the five properties in the same order as hashCode combines them, which keeps equal
     * objects at equal hashes.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnFinancingCheckbox) {
        return false
      }
      if (financingType != other.financingType) {
        return false
      }
      if (isCheckedInitialState != other.isCheckedInitialState) {
        return false
      }
      if (label != other.label) {
        return false
      }
      if (leadFieldName != other.leadFieldName) {
        return false
      }
      if (initialClickstreamMetadata != other.initialClickstreamMetadata) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = financingType.hashCode()
      result = 31 * result + isCheckedInitialState.hashCode()
      result = 31 * result + label.hashCode()
      result = 31 * result + leadFieldName.hashCode()
      result = 31 * result + initialClickstreamMetadata.hashCode()
      return result
    }

    public override fun toString(): String =
        "OnFinancingCheckbox(financingType=$financingType, isCheckedInitialState=$isCheckedInitialState, label=$label, leadFieldName=$leadFieldName, initialClickstreamMetadata=$initialClickstreamMetadata)"
  }

  /**
   * Tracking wrapper for OnFinancingCheckbox. It is a distinct class from
   * InitialClickstreamMetadata despite identical fields, so the class check in equals keeps them
   * apart.
   */
  @StabilityInferred(parameters = 0)
  data class InitialClickstreamMetadata1(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is InitialClickstreamMetadata1) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (submitFlowComponentClickstreamMetadataFragment !=
          other.submitFlowComponentClickstreamMetadataFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + submitFlowComponentClickstreamMetadataFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "InitialClickstreamMetadata1(__typename=$__typename, submitFlowComponentClickstreamMetadataFragment=$submitFlowComponentClickstreamMetadataFragment)"
  }

  /**
   * Consent variant of a Checkbox entry. Unlike InputField, its clientSideValidationErrorMessage
   * is a non-null String, so the message can be read without a null check. isRequired and
   * isCheckedInitialState are plain Booleans with no null case.
   */
  @StabilityInferred(parameters = 0)
  data class OnTCPACheckbox(
    val isCheckedInitialState: Boolean,
    val label: String,
    val isRequired: Boolean,
    val clientSideValidationErrorMessage: String,
    val clickstreamInputName: String,
    val clickstreamMetadata: ClickstreamMetadata1
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnTCPACheckbox) {
        return false
      }
      if (isCheckedInitialState != other.isCheckedInitialState) {
        return false
      }
      if (label != other.label) {
        return false
      }
      if (isRequired != other.isRequired) {
        return false
      }
      if (clientSideValidationErrorMessage != other.clientSideValidationErrorMessage) {
        return false
      }
      if (clickstreamInputName != other.clickstreamInputName) {
        return false
      }
      if (clickstreamMetadata != other.clickstreamMetadata) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // The hash starts from the Boolean: 1231 if the box is initially checked, 1237 if not. The
      // five remaining properties are then folded in with the factor 31.
      var result = isCheckedInitialState.hashCode()
      result = 31 * result + label.hashCode()
      result = 31 * result + isRequired.hashCode()
      result = 31 * result + clientSideValidationErrorMessage.hashCode()
      result = 31 * result + clickstreamInputName.hashCode()
      result = 31 * result + clickstreamMetadata.hashCode()
      return result
    }

    public override fun toString(): String =
        "OnTCPACheckbox(isCheckedInitialState=$isCheckedInitialState, label=$label, isRequired=$isRequired, clientSideValidationErrorMessage=$clientSideValidationErrorMessage, clickstreamInputName=$clickstreamInputName, clickstreamMetadata=$clickstreamMetadata)"
  }

  /**
   * Tracking wrapper for OnTCPACheckbox, holding the shared fragment plus its typename.
   */
  @StabilityInferred(parameters = 0)
  data class ClickstreamMetadata1(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ClickstreamMetadata1) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (submitFlowComponentClickstreamMetadataFragment !=
          other.submitFlowComponentClickstreamMetadataFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + submitFlowComponentClickstreamMetadataFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "ClickstreamMetadata1(__typename=$__typename, submitFlowComponentClickstreamMetadataFragment=$submitFlowComponentClickstreamMetadataFragment)"
  }

  /**
   * Form-level error, separate from the per-field Error that carries only a message. It wraps
   * SubmitFlowModuleErrorFragment with its typename, and equality needs both to match.
   */
  @StabilityInferred(parameters = 1)
  data class Error1(
    val __typename: String,
    val submitFlowModuleErrorFragment: SubmitFlowModuleErrorFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Error1) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (submitFlowModuleErrorFragment != other.submitFlowModuleErrorFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + submitFlowModuleErrorFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "Error1(__typename=$__typename, submitFlowModuleErrorFragment=$submitFlowModuleErrorFragment)"
  }

  /**
   * Required root-level tracking wrapper. It is structurally identical to ClickstreamMetadata1 and
   * ClickstreamMetadata2 but never equal to them, because equals checks for this exact class.
   */
  @StabilityInferred(parameters = 0)
  data class ClickstreamMetadata3(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ClickstreamMetadata3) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (submitFlowComponentClickstreamMetadataFragment !=
          other.submitFlowComponentClickstreamMetadataFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + submitFlowComponentClickstreamMetadataFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "ClickstreamMetadata3(__typename=$__typename, submitFlowComponentClickstreamMetadataFragment=$submitFlowComponentClickstreamMetadataFragment)"
  }

  /**
   * Compares the fourteen properties in declaration order and returns at the first mismatch, so
   * the string fields are checked before the nested lists and objects.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PropertyLeadSubmitFormFragment) {
      return false
    }
    if (title != other.title) {
      return false
    }
    if (heading != other.heading) {
      return false
    }
    if (subheading != other.subheading) {
      return false
    }
    if (headingIcon != other.headingIcon) {
      return false
    }
    if (buttonText != other.buttonText) {
      return false
    }
    if (disclosure != other.disclosure) {
      return false
    }
    if (telephoneConsumerProtectionActDisclaimer !=
        other.telephoneConsumerProtectionActDisclaimer) {
      return false
    }
    // Uses List equality, so the result depends on field order and on each InputField's data class
    // equals.
    if (inputFields != other.inputFields) {
      return false
    }
    if (financingCheckbox != other.financingCheckbox) {
      return false
    }
    if (cta != other.cta) {
      return false
    }
    // checkboxes is nullable, and a null list is unequal to an empty one. Both states are
    // possible, since the property's own doc allows an empty list.
    if (checkboxes != other.checkboxes) {
      return false
    }
    if (tcpa != other.tcpa) {
      return false
    }
    if (clickstreamMetadata != other.clickstreamMetadata) {
      return false
    }
    if (error != other.error) {
      return false
    }
    return true
  }

  /**
   * Mirrors equals field for field, which keeps equal forms at equal hashes. When adding a
   * property, update equals, hashCode and toString together, or the contract between them breaks.
   */
  public override fun hashCode(): Int {
    var result = title.hashCode()
    // Absent nullable properties contribute 0. For example, with title "A" and heading null, the
    // running value after this line is 31*65+0 = 2015.
    result = 31 * result + (heading?.hashCode() ?: 0)
    result = 31 * result + (subheading?.hashCode() ?: 0)
    result = 31 * result + (headingIcon?.hashCode() ?: 0)
    result = 31 * result + buttonText.hashCode()
    result = 31 * result + (disclosure?.hashCode() ?: 0)
    result = 31 * result + (telephoneConsumerProtectionActDisclaimer?.hashCode() ?: 0)
    result = 31 * result + inputFields.hashCode()
    result = 31 * result + (financingCheckbox?.hashCode() ?: 0)
    result = 31 * result + cta.hashCode()
    // A null checkboxes list adds 0, while an empty list adds its List hash of 1, so the two
    // states also hash differently.
    result = 31 * result + (checkboxes?.hashCode() ?: 0)
    result = 31 * result + (tcpa?.hashCode() ?: 0)
    result = 31 * result + clickstreamMetadata.hashCode()
    result = 31 * result + (error?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists every property and recurses into the nested toString methods. Logging a whole form
   * therefore prints every input field's value and defaultSubmitValue too.
   */
  public override fun toString(): String =
      "PropertyLeadSubmitFormFragment(title=$title, heading=$heading, subheading=$subheading, headingIcon=$headingIcon, buttonText=$buttonText, disclosure=$disclosure, telephoneConsumerProtectionActDisclaimer=$telephoneConsumerProtectionActDisclaimer, inputFields=$inputFields, financingCheckbox=$financingCheckbox, cta=$cta, checkboxes=$checkboxes, tcpa=$tcpa, clickstreamMetadata=$clickstreamMetadata, error=$error)"

  /**
   * Action attached to a Cta. The launch-URL case sits in a nullable member, so an Action whose
   * onLaunchUrlCTAAction is null carries only its typename.
   */
  @StabilityInferred(parameters = 1)
  data class Action(
    val __typename: String,
    /**
     * On Launch Url CTA action
     */
    val onLaunchUrlCTAAction: OnLaunchUrlCTAAction?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Action) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (onLaunchUrlCTAAction != other.onLaunchUrlCTAAction) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Worked example: with __typename "X" and no launch-URL member, the result is 88, then
      // 31*88+0 = 2728.
      result = 31 * result + (onLaunchUrlCTAAction?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "Action(__typename=$__typename, onLaunchUrlCTAAction=$onLaunchUrlCTAAction)"
  }

  /**
   * Launch-URL case of an Action. url is itself nullable, so reaching a usable URL needs a null
   * check both on onLaunchUrlCTAAction and on url.
   */
  @StabilityInferred(parameters = 1)
  data class OnLaunchUrlCTAAction(
    val url: String?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnLaunchUrlCTAAction) {
        return false
      }
      if (url != other.url) {
        return false
      }
      return true
    }

    /**
     * A null url hashes to 0, which is also what a null onLaunchUrlCTAAction adds in
     * Action.hashCode. Actions holding OnLaunchUrlCTAAction(null) and holding null therefore share
     * a hash, yet equals still tells them apart.
     */
    public override fun hashCode(): Int = url?.hashCode() ?: 0

    public override fun toString(): String = "OnLaunchUrlCTAAction(url=$url)"
  }

  /**
   * Tracking wrapper used only as Tcpa's clickstreamMetadata in this model, holding the shared
   * fragment plus its typename.
   */
  @StabilityInferred(parameters = 0)
  data class ClickstreamMetadata2(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ClickstreamMetadata2) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (submitFlowComponentClickstreamMetadataFragment !=
          other.submitFlowComponentClickstreamMetadataFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + submitFlowComponentClickstreamMetadataFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "ClickstreamMetadata2(__typename=$__typename, submitFlowComponentClickstreamMetadataFragment=$submitFlowComponentClickstreamMetadataFragment)"
  }

  /**
   * Top-level disclaimer, the counterpart of the one inside Tcpa. Its entries are TextAttribute
   * rather than TextAttribute1, and the same null-versus-empty rule applies to textAttributes.
   */
  @StabilityInferred(parameters = 0)
  data class TelephoneConsumerProtectionActDisclaimer(
    val text: String,
    val textAttributes: List<TextAttribute>?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TelephoneConsumerProtectionActDisclaimer) {
        return false
      }
      if (text != other.text) {
        return false
      }
      if (textAttributes != other.textAttributes) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + (textAttributes?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "TelephoneConsumerProtectionActDisclaimer(text=$text, textAttributes=$textAttributes)"
  }

  /**
   * Wraps TextAttributesFragment for the top-level disclaimer. Two entries are equal only when
   * both the typename and the fragment match, and the hash folds them in that same order.
   */
  @StabilityInferred(parameters = 1)
  data class TextAttribute(
    val __typename: String,
    val textAttributesFragment: TextAttributesFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TextAttribute) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (textAttributesFragment != other.textAttributesFragment) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + textAttributesFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "TextAttribute(__typename=$__typename, textAttributesFragment=$textAttributesFragment)"
  }
}

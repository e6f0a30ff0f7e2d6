/*
 * Describes, as data, every field read for a property lead submit form: scalar headings and button
 * text, a list of input text fields, an optional financing checkbox, a call-to-action, a
 * polymorphic checkbox list, an optional TCPA block, clickstream metadata and an optional error.
 * The public __root list is the entry point. Each object-typed field in it points at a private
 * list declared above it, and those lists may point at deeper lists or at other objects' __root
 * lists for shared shapes such as text attributes, clickstream metadata and errors. The notNull()
 * and list() wrappers on each field's type set nullability and list shape. Properties in an object
 * are initialized top to bottom, so every list must be declared before any list that uses it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputTextField
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckbox
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.PropertyLeadSubmitFormCheckbox
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTA
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTAAction
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTAClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowError
import com.galvedex.android.webservices.queries.zggraph.type.TCPADisclosure
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextAttribute

/**
 * Holds only read-only lists, built once when the object is first accessed and never changed
 * afterward.
 */
@StabilityInferred(parameters = 0)
object PropertyLeadSubmitFormFragmentSelections {
    /**
     * Selection for each entry of the disclaimer's textAttributes list. __typename is requested so
     * the parser can tell which concrete attribute type arrived. The inline fragment applies only
     * when that name is one of the eight listed possible types, and then reuses the
     * TextAttributesFragmentSelections shape. An entry of any other type comes back with
     * __typename alone.
     */
    private val textAttributes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "TourViewModuleTextAttribute",
            possibleTypes = listOf("TourViewModuleTextEmailLinkAttribute", "TourViewModuleTextFontColorAttribute", "TourViewModuleTextFontFamilyAttribute", "TourViewModuleTextFontTypeAttribute", "TourViewModuleTextFontWeightAttribute", "TourViewModuleTextLinkAttribute", "TourViewModuleTextPhoneLinkAttribute", "TourViewModuleTextTooltipAttribute")
        ).selections(
            selections = TextAttributesFragmentSelections.__root
        ).build()
    )

    /**
     * Shape of the top-level telephoneConsumerProtectionActDisclaimer: required text plus
     * textAttributes typed [TourViewModuleTextAttribute!]. The list itself may be null, but no
     * entry in it may be null. It must stay below textAttributes, which it references.
     */
    private val telephoneConsumerProtectionActDisclaimer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "textAttributes",
            type = TourViewModuleTextAttribute.type.notNull().list()
        ).selections(
            selections = textAttributes
        ).build()
    )

    /**
     * Error attached to a single input field. It holds only a required message, selected directly
     * on SubmitFlowError without a __typename check, unlike rootError below, which goes through a
     * shared fragment.
     */
    private val error: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * Selection for each entry of inputFields. label, isRequired, inputName, inputType,
     * isUserInputDisabled and numberOfLines are required. The rest may be null: a field with no
     * placeholder, no maxCharacters limit or no error comes back with those keys null. The nested
     * error uses the error list above, so that list must be declared first.
     */
    private val inputFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "placeholder",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "validationRegex",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "isRequired",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "inputName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "inputType",
            type = ContactFormInputType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "clientSideValidationErrorMessage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "isUserInputDisabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "defaultSubmitValue",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "numberOfLines",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "maxCharacters",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "error",
            type = SubmitFlowError.type
        ).selections(
            selections = error
        ).build()
    )

    /**
     * Clickstream metadata for the top-level financingCheckbox: __typename plus a fragment whose
     * only possible type is SubmitFlowComponentClickstreamMetadata. The shared fields are read
     * only when the returned type has that name.
     */
    private val initialClickstreamMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "SubmitFlowComponentClickstreamMetadata",
            possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
        ).selections(
            selections = SubmitFlowComponentClickstreamMetadataFragmentSelections.__root
        ).build()
    )

    /**
     * Selection for the optional top-level financingCheckbox. All five of its fields are required
     * whenever the checkbox itself is present. Its field set matches onFinancingCheckbox, which
     * serves the same type when it appears as an entry of checkboxes.
     */
    private val financingCheckbox: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "financingType",
            type = FinancingCheckboxType.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "isCheckedInitialState",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "leadFieldName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "initialClickstreamMetadata",
            type = SubmitFlowComponentClickstreamMetadata.type.notNull()
        ).selections(
            selections = initialClickstreamMetadata
        ).build()
    )

    /**
     * Fields read when a CTA action turns out to be a LaunchUrlCTAAction. url is nullable, so a
     * launch action may arrive with no URL.
     */
    private val onLaunchUrlCTAAction: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Selection for cta.action. __typename is always read, and url only when that name is
     * LaunchUrlCTAAction. Any other action type comes back with __typename alone.
     */
    private val action: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "LaunchUrlCTAAction",
            possibleTypes = listOf("LaunchUrlCTAAction")
        ).selections(
            selections = onLaunchUrlCTAAction
        ).build()
    )

    /**
     * Both clickstream payloads are nullable JSON scalars. Only the two keys are selected here,
     * and their inner structure is not described field by field.
     */
    private val clickstreamMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "onClick",
            type = JSON.type
        ).build(),
        CompiledField.Builder(
            name = "onError",
            type = JSON.type
        ).build()
    )

    /**
     * Selection for the required cta. action is optional and polymorphic, clickstreamMetadata and
     * label are required, and helpText is optional. It references action and clickstreamMetadata,
     * so both must be declared above it.
     */
    private val cta: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "action",
            type = SubmitFlowCTAAction.type
        ).selections(
            selections = action
        ).build(),
        CompiledField.Builder(
            name = "clickstreamMetadata",
            type = SubmitFlowCTAClickstreamMetadata.type.notNull()
        ).selections(
            selections = clickstreamMetadata
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "helpText",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Clickstream metadata used in the FinancingCheckbox branch of checkboxes. It has the same
     * shape as initialClickstreamMetadata but is kept as its own list.
     */
    private val checkboxInitialClickstreamMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "SubmitFlowComponentClickstreamMetadata",
            possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
        ).selections(
            selections = SubmitFlowComponentClickstreamMetadataFragmentSelections.__root
        ).build()
    )

    /**
     * Fields read when a checkboxes entry has __typename FinancingCheckbox. The field set is the
     * same as the top-level financingCheckbox, and all five fields are required.
     */
    private val onFinancingCheckbox: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "financingType",
            type = FinancingCheckboxType.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "isCheckedInitialState",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "leadFieldName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "initialClickstreamMetadata",
            type = SubmitFlowComponentClickstreamMetadata.type.notNull()
        ).selections(
            selections = checkboxInitialClickstreamMetadata
        ).build()
    )

    /**
     * Clickstream metadata for the TCPACheckbox branch, narrowed through the shared
     * SubmitFlowComponentClickstreamMetadata fragment.
     */
    private val tcpaCheckboxClickstreamMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "SubmitFlowComponentClickstreamMetadata",
            possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
        ).selections(
            selections = SubmitFlowComponentClickstreamMetadataFragmentSelections.__root
        ).build()
    )

    /**
     * Fields read when a checkboxes entry is a TCPACheckbox. All six are required, including
     * clickstreamInputName and clientSideValidationErrorMessage, which is nullable in inputFields
     * but not here.
     */
    private val onTCPACheckbox: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isCheckedInitialState",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isRequired",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "clientSideValidationErrorMessage",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "clickstreamInputName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "clickstreamMetadata",
            type = SubmitFlowComponentClickstreamMetadata.type.notNull()
        ).selections(
            selections = tcpaCheckboxClickstreamMetadata
        ).build()
    )

    /**
     * Per-entry selection for the polymorphic checkboxes list, where __typename picks the branch.
     * FinancingCheckbox reads onFinancingCheckbox, TCPACheckbox reads onTCPACheckbox, and any
     * other type returns only __typename. The two fragments' possible types do not overlap, so at
     * most one branch applies to a given entry.
     */
    private val checkboxes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "FinancingCheckbox",
            possibleTypes = listOf("FinancingCheckbox")
        ).selections(
            selections = onFinancingCheckbox
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TCPACheckbox",
            possibleTypes = listOf("TCPACheckbox")
        ).selections(
            selections = onTCPACheckbox
        ).build()
    )

    /**
     * Text attributes for the disclaimer inside tcpa, using the same eight possible types and
     * shared fragment as textAttributes.
     */
    private val tcpaTextAttributes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "TourViewModuleTextAttribute",
            possibleTypes = listOf("TourViewModuleTextEmailLinkAttribute", "TourViewModuleTextFontColorAttribute", "TourViewModuleTextFontFamilyAttribute", "TourViewModuleTextFontTypeAttribute", "TourViewModuleTextFontWeightAttribute", "TourViewModuleTextLinkAttribute", "TourViewModuleTextPhoneLinkAttribute", "TourViewModuleTextTooltipAttribute")
        ).selections(
            selections = TextAttributesFragmentSelections.__root
        ).build()
    )

    /**
     * Disclaimer shape under tcpa, with the same text and textAttributes layout as
     * telephoneConsumerProtectionActDisclaimer. In the tcpa list below, however, the disclaimer
     * itself is marked required.
     */
    private val tcpaDisclaimer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "textAttributes",
            type = TourViewModuleTextAttribute.type.notNull().list()
        ).selections(
            selections = tcpaTextAttributes
        ).build()
    )

    /**
     * Clickstream metadata for the tcpa block, read through the shared fragment when the type name
     * matches.
     */
    private val tcpaClickstreamMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "SubmitFlowComponentClickstreamMetadata",
            possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
        ).selections(
            selections = SubmitFlowComponentClickstreamMetadataFragmentSelections.__root
        ).build()
    )

    /**
     * Selection for the optional tcpa object. When tcpa is present, both its disclaimer and its
     * clickstream metadata are required.
     */
    private val tcpa: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "telephoneConsumerProtectionActDisclaimer",
            type = TourViewModuleText.type.notNull()
        ).selections(
            selections = tcpaDisclaimer
        ).build(),
        CompiledField.Builder(
            name = "clickstreamMetadata",
            type = SubmitFlowComponentClickstreamMetadata.type.notNull()
        ).selections(
            selections = tcpaClickstreamMetadata
        ).build()
    )

    /**
     * Clickstream metadata for the form itself, which __root marks as required.
     */
    private val rootClickstreamMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "SubmitFlowComponentClickstreamMetadata",
            possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
        ).selections(
            selections = SubmitFlowComponentClickstreamMetadataFragmentSelections.__root
        ).build()
    )

    /**
     * Form-level error. Unlike the per-field error, it reads __typename and uses the shared
     * SubmitFlowModuleErrorFragmentSelections shape when the type is SubmitFlowError.
     */
    private val rootError: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "SubmitFlowError",
            possibleTypes = listOf("SubmitFlowError")
        ).selections(
            selections = SubmitFlowModuleErrorFragmentSelections.__root
        ).build()
    )

    /**
     * Top-level selection for the form. title, buttonText, inputFields, cta and
     * clickstreamMetadata are required, and every other key may be null. inputFields is typed
     * [ContactFormInputTextField!]!, so the list must exist and hold no nulls, though it may be
     * empty. checkboxes is [PropertyLeadSubmitFormCheckbox], which allows both a null list and
     * null entries.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "heading",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "subheading",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "headingIcon",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "buttonText",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "disclosure",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "telephoneConsumerProtectionActDisclaimer",
            type = TourViewModuleText.type
        ).selections(
            selections = telephoneConsumerProtectionActDisclaimer
        ).build(),
        CompiledField.Builder(
            name = "inputFields",
            type = ContactFormInputTextField.type.notNull().list().notNull()
        ).selections(
            selections = inputFields
        ).build(),
        CompiledField.Builder(
            name = "financingCheckbox",
            type = FinancingCheckbox.type
        ).selections(
            selections = financingCheckbox
        ).build(),
        CompiledField.Builder(
            name = "cta",
            type = SubmitFlowCTA.type.notNull()
        ).selections(
            selections = cta
        ).build(),
        CompiledField.Builder(
            name = "checkboxes",
            type = PropertyLeadSubmitFormCheckbox.type.list()
        ).selections(
            selections = checkboxes
        ).build(),
        CompiledField.Builder(
            name = "tcpa",
            type = TCPADisclosure.type
        ).selections(
            selections = tcpa
        ).build(),
        CompiledField.Builder(
            name = "clickstreamMetadata",
            type = SubmitFlowComponentClickstreamMetadata.type.notNull()
        ).selections(
            selections = rootClickstreamMetadata
        ).build(),
        CompiledField.Builder(
            name = "error",
            type = SubmitFlowError.type
        ).selections(
            selections = rootError
        ).build()
    )
}

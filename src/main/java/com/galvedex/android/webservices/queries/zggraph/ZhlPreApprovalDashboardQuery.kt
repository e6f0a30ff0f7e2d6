/*
 * Defines the Apollo GraphQL query that loads the pre-approval dashboard for one loan, together
 * with the read-only classes its response is decoded into. A caller builds
 * ZhlPreApprovalDashboardQuery with a loan id and up to four optional flags. Apollo writes those
 * variables through serializeVariables, sends the text from document() or the value from id(), and
 * decodes the JSON reply with adapter() into Data. Data leads to ZhlPreApproval, which holds the
 * page header UI, a list of typed sections and the contactLO pages. Each nested class mirrors one
 * selection set in OPERATION_DOCUMENT field for field and has value-based equals, hashCode and
 * toString, so a change to the document must be matched in the class, its adapters and its
 * selections.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.galvedex.android.webservices.queries.zggraph.adapter.`ZhlPreApprovalDashboardQuery_ResponseAdapter$Data`

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlPreApprovalDashboardQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.selections.ZhlPreApprovalDashboardQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalMilestoneStatus
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTagStyle

/**
 * Holds only the request variables; the response comes back separately as Data. loanId is required
 * because the document declares $loanId as ID!. Each flag defaults to Optional.Absent, Apollo's
 * marker for a variable that is left out of the request. Optional.Present(true) or Present(false)
 * sends a value instead. The type is Optional<Boolean> rather than Optional<Boolean?>, so an
 * explicit null cannot be sent.
 */
@StabilityInferred(parameters = 0)
class ZhlPreApprovalDashboardQuery(
    val loanId: String,
    val ctaSupportsNativeFinance: Optional<Boolean> = Optional.Absent,
    val ctaSupportsNativeIncome: Optional<Boolean> = Optional.Absent,
    val ctaSupportsNativePersonalInfo: Optional<Boolean> = Optional.Absent,
    val ctaSupportsNativeReview: Optional<Boolean> = Optional.Absent
) : Query<ZhlPreApprovalDashboardQuery.Data> {
    /**
     * Returns a fixed string literal. It is not computed from document() here, so editing
     * OPERATION_DOCUMENT leaves this value unchanged. Apollo uses the id when it refers to the
     * operation by identifier instead of by its full text.
     */
    override fun id(): String = "707c86f5ca0860ff1b17b090f6fc6e7ae8c8ce91cb943fe5d4b22427f2dd829f"

    /**
     * The returned text contains the query and three fragment definitions. GraphQL requires every
     * spread fragment to be defined in the same document. That is why ZHLUrlNavActionFragment and
     * ZHLPreApprovalNavActionFragment are defined here even though only the button fragment
     * spreads them.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Must match the operation name after the query keyword in OPERATION_DOCUMENT.
     */
    override fun name(): String = "ZhlPreApprovalDashboard"

    /**
     * Writes the five variables as a JSON object into writer. The whole query object is handed to
     * the variables adapter, which reads its properties. customScalarAdapters is passed through
     * unchanged for any custom scalar types.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ZhlPreApprovalDashboardQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The generated Data adapter reads the fields of the response object. obj() wraps it so the
     * enclosing JSON object is opened before that field-by-field read and closed after it. Each
     * call builds a new wrapper.
     */
    override fun adapter(): Adapter<Data> = `ZhlPreApprovalDashboardQuery_ResponseAdapter$Data`.obj()

    /**
     * Describes the response tree from its root: a field named data of the schema's query type,
     * whose child selections come from ZhlPreApprovalDashboardQuerySelections.__root. Apollo uses
     * this shape when it needs field metadata rather than the JSON adapters, for example in its
     * normalized cache.
     */
    override fun rootField(): CompiledField {
        // The schema type is written fully qualified because the simple name Query in this file
        // means Apollo's imported Query interface.
        return CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        )
            .selections(ZhlPreApprovalDashboardQuerySelections.__root)
            .build()
    }

    /**
     * Two queries are equal only when loanId and all four Optional flags are equal.
     * Optional.Absent and Optional.Present(false) are different values, so a query that omits a
     * flag does not equal one that sends false for it.
     */
    override fun equals(other: Any?): Boolean {
        // Same reference means equal, so no field needs checking.
        if (this === other) return true
        // Kotlin classes are final by default, so this check admits only
        // ZhlPreApprovalDashboardQuery itself.
        if (other !is ZhlPreApprovalDashboardQuery) return false
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (loanId != other.loanId) return false
        if (ctaSupportsNativeFinance != other.ctaSupportsNativeFinance) return false
        if (ctaSupportsNativeIncome != other.ctaSupportsNativeIncome) return false
        if (ctaSupportsNativePersonalInfo != other.ctaSupportsNativePersonalInfo) return false
        if (ctaSupportsNativeReview != other.ctaSupportsNativeReview) return false

        return true
    }

    /**
     * Uses the same five fields as equals, so equal queries always get equal hashes. With the
     * field hashes a to e, the result is (((a*31+b)*31+c)*31+d)*31+e. Int arithmetic wraps on
     * overflow rather than throwing.
     */
    override fun hashCode(): Int {
        // loanId and the Optional values are non-null types, so no null guard is needed here,
        // unlike the response classes below.
        var result = loanId.hashCode()
        result = 31 * result + ctaSupportsNativeFinance.hashCode()
        result = 31 * result + ctaSupportsNativeIncome.hashCode()
        result = 31 * result + ctaSupportsNativePersonalInfo.hashCode()
        result = 31 * result + ctaSupportsNativeReview.hashCode()
        return result
    }

    /**
     * Prints every variable, loanId included. Each Optional prints through its own toString, so an
     * omitted flag shows as Absent.
     */
    override fun toString(): String {
        return "ZhlPreApprovalDashboardQuery(loanId=$loanId, ctaSupportsNativeFinance=$ctaSupportsNativeFinance, ctaSupportsNativeIncome=$ctaSupportsNativeIncome, ctaSupportsNativePersonalInfo=$ctaSupportsNativePersonalInfo, ctaSupportsNativeReview=$ctaSupportsNativeReview)"
    }

    /**
     * Root of the decoded response and the only path from the result to the rest of the tree.
     * zhlPreApproval is nullable to match the schema field.
     */
    @StabilityInferred(parameters = 0)
    class Data(
        val zhlPreApproval: ZhlPreApproval?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            // Delegates to ZhlPreApproval.equals, and two null values count as equal.
            if (zhlPreApproval != other.zhlPreApproval) return false

            return true
        }

        override fun hashCode(): Int {
            // A Data whose zhlPreApproval is null hashes to 0.
            return zhlPreApproval?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(zhlPreApproval=$zhlPreApproval)"
        }
    }

    /**
     * Top-level dashboard object. All four properties are nullable, so a caller must handle each
     * one being missing on its own. milestone is the schema enum ZHLPreApprovalMilestoneStatus.
     */
    @StabilityInferred(parameters = 0)
    class ZhlPreApproval(
        val milestone: ZHLPreApprovalMilestoneStatus?,
        val ui: Ui?,
        val sections: List<Section?>?,
        val contactLO: ContactLO?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ZhlPreApproval) return false
            if (milestone != other.milestone) return false
            if (ui != other.ui) return false
            // Compares sections with List equality: same size, same order and equal elements, with
            // null elements matching only null.
            if (sections != other.sections) return false
            if (contactLO != other.contactLO) return false

            return true
        }

        /**
         * When every property is null, each step adds 0 and the result is 0.
         */
        override fun hashCode(): Int {
            var result = milestone?.hashCode() ?: 0
            result = 31 * result + (ui?.hashCode() ?: 0)
            // List.hashCode starts at 1 and folds in each element, with null elements counting as
            // 0. An empty sections list therefore contributes 1 while a null list contributes 0,
            // so the two cases usually hash differently.
            result = 31 * result + (sections?.hashCode() ?: 0)
            result = 31 * result + (contactLO?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ZhlPreApproval(milestone=$milestone, ui=$ui, sections=$sections, contactLO=$contactLO)"
        }
    }

    /**
     * Page header content. pageTitle, headerHtml and headerMarkdown are always present.
     * headerActionModal and headerSubtext may be null. The header is delivered both as an HTML
     * string and as a markdown object, and this class keeps both without choosing between them.
     */
    @StabilityInferred(parameters = 1)
    class Ui(
        val pageTitle: String,
        val headerHtml: String,
        val headerMarkdown: HeaderMarkdown,
        val headerActionModal: HeaderActionModal?,
        val headerSubtext: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ui) return false
            if (pageTitle != other.pageTitle) return false
            if (headerHtml != other.headerHtml) return false
            // headerMarkdown is compared with HeaderMarkdown.equals, which compares only its text.
            if (headerMarkdown != other.headerMarkdown) return false
            if (headerActionModal != other.headerActionModal) return false
            if (headerSubtext != other.headerSubtext) return false

            return true
        }

        /**
         * The first three properties are non-null and hash directly. The last two fall back to 0
         * when null.
         */
        override fun hashCode(): Int {
            var result = pageTitle.hashCode()
            result = 31 * result + headerHtml.hashCode()
            result = 31 * result + headerMarkdown.hashCode()
            result = 31 * result + (headerActionModal?.hashCode() ?: 0)
            result = 31 * result + (headerSubtext?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Ui(pageTitle=$pageTitle, headerHtml=$headerHtml, headerMarkdown=$headerMarkdown, headerActionModal=$headerActionModal, headerSubtext=$headerSubtext)"
        }
    }

    /**
     * Wraps the header's markdown text. Its hash equals the text's hash; for example, a text of
     * "A" hashes to 65.
     */
    @StabilityInferred(parameters = 1)
    class HeaderMarkdown(
        val text: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderMarkdown) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "HeaderMarkdown(text=$text)"
        }
    }

    /**
     * Content for the optional header modal. All three strings are non-null, so whenever a modal
     * is present it has trigger text, a title and content.
     */
    @StabilityInferred(parameters = 1)
    class HeaderActionModal(
        val triggerText: String,
        val modalTitle: String,
        val modalContent: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderActionModal) return false
            if (triggerText != other.triggerText) return false
            if (modalTitle != other.modalTitle) return false
            if (modalContent != other.modalContent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = triggerText.hashCode()
            result = 31 * result + modalTitle.hashCode()
            result = 31 * result + modalContent.hashCode()
            return result
        }

        override fun toString(): String {
            return "HeaderActionModal(triggerText=$triggerText, modalTitle=$modalTitle, modalContent=$modalContent)"
        }
    }

    /**
     * One entry of the polymorphic sections list. __typename names the concrete schema type. Each
     * on... property holds the fields of one ... on branch in the document and is null when
     * __typename is a different type. A type with no branch here leaves all four null, so a caller
     * should branch on whichever property is non-null or on __typename.
     */
    @StabilityInferred(parameters = 1)
    class Section(
        val __typename: String,
        val onZHLPreApprovalFinanceSection: OnZHLPreApprovalFinanceSection?,
        val onZHLPreApprovalIncomeSection: OnZHLPreApprovalIncomeSection?,
        val onZHLPreApprovalPersonalInfoSection: OnZHLPreApprovalPersonalInfoSection?,
        val onZHLPreApprovalReviewSection: OnZHLPreApprovalReviewSection?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Section) return false
            // The type name is compared first because two sections of different types cannot match
            // on the fragment fields.
            if (__typename != other.__typename) return false
            if (onZHLPreApprovalFinanceSection != other.onZHLPreApprovalFinanceSection) return false
            if (onZHLPreApprovalIncomeSection != other.onZHLPreApprovalIncomeSection) return false
            if (onZHLPreApprovalPersonalInfoSection != other.onZHLPreApprovalPersonalInfoSection) return false
            if (onZHLPreApprovalReviewSection != other.onZHLPreApprovalReviewSection) return false

            return true
        }

        override fun hashCode(): Int {
            // __typename is non-null, so it seeds the hash. Each absent fragment adds 0 after the
            // multiply.
            var result = __typename.hashCode()
            result = 31 * result + (onZHLPreApprovalFinanceSection?.hashCode() ?: 0)
            result = 31 * result + (onZHLPreApprovalIncomeSection?.hashCode() ?: 0)
            result = 31 * result + (onZHLPreApprovalPersonalInfoSection?.hashCode() ?: 0)
            result = 31 * result + (onZHLPreApprovalReviewSection?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Section(__typename=$__typename, onZHLPreApprovalFinanceSection=$onZHLPreApprovalFinanceSection, onZHLPreApprovalIncomeSection=$onZHLPreApprovalIncomeSection, onZHLPreApprovalPersonalInfoSection=$onZHLPreApprovalPersonalInfoSection, onZHLPreApprovalReviewSection=$onZHLPreApprovalReviewSection)"
        }
    }

    /**
     * Fields from the ZHLPreApprovalFinanceSection branch. ui is nullable, so a finance section
     * can arrive without any UI block.
     */
    @StabilityInferred(parameters = 1)
    class OnZHLPreApprovalFinanceSection(
        val ui: FinanceUi?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnZHLPreApprovalFinanceSection) return false
            // FinanceUi.equals compares all five UI fields.
            if (ui != other.ui) return false

            return true
        }

        override fun hashCode(): Int {
            return ui?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnZHLPreApprovalFinanceSection(ui=$ui)"
        }
    }

    /**
     * UI block of a finance section. progressValue is a nullable Double and cta may be null, while
     * headerText, contentHtml and isExpanded are always present. The income, personal info and
     * review UI classes have the same fields. They are separate types because each comes from its
     * own inline fragment with its own cta argument variable.
     */
    @StabilityInferred(parameters = 1)
    class FinanceUi(
        val progressValue: Double?,
        val headerText: String,
        val contentHtml: String,
        val isExpanded: Boolean,
        val cta: Cta?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FinanceUi) return false
            // Nullable Double values are compared with Kotlin's == on Double?, and two nulls count
            // as equal.
            if (progressValue != other.progressValue) return false
            if (headerText != other.headerText) return false
            if (contentHtml != other.contentHtml) return false
            if (isExpanded != other.isExpanded) return false
            if (cta != other.cta) return false

            return true
        }

        override fun hashCode(): Int {
            // A null progressValue starts the hash at 0, otherwise it starts at Double.hashCode of
            // the value.
            var result = progressValue?.hashCode() ?: 0
            result = 31 * result + headerText.hashCode()
            result = 31 * result + contentHtml.hashCode()
            // On the JVM, Boolean.hashCode is 1231 for true and 1237 for false, so isExpanded
            // always adds one of those two values.
            result = 31 * result + isExpanded.hashCode()
            result = 31 * result + (cta?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Ui1(progressValue=$progressValue, headerText=$headerText, contentHtml=$contentHtml, isExpanded=$isExpanded, cta=$cta)"
        }
    }

    /**
     * Button for the finance section. The document passes $ctaSupportsNativeFinance as this cta
     * field's supportsNative argument, so only that flag affects what comes back here. The
     * fragment's own fields, according to the document, are buttonIcon, buttonType, navAction and
     * text.
     */
    @StabilityInferred(parameters = 1)
    class Cta(
        val __typename: String,
        val zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Cta) return false
            if (__typename != other.__typename) return false
            // The fragment value is compared through ZHLPreApprovalStandardButtonFragment.equals.
            if (zHLPreApprovalStandardButtonFragment != other.zHLPreApprovalStandardButtonFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // The fragment property is non-null, so it is hashed with no fallback. For example,
            // with __typename "A" (hash 65), the result is 31*65 plus the fragment hash, which is
            // 2015 plus that hash.
            result = 31 * result + zHLPreApprovalStandardButtonFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Cta(__typename=$__typename, zHLPreApprovalStandardButtonFragment=$zHLPreApprovalStandardButtonFragment)"
        }
    }

    /**
     * Fields from the ZHLPreApprovalIncomeSection branch, and ui may be null.
     */
    @StabilityInferred(parameters = 1)
    class OnZHLPreApprovalIncomeSection(
        val ui: IncomeUi?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnZHLPreApprovalIncomeSection) return false
            if (ui != other.ui) return false

            return true
        }

        override fun hashCode(): Int {
            return ui?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnZHLPreApprovalIncomeSection(ui=$ui)"
        }
    }

    /**
     * UI block of an income section, with the same property layout and nullability as FinanceUi.
     */
    @StabilityInferred(parameters = 1)
    class IncomeUi(
        val progressValue: Double?,
        val headerText: String,
        val contentHtml: String,
        val isExpanded: Boolean,
        val cta: IncomeCta?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IncomeUi) return false
            if (progressValue != other.progressValue) return false
            if (headerText != other.headerText) return false
            if (contentHtml != other.contentHtml) return false
            if (isExpanded != other.isExpanded) return false
            if (cta != other.cta) return false

            return true
        }

        override fun hashCode(): Int {
            // Same hashing steps as FinanceUi, in the same property order.
            var result = progressValue?.hashCode() ?: 0
            result = 31 * result + headerText.hashCode()
            result = 31 * result + contentHtml.hashCode()
            result = 31 * result + isExpanded.hashCode()
            result = 31 * result + (cta?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Ui2(progressValue=$progressValue, headerText=$headerText, contentHtml=$contentHtml, isExpanded=$isExpanded, cta=$cta)"
        }
    }

    /**
     * Button for the income section. Its cta field takes $ctaSupportsNativeIncome as
     * supportsNative.
     */
    @StabilityInferred(parameters = 1)
    class IncomeCta(
        val __typename: String,
        val zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IncomeCta) return false
            if (__typename != other.__typename) return false
            if (zHLPreApprovalStandardButtonFragment != other.zHLPreApprovalStandardButtonFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + zHLPreApprovalStandardButtonFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Cta1(__typename=$__typename, zHLPreApprovalStandardButtonFragment=$zHLPreApprovalStandardButtonFragment)"
        }
    }

    /**
     * Fields from the ZHLPreApprovalPersonalInfoSection branch, and ui may be null.
     */
    @StabilityInferred(parameters = 1)
    class OnZHLPreApprovalPersonalInfoSection(
        val ui: PersonalInfoUi?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnZHLPreApprovalPersonalInfoSection) return false
            if (ui != other.ui) return false

            return true
        }

        override fun hashCode(): Int {
            return ui?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnZHLPreApprovalPersonalInfoSection(ui=$ui)"
        }
    }

    /**
     * UI block of a personal info section, with the same property layout and nullability as
     * FinanceUi.
     */
    @StabilityInferred(parameters = 1)
    class PersonalInfoUi(
        val progressValue: Double?,
        val headerText: String,
        val contentHtml: String,
        val isExpanded: Boolean,
        val cta: PersonalInfoCta?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PersonalInfoUi) return false
            if (progressValue != other.progressValue) return false
            if (headerText != other.headerText) return false
            if (contentHtml != other.contentHtml) return false
            if (isExpanded != other.isExpanded) return false
            if (cta != other.cta) return false

            return true
        }

        override fun hashCode(): Int {
            var result = progressValue?.hashCode() ?: 0
            result = 31 * result + headerText.hashCode()
            result = 31 * result + contentHtml.hashCode()
            result = 31 * result + isExpanded.hashCode()
            result = 31 * result + (cta?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Ui3(progressValue=$progressValue, headerText=$headerText, contentHtml=$contentHtml, isExpanded=$isExpanded, cta=$cta)"
        }
    }

    /**
     * Button for the personal info section. Its cta field takes $ctaSupportsNativePersonalInfo as
     * supportsNative.
     */
    @StabilityInferred(parameters = 1)
    class PersonalInfoCta(
        val __typename: String,
        val zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PersonalInfoCta) return false
            if (__typename != other.__typename) return false
            if (zHLPreApprovalStandardButtonFragment != other.zHLPreApprovalStandardButtonFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + zHLPreApprovalStandardButtonFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Cta2(__typename=$__typename, zHLPreApprovalStandardButtonFragment=$zHLPreApprovalStandardButtonFragment)"
        }
    }

    /**
     * Fields from the ZHLPreApprovalReviewSection branch, and ui may be null.
     */
    @StabilityInferred(parameters = 1)
    class OnZHLPreApprovalReviewSection(
        val ui: ReviewUi?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnZHLPreApprovalReviewSection) return false
            if (ui != other.ui) return false

            return true
        }

        override fun hashCode(): Int {
            return ui?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnZHLPreApprovalReviewSection(ui=$ui)"
        }
    }

    /**
     * UI block of a review section, with the same property layout and nullability as FinanceUi.
     */
    @StabilityInferred(parameters = 1)
    class ReviewUi(
        val progressValue: Double?,
        val headerText: String,
        val contentHtml: String,
        val isExpanded: Boolean,
        val cta: ReviewCta?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReviewUi) return false
            if (progressValue != other.progressValue) return false
            if (headerText != other.headerText) return false
            if (contentHtml != other.contentHtml) return false
            if (isExpanded != other.isExpanded) return false
            if (cta != other.cta) return false

            return true
        }

        override fun hashCode(): Int {
            var result = progressValue?.hashCode() ?: 0
            result = 31 * result + headerText.hashCode()
            result = 31 * result + contentHtml.hashCode()
            result = 31 * result + isExpanded.hashCode()
            result = 31 * result + (cta?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Ui4(progressValue=$progressValue, headerText=$headerText, contentHtml=$contentHtml, isExpanded=$isExpanded, cta=$cta)"
        }
    }

    /**
     * Button for the review section. Its cta field takes $ctaSupportsNativeReview as
     * supportsNative.
     */
    @StabilityInferred(parameters = 1)
    class ReviewCta(
        val __typename: String,
        val zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReviewCta) return false
            if (__typename != other.__typename) return false
            if (zHLPreApprovalStandardButtonFragment != other.zHLPreApprovalStandardButtonFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + zHLPreApprovalStandardButtonFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Cta3(__typename=$__typename, zHLPreApprovalStandardButtonFragment=$zHLPreApprovalStandardButtonFragment)"
        }
    }

    /**
     * Data for the contactLO pages. assignedLOPage is nullable while genericLOPage is not, so the
     * generic page is always present whenever contactLO itself is. The three text fields are
     * always present.
     */
    @StabilityInferred(parameters = 0)
    class ContactLO(
        val descriptionHtml: String,
        val pageTitle: String,
        val headerText: String,
        val assignedLOPage: AssignedLOPage?,
        val genericLOPage: GenericLOPage
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContactLO) return false
            if (descriptionHtml != other.descriptionHtml) return false
            if (pageTitle != other.pageTitle) return false
            if (headerText != other.headerText) return false
            if (assignedLOPage != other.assignedLOPage) return false
            // genericLOPage is compared last; its equals compares its nested cta and navActions as
            // well.
            if (genericLOPage != other.genericLOPage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = descriptionHtml.hashCode()
            result = 31 * result + pageTitle.hashCode()
            result = 31 * result + headerText.hashCode()
            result = 31 * result + (assignedLOPage?.hashCode() ?: 0)
            result = 31 * result + genericLOPage.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContactLO(descriptionHtml=$descriptionHtml, pageTitle=$pageTitle, headerText=$headerText, assignedLOPage=$assignedLOPage, genericLOPage=$genericLOPage)"
        }
    }

    /**
     * Page for an assigned contact. The contact list itself is never null, but its elements may
     * be. profilePictureURL may be null here, unlike in GenericLOPage, and tag is always present.
     */
    @StabilityInferred(parameters = 0)
    class AssignedLOPage(
        val contact: List<Contact?>,
        val nmlsCompany: String,
        val nmlsLO: String,
        val profilePictureURL: String?,
        val tag: Tag
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AssignedLOPage) return false
            // List equality, so the contact entries must match in the same order.
            if (contact != other.contact) return false
            if (nmlsCompany != other.nmlsCompany) return false
            if (nmlsLO != other.nmlsLO) return false
            if (profilePictureURL != other.profilePictureURL) return false
            if (tag != other.tag) return false

            return true
        }

        override fun hashCode(): Int {
            // An empty contact list hashes to 1 under the List contract, so it seeds the result
            // with 1.
            var result = contact.hashCode()
            result = 31 * result + nmlsCompany.hashCode()
            result = 31 * result + nmlsLO.hashCode()
            result = 31 * result + (profilePictureURL?.hashCode() ?: 0)
            result = 31 * result + tag.hashCode()
            return result
        }

        override fun toString(): String {
            return "AssignedLOPage(contact=$contact, nmlsCompany=$nmlsCompany, nmlsLO=$nmlsLO, profilePictureURL=$profilePictureURL, tag=$tag)"
        }
    }

    /**
     * One contact row with its text and a non-null list of buttons whose elements may be null.
     */
    @StabilityInferred(parameters = 0)
    class Contact(
        val cta: List<ContactCta?>,
        val text: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Contact) return false
            if (cta != other.cta) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = cta.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun toString(): String {
            return "Contact(cta=$cta, text=$text)"
        }
    }

    /**
     * A contact button. The icon and style are schema enums, and navAction is always present.
     */
    @StabilityInferred(parameters = 1)
    class ContactCta(
        val buttonIcon: ZHLIcon,
        val buttonType: ZHLButtonStyle,
        val navAction: NavAction
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContactCta) return false
            if (buttonIcon != other.buttonIcon) return false
            if (buttonType != other.buttonType) return false
            if (navAction != other.navAction) return false

            return true
        }

        override fun hashCode(): Int {
            var result = buttonIcon.hashCode()
            result = 31 * result + buttonType.hashCode()
            result = 31 * result + navAction.hashCode()
            return result
        }

        override fun toString(): String {
            return "Ctum(buttonIcon=$buttonIcon, buttonType=$buttonType, navAction=$navAction)"
        }
    }

    /**
     * Where a contact button leads. analyticsTag is selected for every nav action type.
     * onContactNavAction is filled only when __typename is ContactNavAction. The document selects
     * analyticsTag both inside that branch and on the outer field, and both read the same field of
     * the same object, so for a ContactNavAction the two analyticsTag properties hold the same
     * value.
     */
    @StabilityInferred(parameters = 1)
    class NavAction(
        val __typename: String,
        val analyticsTag: String?,
        val onContactNavAction: OnContactNavAction?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavAction) return false
            if (__typename != other.__typename) return false
            if (analyticsTag != other.analyticsTag) return false
            if (onContactNavAction != other.onContactNavAction) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (analyticsTag?.hashCode() ?: 0)
            // A nav action of any other type has a null onContactNavAction, which adds 0.
            result = 31 * result + (onContactNavAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NavAction(__typename=$__typename, analyticsTag=$analyticsTag, onContactNavAction=$onContactNavAction)"
        }
    }

    /**
     * Fields of the ContactNavAction branch. contactURI, showAbad and text are always present and
     * analyticsTag may be null.
     */
    @StabilityInferred(parameters = 1)
    class OnContactNavAction(
        val contactURI: String,
        val showAbad: Boolean,
        val text: String,
        val analyticsTag: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnContactNavAction) return false
            if (contactURI != other.contactURI) return false
            if (showAbad != other.showAbad) return false
            if (text != other.text) return false
            if (analyticsTag != other.analyticsTag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = contactURI.hashCode()
            // showAbad adds 1231 or 1237 after the multiply, matching Boolean.hashCode on the JVM.
            result = 31 * result + showAbad.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + (analyticsTag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnContactNavAction(contactURI=$contactURI, showAbad=$showAbad, text=$text, analyticsTag=$analyticsTag)"
        }
    }

    /**
     * Fallback contact page. Every property is non-null, so this page can always be shown from the
     * data alone.
     */
    @StabilityInferred(parameters = 0)
    class GenericLOPage(
        val subText: String,
        val profilePictureURL: String,
        val headerText: String,
        val cta: GenericLOCta,
        val availableHtml: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenericLOPage) return false
            if (subText != other.subText) return false
            if (profilePictureURL != other.profilePictureURL) return false
            if (headerText != other.headerText) return false
            if (cta != other.cta) return false
            if (availableHtml != other.availableHtml) return false

            return true
        }

        override fun hashCode(): Int {
            var result = subText.hashCode()
            result = 31 * result + profilePictureURL.hashCode()
            result = 31 * result + headerText.hashCode()
            // cta is non-null and hashes through GenericLOCta, which folds in the whole navActions
            // list.
            result = 31 * result + cta.hashCode()
            result = 31 * result + availableHtml.hashCode()
            return result
        }

        override fun toString(): String {
            return "GenericLOPage(subText=$subText, profilePictureURL=$profilePictureURL, headerText=$headerText, cta=$cta, availableHtml=$availableHtml)"
        }
    }

    /**
     * Button on the generic page. It carries a list of nav actions rather than the single
     * navAction that ContactCta has. The list is never null, but its elements may be.
     */
    @StabilityInferred(parameters = 0)
    class GenericLOCta(
        val buttonType: ZHLButtonStyle,
        val navActions: List<GenericLONavAction?>,
        val text: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenericLOCta) return false
            if (buttonType != other.buttonType) return false
            // navActions must match element by element and in order.
            if (navActions != other.navActions) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = buttonType.hashCode()
            result = 31 * result + navActions.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun toString(): String {
            return "Cta4(buttonType=$buttonType, navActions=$navActions, text=$text)"
        }
    }

    /**
     * One entry of GenericLOCta.navActions. Its layout matches NavAction, but it is a separate
     * type because it is selected from a different place in the document. The property is named
     * onContactNavAction, yet its type is OnGenericLOContactNavAction, filled only when __typename
     * is ContactNavAction.
     */
    @StabilityInferred(parameters = 1)
    class GenericLONavAction(
        val __typename: String,
        val analyticsTag: String?,
        val onContactNavAction: OnGenericLOContactNavAction?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenericLONavAction) return false
            if (__typename != other.__typename) return false
            if (analyticsTag != other.analyticsTag) return false
            if (onContactNavAction != other.onContactNavAction) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (analyticsTag?.hashCode() ?: 0)
            result = 31 * result + (onContactNavAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NavAction1(__typename=$__typename, analyticsTag=$analyticsTag, onContactNavAction=$onContactNavAction)"
        }
    }

    /**
     * Fields of the ContactNavAction branch under the generic page. They are declared in document
     * order, with text first, so the property order and hash order differ from OnContactNavAction.
     */
    @StabilityInferred(parameters = 1)
    class OnGenericLOContactNavAction(
        val text: String,
        val showAbad: Boolean,
        val contactURI: String,
        val analyticsTag: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnGenericLOContactNavAction) return false
            if (text != other.text) return false
            if (showAbad != other.showAbad) return false
            if (contactURI != other.contactURI) return false
            if (analyticsTag != other.analyticsTag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            // As in OnContactNavAction, showAbad adds 1231 for true or 1237 for false.
            result = 31 * result + showAbad.hashCode()
            result = 31 * result + contactURI.hashCode()
            result = 31 * result + (analyticsTag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnContactNavAction1(text=$text, showAbad=$showAbad, contactURI=$contactURI, analyticsTag=$analyticsTag)"
        }
    }

    /**
     * Label shown on the assigned page. The text and the ZHLTagStyle value are both non-null.
     */
    @StabilityInferred(parameters = 1)
    class Tag(
        val text: String,
        val color: ZHLTagStyle
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false
            if (text != other.text) return false
            if (color != other.color) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, text "A" gives 65, so the result is 31*65 = 2015 plus the hash of
            // color.
            var result = text.hashCode()
            result = 31 * result + color.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tag(text=$text, color=$color)"
        }
    }

    /**
     * Holds the operation text that document() returns.
     */
    companion object {
        /**
         * A getter that returns a string literal rather than a stored field. Each access yields
         * the same constant string, so reading it repeatedly costs no extra memory. The variables
         * declared here must match the five constructor parameters, and every spread fragment must
         * stay defined below the query.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ZhlPreApprovalDashboard(\$loanId: ID!, \$ctaSupportsNativeFinance: Boolean, \$ctaSupportsNativeIncome: Boolean, \$ctaSupportsNativePersonalInfo: Boolean, \$ctaSupportsNativeReview: Boolean) { zhlPreApproval(loanID: \$loanId) { milestone ui { pageTitle headerHtml headerMarkdown { text } headerActionModal { triggerText modalTitle modalContent } headerSubtext } sections { __typename ... on ZHLPreApprovalFinanceSection { ui { progressValue headerText contentHtml isExpanded cta(supportsNative: \$ctaSupportsNativeFinance) { __typename ...ZHLPreApprovalStandardButtonFragment } } } ... on ZHLPreApprovalIncomeSection { ui { progressValue headerText contentHtml isExpanded cta(supportsNative: \$ctaSupportsNativeIncome) { __typename ...ZHLPreApprovalStandardButtonFragment } } } ... on ZHLPreApprovalPersonalInfoSection { ui { progressValue headerText contentHtml isExpanded cta(supportsNative: \$ctaSupportsNativePersonalInfo) { __typename ...ZHLPreApprovalStandardButtonFragment } } } ... on ZHLPreApprovalReviewSection { ui { progressValue headerText contentHtml isExpanded cta(supportsNative: \$ctaSupportsNativeReview) { __typename ...ZHLPreApprovalStandardButtonFragment } } } } contactLO { descriptionHtml pageTitle headerText assignedLOPage { contact { cta { buttonIcon buttonType navAction { __typename ... on ContactNavAction { contactURI showAbad text analyticsTag } analyticsTag } } text } nmlsCompany nmlsLO profilePictureURL tag { text color } } genericLOPage { subText profilePictureURL headerText cta { buttonType navActions { __typename analyticsTag ... on ContactNavAction { text showAbad contactURI analyticsTag } } text } availableHtml } } } }  fragment ZHLUrlNavActionFragment on ZHLUrlNavAction { urlExperience { ctaUrl } }  fragment ZHLPreApprovalNavActionFragment on ZHLPreApprovalNavAction { analyticsTag sectionType loanID }  fragment ZHLPreApprovalStandardButtonFragment on ZHLStandardButton { buttonIcon buttonType navAction { __typename ... on ZHLUrlNavAction { __typename ...ZHLUrlNavActionFragment } ... on ZHLPreApprovalNavAction { __typename ...ZHLPreApprovalNavActionFragment } } text }"
    }
}

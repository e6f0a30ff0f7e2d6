package com.galvedex.android.finance.instant.verification.compose.model.uistate

import com.galvedex.android.finance.instant.verification.compose.model.ChoiceButton
import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.finance.instant.verification.model.Explanation
import com.galvedex.android.finance.instant.verification.model.FinancialInstitution
import com.galvedex.android.finance.instant.verification.model.GenericLoanOfficer
import com.galvedex.android.finance.instant.verification.model.LoanOfficer
import com.galvedex.android.finance.instant.verification.model.PageType
import com.galvedex.android.finance.instant.verification.model.TemplateType

/**
 * Sealed class representing all possible ui states for the instant verification flow.
 *
 * @property headerIcon optional [Icon] to show in the header.
 * @property sectionName optional string containing the section name of the page.
 * @property headerText optional string containing the header text to show for the page.
 * @property bodyText optional string containing the body text to show for the page.
 * @property type nullable [TemplateType] containing the template type for the screen.
 * @property explanations: optional list of [Explanation] for the page.
 */
sealed class InstantVerificationUiState(
    open val headerIcon: Icon? = null,
    open val sectionName: String? = null,
    open val headerText: String? = null,
    open val bodyText: String? = null,
    open val type: TemplateType? = null,
    open val explanations: List<Explanation> = listOf(),
) {
    /**
     * Class for the confirmation page screen.
     *
     * @property headerIcon [Icon] to show in the header.
     * @property sectionName string containing the section name of the page.
     * @property headerText string containing the header text to show for the page.
     * @property bodyText string containing the body text to show for the page.
     * @property type nullable [TemplateType] containing the template type for the screen.
     * @property financialInstitutions list of [FinancialInstitution]
     */
    data class ConfirmationPageScreenUiState(
        override val headerIcon: Icon,
        override val sectionName: String,
        override val headerText: String,
        override val bodyText: String,
        override val type: TemplateType?,
        val financialInstitutions: List<FinancialInstitution>,
    ) : InstantVerificationUiState(
        headerIcon = headerIcon,
        sectionName = sectionName,
        headerText = headerText,
        bodyText = bodyText,
        type = type,
    )

    /**
     * Class for the confirmation screen.
     *
     * @property sectionName string containing the section name of the page.
     * @property headerText string containing the header text to show for the page.
     * @property bodyText string containing the body text to show for the page.
     * @property type [TemplateType] containing the template type for the screen.
     * @property progress [Double] for the current page.
     * @property financialInstitutions list of [FinancialInstitution]
     * @property escapeActionText: string to use as text for the escape action button.
     * @property escapeActionUrl: string to use as url for the escape action button.
     * @property escapeActionId: field to use as identifier for the escape action button.
     */
    data class ConfirmationScreenUiState(
        override val sectionName: String,
        override val headerText: String,
        override val bodyText: String,
        override val type: TemplateType,
        val progress: Double,
        val financialInstitutions: List<FinancialInstitution>,
        val escapeActionText: String,
        val escapeActionUrl: String,
        val escapeActionId: String,
    ) : InstantVerificationUiState(
        sectionName = sectionName,
        headerText = headerText,
        bodyText = bodyText,
        type = type,
    )

    /**
     * Class for the expectation screen.
     *
     * @property sectionName string containing the section name of the page.
     * @property headerText string containing the header text to show for the page.
     * @property bodyText string containing the body text to show for the page.
     * @property type [TemplateType] containing the template type for the screen.
     * @property progress [Double] for the current page.
     * @property accountTypes list of string containing the participating account types.
     */
    data class ExpectationScreenUiState(
        override val sectionName: String,
        override val headerText: String,
        override val bodyText: String,
        override val type: TemplateType,
        val progress: Double,
        val accountTypes: List<String>,
    ) : InstantVerificationUiState(
        sectionName = sectionName,
        headerText = headerText,
        bodyText = bodyText,
        type = type,
    )

    /**
     * Class for the final screen.
     *
     * @property headerIcon [Icon] to show in the header.
     * @property sectionName string containing the section name of the page.
     * @property headerText string containing the header text to show for the page.
     * @property bodyText string containing the body text to show for the page.
     * @property type [TemplateType] containing the template type for the screen.
     * @property subTitle string for the sub title of the page.
     */
    data class FinalScreenUiState(
        override val headerIcon: Icon,
        override val sectionName: String,
        override val headerText: String,
        override val bodyText: String,
        override val type: TemplateType,
        val subTitle: String,
    ) : InstantVerificationUiState(
        headerIcon = headerIcon,
        sectionName = sectionName,
        headerText = headerText,
        bodyText = bodyText,
        type = type,
    )

    /**
     * Class for the introduction screen.
     *
     * @property headerIcon [Icon] to show in the header.
     * @property sectionName string containing the section name of the page.
     * @property headerText string containing the header text to show for the page.
     * @property bodyText string containing the body text to show for the page.
     * @property type [TemplateType] containing the template type for the screen.
     * @property explanations: list of [Explanation] for the page.
     */
    data class IntroductionScreenUiState(
        override val headerIcon: Icon,
        override val sectionName: String,
        override val headerText: String,
        override val bodyText: String,
        override val type: TemplateType,
        override val explanations: List<Explanation>,
    ) : InstantVerificationUiState(
        headerIcon = headerIcon,
        sectionName = sectionName,
        headerText = headerText,
        bodyText = bodyText,
        type = type,
        explanations = explanations,
    )

    /**
     * Class for the loan officer screen.
     *
     * @property headerText string containing the header text to show for the page.
     * @property bodyText string containing the body text to show for the page.
     * @property type [TemplateType] containing the template type for the screen.
     * @property headerSubtitle string for the header subtitle.
     * @property loanOfficer optional [LoanOfficer] containing values for the loan officer profile.
     * @property genericLoanOfficer optional [GenericLoanOfficer] containing values for the generic loan officer profile image.
     */
    data class LoanOfficerScreenUiState(
        override val headerText: String,
        override val bodyText: String,
        override val type: TemplateType,
        val headerSubtitle: String,
        val loanOfficer: LoanOfficer?,
        val genericLoanOfficer: GenericLoanOfficer?,
    ) : InstantVerificationUiState(
        headerText = headerText,
        bodyText = bodyText,
        type = type,
    )

    /**
     * Class for the multiple choice screen.
     *
     * @property sectionName string containing the section name of the page.
     * @property headerText string containing the header text to show for the page.
     * @property type [TemplateType] containing the template type for the screen.
     * @property progress [Double] for the current page.
     * @property choiceButtons list of [ChoiceButton] for the page.
     * @param selectedButtonIds list of preselected id values.
     */
    data class MultipleChoiceScreenUiState(
        override val sectionName: String,
        override val headerText: String,
        override val type: TemplateType,
        val progress: Double,
        val choiceButtons: List<ChoiceButton>,
        val selectedButtonIds: List<String>,
    ) : InstantVerificationUiState(
        sectionName = sectionName,
        headerText = headerText,
        type = type,
    )

    /**
     * Data class for for creating the account connection or upload documents screen use cases.
     *
     * @property headerText string containing the header text to show for the page.
     * @property bodyText string containing the body text to show for the page.
     * @property type [TemplateType] containing the template type for the screen.
     * @property explanations: optional list of [Explanation] for the page.
     * @property borrowerId string for the borrower id.
     * @property loanId string for the loan id
     * @property plaidLinkToken optional [Nullable] string for the plaid link token.
     * @property hasPlaidError boolean value to check if has got a retryable error during plaid link token retrieval
     */
    data class PlaidContainerScreenUiState(
        override val headerText: String,
        override val bodyText: String,
        override val type: TemplateType,
        override val explanations: List<Explanation> = listOf(),
        val borrowerId: String,
        private val loanId: String,
        val plaidLinkToken: String?,
        val hasPlaidError: Boolean = false,
    ) : InstantVerificationUiState(
        headerText = headerText,
        bodyText = bodyText,
        type = type,
        explanations = explanations,
    )

    /**
     * Data class for the state of the verification type selection page in the instant verification flow.
     *
     * @property headerText string containing the header text to show for the page.
     * @property bodyText string containing the body text to show for the page.
     * @property type [TemplateType] containing the template type for the screen.
     * @property sectionName string containing the section name of the page.
     * @property explanations: list of [Explanation] for the page.
     * @property progress [Double] for the current page.
     * @property disclaimerText string containing the disclaimer text to show for the page.
     * @property disclaimerIcon [Icon] to show next to the disclaimer text.
     * @property instantVerificationButtonText: string containing the text to show on the instant verification button.
     * @property instantVerificationIcon: [Icon] to show on the instant verification button.
     * @property manualVerificationButtonText: string containing the text to show on the manual verification button.
     * @property instantVerificationIdentifier: string containing the identifier for the instant verification button.
     * @property manualVerificationIdentifier: string containing the identifier for the manual verification button.
     */
    data class VerificationTypeSelectionScreenUiState(
        override val headerText: String,
        override val bodyText: String,
        override val type: TemplateType,
        override val sectionName: String,
        override val explanations: List<Explanation>,
        val progress: Double,
        val disclaimerText: String,
        val disclaimerIcon: Icon,
        val instantVerificationButtonText: String,
        val instantVerificationIcon: Icon,
        val manualVerificationButtonText: String,
        val instantVerificationIdentifier: String,
        val manualVerificationIdentifier: String,
    ) : InstantVerificationUiState(
        sectionName = sectionName,
        headerText = headerText,
        bodyText = bodyText,
        type = type,
        explanations = explanations,
    )

    /**
     * Data class to represent an empty state in the UI layer.
     * @param pageType [PageType] to know which page the void UI state is for.
     * @property type [TemplateType] containing the template type for the screen.
     */
    data class VoidUiState(
        override val type: TemplateType,
        private val pageType: PageType,
    ) : InstantVerificationUiState(
        type = type,
    )
}

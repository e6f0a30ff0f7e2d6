/*
 * Defines a closed set of navigation destinations, each a singleton object that carries one fixed
 * path string in `path`. Because the class is sealed, a `when` over `Screen` can be checked as
 * exhaustive, and adding an object forces every such `when` to handle it. Each object is a `data
 * object`, so its `toString()` gives the object name (for example "TermsAgreement"), not its path;
 * code that needs the route must read `path`. Every path in the list is distinct, but the
 * spellings do not all follow one pattern.
 */
package com.galvedex.android.rachelapplication.lib.data.model

/**
 * All the navigation screen paths
 */
sealed class Screen(val path: String) {
    /**
     * The path "application" is also the leading text of several other paths, such as
     * "applicationGettingStarted", so matching routes by prefix rather than by whole string would
     * not tell these apart.
     */
    data object Application : Screen("application")
    data object ApplicationGettingStarted : Screen("applicationGettingStarted")
    data object ApplicationOverview : Screen("applicationOverview")
    data object ApplicationReview : Screen("applicationReview")
    data object ApplicationStatus : Screen("applicationStatus")
    data object ApplicationSubmitConfirmation : Screen("applicationSubmitConfirmation")
    data object BackgroundReport : Screen("backgroundReport")
    data object BackgroundReportComment : Screen("backgroundReportComment")
    data object CoapplicantConfirmation : Screen("coapplicantConfirmation")
    data object CoapplicantPrompt : Screen("coapplicantPrompt")
    data object CoapplicantSummary : Screen("coapplicantSummary")
    data object ContactDetails : Screen("contactDetails")
    data object CreditReport : Screen("creditReport")
    data object CreditReportComment : Screen("creditReportComment")
    data object CurrentIncomeBuilderSummary : Screen("currentIncomeBuilderSummary")
    data object CurrentIncomeDescription : Screen("currentIncomeDescription")
    data object CurrentIncomeDocumentSummary : Screen("currentIncomeDocumentSummary")
    data object CurrentIncomeEmployerDetails : Screen("currentIncomeEmployerDetails")
    data object CurrentIncomeEmploymentType : Screen("currentIncomeEmploymentType")
    data object CurrentResidenceDetails : Screen("currentResidenceDetails")
    data object CurrentResidenceLandlordInfo : Screen("currentResidenceLandlordInfo")
    data object CurrentResidenceType : Screen("currentResidenceType")
    data object CustomQuestion : Screen("customQuestion")
    data object EditIdentityVerificationInfo : Screen("editIdentityVerificationInfo")
    data object EditPIDSensitiveInfo : Screen("editPIDSensitiveInfo")
    data object HouseholdInfoIntro : Screen("householdInfoIntro")
    /**
     * This path starts with an uppercase letter, unlike the intro screen above it, so a
     * lowercase-first spelling such as "householdInfoSummary" is a different string and will not
     * match.
     */
    data object HouseholdInfoSummary : Screen("HouseholdInfoSummary")
    /**
     * The IDV paths from here through IPAddressForbidden keep the uppercase initials of their
     * object names.
     */
    data object IDVFrozenCreditReport : Screen("IDVFrozenCreditReport")
    data object IDVFrozenCreditReportOnFile : Screen("IDVFrozenCreditReportOnFile")
    data object IDVIncorrectAnswers : Screen("IDVIncorrectAnswers")
    data object IDVLimitedCreditHistory : Screen("IDVLimitedCreditHistory")
    /**
     * The path carries a "screeningReports" prefix that the object name lacks, so a route built
     * from the object name would not equal this path.
     */
    data object IDVNotComplete : Screen("screeningReportsIDVNotComplete")
    data object IDVSessionExpired : Screen("IDVSessionExpired")
    data object IDVUserDayLockedOut : Screen("IDVUserDayLockedOut")
    data object IDVUserLockedOut : Screen("IDVUserLockedOut")
    data object IDVUserNotFound : Screen("IDVUserNotFound")
    data object IPAddressForbidden : Screen("IPAddressForbidden")
    data object IdentityVerificationIntro : Screen("identityVerificationIntro")
    data object IdentityVerificationReview : Screen("identityVerificationReview")
    data object IdentityVerified : Screen("identityVerified")
    data object IncomeHistoryIntro : Screen("incomeHistoryIntro")
    data object IncomeHistorySummary : Screen("incomeHistorySummary")
    data object IncomeVerificationPrompt : Screen("incomeVerificationPrompt")
    /**
     * The path is a single underscore, a value that shares no text with any other path here.
     */
    data object LandingPlaceholder : Screen("_")
    data object LegalName : Screen("legalName")
    data object MoveInDate : Screen("moveInDate")
    data object Occupant : Screen("occupant")
    data object PastJobBuilderSummary : Screen("pastJobBuilderSummary")
    data object PastResidenceBuilderSummary : Screen("pastResidenceBuilderSummary")
    data object PaymentsConfirmation : Screen("paymentsConfirmation")
    data object PersonalInfoIntro : Screen("personalInfoIntro")
    data object PersonalInfoSummary : Screen("personalInfoSummary")
    data object PetCount : Screen("petCount")
    data object PetDetails : Screen("petDetails")
    data object ResidenceHistoryIntro : Screen("residenceHistoryIntro")
    data object ResidenceHistorySummary : Screen("residenceHistorySummary")
    data object ScreeningReportsIntro : Screen("screeningReportsIntro")
    data object ScreeningReportsPayments : Screen("screeningReportsPayments")
    data object ScreeningReportsSummary : Screen("screeningReportsSummary")
    data object SecurityQuestion : Screen("securityQuestion")
    data object SecurityQuestionIntro : Screen("securityQuestionIntro")
    data object Smoker : Screen("smoker")
    /**
     * This path and the next one end in "Screen", a suffix that no other path here uses, so the
     * path is not simply the object name with its first letter lowered.
     */
    data object TermsAgreement : Screen("termsAgreementScreen")
    data object TermsCondition : Screen("termsConditionScreen")
    data object ViewAllApplication : Screen("viewAllApplication")
}

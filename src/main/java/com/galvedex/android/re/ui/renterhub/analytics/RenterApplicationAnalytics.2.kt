package com.galvedex.android.re.ui.renterhub.analytics

import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalsLeadBlock
import com.galvedex.android.zganalytics.schema.v2.RentalApplication
import com.galvedex.android.zganalytics.schema.v2.RentalApplicationTerm
import com.galvedex.android.zganalytics.schema.v2.RentalsLead

/**
 * Maps the clickstream block onto the analytics schema builder. The six section flags are always
 * set; status, landlord name and interaction fields are set only when non-null, so a null leaves
 * that builder field unset.
 */
fun RentalApplicationBlock.buildRentalApplication() = RentalApplication.Builder()
    .personalInfoInd(isPersonalInfoSectionStarted)
    .householdInfoInd(isHouseholdInfoSectionStarted)
    .residenceHistoryInd(isResidenceHistorySectionStarted)
    .identityVerificationInd(isIdentityVerificationSectionStarted)
    .incomeHistoryInd(isIncomeHistorySectionStarted)
    .screeningReportInd(isScreeningReportSectionStarted)
    .apply { applicationStatus?.let { this.applicationStatusCd(it) } }
    .apply { landlordName?.let { this.contactPersonNm(it) } }
    .apply { interactionButtonText?.let { this.interactionButtonTxt(it) } }
    .apply { interactionSectionCategory?.let { this.interactionCategoryNm(it) } }
    .firstVisitInd(isNewApplication)
    .build()

/**
 * Copies the tapped and displayed button text into the term schema as they are.
 */
fun RentalApplicationTermBlock.buildRentalApplicationTerm() = RentalApplicationTerm.Builder()
    .interactionButtonTxt(interactionButtonText)
    .displayedButtonTxt(displayedButtonText)
    .build()

/**
 * The credit score category is sent as its value, so a null category gives a null credit code.
 */
fun RentalsLeadBlock.buildRentalsLead() = RentalsLead.Builder()
    .listingPrice(listingPrice)
    .zip(zip)
    .state(state)
    .income(income)
    .creditCd(creditScoreCategory?.value)
    .build()

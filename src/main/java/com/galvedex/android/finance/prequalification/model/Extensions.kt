/*
 * Converts the pre-approval dashboard query's response objects into the UI state types that the
 * dashboard screen consumes. The header, contact and section responses each get a toUiState
 * extension. A section's call-to-action button is handed to private helpers, which turn the server
 * nav action into either a web or a native PreQualificationNavAction. Contact conversion picks
 * between an assigned loan officer layout and a generic one. Section progress values are
 * normalized by parseProgress so that percentages become fractions. All functions are pure
 * mappings with no shared state, so they can be called in any order.
 */
package com.galvedex.android.finance.prequalification.model

import com.galvedex.android.finance.prequalification.ContactAction
import com.galvedex.android.finance.prequalification.compose.state.ContactMethod
import com.galvedex.android.finance.prequalification.compose.state.DashboardContactUiState
import com.galvedex.android.finance.prequalification.compose.state.DashboardHeaderActionModal
import com.galvedex.android.finance.prequalification.compose.state.DashboardHeaderUiState
import com.galvedex.android.finance.prequalification.compose.state.DashboardSectionCta
import com.galvedex.android.finance.prequalification.compose.state.DashboardSectionType
import com.galvedex.android.finance.prequalification.compose.state.DashboardSectionUiState
import com.galvedex.android.finance.prequalification.compose.state.PreQualificationNavAction
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalNavActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType

/**
 * The header modal is built only when the server sends one; without it actionModal is null.
 */
fun ZhlPreApprovalDashboardQuery.Ui.toUiState(): DashboardHeaderUiState =
    DashboardHeaderUiState(
        headerText = headerHtml,
        headerSubtitle = headerSubtext,
        actionModal = headerActionModal?.let {
            // Title and content are copied straight from the server modal with no formatting or
            // null handling of their own.
            DashboardHeaderActionModal(
                title = it.modalTitle,
                content = it.modalContent
            )
        }
    )

/**
 * Builds contact state from whichever loan officer page the server filled. The assigned page takes
 * priority; otherwise the generic page is used and hasAssignedLoanOfficer is false. The loanId
 * argument is passed through unchanged in both shapes.
 */
fun ZhlPreApprovalDashboardQuery.ContactLO.toUiState(loanId: String): DashboardContactUiState {
    // Copying the property into a local val lets the null check below smart-cast it to non-null
    // inside the first branch.
    val assignedLOPage = assignedLOPage
    return when {
        assignedLOPage != null -> {
            // Contact entries that are null or have null text are dropped entirely. An entry whose
            // buttons all fail to map still produces a ContactMethod with an empty action list.
            val contactMethods = assignedLOPage.contact.mapNotNull { contactCTUM ->
                contactCTUM?.text?.let { text ->
                    contactCTUM.cta.filterNotNull().mapNotNull {
                        // A button contributes an action only if its nav action is a contact
                        // action with a non-null URI. That URI is passed on as-is, scheme
                        // included, as the email address or phone number.
                        it.navAction.onContactNavAction?.let { loCTA ->
                            loCTA.contactURI?.let { value ->
                                when (it.buttonIcon) {
                                    // Only the MAIL, MESSAGE and PHONE icons map to actions
                                    // (Email, Text and Call respectively). Any other icon yields
                                    // null, and mapNotNull then discards that button.
                                    ZHLIcon.MAIL ->
                                        ContactAction.Email(
                                            icon = it.buttonIcon.name,
                                            emailAddress = value
                                        )

                                    ZHLIcon.MESSAGE ->
                                        ContactAction.Text(
                                            icon = it.buttonIcon.name,
                                            phoneNumber = value
                                        )

                                    ZHLIcon.PHONE ->
                                        ContactAction.Call(
                                            icon = it.buttonIcon.name,
                                            phoneNumber = value
                                        )

                                    else -> null
                                }
                            }
                        }
                    }.let {
                        // Groups the surviving actions under the entry's text, keeping the order
                        // in which the server listed the buttons.
                        ContactMethod(
                            contactMethodText = text,
                            contactActions = it
                        )
                    }
                }
            }

            // Only the card fields for an assigned officer are passed here; the generic-card
            // fields such as contactCardHeader are left at the constructor's default values.
            DashboardContactUiState(
                loanId = loanId,
                hasAssignedLoanOfficer = true,
                description = headerText,
                header = descriptionHtml,
                contactCardLoanOfficer = assignedLOPage.tag.text,
                contactCardTagText = assignedLOPage.nmlsLO,
                contactCardLenderCompanyName = assignedLOPage.nmlsCompany,
                contactCardLoanOfficerProfilePictureUrl = assignedLOPage.profilePictureURL,
                contactCardContactMethods = contactMethods
            )
        }

        else -> {
            val genericLOPage = genericLOPage
            // In the generic layout, each contact nav action becomes its own ContactMethod holding
            // exactly one CallOrText action, and nav actions that are not contact actions are
            // skipped.
            val contactMethods =
                genericLOPage.cta.navActions.filterNotNull().mapNotNull {
                    it.onContactNavAction?.let { loCTA ->
                        ContactMethod(
                            contactMethodText = loCTA.text,
                            contactActions = listOf(
                                ContactAction.CallOrText(
                                    icon = loCTA.text,
                                    phoneNumber = loCTA.contactURI
                                )
                            )
                        )
                    }
                }

            // The displayed CTA number comes only from the first nav action. If that action is not
            // a contact action or has no URI, the number is null even when later actions carry
            // one. The replace calls remove every occurrence of each scheme, so "sms:12345"
            // becomes "12345".
            DashboardContactUiState(
                loanId = loanId,
                hasAssignedLoanOfficer = false,
                description = headerText,
                header = descriptionHtml,
                contactCardHeader = genericLOPage.headerText,
                contactCardSubText = genericLOPage.subText,
                contactCardAvailableHtml = genericLOPage.availableHtml,
                contactCardCtaText = genericLOPage.cta.text,
                // Strip the URI scheme so only the number remains
                contactCardCtaPhoneNumber = genericLOPage.cta.navActions.firstOrNull()?.onContactNavAction?.contactURI?.replace(
                    "tel:",
                    ""
                )?.replace("sms:", ""),
                contactCardContactMethods = contactMethods
            )
        }
    }
}

/**
 * Returns state for the first section variant whose ui is present, checked in the order income,
 * review, finance, personal info, and returns null when none is. The matched variant alone decides
 * the DashboardSectionType; all four branches map the remaining fields identically.
 */
fun ZhlPreApprovalDashboardQuery.Section.toUiState(): DashboardSectionUiState? {
    // A variant whose ui is null falls through to the next check. The CTA is kept only when the
    // button carries the standard button fragment. isPrimary is true only for the PRIMARY style.
    // The CTA's navAction may still be null when the server action is neither a URL nor a native
    // pre-approval action.
    return onZHLPreApprovalIncomeSection?.ui?.let { sectionUI ->
        DashboardSectionUiState(
            type = DashboardSectionType.Income,
            headerText = sectionUI.headerText,
            subtitleText = sectionUI.contentHtml,
            progress = sectionUI.progressValue?.toFloat()?.parseProgress(),
            cta =
            sectionUI.cta?.let { ctum ->
                ctum.zHLPreApprovalStandardButtonFragment?.let { navAction ->
                    DashboardSectionCta(
                        text = navAction.text,
                        isPrimary = navAction.buttonType == ZHLButtonStyle.PRIMARY,
                        navAction = navAction.navAction.toNavAction()
                    )
                }
            },
            open = sectionUI.isExpanded
        )
    }
        ?: onZHLPreApprovalReviewSection?.ui?.let { sectionUI ->
            DashboardSectionUiState(
                type = DashboardSectionType.Review,
                headerText = sectionUI.headerText,
                subtitleText = sectionUI.contentHtml,
                progress = sectionUI.progressValue?.toFloat()?.parseProgress(),
                cta =
                sectionUI.cta?.let { ctum ->
                    ctum.zHLPreApprovalStandardButtonFragment?.let { navAction ->
                        DashboardSectionCta(
                            text = navAction.text,
                            isPrimary = navAction.buttonType == ZHLButtonStyle.PRIMARY,
                            navAction = navAction.navAction.toNavAction()
                        )
                    }
                },
                open = sectionUI.isExpanded
            )
        }
        ?: onZHLPreApprovalFinanceSection?.ui?.let { sectionUI ->
            DashboardSectionUiState(
                type = DashboardSectionType.Finance,
                headerText = sectionUI.headerText,
                subtitleText = sectionUI.contentHtml,
                progress = sectionUI.progressValue?.toFloat()?.parseProgress(),
                cta =
                sectionUI.cta?.let { ctum ->
                    ctum.zHLPreApprovalStandardButtonFragment?.let { navAction ->
                        DashboardSectionCta(
                            text = navAction.text,
                            isPrimary = navAction.buttonType == ZHLButtonStyle.PRIMARY,
                            navAction = navAction.navAction.toNavAction()
                        )
                    }
                },
                open = sectionUI.isExpanded
            )
        }
        ?: onZHLPreApprovalPersonalInfoSection?.ui?.let { sectionUI ->
            DashboardSectionUiState(
                type = DashboardSectionType.PersonalInfo,
                headerText = sectionUI.headerText,
                subtitleText = sectionUI.contentHtml,
                progress = sectionUI.progressValue?.toFloat()?.parseProgress(),
                cta =
                sectionUI.cta?.let { ctum ->
                    ctum.zHLPreApprovalStandardButtonFragment?.let { navAction ->
                        DashboardSectionCta(
                            text = navAction.text,
                            isPrimary = navAction.buttonType == ZHLButtonStyle.PRIMARY,
                            navAction = navAction.navAction.toNavAction()
                        )
                    }
                },
                open = sectionUI.isExpanded
            )
        }
}

/**
 * The URL action is tried first, so when both fragments are present the web navigation wins; the
 * result is null when neither is present.
 */
private fun ZHLPreApprovalStandardButtonFragment.NavAction.toNavAction(): PreQualificationNavAction? =
    onZHLUrlNavAction?.zHLUrlNavActionFragment?.toWebNavAction()
        ?: onZHLPreApprovalNavAction?.zHLPreApprovalNavActionFragment?.toNativeNavAction()

/**
 * The URL is copied from the url experience without checks, so a null ctaUrl yields a web
 * navigation carrying a null URL.
 */
private fun ZHLUrlNavActionFragment.toWebNavAction() =
    PreQualificationNavAction.DashboardWebNavigation(navActionUrl = urlExperience.ctaUrl)

/**
 * A missing analytics tag becomes an empty string. Any server section type other than the four
 * listed maps to a null sectionType instead of failing.
 */
private fun ZHLPreApprovalNavActionFragment.toNativeNavAction() =
    PreQualificationNavAction.DashboardNativeNavigation(
        analyticsTag = analyticsTag ?: "",
        loanId = loanID,
        sectionType = when (sectionType) {
            ZHLPreApprovalSectionType.REVIEW -> DashboardSectionType.Review
            ZHLPreApprovalSectionType.INCOME -> DashboardSectionType.Income
            ZHLPreApprovalSectionType.FINANCE -> DashboardSectionType.Finance
            ZHLPreApprovalSectionType.PERSONAL -> DashboardSectionType.PersonalInfo
            else -> null
        }
    )

/**
 * Treats values above 1 as percentages and values up to 1 as fractions. For example, 45 becomes
 * 0.45 and 100 becomes 1.0, while 0.6 and exactly 1 stay unchanged. Callers reach it only after
 * toFloat, and a null server progress skips it and stays null.
 */
private fun Float.parseProgress() = if (this > 1f) this / 100f else this

/*
 * Turns the action-buttons module of a tour view response into a list of button models, dropping
 * buttons it cannot map. The public convert sends each button to the per-button convert, which
 * checks the fragment kind in a fixed order: directions, property details, message agent, then
 * cancel or reschedule. Cancel and reschedule buttons are produced only for the STANDALONE type,
 * and reschedule also needs both constructor flags. The cancel and reschedule helpers pick an SMS
 * button, a navigation-driven button or a fallback from the button's action fragment.
 */
package com.galvedex.android.touring.tmp.converters

import android.net.Uri
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.touring.tmp.models.TmpSmsActionType
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonData
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonsModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertyData
import com.galvedex.android.touring.tmp.models.ZgTourTmpTagState
import com.galvedex.android.touring.tmp.models.ZgTourTmpType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * The property data goes into direction buttons whole and supplies the zpid for property-details
 * buttons; the type and the two reschedule flags only gate the cancel and reschedule branch.
 */
class ZgTourTmpActionButtonsModuleDataConverter(
    private val propertyData: ZgTourTmpPropertyData,
    private val tmpType: ZgTourTmpType,
    private val isTmpRescheduleEnabled: Boolean,
    private val hasTmpRescheduleData: Boolean,
) : GtaCoreGqlDataConverter<TmpDataFragment.OnTourViewActionButtons, ZgTourTmpActionButtonsModuleData> {

    /**
     * Null and any appearance not listed fall back to BLUE, the same color used for info.
     */
    private fun TourViewModuleTagAppearance?.asTagType(): TagType = when (this) {
        TourViewModuleTagAppearance.info -> TagType.BLUE
        TourViewModuleTagAppearance.aqua -> TagType.AQUA
        TourViewModuleTagAppearance.error -> TagType.CRITICAL
        TourViewModuleTagAppearance.gray -> TagType.GRAY
        TourViewModuleTagAppearance.orange -> TagType.ORANGE
        TourViewModuleTagAppearance.purple -> TagType.PURPLE
        TourViewModuleTagAppearance.success -> TagType.SUCCESS
        TourViewModuleTagAppearance.warning -> TagType.WARNING
        else -> TagType.BLUE
    }

    override fun convert(data: TmpDataFragment.OnTourViewActionButtons): ZgTourTmpActionButtonsModuleData {
        // Buttons that convert to null are dropped, so the result can be shorter than data.buttons
        // or empty; kept buttons stay in their original order.
        val buttonData = data.buttons.mapNotNull { button ->
            convert(button)
        }
        return ZgTourTmpActionButtonsModuleData(buttonData)
    }

    /**
     * A button is matched by the first branch whose fragment is non-null, so earlier checks win.
     * The STANDALONE branch is reached only when none of the three fragments above is present.
     */
    private fun convert(button: TmpDataFragment.Button): ZgTourTmpActionButtonData? {
        with(button) {
            when {
                onTourViewDirectionsButton != null -> {
                    return ZgTourTmpActionButtonData.ZgTourTmpActionDirectionButtonData(
                        labelText = onTourViewDirectionsButton.label.text,
                        propertyData = propertyData
                    )
                }

                onTourViewPropertyDetailsButton != null -> {
                    return ZgTourTmpActionButtonData.ZgTourTmpActionPropertyDetailsButtonData(
                        labelText = onTourViewPropertyDetailsButton.label.text,
                        zpid = propertyData.zpid
                    )
                }

                onTourViewMessageAgentButton != null -> {
                    val messageAgentButton = onTourViewMessageAgentButton
                    // The tag exists only if the tag's text module has text, and its color comes
                    // from asTagType. The conversation id is the conversationId query parameter of
                    // the external navigation action's URL: a URL ending in ?conversationId=42
                    // gives "42". It is null when any step in that chain or the parameter is
                    // missing.
                    return ZgTourTmpActionButtonData.ZgTourTmpActionMessagingTourButtonData(
                        labelText = onTourViewMessageAgentButton.label.text,
                        tag = onTourViewMessageAgentButton.tag?.content?.tmpTextModuleFragment?.text?.let { tagLabel ->
                            ZgTourTmpTagState(
                                text = tagLabel,
                                tagType = messageAgentButton.tag?.appearance.asTagType()
                            )
                        },
                        conversationId = onTourViewMessageAgentButton.action
                            ?.tourViewActionFragment
                            ?.onTourViewExternalNavigationAction
                            ?.url
                            ?.let { actionUrl ->
                                Uri.parse(actionUrl)?.let { uri ->
                                    uri.getQueryParameter("conversationId")
                                }
                            }
                    )
                }

                tmpType == ZgTourTmpType.STANDALONE -> {
                    return when {
                        // A cancel fragment takes precedence, so when it is present the reschedule
                        // flags and fragment are not consulted.
                        onTourViewCancelTourButton != null -> {
                            convert(onTourViewCancelTourButton)
                        }

                        // Reschedule needs both the feature flag and reschedule data. If either is
                        // false, or there is no reschedule fragment, the button is dropped.
                        isTmpRescheduleEnabled && hasTmpRescheduleData -> {
                            if (onTourViewRescheduleTourButton != null) {
                                convert(onTourViewRescheduleTourButton)
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                }

                else -> {
                    // Any button not matched above is dropped, including cancel and reschedule
                    // buttons for types other than STANDALONE.
                    return null
                }
            }
        }
    }

    /**
     * An SMS trigger action yields an SMS button with CANCEL type and a close icon, with a missing
     * message body or phone number turned into an empty string. Otherwise a non-null navigation
     * operation decides the variant. With neither, the cancel modal button is used.
     */
    private fun convert(button: TmpDataFragment.OnTourViewCancelTourButton): ZgTourTmpActionButtonData {
        with(button) {
            when {
                action?.tourViewActionFragment
                    ?.onTourViewTriggerSMSAction != null -> {
                    return ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData(
                        labelText = label.text,
                        messageBody = action?.tourViewActionFragment
                            ?.onTourViewTriggerSMSAction?.messageBody.orEmpty(),
                        recipientPhoneNumber = action?.tourViewActionFragment
                            ?.onTourViewTriggerSMSAction?.recipientPhoneNumber.orEmpty(),
                        resIconId = R.drawable.ic_cn_close_circle_outline,
                        smsActionType = TmpSmsActionType.CANCEL
                    )
                }

                action?.tourViewActionFragment?.onTourViewNavigationAction
                    ?.operation != null -> {
                    // Any operation other than the two listed falls back to the modal variant, the
                    // same result as having no operation at all.
                    return when (button.action?.tourViewActionFragment?.onTourViewNavigationAction?.operation) {
                        TourViewNavigationActionOperation.CANCEL_TOUR -> {
                            ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourButtonData(label.text)
                        }

                        TourViewNavigationActionOperation.CANCEL_TOUR_WITH_FORM -> {
                            ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourRequestFormButtonData(label.text)
                        }

                        else -> {
                            ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourModalButtonData(label.text)
                        }
                    }
                }

                else -> {
                    return ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourModalButtonData(
                        labelText = label.text
                    )
                }
            }
        }
    }

    /**
     * Has two outcomes: an SMS trigger action gives an SMS button with RESCHEDULE type and an edit
     * icon, and anything else, including a missing action, gives the plain reschedule button.
     */
    private fun convert(button: TmpDataFragment.OnTourViewRescheduleTourButton): ZgTourTmpActionButtonData {
        return button.run {
            when {
                action?.tourViewActionFragment?.onTourViewTriggerSMSAction != null -> {
                    ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData(
                        labelText = label.text,
                        messageBody = action?.tourViewActionFragment
                            ?.onTourViewTriggerSMSAction?.messageBody.orEmpty(),
                        recipientPhoneNumber = action?.tourViewActionFragment
                            ?.onTourViewTriggerSMSAction?.recipientPhoneNumber.orEmpty(),
                        resIconId = R.drawable.ic_cn_edit_outline,
                        smsActionType = TmpSmsActionType.RESCHEDULE
                    )
                }

                else -> {
                    ZgTourTmpActionButtonData.ZgTourTmpActionRescheduleTourButtonData(
                        labelText = label.text
                    )
                }
            }
        }
    }
}

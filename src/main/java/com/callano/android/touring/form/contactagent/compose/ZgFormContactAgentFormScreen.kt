/*
 * Renders and drives the contact-agent form screen in Compose. The public screen composable
 * resolves the hosting activity, seeds the name, phone, email and message fields from the form
 * inputs, viewer data and a local data store, sends intents to the view model, and reacts to the
 * actions it emits by caching fields and navigating. The private content composable lays out the
 * title, compliance alerts, inputs, consent and financing checkboxes, submit button, disclaimer
 * and overlay dialogs, choosing their text from the view model's state and the compliance
 * metadata. Each field edit or TCPA toggle re-runs validation, and the submit button's enabled
 * flag comes only from a PreparedState.
 */
package com.callano.android.touring.form.contactagent.compose

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.uicomponents.InformationBanner
import com.galvedex.android.touring.uicomponents.TouringCheckbox
import com.callano.android.touring.R
import com.callano.android.touring.closeKeyboard
import com.callano.android.touring.ifNullOrBlank
import com.callano.android.touring.ZgTour
import com.callano.android.touring.components.processors.getErrorMessageForInput
import com.callano.android.touring.compose.components.ZgTourDisclaimerComposable
import com.callano.android.touring.compose.components.ZgTourErrorDialog
import com.callano.android.touring.compose.components.ZgTourInputFieldComposable
import com.callano.android.touring.compose.components.ZgTourLoadingIndicator
import com.callano.android.touring.compose.components.ZgTourMessageDialog
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.launchDialer
import com.callano.android.touring.compose.text.rememberTextField
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.contactform.isIllinoisState
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.contactform.LoadingState
import com.callano.android.touring.form.contactagent.contactform.PreparedState
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormAction
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormIntent
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormState
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormViewModel
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactFormStateComplianceMetaData
import com.callano.android.touring.preferences.TouringDataStore
import com.callano.android.touring.validation.ZgTourValidationData
import kotlinx.coroutines.delay

/**
 * Owns the text field states and dialog flags, turns UI callbacks into view model intents, and
 * handles one-off actions. The three navigation callbacks let the caller pick the destinations;
 * before each of those navigations the current name, email and phone are written to the data
 * store.
 */
@Composable
internal fun ZgFormContactAgentFormScreen(
    viewModel: ZgFormContactAgentFormViewModel,
    onNavigateToConfirmation: (String) -> Unit,
    onNavigateToTourUpgrades: (ZgFormContactAgentRepo) -> Unit,
    onNavigateToQuestionnaire: (Intent) -> Unit
) {
    // Without an activity the screen cannot dial, finish or open the disclaimer links, so the
    // failure is reported to the view model and nothing is composed.
    val activity =
        getActivity() ?: run {
            viewModel.submitIntent(
                ZgFormContactAgentFormIntent.ActivityNotFoundIntent(
                    exception = IllegalStateException("Missing Compose activity")
                )
            )
            // Returning here skips every remember call below, so no field state is created in this
            // composition.
            return
        }
    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    // Built on each composition; it is read only for initial field values and written only by
    // cacheFormFields.
    val cache = TouringDataStore(activity)
    val contactFormState by viewModel.stateData.collectAsState()
    val contactAgentRepo = viewModel.contactAgentRepo
    val contactFormInputs = contactAgentRepo.contactAgentFormData
    val contactFormData = contactAgentRepo.contactFormData
    val viewerData = contactFormData.viewerData
    val tourContactFormRenderData = contactFormInputs.tourContactFormRenderData
    // Compliance metadata (title, CTA text, New York and California disclaimer flags) is derived
    // from the contact data and form variant, and recomputed on each composition.
    val complianceMetaData: ZgFormContactFormStateComplianceMetaData =
        viewModel.stateComplianceUseCase.getMetadata(
            contactFormData = contactFormData,
            variant = contactFormInputs.variant
        )
    // Each ifNullOrBlank step brings in the next source, so email is taken from the form input,
    // then the viewer's email, then the cached email.
    val emailTextFieldState =
        rememberTextField(
            initialValue =
                contactFormInputs.email.ifNullOrBlank { viewerData?.email }.ifNullOrBlank {
                    cache.cachedEmail
                }
        )
    // Phone skips the viewer data and goes from the form input straight to the cached phone.
    val phoneTextFieldState =
        rememberTextField(
            initialValue = contactFormInputs.phone.ifNullOrBlank { cache.cachedPhone }
        )
    // The message has no cache fallback, since cacheFormFields never stores it.
    val messageTextFieldState =
        rememberTextField(initialValue = tourContactFormRenderData.defaultMessage)
    // Name uses the same three sources as email: form input, viewer name, cached name.
    val nameTextFieldState =
        rememberTextField(
            initialValue =
                contactFormInputs.name.ifNullOrBlank { viewerData?.name }.ifNullOrBlank {
                    cache.cachedName
                }
        )
    // mapOf keeps insertion order, so the inputs render and are validated in the order name,
    // phone, email, message. The map is rebuilt per composition but holds the remembered states,
    // so edits persist.
    val formInputs =
        mapOf(
            ZgTourInputFormat.NAME to nameTextFieldState,
            ZgTourInputFormat.PHONE to phoneTextFieldState,
            ZgTourInputFormat.EMAIL to emailTextFieldState,
            ZgTourInputFormat.MESSAGE to messageTextFieldState
        )

    // Saves name, email and phone for pre-filling later forms; it runs only just before navigating
    // away, not on each keystroke.
    val cacheFormFields: () -> Unit = {
        cache.cachedName = nameTextFieldState.value.text
        cache.cachedEmail = emailTextFieldState.value.text
        cache.cachedPhone = phoneTextFieldState.value.text
    }
    // Both dialog flags are saveable so an open error or dialer dialog survives recreation; each
    // is cleared by the matching dismiss callback given to the content.
    var leadSubmitError by rememberSaveable { mutableStateOf<Error?>(null) }
    var dialerDialogVisible by rememberSaveable { mutableStateOf(false) }
    // Given to launchDialer: when no app handles the dial, the failure is reported and the
    // dialer-missing dialog is shown.
    val onActivityNotFound: (ActivityNotFoundException) -> Unit = {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.ActivityNotFoundIntent(it))
        dialerDialogVisible = true
    }
    // Plain remember guards the fetch so recompositions do not repeat it; after activity
    // recreation the flag starts false again and the data is fetched once more.
    var hasCreated by remember { mutableStateOf(false) }
    if (!hasCreated) {
        // Sent during composition rather than from an effect; the flag is set right after so the
        // next pass skips it.
        viewModel.submitIntent(ZgFormContactAgentFormIntent.FetchDataIntent)
        hasCreated = true
    }

    // Handles one-off actions from the view model; every navigation branch caches the fields
    // before handing control to the caller's callback.
    OnActionData(actionFlow = viewModel) { action ->
        when (action) {
            is ZgFormContactAgentFormAction.ShowLeadSubmitErrorDialogAction ->
                leadSubmitError = action.leadSubmitError
            is ZgFormContactAgentFormAction.NavigateToConfirmationAction -> {
                cacheFormFields()
                onNavigateToConfirmation(action.leadId)
            }
            is ZgFormContactAgentFormAction.NavigateToTourUpgradesAction -> {
                cacheFormFields()
                onNavigateToTourUpgrades(contactAgentRepo)
            }
            is ZgFormContactAgentFormAction.CancelContactAgentFormAction -> {
                // Cancel does not cache the fields, so text typed before closing is not stored.
                activity.finish(0)
                view.closeKeyboard(focusManager)
            }
            is ZgFormContactAgentFormAction.NavigateToQuestionnaireAction -> {
                cacheFormFields()
                onNavigateToQuestionnaire(action.intent)
            }
        }
    }
    // User events flow back as intents. Phone clicks are tracked before launchDialer runs, so a
    // click counts even when no dialer exists. The CTA reads each field's text at click time, with
    // orEmpty covering the nullable map lookups. Both disclaimer links report the hyperlink click,
    // then pass the activity, cast to FragmentActivity, to the global listeners; when the privacy
    // listener is absent only the click is reported. The two dismiss callbacks clear the saveable
    // dialog flags.
    FormContactAgentFormScreenContent(
        contactFormState,
        contactAgentFormData = contactFormInputs,
        contactFormData = contactFormData,
        stateComplianceMetaData = complianceMetaData,
        formInputs = formInputs,
        onPageLoad = { viewModel.submitIntent(ZgFormContactAgentFormIntent.PageLoadIntent) },
        onNavigationIconClick = { viewModel.submitIntent(ZgFormContactAgentFormIntent.FormCloseIntent) },
        onCallNumber = { phoneNumber ->
            viewModel.submitIntent(ZgFormContactAgentFormIntent.TrackPhoneClickedIntent)
            activity.launchDialer(phoneNumber, onActivityNotFound = onActivityNotFound)
        },
        onCtaClick = { isWantFinancing ->
            viewModel.submitIntent(
                ZgFormContactAgentFormIntent.SubmitLeadIntent(
                    name = formInputs[ZgTourInputFormat.NAME]?.value?.text.orEmpty(),
                    email = formInputs[ZgTourInputFormat.EMAIL]?.value?.text.orEmpty(),
                    phone = formInputs[ZgTourInputFormat.PHONE]?.value?.text.orEmpty(),
                    message = formInputs[ZgTourInputFormat.MESSAGE]?.value?.text.orEmpty(),
                    isCheckboxChecked = isWantFinancing
                )
            )
        },
        onFinancingCheckboxView = { viewModel.submitIntent(ZgFormContactAgentFormIntent.CheckboxViewIntent) },
        onTcpaCheckboxView = { viewModel.submitIntent(ZgFormContactAgentFormIntent.TcpaCheckboxImpressionIntent) },
        onTcpaCheckboxChecked = { viewModel.submitIntent(ZgFormContactAgentFormIntent.TcpaCheckboxChangeIntent(it)) },
        submitValidationIntent = { viewModel.submitIntent(ZgFormContactAgentFormIntent.EnableSubmissionIntent(it)) },
        onDisclaimerView = { viewModel.submitIntent(ZgFormContactAgentFormIntent.DisclaimerViewIntent(it)) },
        dialerDialogVisible = dialerDialogVisible,
        leadSubmitError = leadSubmitError,
        onErrorDialogShown = { leadSubmitError = null },
        termsOfServiceClickListener = {
            viewModel.submitIntent(ZgFormContactAgentFormIntent.DisclaimerHyperlinkClickIntent)
            ZgTour.termsOfServiceClickListener.invoke(activity as FragmentActivity)
        },
        privacyPortalClickListener = {
            viewModel.submitIntent(ZgFormContactAgentFormIntent.DisclaimerHyperlinkClickIntent)
            ZgTour.privacyPortalClickListener?.invoke(activity as FragmentActivity)
        },
        onDialerDialogShown = { dialerDialogVisible = false }
    )
}

/**
 * Lays out the form from the given state, metadata and field map, keeping only UI-local flags
 * (tooltip dialog, TCPA and financing checkbox values) and reporting events and validation input
 * through callbacks. The loading indicator and dialogs are later children of the Box than the main
 * column, so they draw on top of it.
 */
@Composable
private fun FormContactAgentFormScreenContent(
    contactFormState: ZgFormContactAgentFormState?,
    contactAgentFormData: ZgFormContactAgentFormData,
    contactFormData: ZgFormContactFormData,
    stateComplianceMetaData: ZgFormContactFormStateComplianceMetaData,
    formInputs: Map<ZgTourInputFormat, MutableState<TextFieldValue>>,
    onPageLoad: () -> Unit,
    onNavigationIconClick: () -> Unit,
    onCallNumber: (String) -> Unit,
    onCtaClick: (Boolean) -> Unit,
    onFinancingCheckboxView: () -> Unit,
    onTcpaCheckboxView: () -> Unit,
    onTcpaCheckboxChecked: (Boolean) -> Unit,
    submitValidationIntent: (List<ZgTourValidationData<*>>) -> Unit,
    onDisclaimerView: (Boolean) -> Unit,
    dialerDialogVisible: Boolean,
    leadSubmitError: Error?,
    onErrorDialogShown: () -> Unit,
    termsOfServiceClickListener: (() -> Unit)? = null,
    privacyPortalClickListener: (() -> Unit)? = null,
    onDialerDialogShown: () -> Unit
) {
    val context = LocalContext.current
    // Set by the disclaimer's re-professionals link listener and cleared when the tooltip dialog
    // is dismissed.
    var isReProfessionalsTooltipDialogShown by rememberSaveable { mutableStateOf(false) }
    val isFullScreen = contactAgentFormData.isFullScreen
    // The seller-agent variant hides the TCPA checkbox, the California disclaimer and the tooltip
    // link, and shows the agent header.
    val isSellerAgent = contactAgentFormData.variant == ContactFormVariant.SELLER_AGENT
    val placement = contactAgentFormData.placement
    val sellerAgentInfo = contactAgentFormData.agentInfo
    val financingCheckboxData =
        contactAgentFormData.getFinancingCheckboxData(contactFormData = contactFormData)
    // A null state counts as consent disabled.
    val shouldDisplayTcpaCheckbox =
        !isSellerAgent && (contactFormState?.isTcpaConsentEnabled ?: false)
    // TCPA and financing values are saveable and start unchecked; the TCPA value feeds validation,
    // while the financing value only reaches the CTA.
    var tcpaCheckboxChecked by rememberSaveable { mutableStateOf(false) }
    // Example: TCPA shown outside Illinois gives the TCPA submit label; TCPA shown in Illinois, or
    // TCPA hidden anywhere, gives the compliance CTA text. The disclaimer receives this same
    // label.
    val buttonText =
        if (shouldDisplayTcpaCheckbox && !contactFormData.isIllinoisState())
            stringResource(R.string.tour_tcpa_submit_button_text)
        else stateComplianceMetaData.ctaButtonText
    var checkboxChecked by rememberSaveable { mutableStateOf(false) }
    // Builds the full validation input every time: one required entry per text field, with fieldId
    // from the lowercased format name (NAME gives "name"), plus a TCPA entry while the checkbox is
    // shown. It runs on first load and after each field edit or TCPA toggle, not after financing
    // changes.
    fun validateFields() {
        val validationData: MutableList<ZgTourValidationData<*>> =
            formInputs
                .map { (key, value) ->
                    ZgTourValidationData.ZgTourInputValidationData(
                        fieldId = key.name.lowercase(),
                        value = value.value.text,
                        isRequired = true,
                        zgTourInputFormat = key
                    )
                }
                .toMutableList()
        // While the TCPA checkbox is hidden it is left out of validation entirely.
        if (shouldDisplayTcpaCheckbox) {
            validationData.add(
                ZgTourValidationData.ZgTourCheckboxValidationData(
                    fieldId = "tcpa_consent",
                    isChecked = tcpaCheckboxChecked,
                    isRequired = true
                )
            )
        }
        submitValidationIntent(validationData)
    }
    // Runs once when this content enters composition: page load is reported first, then the
    // initial, possibly pre-filled values are validated without user input.
    LaunchedEffect(Unit) {
        onPageLoad()
        // The delay only postpones the first validation; page load has already been reported.
        if (contactAgentFormData.placement.isInline()) {
            // Inline forms wait briefly before the first validation.
            delay(500)
        }
        validateFields()
    }

    ZgTourComposeThemeSurface(modifier = if (isFullScreen) Modifier.fillMaxHeight() else Modifier) {
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Full screen shows an app bar whose close icon sends FormCloseIntent; inline
                // forms render the title as text below instead.
                if (isFullScreen) {
                    StyledTopAppBar(
                        title = stateComplianceMetaData.title,
                        modifier = Modifier.testTag("TEST_TAG_CONTACT_AGENT_FORM_TITLE"),
                        navigationIcon = ConstellationR.drawable.ic_cn_close_native_filled,
                        navigationIconContentDescription =
                            stringResource(
                                id = R.string.zg_tour_upgrades_contact_form_close_cd
                            ),
                        onNavigationIconClick = onNavigationIconClick,
                        colors = getTopAppBarColors(Constellation.color.bg.softest)
                    )
                    HorizontalLineDivider()
                }

                // Horizontal padding depends on placement; only full screen adds its own vertical
                // scroll and extra top and bottom spacing, with the padding applied after the
                // scroll so it sits inside the scrolled content.
                val moduleHorizontalPadding = placement.getTourModuleHorizontalPadding()
                val contentModifier = Modifier.wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = moduleHorizontalPadding)
                    .let {
                        if (isFullScreen) {
                            it.verticalScroll(rememberScrollState()).padding(
                                top = ConstellationTheme.dimen.spacingXSmall,
                                bottom = ConstellationTheme.dimen.spacingMedium
                            )
                        } else {
                            it
                        }
                    }
                Column(
                    modifier = contentModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val spacingModifier = Modifier.padding(
                        top = ConstellationTheme.dimen.spacingMedium
                    )
                    // Only a PreparedState carries invalid keys; in any other or null state no
                    // field shows an error.
                    val inputErrorKeys =
                        ((contactFormState as? PreparedState)?.invalidKeys
                            ?: emptySet())
                    // INLINE_FSHDP uses headingSmall for the title; every other inline placement
                    // uses headingXS.
                    if (!isFullScreen) {
                        Text(
                            text = stateComplianceMetaData.title,
                            style =
                                if (placement == TourFormPlacement.INLINE_FSHDP) {
                                    Constellation.textStyle.headingSmall
                                } else {
                                    Constellation.textStyle.headingXS
                                }
                        )
                    }
                    // One alert at most: when both New York and California flags are set, the New
                    // York text wins.
                    if (stateComplianceMetaData.hasNYDisclaimer || stateComplianceMetaData.hasCaliforniaDisclaimer) {
                        InlineAlert(
                            text = if (stateComplianceMetaData.hasNYDisclaimer) stringResource(id = R.string.zg_form_contact_agent_new_york_disclaimer_text) else stringResource(
                                id = R.string.zg_form_contact_agent_california_disclaimer_text
                            ),
                            type = InlineAlertType.Info,
                            modifier =
                                Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                                    .testTag("TEST_TAG_CONTACT_AGENT_INLINE_ALERT")
                        )
                    }
                    // A seller-agent form whose agent has no name shows no header.
                    if (isSellerAgent) {
                        sellerAgentInfo?.name?.let {
                            // Asks the package manager whether any activity handles ACTION_DIAL
                            // for the agent's tel: URI; when none does, the header is told it
                            // cannot place a call. The query runs on each composition of this
                            // block.
                            val canCallAgent =
                                context.packageManager.queryIntentActivities(
                                    Intent(Intent.ACTION_DIAL).apply {
                                        data =
                                            Uri.parse("tel:${contactAgentFormData.agentInfo.phone}")
                                    },
                                    0
                                ).isNotEmpty()
                            // Inside onCallNumber, it is that lambda's own parameter, the phone
                            // passed by the header, not the agent name from the outer let.
                            ZgFormContactSellerAgentHeader(
                                agentName = it,
                                agentIconUrl = sellerAgentInfo.iconUrl,
                                phone = sellerAgentInfo.phone,
                                canPlaceCall = canCallAgent,
                                modifier =
                                    Modifier.padding(
                                        top = ConstellationTheme.dimen.spacingXSmall
                                    ),
                                onCallNumber = { onCallNumber(it) }
                            )
                        }
                    }
                    // A field shows an error only when the invalid keys contain its format's
                    // typeValue. Edits write the new value into the shared state first, so the
                    // revalidation sees it.
                    formInputs.forEach { (key, value) ->
                        ZgTourInputFieldComposable(
                            zgTourInputFormat = key,
                            hint = getTitle(inputFormat = key),
                            modifier =
                                spacingModifier.testTag(
                                    "TEST_TAG_CONTACT_AGENT_INPUT_${key.name}"
                                ),
                            value = value.value,
                            showFieldValidation = true,
                            errorMessage =
                                if (inputErrorKeys.contains(key.typeValue)) {
                                    // Text comes from the shared input processor for the current
                                    // value and may be null.
                                    getErrorMessage(
                                        inputFormat = key,
                                        value = value.value
                                    )
                                } else {
                                    null
                                },
                            onUserInteraction = {
                                value.value = it
                                validateFields()
                            }
                        )
                    }
                    if (shouldDisplayTcpaCheckbox) {
                        InformationBanner(
                            stringResource(R.string.tour_tcpa_banner_text),
                            modifier =
                                Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                        )
                    }
                    val hasFinancingCheckboxes =
                        financingCheckboxData.financeCheckboxType != FinanceType.NONE
                    // Enabled only for a PreparedState whose flag is true; loading or null states
                    // disable submission. The financing flag sent on click is false unless a
                    // financing checkbox is shown and checked, so a saved check from a hidden
                    // checkbox is not sent.
                    StyledFilledButton(
                        buttonState =
                            ButtonState(
                                buttonText = buttonText,
                                enabled =
                                    (contactFormState as? PreparedState)?.isSubmitButtonEnabled
                                        ?: false
                            ),
                        modifier =
                            Modifier.testTag("TEST_TAG_CONTACT_AGENT_SUBMIT_BUTTON")
                                .fillMaxWidth()
                                .padding(top = ConstellationTheme.dimen.spacingSmall),
                        onClick = {
                            onCtaClick(hasFinancingCheckboxes && checkboxChecked)
                        }
                    )
                    if (shouldDisplayTcpaCheckbox) {
                        // Keyed on Unit inside the condition, so the impression fires each time
                        // the checkbox enters composition, not on every recomposition.
                        LaunchedEffect(Unit) { onTcpaCheckboxView() }
                        // A toggle stores the value, reports it, then revalidates so the TCPA
                        // entry carries the new value.
                        TouringCheckbox(
                            labelText =
                                stringResource(R.string.tour_tcpa_checkbox_label),
                            checked = tcpaCheckboxChecked,
                            showCheckboxValidation = true,
                            modifier =
                                Modifier.padding(
                                    start = ConstellationTheme.dimen.spacingXXSmall,
                                    top = ConstellationTheme.dimen.spacingXSmall
                                ).offset(x = -ConstellationTheme.dimen.spacingSmall),
                            onCheckedChange = {
                                tcpaCheckboxChecked = it
                                onTcpaCheckboxChecked(it)
                                validateFields()
                            }
                        )
                    }

                    if (hasFinancingCheckboxes) {
                        // Same impression pattern as TCPA; any finance type other than NONE shows
                        // this checkbox, with a default label when the data has none. Changes are
                        // neither validated nor reported, only read at CTA click.
                        LaunchedEffect(Unit) { onFinancingCheckboxView() }
                        LabeledCheckbox(
                            checked = checkboxChecked,
                            labelText =
                                financingCheckboxData.checkboxLabelText
                                    ?: stringResource(
                                        R.string.zg_tour_contact_form_i_want_finance_info_text
                                    ),
                            modifier =
                                Modifier.padding(
                                    start = ConstellationTheme.dimen.spacingXXSmall,
                                    top = ConstellationTheme.dimen.spacingXSmall
                                ).offset(x = -ConstellationTheme.dimen.spacingSmall),
                            onCheckedChange = { isChecked -> checkboxChecked = isChecked }
                        )
                    }
                    // The California disclaimer never applies to seller-agent forms; the
                    // California TCPA text also needs the TCPA checkbox.
                    val isCaliforniaDisclaimer = stateComplianceMetaData.hasCaliforniaDisclaimer && !isSellerAgent
                    val shouldShowCaliforniaTcpaDisclaimer =
                        shouldDisplayTcpaCheckbox && contactFormData.isCaliforniaState()
                    // The re-professionals text, like its tooltip below, switches to the TCPA
                    // version whenever the TCPA checkbox is shown.
                    val reProfessionalsText =
                        if (shouldDisplayTcpaCheckbox) {
                            R.string.zg_tour_disclaimer_re_professionals_tcpa
                        } else {
                            R.string.zg_tour_disclaimer_re_professionals
                        }
                    // Branch order sets priority: seller agent, California with TCPA, TCPA,
                    // California, then default. Example: a California form with TCPA shown gets
                    // the California TCPA text even when isCaliforniaDisclaimer is also true.
                    val disclaimerText =
                        when {
                            isSellerAgent -> {
                                R.string.zg_tour_consent_seller_agent_text
                            }
                            shouldShowCaliforniaTcpaDisclaimer -> {
                                R.string.zg_tour_tcpa_consent_california_disclaimer_text
                            }
                            shouldDisplayTcpaCheckbox -> {
                                R.string.zg_tour_tcpa_consent_disclaimer_text
                            }
                            isCaliforniaDisclaimer -> {
                                R.string.zg_tour_ca_disclaimer_text
                            }
                            else -> {
                                R.string.zg_tour_default_disclaimer_text
                            }
                        }
                    // Reports once, with the values at first composition, whether a California
                    // variant was chosen; a later state change that switches the disclaimer is not
                    // reported again.
                    LaunchedEffect(Unit) {
                        onDisclaimerView(isCaliforniaDisclaimer || shouldShowCaliforniaTcpaDisclaimer)
                    }
                    // Seller-agent forms get no re-professionals listener; other forms open the
                    // tooltip dialog from it.
                    ZgTourDisclaimerComposable(
                        buttonText,
                        Modifier.padding(vertical = ConstellationTheme.dimen.spacingSmall),
                        disclaimerText,
                        reProfessionalsText,
                        termsOfServiceClickListener = termsOfServiceClickListener,
                        privacyPortalClickListener = privacyPortalClickListener,
                        reProfessionalsClickListener =
                            if (isSellerAgent) {
                                null
                            } else {
                                { _ -> isReProfessionalsTooltipDialogShown = true }
                            }
                    )
                }
            }
            // The indicator overlays the form while loading; the form stays composed underneath.
            if (contactFormState is LoadingState) {
                ZgTourLoadingIndicator()
            }
            // Tooltip text follows the TCPA switch; the trailing lambda dismisses by clearing the
            // local flag.
            if (isReProfessionalsTooltipDialogShown) {
                ZgTourMessageDialog(
                    title = null,
                    message =
                        stringResource(
                            id =
                                if (shouldDisplayTcpaCheckbox) {
                                    R.string.zg_tour_disclaimer_re_professionals_tooltip_text_tcpa
                                } else {
                                    R.string.zg_tour_disclaimer_re_professionals_tooltip_text
                                }
                        ),
                    textStyle = Constellation.textStyle.bodySmall
                ) {
                    isReProfessionalsTooltipDialogShown = false
                }
            }
            // Shown after a failed dial; dismissing calls back to the screen, which clears the
            // saveable flag.
            if (dialerDialogVisible) {
                ZgTourMessageDialog(
                    title = null,
                    message = stringResource(id = R.string.dialer_app_not_found),
                    textStyle = Constellation.textStyle.bodySmall,
                    onDialogDismiss = onDialerDialogShown
                )
            }
            // Dismissal sets the error to null in the screen, so the dialog does not return after
            // recreation.
            if (leadSubmitError != null) {
                ZgTourErrorDialog(
                    message = leadSubmitError.message,
                    onDialogDismiss = onErrorDialogShown
                )
            }
        }
    }
}

/**
 * Wraps the shared error lookup with the composition's context, passing null as the first
 * argument.
 */
@Composable
private fun getErrorMessage(inputFormat: ZgTourInputFormat, value: TextFieldValue): String? {
    return getErrorMessageForInput(null, value.text, inputFormat, LocalContext.current)
}

/**
 * The when has no else branch, so each input format needs its own hint entry here for this to
 * compile.
 */
@Composable
private fun getTitle(inputFormat: ZgTourInputFormat): String {
    return stringResource(
        when (inputFormat) {
            ZgTourInputFormat.EMAIL -> R.string.zg_tour_contact_form_email_input_hint_text
            ZgTourInputFormat.PHONE -> R.string.zg_tour_contact_form_phone_input_hint_text
            ZgTourInputFormat.NAME -> R.string.zg_tour_contact_form_name_input_hint_text
            ZgTourInputFormat.MESSAGE -> R.string.zg_tour_contact_form_message_input_hint_text
        }
    )
}

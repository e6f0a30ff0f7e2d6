/*
 * Shows a contact form in a bottom-sheet dialog built with Compose. onCreateView hosts a
 * ComposeView that collects viewModel.viewState and shows one of three screens: the editable form,
 * the success screen, or the tour-upgrade screen. The edit screen measures its own height into
 * shared state, and the success screen receives that height. Each screen sets whether the dialog
 * can be dismissed: never by back or outside taps while a submission loads, always once it
 * succeeds. Dismissal clears touring property data and records a close event. The header, field,
 * button, disclaimer and overlay helpers are internal, and the fragment itself is handed to the
 * screen-content classes.
 */
package com.galvedex.android.re.ui.contactform

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.appbar.Toolbar
import com.galvedex.android.constellation.lib.compose.button.ButtonState
import com.galvedex.android.constellation.lib.compose.button.PrimaryButton
import com.galvedex.android.constellation.lib.compose.inputfield.OutlinedInputField
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.libs.touring.TouringAnalytics
import com.galvedex.android.re.ui.R
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesFormScreen
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class ContactFormFragment : Hilt_ContactFormFragment() {
    @Inject
    lateinit var zillowWebServiceClient: ZillowWebServiceClient

    @Inject
    lateinit var viewModel: ContactFormViewModel

    @Inject
    lateinit var tourUpgradesViewModel: ZgTourUpgradesViewModel

    @Inject
    lateinit var tourAnalytics: TouringAnalytics

    @Inject
    lateinit var econsent: Econsent

    companion object {
        /**
         * Starts the "ContactForm.LoadTime" telemetry transaction before the fragment exists, then
         * stores the contact config under the argument key; a null config is stored as null.
         */
        fun getInstance(contactConfig: String?): ContactFormFragment {
            ZGTelemetry.transactionStart("ContactForm.LoadTime")
            return ContactFormFragment().also {
                it.arguments = Bundle().apply {
                    putString("CONTACT_FORM_CONTACT_CONFIG", contactConfig)
                }
            }
        }
    }

    /**
     * Describes how the embedded web form is drawn; abcFormRenderer is a private var, so its
     * implementation can be reassigned inside the class.
     */
    internal interface AbcFormRenderer {
        @Composable
        fun RenderForm(
            url: String,
            handleLoading: (isLoading: Boolean) -> Unit,
        )
    }

    /**
     * Default renderer that wraps a platform view in AndroidView and passes the view factory its
     * mutable holders.
     */
    private var abcFormRenderer = object : AbcFormRenderer {
        @Composable
        override fun RenderForm(
            url: String,
            handleLoading: (isLoading: Boolean) -> Unit,
        ) {
            // remember has no key, so the first url is kept even if RenderForm is later called
            // with a different one.
            val urlState = remember { mutableStateOf(url) }
            val visible = remember { mutableStateOf(true) }

            // When the factory's callbacks set visible to false, the AndroidView leaves
            // composition and the form disappears.
            if (visible.value) {
                AndroidView(
                    factory = abcFormViewFactory(this@ContactFormFragment, urlState, handleLoading, visible),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                )
            }
        }
    }

    /**
     * Delegates to whichever renderer abcFormRenderer currently holds.
     */
    @Composable
    fun AbcForm(url: String, handleLoading: (isLoading: Boolean) -> Unit) {
        abcFormRenderer.RenderForm(url, handleLoading)
    }

    // Shifts the content towards the start by the given padding
    internal fun Modifier.negativeStartPadding(padding: Dp): Modifier {
        // Measures the child with unchanged constraints and reports its own size, but places it at
        // a negative x. For example, 16.dp at density 2 places it 32px to the left, while the
        // parent still allots the original width.
        return layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) {
                placeable.place(-padding.roundToPx(), 0)
            }
        }
    }

    /**
     * Records the close before the base class finishes dismissing the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.trackContactFormClose()
        super.onDismiss(dialog)
    }

    @Composable
    private fun ContactFormSuccessScreen(
        state: ContactFormViewModel.ContactFormSubmitSuccessViewState,
        maxHeightDp: Int
    ) {
        // Makes the sheet dismissable again; the edit screen turns this off while a submission is
        // loading.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        // Lets Compose scrolling inside the success content cooperate with the view-based nested
        // scrolling of the bottom sheet.
        val connection = rememberNestedScrollInteropConnection()
        val showLoadingIndicator = remember { mutableStateOf(false) }
        ConstellationThemedSurface {
            ContactFormSuccessScreenContent(maxHeightDp, connection, this@ContactFormFragment, state, showLoadingIndicator)
        }
        // Captures the fragment's context once so the null check and the later launch both use the
        // same value.
        val context = context
        if (state.abadInfo != null && context != null) {
            // Keyed on abadInfo, so the econsent viewer opens once for each distinct value rather
            // than on every recomposition.
            LaunchedEffect(state.abadInfo) {
                context.startActivity(
                    econsent.getAbadViewerActivityIntent(context, state.abadInfo, AbadProductId.Z, ZillowWebServiceClient.getZillowId())
                )
            }
        }
    }

    @Composable
    private fun OpaqueContactFormScreen(
        modifier: Modifier = Modifier,
        state: ContactFormViewModel.ContactFormEditViewState
    ) {
        // Places the cursor at the end of the prefilled text. Because remember has no key, these
        // fields are filled only once, and later view states do not overwrite what the user typed.
        val emailAddress = remember { mutableStateOf(TextFieldValue(state.emailAddress, TextRange(state.emailAddress.length))) }
        val message = remember { mutableStateOf(TextFieldValue(state.message, TextRange(state.message.length))) }
        val phoneNumber = remember { mutableStateOf(TextFieldValue(state.phoneNumber, TextRange(state.phoneNumber.length))) }
        val wantsFinancing = remember { mutableStateOf(state.wantsFinancing) }

        // While loading, back presses and outside taps cannot dismiss the sheet mid-submission.
        dialog?.setCancelable(!state.isLoading)

        dialog?.setCanceledOnTouchOutside(!state.isLoading)

        ConstellationThemedSurface {
            OpaqueContactFormScreenContent(modifier, state, this@ContactFormFragment, wantsFinancing, phoneNumber, emailAddress, message).Content()
        }
    }

    @Composable
    internal fun LoadingIndicator(scope: BoxScope) {
        // Needs the BoxScope so matchParentSize can cover exactly the parent Box the form is drawn
        // in.
        with(scope) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(ConstellationTheme.colors.backgroundPrimary.copy(alpha = 0.7f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    ),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }

    @Composable
    internal fun ContactFormHeader(formTitle: String?) {
        // A null title falls back to the default title string.
        val titleText = formTitle ?: stringResource(R.string.contact_form_default_title)

        Toolbar(
            modifier = Modifier
                .testTag("CONTACT_FORM_TITLE_TEST_TAG"),
            titleText = titleText,
            endIcon = R.drawable.ic_cn_close_outline,
            endIconContentDescription = stringResource(id = R.string.contact_form_close_cd),
            onNavigateClicked = { dismissAllowingStateLoss() }

        )

        Divider(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.spacing_small))
        )
    }

    @Composable
    fun ContactFormSubmitButton(
        eventHandler: () -> Unit,
    ) {
        PrimaryButton(
            ButtonState(stringResource(id = R.string.contact_form_label_submit)),
            eventHandler,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    @Composable
    internal fun ContactFormTextEntryField(
        label: Int,
        value: TextFieldValue,
        keyboardType: KeyboardType? = null,
        maxLines: Int = 1,
        imeAction: ImeAction = ImeAction.Next,
        errorMessage: String? = null,
        eventHandler: (TextFieldValue) -> Unit
    ) {
        // Used by the Done action to clear focus from the field.
        val focusManager = LocalFocusManager.current
        Text(
            text = stringResource(label),
            style = ConstellationTheme.typography.bodyBold,
        )
        OutlinedInputField(
            value = value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_xx_small),
                    bottom = dimensionResource(id = R.dimen.spacing_small)
                ),
            onValueChange = eventHandler,
            keyboardOptions = (keyboardType?.let {
                KeyboardOptions.Default.copy(
                    keyboardType = it
                )
            } ?: KeyboardOptions.Default).copy(
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            ),
            errorMessage = errorMessage,
            maxLines = maxLines,
            allowEmptyErrorMessage = true,
        )
    }

    @Composable
    internal fun Disclaimer(termsOfUseUrl: String?) {
        val disclaimer = stringResource(R.string.contact_form_disclaimer)
        val termsOfUseLabel1 = stringResource(R.string.contact_form_disclaimer_link_1)
        // Locates each link label inside the full disclaimer text; these offsets bound both the
        // underline spans and the click ranges below.
        val termsOfUseLabelIndex1 = disclaimer.indexOf(termsOfUseLabel1)
        val termsOfUseLabel2 = stringResource(R.string.contact_form_disclaimer_link_2)
        val termsOfUseLabelIndex2 = disclaimer.indexOf(termsOfUseLabel2)
        val annotatedString = AnnotatedString(
            disclaimer,
            listOf(
                AnnotatedString.Range(
                    SpanStyle(
                        textDecoration = TextDecoration.Underline,
                    ),
                    termsOfUseLabelIndex1,
                    termsOfUseLabelIndex1 + termsOfUseLabel1.length,
                ),
                AnnotatedString.Range(
                    SpanStyle(
                        textDecoration = TextDecoration.Underline,
                    ),
                    termsOfUseLabelIndex2,
                    termsOfUseLabelIndex2 + termsOfUseLabel2.length,
                ),
            )
        )

        // Maps the tapped character offset to a link using half-open ranges that match the
        // underlined spans; taps outside both labels do nothing.
        ClickableText(
            text = annotatedString,
            style = ConstellationTheme.typography.finePrint,
            onClick = { offset ->
                when (offset) {
                    in termsOfUseLabelIndex1 until (termsOfUseLabelIndex1 + termsOfUseLabel1.length) -> {
                        (context as? SupportHostNavigationInterface)?.onMortgageFormTermsOfUseClicked(
                            termsOfUseLabel1,
                            termsOfUseUrl
                        )
                        // Tracking runs whether or not the host handled the tap.
                        viewModel.trackDisclaimerTapped()
                    }
                    in termsOfUseLabelIndex2 until (termsOfUseLabelIndex2 + termsOfUseLabel2.length) -> {
                        (context as? SupportHostNavigationInterface)?.onMortgageFormTermsOfUseClicked(
                            termsOfUseLabel2,
                            termsOfUseUrl
                        )
                        viewModel.trackDisclaimerTapped()
                    }
                }
            }
        )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no attached context there is nothing to build, so no view is returned.
        context ?: return null

        // Replaces the dialog's dismiss listener so property data is cleared before onDismiss
        // records the close.
        dialog?.setOnDismissListener {
            tourAnalytics.clearPropertyData()
            onDismiss(it)
        }

        return ComposeView(context!!).apply {
            // Ties disposal of the composition to the view-tree lifecycle, so it lives as long as
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes whenever the view model emits a new state, which switches the screen
                // shown below.
                val viewState = viewModel.viewState.collectAsState()
                // Starts at 0 and is set only when the edit screen is measured; the success screen
                // gets the last height measured, or 0 if the form was never laid out.
                val maxHeightDp = remember {
                    mutableStateOf(0)
                }
                when (val state = viewState.value) {
                    is ContactFormViewModel.ContactFormEditViewState -> {
                        val wantsFinancing = state.wantsFinancing
                        val visibleFields = state.visibleFields.map { getString(it.labelRes) }
                        val submitLabel = getString(R.string.contact_form_label_submit)
                        // Runs in the composition body, so it is called on every recomposition of
                        // this branch with the current field labels and financing choice.
                        viewModel.onFormDisplayed(wantsFinancing, visibleFields, submitLabel)
                        // Keyed on the state holder, so the same lambda survives recompositions.
                        // It converts pixels to dp with the system density; for example, 1200px at
                        // density 3.0 gives 400.
                        val onCreateViewSizeChanged = remember(maxHeightDp) {
                            { size: IntSize ->
                                maxHeightDp.value = (size.height / Resources.getSystem().displayMetrics.density).roundToInt()
                            }
                        }
                       OpaqueContactFormScreen(Modifier.onSizeChanged(onCreateViewSizeChanged), state)
                    }

                    is ContactFormViewModel.ContactFormSubmitSuccessViewState -> {
                        // Passes the height measured on the edit screen so the success content can
                        // size itself against it.
                        ContactFormSuccessScreen(state, maxHeightDp.value)
                    }

                    is ContactFormViewModel.ContactFormSubmitAndTourUpgradeSuccessViewState -> {
                        // The result handler receives both the fragment and this state.
                        ZgTourUpgradesFormScreen(
                            tourUpgradesViewModel,
                            TourUpgradeResultHandler(this@ContactFormFragment, state),
                        )
                    }

                    else -> {
                        /* no-op screen */
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Sheet adjustments apply only when the base class returns a BottomSheetDialog.
            if (this is BottomSheetDialog) {
                setOnShowListener { dialogInterface ->
                    val bottomSheetDialog = dialogInterface as? BottomSheetDialog
                    // Looks up the Material sheet container, because BottomSheetBehavior is
                    // attached to that view.
                    val bottomSheet: FrameLayout? = bottomSheetDialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.apply {
                        val behavior = BottomSheetBehavior.from(this)
                        // Setting the peek height to the full screen height in pixels and the
                        // state to expanded makes the sheet open fully instead of stopping
                        // part-way up.
                        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }
}

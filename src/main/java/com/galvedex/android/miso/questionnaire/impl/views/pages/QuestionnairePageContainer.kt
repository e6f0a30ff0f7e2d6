/*
 * Renders one questionnaire page as a lazy list and reacts to validation errors that arrive
 * through the view state. QuestionnairePageContainer passes the page to DynamicPage, which draws
 * each item and lets question elements report a measured value keyed by their item index into a
 * shared map. HandleQuestionPageError later reads that map to decide how far to scroll to the
 * first invalid question on the page. HandleAddressPageError scrolls toward the list end when an
 * address error appears, and HandleDialogError shows the error dialog, whose visibility flag the
 * container owns and turns back on when a new dialog title arrives. User actions from every
 * element leave through the single sendEvent callback.
 */
package com.galvedex.android.miso.questionnaire.impl.views.pages

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.InvalidQuestion
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.AddressElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.CheckboxGroupElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.DescriptionElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.DropdownElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.EmailContactInfoElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.ErrorDialogElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.ImageRadioQuestionElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.IneligibleInfoElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.LabelElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.LoadingElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.PhoneContactInfoElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.QuantityElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.RadioQuestionElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.SpacerElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.SubHeaderElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.TCPACheckboxElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.TextInputQuestionElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.TitleElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.TooltipElement
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.CheckboxOptionData
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.TooltipData
import com.galvedex.android.miso.questionnaire.impl.views.Question
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState
import kotlinx.coroutines.launch

@Composable
public fun QuestionnairePageContainer(
    modifier: Modifier,
    viewState: QuestionnaireViewState,
    lazyListState: LazyListState = rememberLazyListState(),
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    // A plain remembered map, not Compose state, so writes from element callbacks never trigger
    // recomposition. Keys are item indices and values are what elements pass to
    // onViewHeightDetermined. An index stays absent until its element reports, and a later report
    // overwrites the earlier value.
    val viewHeightsToIndex = remember {
        mutableMapOf<Int, Int>()
    }
    // Starts true so the first nonempty dialog title shows the dialog at once; dismissing the
    // dialog sets it to false.
    var showDialog by remember {
        mutableStateOf(true)
    }
    // Keyed on the title, so a different nonempty title re-opens a dialog the user dismissed
    // earlier. While the title stays the same, the effect does not restart and a dismissed dialog
    // stays hidden.
    LaunchedEffect(viewState.errorDialogContent.title) {
        if (viewState.errorDialogContent.title.isNotEmpty()) {
            showDialog = true
        }
    }
    // Each height report arrives as an index-to-value pair and is written into viewHeightsToIndex.
    DynamicPage(
        modifier,
        viewState,
        viewState.page,
        sendEvent,
        lazyListState,
        viewIndexToHeights = {
            viewHeightsToIndex[it.first] = it.second
        }
    )
    AnimateToFirstError(viewState.page, viewState, lazyListState, viewHeightsToIndex)
    HandleDialogError(viewState, showDialog, { show: Boolean ->
        showDialog = show
    })
}

@Composable
private fun AnimateToFirstError(
    page: QuestionnairePage,
    viewState: QuestionnaireViewState,
    lazyListState: LazyListState,
    viewHeightsToIndex: Map<Int, Int>
) {
    // The two handlers are independent: an address error and invalid questions can each start
    // their own scroll in the same composition.
    HandleAddressPageError(viewState, lazyListState)
    HandleQuestionPageError(viewState, page, viewHeightsToIndex, lazyListState)
}

@Composable
private fun HandleQuestionPageError(
    viewState: QuestionnaireViewState,
    page: QuestionnairePage,
    viewHeightsToIndex: Map<Int, Int>,
    lazyListState: LazyListState
) {
    // The scope is tied to this composable, so a scroll that is still running is cancelled if the
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Holds the last invalid set already acted on, so a recomposition with the same errors does
    // not scroll again.
    var invalidQuestionsState by remember {
        mutableStateOf(emptySet<InvalidQuestion>())
    }
    val invalidQuestions = viewState.invalidQuestions
    // Acts only on a nonempty set that differs from the one already handled. It is stored before
    // scanning, so the scroll is requested once per new set.
    if (invalidQuestions.isNotEmpty() && invalidQuestionsState != invalidQuestions) {
        invalidQuestionsState = invalidQuestions
        // Items are scanned in page order, so the earliest invalid question on the page wins
        // whatever order the invalid set has. A match compares each invalid questionId with the
        // item's questionIdResId.
        page.items.forEachIndexed { index, questionnaireItem ->
            if (questionnaireItem is Question) {
                invalidQuestions.forEach {
                    if (it.questionId == questionnaireItem.questionIdResId) {
                        // animateScrollToItem suspends and composition cannot, so the scroll runs
                        // in a launched coroutine.
                        coroutineScope.launch {
                            // Without a recorded value nothing scrolls. That happens when the
                            // element has not been composed by the lazy list yet, or when its item
                            // type never reports through onViewHeightDetermined.
                            viewHeightsToIndex[index]?.let { viewHeight ->
                                val viewPortHeight =
                                    lazyListState.layoutInfo.viewportEndOffset + lazyListState.layoutInfo.viewportStartOffset
                                // For the last item, the offset is the reported value times the
                                // viewport value. For example, 300 and 2000 request 600000 px past
                                // the item's top.
                                if (index == (page.items.size - 1)) {
                                    lazyListState.animateScrollToItem(
                                        index = index,
                                        scrollOffset = viewHeight * viewPortHeight
                                    )
                                } else {
                                    // Otherwise, the following item is placed one viewport length
                                    // below the top, at the bottom edge, so the invalid item ends
                                    // just above it. With a 2000 px viewport, the next item's top
                                    // lands 2000 px down.
                                    lazyListState.animateScrollToItem(
                                        index = index + 1,
                                        scrollOffset = -viewPortHeight
                                    )
                                }
                            }
                        }
                        // A non-local return out of the inline forEach lambdas leaves
                        // HandleQuestionPageError entirely. Only the first match scrolls, and the
                        // assignment below is skipped.
                        return
                    }
                }
            }
        }
    }
    // Reached when there are no errors, the set is unchanged, or no question on the page matched.
    // Resetting to an empty set here lets the same errors trigger a fresh scroll if they come back
    // later.
    invalidQuestionsState = invalidQuestions
}

@Composable
private fun HandleAddressPageError(
    viewState: QuestionnaireViewState,
    lazyListState: LazyListState
) {
    // The effect is composed only while there is error text; when the text clears it leaves
    // composition and any running scroll is cancelled.
    if (viewState.addressErrorText.isNotEmpty()) {
        // Keyed on the text, so each new message scrolls once and repeated recompositions with the
        // same message do not.
        LaunchedEffect(viewState.addressErrorText) {
            // Asks for index items.size, the position after the last item, to bring the end of the
            // list into view.
            lazyListState.animateScrollToItem(viewState.page.items.size)
        }
    }
}

@Composable
private fun HandleDialogError(
    viewState: QuestionnaireViewState,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit
) {
    // Both conditions must hold: a nonempty title and a visibility flag the user has not cleared
    // by dismissing.
    if (viewState.errorDialogContent.title.isNotEmpty() && showDialog) {
        // Dismissal only clears the flag. The dialog comes back when the container's effect sees a
        // different nonempty title.
        val onDismiss: () -> Unit = remember(setShowDialog) { { setShowDialog(false) } }
        ErrorDialogElement(viewState, onDismiss)
    }
}

/**
 * Content (title, questions/options, etc...) is built from the given
 * [QuestionnairePage.items]
 */
@Composable
private fun DynamicPage(
    modifier: Modifier,
    viewState: QuestionnaireViewState,
    page: QuestionnairePage,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    lazyListState: LazyListState,
    viewIndexToHeights: (Pair<Int, Int>) -> Unit
) {
    // Keyed on the page type, so the page-view event is tracked and the list jumps to the top
    // without animation once per page change. New items under the same page type do neither.
    LaunchedEffect(page.pageType) {
        sendEvent(QuestionnaireViewEvent.OnTrackPageView(page.pageType))
        lazyListState.scrollToItem(0)
    }
    val focusManager = LocalFocusManager.current
    val questionnaireItems = page.items
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall,
                top = 0.dp,
            )
            .pointerInput(Unit) {
                // Tapping anywhere on the list clears focus, which takes focus away from any
                // focused input element.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Item ids are used as lazy-list keys and must be unique within a page, because Compose
        // rejects duplicate keys.
        items(
            count = questionnaireItems.size,
            key = {
                questionnaireItems[it].id
            }
        ) { index ->
            when (val item = questionnaireItems[index]) {
                is QuestionnaireItem.AddressBox -> {
                    AddressElement(viewState, sendEvent)
                }
                is QuestionnaireItem.CheckboxGroupItem -> {
                    // The current selection is looked up by the resolved question-id string. A
                    // missing answer, or one that is not a MultiStringAnswer, becomes an empty
                    // set.
                    CheckboxGroupElement(
                        viewState,
                        item,
                        item.options.map {
                            // A tooltip is built only when both its title and description
                            // resources are set; otherwise it is null.
                            CheckboxOptionData(
                                text = stringResource(id = it.textResId),
                                tooltip = if (it.tooltipTitleResId != null && it.tooltipDescriptionResId != null)
                                    TooltipData(
                                        description = stringResource(id = it.tooltipDescriptionResId),
                                        title = stringResource(id = it.tooltipTitleResId)
                                    )
                                else
                                    null,
                                isSoloAnswer = it.isSoloAnswer,
                                soloAnswers = item.soloAnswers.map {
                                    // The same resolved soloAnswers list is attached to every
                                    // option of the group.
                                    stringResource(id = it)
                                }
                            )
                        },
                        (viewState.answers[stringResource(item.questionIdResId)] as? QuestionnaireAnswer.MultiStringAnswer)
                            ?.answers ?: emptySet(),
                        sendEvent,
                        onViewHeightDetermined = remember(viewIndexToHeights, index) {
                            { width: Int ->
                                viewIndexToHeights(index to width)
                            }
                        },
                    )
                }
                is QuestionnaireItem.DescriptionItem -> {
                    DescriptionElement(item)
                }
                is QuestionnaireItem.DropdownItem -> {
                    // The dropdown receives the resolved question id and the entries of the
                    // string-array resource as a list.
                    DropdownElement(
                        viewState,
                        item,
                        stringResource(id = item.questionIdResId),
                        stringArrayResource(
                            id = item.items
                        ).toList(),
                        menuTitle = item.titleResId?.let {
                            // A missing title resource becomes an empty menu title.
                            stringResource(id = it)
                        } ?: "",
                        sendEvent,
                        onViewHeightDetermined = remember(viewIndexToHeights, index) {
                            { width: Int ->
                                viewIndexToHeights(index to width)
                            }
                        }
                    )
                }
                is QuestionnaireItem.QuantityItem -> {
                    // Quantity, radio, image radio and text input elements report heights the same
                    // way as checkbox and dropdown, so scroll-to-error works only for these item
                    // types.
                    QuantityElement(
                        viewState,
                        item,
                        stringResource(id = item.questionIdResId),
                        stringResource(id = item.nameResId),
                        tipText = item.tipTextResId?.let {
                            stringResource(id = it)
                        } ?: "",
                        sendEvent = sendEvent,
                        onViewHeightDetermined = remember(viewIndexToHeights, index) {
                            {
                                viewIndexToHeights(index to it)
                            }
                        }
                    )
                }
                is QuestionnaireItem.EmailContactInfo -> {
                    EmailContactInfoElement(
                        viewState,
                        item,
                        sendEvent
                    )
                }
                is QuestionnaireItem.LabelItem -> {
                    LabelElement(
                        item.text
                    )
                }
                is QuestionnaireItem.PhoneContactInfo -> {
                    PhoneContactInfoElement(
                        viewState,
                        item,
                        sendEvent
                    )
                }
                is QuestionnaireItem.RadioQuestionItem -> {
                    RadioQuestionElement(
                        viewState,
                        item,
                        sendEvent,
                        onViewHeightDetermined = remember(viewIndexToHeights, index) {
                            {
                                viewIndexToHeights(index to it)
                            }
                        },
                    )
                }
                is QuestionnaireItem.ImageRadioQuestionItem -> {
                    ImageRadioQuestionElement(
                        viewState,
                        item,
                        sendEvent,
                        onViewHeightDetermined = remember(viewIndexToHeights, index) {
                            {
                                viewIndexToHeights(index to it)
                            }
                        },
                    )
                }
                is QuestionnaireItem.TCPACheckboxGroupItem -> {
                    // Only the first option's text is used, so options must not be empty; first()
                    // throws on an empty list.
                    TCPACheckboxElement(
                        viewState,
                        CheckboxOptionData(stringResource(item.options.first().textResId)),
                        sendEvent
                    )
                }
                is QuestionnaireItem.SubheaderItem -> {
                    SubHeaderElement(stringResource(id = item.textResId))
                }
                is QuestionnaireItem.TextInputQuestionItem -> {
                    TextInputQuestionElement(
                        viewState,
                        item,
                        tipText = item.tipTextResId?.let {
                            stringResource(id = it)
                        } ?: "",
                        sendEvent = sendEvent,
                        onViewHeightDetermined = remember(viewIndexToHeights, index) {
                            {
                                viewIndexToHeights(index to it)
                            }
                        }
                    )
                }
                is QuestionnaireItem.TitleItem -> {
                    TitleElement(
                        titleText = stringResource(id = item.textResId)
                    )
                }
                is QuestionnaireItem.TooltipItem -> {
                    TooltipElement(
                        title = item.text,
                        description = item.text
                    )
                }
                is QuestionnaireItem.LoadingItem -> {
                    LoadingElement(stringResource(id = item.textResId))
                }
                is QuestionnaireItem.SpacerItem -> {
                    SpacerElement()
                }
                // Matched by equality rather than a type check, since IneligibleInfoItem is
                // referenced as a single value.
                QuestionnaireItem.IneligibleInfoItem -> {
                    IneligibleInfoElement(sendEvent)
                }
            }
        }
    }
}

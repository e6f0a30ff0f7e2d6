/*
 * Renders one property component as a collapsible accordion card. The card has a clickable header
 * row and an animated body that lists the component's items with condition tags and Edit or Review
 * buttons, plus a row for adding a new item. Expansion is not held here: the caller passes
 * isExpanded and gets the toggled value back through onChange, and every item action goes out
 * through onAction as an ItemsOverviewAction. The header measures itself into headerSize, which
 * the body's slide animations read as their offset. The add row keeps its own typed text and a
 * remembered list of space labels not yet present, and feeds both into the searchable dropdown.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.items.overview.state.AddedSpaceItem
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.ui.items.overview.state.PropertyComponentState
import com.galvedex.android.property.condition.ui.items.overview.state.PropertyItemState

/**
 * The card is stateless about expansion: it draws whatever isExpanded says and only reports the
 * requested new value through onChange. isEnabled affects only whether the header responds to
 * clicks; the body's buttons ignore it.
 */
@Composable
internal fun ItemsOverviewAccordionItem(
    propertyComponentState: PropertyComponentState,
    spaceItemLabels: List<AddedSpaceItem>,
    addingCustomItemEnabled: Boolean,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onAction: (ItemsOverviewAction) -> Unit,
    onChange: (Boolean) -> Unit,
) {
    // headerSize starts at IntSize.Zero, so until the header has been laid out the slide offsets
    // are 0 and the body only expands and fades. onGloballyPositioned rewrites it after each
    // layout.
    var headerSize by remember { mutableStateOf(IntSize.Zero) }
    // IntrinsicSize.Min sizes the card to its content's minimum intrinsic width. The border and
    // background are applied after the caller's modifier, so they wrap whatever size that modifier
    // sets.
    Column(
        modifier =
            modifier
                .width(IntrinsicSize.Min)
                .border(1.dp, ConstellationTheme.colors.controlPrimary, RoundedCornerShape(4.dp))
                .background(ConstellationTheme.colors.backgroundPrimary),
    ) {
        // The header background switches to backgroundUpsell while expanded so the open section
        // stands apart from collapsed cards.
        val backgroundColor =
            if (isExpanded) {
                ConstellationTheme.colors.backgroundUpsell
            } else {
                ConstellationTheme.colors.backgroundPrimary
            }
        val separatorColor = ConstellationTheme.colors.borderPrimary
        // The header has no ripple indication, is disabled when isEnabled is false, and sends the
        // negation of the current flag to onChange. Because padding comes after clickable, the
        // padded area is still clickable. onGloballyPositioned comes after padding, so headerSize
        // is the size inside that padding.
        Row(
            modifier =
                Modifier
                    .background(backgroundColor)
                    .then(
                        if (isExpanded) {
                            // Draws a 4-pixel separator along the header's bottom edge, only while
                            // expanded.
                            Modifier.drawBehind {
                                val strokeWidth = 4f
                                // The line is centred half a stroke above the bottom so the whole
                                // stroke stays inside the row. For example, a height of 100 gives
                                // y = 98, and the stroke covers 96 to 100.
                                val y = size.height - strokeWidth / 2
                                drawLine(
                                    color = separatorColor,
                                    start = Offset(0f, y),
                                    end = Offset(size.width, y),
                                    strokeWidth = strokeWidth,
                                )
                            }
                        } else {
                            Modifier
                        },
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = isEnabled,
                        onClickLabel = "Expand/ Collapse Body section",
                        role = Role.Button,
                        onClick = { onChange(!isExpanded) },
                    )
                    .padding(ConstellationTheme.dimen.spacingSmall)
                    .onGloballyPositioned { headerSize = it.size },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The header composable fills the row's width, so the chevron icon that follows is
            // placed after it.
            ItemsOverviewAccordionHeader(
                state = propertyComponentState,
                isExpanded = isExpanded,
            )
            Icon(
                painter = painterResource(if (isExpanded) ConstellationR.drawable.ic_cn_chevron_up_filled else ConstellationR.drawable.ic_cn_chevron_down_filled),
                contentDescription =
                    if (isExpanded) {
                        stringResource(R.string.pcr_collapse_content_description)
                    } else {
                        stringResource(
                            R.string.pcr_expand_content_description,
                        )
                    },
                tint = ConstellationTheme.colors.textPrimary,
            )
        }
        // On enter, the body starts one header height above its final place, expands from the top
        // and fades in from 0.3 alpha. On exit, it shrinks, slides down by one header height and
        // fades to 0.3 alpha. Both offsets read headerSize when the animation runs.
        AnimatedVisibility(
            visible = isExpanded,
            enter =
                slideInVertically(initialOffsetY = { -headerSize.height }) +
                    expandVertically(expandFrom = Alignment.Top) +
                    fadeIn(
                        initialAlpha = 0.3f,
                    ),
            exit =
                shrinkVertically() +
                    slideOutVertically(targetOffsetY = { headerSize.height }) +
                    fadeOut(targetAlpha = 0.3f),
        ) {
            // The items are passed separately as list, but state is still needed for its id in the
            // add actions.
            ItemsOverviewAccordionBody(
                state = propertyComponentState,
                list = propertyComponentState.itemCallouts,
                spaceItemLabels = spaceItemLabels,
                addingCustomItemEnabled = addingCustomItemEnabled,
                onAction = onAction,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Lists the component's items, then an add row. Each item button raises MarkItemCondition for that
 * item. The Add button raises either AddSelectedSpaceItem or AddCustomItem for this component's
 * id.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
private fun ItemsOverviewAccordionBody(
    state: PropertyComponentState,
    list: List<PropertyItemState>,
    spaceItemLabels: List<AddedSpaceItem>,
    addingCustomItemEnabled: Boolean,
    onAction: (ItemsOverviewAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Each item gets one row followed by a divider, the last item included, so the add row is
        // always separated from the list.
        list.forEach {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(ConstellationTheme.dimen.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) lets the label take all the space left over, pushing the tag and
                // button to the row's end.
                Text(
                    text = it.label,
                    modifier = Modifier.weight(1f),
                    style = Constellation.textStyle.body,
                )
                // When toTagType returns null, no tag is drawn and the status string resource is
                // never looked up.
                val tagType = it.status.toTagType()
                if (tagType != null) {
                    SmallTag(
                        text = stringResource(id = it.status.toStringResourceId()),
                        type = tagType,
                        modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingSmall),
                    )
                }
                // The when has no else branch, so these cases cover every ItemStatus. Reviewed
                // statuses show Edit, and NotReviewed shows Review. Both send the same
                // MarkItemCondition action with the item.
                StyledBareButton(
                    state =
                        ButtonState(
                            label =
                                when (it.status) {
                                    ItemStatus.Good, ItemStatus.Repair, ItemStatus.Cosmetic -> stringResource(id = R.string.pcr_edit)
                                    ItemStatus.NotReviewed -> stringResource(id = R.string.pcr_review)
                                },
                        ),
                    onClick = { onAction(ItemsOverviewAction.MarkItemCondition(it)) },
                )
            }
            HorizontalLineDivider()
        }
        // The add row pairs the searchable input with the Add button, spaced spacingLarge apart.
        Row(
            modifier =
                Modifier
                    .padding(vertical = ConstellationTheme.dimen.spacingXSmall)
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                    .padding(bottom = ConstellationTheme.dimen.spacingXSmall)
                    .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingLarge),
        ) {
            val focusManager = LocalFocusManager.current
            // The typed text lives only in this row and is cleared after every Add.
            var customSpaceLabel by remember { mutableStateOf(TextFieldValue("")) }
            // Offers only the space items whose label is not already listed in this component.
            val searchableList =
                remember {
                    spaceItemLabels
                        .mapNotNull {
                            val disableOptionInList =
                                list.any { addedItem -> addedItem.label == it.label }
                            if (disableOptionInList) {
                                null
                            } else {
                                it.label
                            }
                        }
                        .toMutableStateList()
                }

            // The dropdown reports every edit and every menu pick through onValueChange, so
            // customSpaceLabel is the single source of the typed text.
            ItemOverviewSearchableExposedDropdown(
                values = searchableList,
                value = customSpaceLabel,
                label = stringResource(R.string.pcr_add_new_item),
                onValueChange = { customSpaceLabel = it },
                modifier = Modifier.weight(1f),
            )
            // Add is enabled only when the text is not blank and the caller allows adding. Focus
            // is cleared and moved out first, so the field and the soft keyboard let go before the
            // actions are sent.
            StyledBareButton(
                state =
                    ButtonState(
                        text = stringResource(R.string.pcr_add),
                        enabled = customSpaceLabel.text.isNotBlank() && addingCustomItemEnabled,
                    ),
                onClick = {
                    focusManager.clearFocus()
                    focusManager.moveFocus(FocusDirection.Exit)
                    spaceItemLabels.firstOrNull {
                        // The match is case-insensitive against all of spaceItemLabels, not just
                        // the offered list. Typing "kitchen" therefore matches "Kitchen" even if
                        // that space was already added.
                        it.label.equals(
                            customSpaceLabel.text,
                            ignoreCase = true,
                        )
                    }?.let {
                        // The dropdown list holds labels, so the chosen item's label is taken out
                        // and is no longer offered.
                        searchableList.remove(it.label)
                        // The matched item's own id and label are sent, not the typed text, so the
                        // casing comes from the space item. When nothing matches, the typed text
                        // is sent unchanged as a custom item.
                        onAction(ItemsOverviewAction.AddSelectedSpaceItem(state.id, it.id, it.label))
                    } ?: onAction(ItemsOverviewAction.AddCustomItem(state.id, customSpaceLabel.text))
                    customSpaceLabel = TextFieldValue("")
                },
            )
        }
    }
}

/**
 * Lays out the component's type icon, its bold label cut off with an ellipsis, a flexible spacer,
 * an Updated tag when hasBeenUpdated is true, and a chevron that follows isExpanded.
 */
@Composable
private fun ItemsOverviewAccordionHeader(
    state: PropertyComponentState,
    isExpanded: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = ConstellationTheme.dimen.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The type icon has a null content description, so only the label text describes the
        // component.
        Icon(
            painter = painterResource(state.type.toDrawableResId()),
            contentDescription = null,
            modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXSmall),
            tint = ConstellationTheme.colors.textPrimary,
        )
        Text(text = state.label, overflow = TextOverflow.Ellipsis, style = Constellation.textStyle.bodyBold)
        // The spacer soaks up the leftover width, pushing the tag and chevron to the end. Its
        // minimum width keeps a gap even when the label is long.
        Spacer(Modifier.defaultMinSize(minWidth = ConstellationTheme.dimen.spacingXSmall).weight(1f))
        if (state.hasBeenUpdated) {
            SmallTag(text = stringResource(R.string.pcr_updated), type = TagType.GRAY)
        }
        Icon(
            painter = painterResource(if (isExpanded) ConstellationR.drawable.ic_cn_chevron_up_filled else ConstellationR.drawable.ic_cn_chevron_down_filled),
            contentDescription =
                if (isExpanded) {
                    stringResource(R.string.pcr_collapse_content_description)
                } else {
                    stringResource(
                        R.string.pcr_expand_content_description,
                    )
                },
            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingSmall),
            tint = ConstellationTheme.colors.textPrimary,
        )
    }
}

/**
 * A text field with a suggestion menu. The menu lists the values containing the current text, and
 * choosing one writes it back through onValueChange. The text itself is owned by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ItemOverviewSearchableExposedDropdown(
    values: List<String>,
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    label: String = stringResource(id = R.string.pcr_add_new_item),
    onValueChange: (TextFieldValue) -> Unit,
) {
    // expanded is held here, so the menu's open state survives recomposition but not removal of
    // this composable.
    var expanded by remember { mutableStateOf(false) }
    var lastInputIsDroplistSelection by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // clearAndSetSemantics replaces the children's semantics with a single dropdown-list node. Its
    // description starts with the current text, followed by the label.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier =
            modifier.clearAndSetSemantics {
                role = Role.DropdownList
                this.contentDescription = "${value.text}${if (label != null) ", $label" else null}"
            },
    ) {
        // Only a change in the text reopens the menu; cursor or selection moves pass through
        // without touching expanded. Every change is still forwarded to the caller.
        OutlinedInputField(
            value = value,
            onValueChange = {
                if (it.text != value.text) {
                    lastInputIsDroplistSelection = false
                    expanded = true
                }
                onValueChange(it)
            },
            modifier = Modifier.menuAnchor(),
            label = label,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            singleLine = true,
        )
        // The filter is recomputed on each recomposition. Empty text matches every value, and "ba"
        // would match both "Bathroom" and "Basement".
        val filteredDropdownValues = values.filter { it.contains(value.text, ignoreCase = true) }
        // When nothing matches, no menu is composed at all, even while expanded is true.
        if (filteredDropdownValues.isNotEmpty()) {
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(ConstellationTheme.colors.backgroundSecondary),
            ) {
                // Picking an item sets the text with the cursor at its end via
                // TextRange(item.length), hides the keyboard and closes the menu. The pick goes
                // straight to the caller rather than through the field's own change lambda, so the
                // menu is not reopened.
                filteredDropdownValues.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(text = item) },
                        onClick = {
                            onValueChange(TextFieldValue(item, TextRange(item.length)))
                            keyboardController?.hide()
                            expanded = false
                            lastInputIsDroplistSelection = true
                        },
                    )
                }
            }
        }
    }
}

/*
 * Lays out the screen shown after a successful submission inside a box with a capped height. A
 * column holds a header, a centred success message, a divider and the fragment's AbcForm for the
 * view state's URL. The form reports loading through isLoadingState via a remembered setter. While
 * readSuccessScreenLoading returns true, the fragment's LoadingIndicator is added to the same box
 * after the column.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.ConstellationTheme
import com.galvedex.android.re.ui.R

@Composable
fun ContactFormSuccessScreenContent(
    maxHeight: Int,
    nestedScrollConnection: NestedScrollConnection,
    fragment: ContactFormFragment,
    viewState: ContactFormViewModel.ContactFormSubmitSuccessViewState,
    isLoadingState: MutableState<Boolean>
) {
    val horizontalSpacing = dimensionResource(R.dimen.spacing_small)
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            Modifier
                .wrapContentHeight()
                .heightIn(max = with(LocalDensity.current) { maxHeight.toDp() })
                .fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .nestedScroll(nestedScrollConnection)
                    .padding(horizontal = horizontalSpacing, vertical = 0.dp)
        ) {
            fragment.ContactFormHeader(stringResource(R.string.contact_form_success_header))
            Text(
                stringResource(R.string.contact_form_success_message),
                textAlign = TextAlign.Center,
                style = ConstellationTheme.typography.body
            )
            Divider(
                modifier =
                    Modifier.padding(
                        start = horizontalSpacing,
                        top = horizontalSpacing,
                        end = horizontalSpacing,
                        bottom = 0.dp
                    )
            )
            fragment.AbcForm(
                viewState.abcFormUrl,
                remember(isLoadingState) { ContactFormSuccessLoadingSetter(isLoadingState) }
            )
        }
        if (ContactFormFragment.readSuccessScreenLoading(isLoadingState)) {
            // Declared after the Column in the Box so it is drawn over it; the Box scope is passed
            // in as scope.
            fragment.LoadingIndicator(scope = this)
        }
    }
}

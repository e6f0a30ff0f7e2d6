/*
 * Builds an autofill node for one autofill type and adds it to the autofill tree of the current
 * composition, so filled values reach the onFill callback.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalAutofillTree

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun createAutoFillNode(autofillType: AutofillType, onFill: ((String) -> Unit)): AutofillNode {
    val node = AutofillNode(listOf(autofillType), onFill = onFill)
    LocalAutofillTree.current += node
    return node
}

/*
 * Builds the snackbar text shown after hiding homes by passing the context, count and snackbar
 * type unchanged to the view model, which produces the wording.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.content.Context
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModel

internal class SnackbarTextGenerator(
    private val viewModel: SavedSearchViewModel
) : (Context, Int, HideHomeSnackbarType) -> CharSequence {
    override fun invoke(
        context: Context,
        count: Int,
        snackbarType: HideHomeSnackbarType
    ): CharSequence {
        return viewModel.generateSnackbarTextWhenHomeHidden(
            context,
            count,
            snackbarType
        )
    }
}

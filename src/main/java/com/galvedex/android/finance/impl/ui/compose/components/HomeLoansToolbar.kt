package com.galvedex.android.finance.impl.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.finance.impl.R

/** The home loans tab's top bar, with the tab's title. */
@Composable
fun HomeLoansToolbar() {
    StyledTopAppBar(title = stringResource(id = R.string.home_loans_toolbar_title))
}

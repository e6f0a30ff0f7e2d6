package com.galvedex.android.ui.base.extensions

import androidx.appcompat.app.ActionBar

/** Shows or hides the up arrow of the action bar; a missing action bar is left alone. */
fun ActionBar?.enableUpNavigation(enable: Boolean) {
    this ?: return
    setDisplayHomeAsUpEnabled(enable)
    setHomeButtonEnabled(enable)
}

/** Shows or hides the title of the action bar; a missing action bar is left alone. */
fun ActionBar?.showTitle(show: Boolean = true) {
    this?.setDisplayShowTitleEnabled(show)
}

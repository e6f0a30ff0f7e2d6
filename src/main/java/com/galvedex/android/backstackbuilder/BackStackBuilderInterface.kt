package com.galvedex.android.backstackbuilder

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds the activities to start, bottom first, when the user enters the app at a link from
 * outside it (e.g. a notification tap), so that Back leads through the app instead of out of it.
 */
interface BackStackBuilderInterface {
    fun getBackStackIntents(context: Context, uri: Uri): Array<Intent>
}

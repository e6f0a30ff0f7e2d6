package com.callano.android.lib.core.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The library's activities: an AppCompat activity with its own toolbar (the theme has no action bar).
 */
abstract class ZgIvCoreBaseActivity : AppCompatActivity()

package com.callano.android.touring.components.loading

import android.content.Context

/**
 * The tour form's outline while it loads; the same gray blocks as the tour page's.
 */
class ZgTourDefaultLoadingDrawable(context: Context) : ZgTourTmpLoadingDrawable(context)

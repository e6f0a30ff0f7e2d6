package com.galvedex.android.ui.base.mappable

import android.content.Context

/**
 * The launcher the app creates for opening a details screen from [context].
 */
class DetailsContextLauncherImpl(context: Context?) : DetailsContextLauncher(context)

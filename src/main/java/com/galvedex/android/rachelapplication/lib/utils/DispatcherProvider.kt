package com.galvedex.android.rachelapplication.lib.utils

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider

/** The lib's dispatchers (`io`, `main`) are the app's [CoroutineDispatcherProvider]. */
typealias DispatcherProvider = CoroutineDispatcherProvider

package com.callano.android.illuminate.di

import javax.inject.Qualifier

/**
 * Marks the IO dispatcher the journey plan's background work runs on.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class QualifierIoDispatcher

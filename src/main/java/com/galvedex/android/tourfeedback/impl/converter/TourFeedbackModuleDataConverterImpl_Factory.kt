/*
 * Dagger factory for the dependency-free converter: as a singleton object, create returns itself,
 * and each get builds a fresh converter through newInstance.
 */
package com.galvedex.android.tourfeedback.impl.converter

import dagger.internal.Factory

object TourFeedbackModuleDataConverterImpl_Factory :
    Factory<TourFeedbackModuleDataConverterImpl> {
    override fun get(): TourFeedbackModuleDataConverterImpl {
        return newInstance()
    }

    @JvmStatic
    fun create(): TourFeedbackModuleDataConverterImpl_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): TourFeedbackModuleDataConverterImpl {
        return TourFeedbackModuleDataConverterImpl()
    }
}

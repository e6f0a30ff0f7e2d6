package com.galvedex.android.re.ui.compose.hdp.modules

import dagger.internal.Factory

/**
 * This is a stateless singleton. Each get() builds a new WebViewModuleFactoryImpl and never reuses
 * one.
 */
object WebViewModuleFactoryImpl_Factory : Factory<WebViewModuleFactoryImpl> {
    override fun get(): WebViewModuleFactoryImpl = newInstance()

    /**
     * Returns the shared factory instance.
     */
    @JvmStatic
    fun create(): WebViewModuleFactoryImpl_Factory = this

    /**
     * Returns a new instance of [WebViewModuleFactoryImpl].
     */
    @JvmStatic
    fun newInstance(): WebViewModuleFactoryImpl = WebViewModuleFactoryImpl()
}

/*
 * Supplies the `AbadHandlerConfig` that Abad handlers in finance are built with.
 */
package com.galvedex.android.finance.impl.handler

import com.galvedex.android.illuminate.abad.AbadHandlerConfig

interface AbadConfigProvider {
    fun getAbadHandlerConfig(): AbadHandlerConfig
}

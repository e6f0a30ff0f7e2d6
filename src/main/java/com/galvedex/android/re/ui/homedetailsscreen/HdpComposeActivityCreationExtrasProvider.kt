package com.galvedex.android.re.ui.homedetailsscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Configurable [CreationExtras] provider that may get [CreationExtras] from [extrasProducer]. If
 * [extrasProducer] returns null or is not provided, the [CreationExtras] provided will be the
 * [CreationExtras] of the [ComponentActivity].
 */
internal class HdpComposeActivityCreationExtrasProvider(
    private val activity: ComponentActivity,
    private val extrasProducer: (() -> CreationExtras?)?
) : () -> CreationExtras {

    /**
     * A producer that returns null falls back to the activity's default extras, same as passing no
     * producer.
     */
    override fun invoke(): CreationExtras = extrasProducer?.let { it() }
        ?: activity.defaultViewModelCreationExtras
}

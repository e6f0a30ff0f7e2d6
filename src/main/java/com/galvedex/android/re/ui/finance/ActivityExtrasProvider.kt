/*
 * Supplies ViewModel creation extras, preferring the optional producer's result and otherwise
 * using the host activity's default extras.
 */
package com.galvedex.android.re.ui.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The activity fallback runs only when no producer was given; requireActivity throws if the
     * fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() 
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}

/*
 * Returns creation extras from the optional producer when present, else from the host activity's
 * default extras.
 */
package com.galvedex.android.re.ui.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProviderCopy(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A null producer selects the activity path, which throws if the fragment has no activity yet.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() 
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}

/*
 * Adapts a Dagger MembersInjector for YourHomesSearchDialogFragment to Tangle's TangleInjector.
 * inject only forwards the dialog fragment to injectMembers, which fills its injected fields.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@Suppress("unused")
public class Tangle_YourHomesSearchDialogFragmentInjector(
    private val injector: MembersInjector<YourHomesSearchDialogFragment>
) : TangleInjector<YourHomesSearchDialogFragment> {
    public override fun inject(target: YourHomesSearchDialogFragment) {
        injector.injectMembers(target)
    }
}

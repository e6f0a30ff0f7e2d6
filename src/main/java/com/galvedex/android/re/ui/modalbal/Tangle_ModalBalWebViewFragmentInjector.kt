/*
 * Adapts a Dagger members injector to Tangle's injector type so fields of a
 * ModalBalWebViewFragment can be injected.
 */
package com.galvedex.android.re.ui.modalbal

import dagger.MembersInjector

import tangle.inject.internal.TangleInjector

class Tangle_ModalBalWebViewFragmentInjector(private val injector: MembersInjector<ModalBalWebViewFragment>) : TangleInjector<ModalBalWebViewFragment> {
    override fun inject(target: ModalBalWebViewFragment) {
        // Injection is passed straight to Dagger.
        injector.injectMembers(target)
    }
}

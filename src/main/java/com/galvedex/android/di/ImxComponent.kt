package com.galvedex.android.di

import dagger.Subcomponent

/**
 * Subcomponent of the IMX (interactive media) screens. [ImxComponentContainer] keeps its factory
 * for as long as the owning ViewModel store lives.
 */
@Subcomponent
interface ImxComponent {

    @Subcomponent.Factory
    fun interface Factory {
        fun create(): ImxComponent
    }

    /** Implemented by the app component, which hands out the factory. */
    interface Parent {
        fun imxComponent(): Factory
    }
}

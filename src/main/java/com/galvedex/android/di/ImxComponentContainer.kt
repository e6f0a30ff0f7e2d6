/*
 * Holds the ImxComponent factory as a ViewModel, fetching it once from the application's injector
 * when the container is constructed.
 */
package com.galvedex.android.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.galvedex.android.dagger.Injector
import javax.inject.Inject

class ImxComponentContainer @Inject constructor(application: Application) : ViewModel() {
    val component: ImxComponent.Factory = Injector.injector(application, ImxComponent.Parent::class.java).imxComponent()
}

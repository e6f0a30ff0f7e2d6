/*
 * Resolves the activity subcomponent factory from any Context by walking app scope, then
 * view-model scope, then the activity factory.
 */
@file:JvmName("HdpComposeActivitySubComponentKt")

package com.galvedex.android.re.ui.homedetailsscreen.di

import android.content.Context
import com.galvedex.android.dagger.Injector

val Context.activitySubComponentFactory: HdpComposeActivitySubComponent.Factory
    get() {
        val viewModelFactory = Injector.injector(this, HdpComposeViewModelSubComponent.Parent::class.java)
            .hdpComposeViewModelComponentFactory()
            .create()
        // The cast relies on the generated view-model subcomponent implementing the contributed
        // Parent. Each read of the property creates a new view-model subcomponent.
        return (viewModelFactory as HdpComposeActivitySubComponent.Parent)
            .hdpComposeActivityComponentFactory()
    }

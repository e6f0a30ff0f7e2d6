/*
 * Binds PropertyConditionUserHostViewModel into a class-keyed Dagger map in TangleViewModelScope,
 * and Anvil contributes the module to that scope's component.
 */
package com.galvedex.android.property.condition.ui.host

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandler
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Each call builds a new ViewModel and resolves the three Providers with get() at that
         * moment. Whether those calls return shared or fresh dependencies depends on how each type
         * is bound.
         */
        @Provides
        @IntoMap
        @ClassKey(PropertyConditionUserHostViewModel::class)
        fun provide_PropertyConditionUserHostViewModel(
            userAssociationHandler: Provider<UserAssociationHandler>,
            activityProvider: Provider<ActivityProvider>,
            loginManagerInterface: Provider<LoginManagerInterface>,
        ): PropertyConditionUserHostViewModel =
                PropertyConditionUserHostViewModel(userAssociationHandler.get(),
                activityProvider.get(),
                loginManagerInterface.get())
    }
}

/*
 * A Dagger Factory for the ViewModel binding: create stores the three Providers, and each get()
 * hands them to the companion provide method. That method calls
 * TangleViewModelScope_VMInject_Module's provider and rejects a null result. Because the Providers
 * are passed on unresolved, dependencies are looked up on every get() and not when the factory is
 * made.
 */
package com.galvedex.android.property.condition.ui.host

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandler
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyConditionUserHostViewModelFactory(
  private val userAssociationHandler: Provider<UserAssociationHandler>,
  private val activityProvider: Provider<ActivityProvider>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
) : Factory<PropertyConditionUserHostViewModel> {
  /**
   * Each call yields a new ViewModel, because the module method calls the constructor every time.
   */
  public override fun `get`(): PropertyConditionUserHostViewModel =
      provide_PropertyConditionUserHostViewModel(userAssociationHandler, activityProvider, loginManagerInterface)

  public companion object {
    @JvmStatic
    public
    // This only wraps the Providers; nothing is resolved until get() runs.
    fun create(userAssociationHandler: Provider<UserAssociationHandler>,
        activityProvider: Provider<ActivityProvider>, loginManagerInterface:
        Provider<LoginManagerInterface>): TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyConditionUserHostViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyConditionUserHostViewModelFactory(userAssociationHandler,
        activityProvider, loginManagerInterface)

    public
    // checkNotNull throws with the given message if the module method returns null, which keeps
    // the non-null @Provides contract.
    fun provide_PropertyConditionUserHostViewModel(userAssociationHandler:
        Provider<UserAssociationHandler>, activityProvider: Provider<ActivityProvider>,
        loginManagerInterface: Provider<LoginManagerInterface>): PropertyConditionUserHostViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_PropertyConditionUserHostViewModel(userAssociationHandler,
        activityProvider, loginManagerInterface), "Cannot return null from a non-@Nullable @Provides method")
  }
}

/*
 * Sets the two @Inject fields of ManageToursActivity from Dagger providers. On every call,
 * injectMembers takes one instance from each Provider and hands it to the matching static setter,
 * which only assigns the field. create is the factory entry point, and the static setters can also
 * be called directly with instances that are already resolved.
 */
package com.galvedex.android.touring.managetours

import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.touring.managetours.pub.ManageToursComponentNavigation
import dagger.MembersInjector
import javax.inject.Provider

public class ManageToursActivity_MembersInjector(
  private val manageToursNavigation: Provider<ManageToursComponentNavigation>,
  private val navActionHandler: Provider<NavActionHandler>,
) : MembersInjector<ManageToursActivity> {
  override public fun injectMembers(instance: ManageToursActivity) {
    // The providers are queried at each injection rather than at construction, so an unscoped
    // binding gives each activity a fresh object.
    injectManageToursNavigation(instance, manageToursNavigation.get())
    injectNavActionHandler(instance, navActionHandler.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      manageToursNavigation: Provider<ManageToursComponentNavigation>,
      navActionHandler: Provider<NavActionHandler>,
    ): MembersInjector<ManageToursActivity> = ManageToursActivity_MembersInjector(manageToursNavigation, navActionHandler)

    public fun injectManageToursNavigation(instance: ManageToursActivity,
        manageToursNavigation: ManageToursComponentNavigation) {
      instance.manageToursNavigation = manageToursNavigation
    }

    public fun injectNavActionHandler(instance: ManageToursActivity,
        navActionHandler: NavActionHandler) {
      instance.navActionHandler = navActionHandler
    }
  }
}

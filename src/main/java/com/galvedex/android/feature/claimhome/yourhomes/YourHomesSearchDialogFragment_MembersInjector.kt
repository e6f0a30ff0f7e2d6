/*
 * Sets the injected fields of the address search dialog from Provider instances. injectMembers
 * first fills the base dialog's fields through that class's own injector, then the two fields this
 * dialog declares. Two of the four providers share the interface type and feed different fields.
 * The static setters in the companion let callers set one field without building an injector.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.search.SearchDialogFragment_MembersInjector
import dagger.MembersInjector
import javax.inject.Provider

class YourHomesSearchDialogFragment_MembersInjector(
  private val buildInfo: Provider<BuildInfo>,
  private val suggestedSearchesManagerInterface: Provider<SuggestedSearchesManagerInterface>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>
) : MembersInjector<YourHomesSearchDialogFragment> {
  /**
   * Each Provider.get() is called once per injectMembers call, and the base fields are set before
   * the subclass fields. A provider may return a new object on every call.
   */
  override fun injectMembers(instance: YourHomesSearchDialogFragment) {
    SearchDialogFragment_MembersInjector.injectBuildInfo(instance, buildInfo.get())
    SearchDialogFragment_MembersInjector.injectSuggestedSearchesManagerInterface(instance, suggestedSearchesManagerInterface.get())
    injectSuggestedSearchesManager(instance, suggestedSearchesManager.get())
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterface.get())
  }

  companion object {
    @JvmStatic
    fun create(
      buildInfo: Provider<BuildInfo>,
      suggestedSearchesManagerInterface: Provider<SuggestedSearchesManagerInterface>,
      suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>
    ): MembersInjector<YourHomesSearchDialogFragment> =
      YourHomesSearchDialogFragment_MembersInjector(buildInfo, suggestedSearchesManagerInterface,
      suggestedSearchesManager, zillowAnalyticsInterface)

    /**
     * Each setter simply assigns the public lateinit property on the given instance.
     */
    fun injectSuggestedSearchesManager(instance: YourHomesSearchDialogFragment,
        suggestedSearchesManager: SuggestedSearchesManagerInterface) {
      instance.suggestedSearchesManager = suggestedSearchesManager
    }

    fun injectZillowAnalyticsInterface(instance: YourHomesSearchDialogFragment,
        zillowAnalyticsInterface: ZillowAnalyticsInterface) {
      instance.zillowAnalyticsInterface = zillowAnalyticsInterface
    }
  }
}

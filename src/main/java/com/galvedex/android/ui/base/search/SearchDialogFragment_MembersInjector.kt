/*
 * Fills the two injected fields of SearchDialogFragment from providers. injectMembers asks each
 * provider for a value at call time, then writes it through the static helpers: build info first,
 * then the suggested-searches manager. create only wraps the two providers. The helpers can also
 * set a single field directly.
 */
package com.galvedex.android.ui.base.search

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

class SearchDialogFragment_MembersInjector(private val buildInfo: Provider<BuildInfo>, private val suggestedSearchesManagerInterface: Provider<SuggestedSearchesManagerInterface>): MembersInjector<SearchDialogFragment> {
    override public fun injectMembers(`instance`: SearchDialogFragment): Unit {
        // Provider.get runs on every injection, so whether fragments share an instance depends on
        // how each provider is bound.
        SearchDialogFragment_MembersInjector.injectBuildInfo(instance, buildInfo.get())
        SearchDialogFragment_MembersInjector.injectSuggestedSearchesManagerInterface(instance, suggestedSearchesManagerInterface.get())
      }

    companion object {
        @JvmStatic
        public fun create(buildInfo: Provider<BuildInfo>, suggestedSearchesManagerInterface: Provider<SuggestedSearchesManagerInterface>): MembersInjector<SearchDialogFragment> {
            return SearchDialogFragment_MembersInjector(buildInfo, suggestedSearchesManagerInterface)
          }

        public fun injectBuildInfo(`instance`: SearchDialogFragment, buildInfo: BuildInfo): Unit {
            instance.buildInfo = buildInfo
          }

        public fun injectSuggestedSearchesManagerInterface(`instance`: SearchDialogFragment,
            suggestedSearchesManagerInterface: SuggestedSearchesManagerInterface): Unit {
            instance.suggestedSearchesManagerInterface = suggestedSearchesManagerInterface
          }
      }
  }

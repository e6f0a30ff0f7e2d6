/*
 * A Dagger module that provides the suggested-searches interface from
 * SuggestedSearchesManager.instance instead of constructing a manager.
 */
package com.galvedex.android.ui.search.di

import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.search.SuggestedSearchesManager
import dagger.Module
import dagger.Provides

/** Hands out the app's one suggested-searches manager. */
@Module
class SearchModule {
    @Provides
    fun provideSuggestedSearchesManagerInterface(): SuggestedSearchesManagerInterface = SuggestedSearchesManager.instance
}

package com.galvedex.android.ui.base.mappable.adapter

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Contributed to AppScope so that a [HomeInfoView] can have its fields filled (through
 * [HomeInfoView_MembersInjector]) from any Context via Injector.injector.
 */
@ContributesTo(AppScope::class)
interface HomeInfoViewInjector {
    fun inject(homeInfoView: HomeInfoView)
}

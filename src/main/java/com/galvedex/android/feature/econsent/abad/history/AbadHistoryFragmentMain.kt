package com.galvedex.android.feature.econsent.abad.history

import android.os.Bundle
import android.view.View
import com.galvedex.android.feature.econsent.base.EconsentAbadFragmentMain

/**
 * Container of the ABAD screens that [com.galvedex.android.feature.econsent.abad.main.AbadActivity] hosts; it starts
 * with the list of current and previous ABADs.
 */
internal class AbadHistoryFragmentMain : EconsentAbadFragmentMain() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The history is the first child and is added without a back stack entry, so back from
        // it leaves this fragment.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            childFragmentManager.beginTransaction()
                .add(view.id, AbadHistoryFragment())
                .commitNow()
        }
    }
}

/*
 * Fragment that fills its navigation field through Tangle member injection when attached. Its view
 * is a ComposeView whose content is an empty, full-size Column. A new ComposeView is built on each
 * onCreateView call.
 */
package com.galvedex.android.re.ui.finance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.prequalification.PreQualificationDashboardNavigation
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class PreQualificationFragment : Fragment() {

    @Inject
    lateinit var navigation: PreQualificationDashboardNavigation

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so navigation is set before any later lifecycle
        // callback reads it. Reading the lateinit field before this point throws
        // UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, rather than
        // when the view is detached from its window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        setContent {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            }
        }
    }
}

package com.galvedex.android.miso.impl.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.galvedex.android.ui.base.ZillowWebViewFragment

@Composable
fun MisoQuestionnaireFragmentContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    fragment: ZillowWebViewFragment,
    containerId: Int,
) {
    val fragmentTag = remember {
        // Tag is class simple name plus container id, e.g. "MisoWebViewFragment.12345"; remember
        // keeps it fixed across recompositions.
        mutableStateOf(fragment::class.simpleName + "." + containerId)
    }

    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                // The id must be set before the commit below, since add() places the fragment into
                // the view with this id.
                id = containerId

                // allowStateLoss lets the add proceed even after the host state is saved, at the
                // risk of the transaction being dropped on restore. A fragment restored under the
                // same tag has no view in this new container, so it is replaced, not kept beside.
                val restored = fragmentManager.findFragmentByTag(fragmentTag.value)
                if (restored !== fragment) {
                    fragmentManager.commit(allowStateLoss = true) {
                        if (restored != null) remove(restored)
                        add(id, fragment, fragmentTag.value)
                    }
                }
            }
        },
        modifier = modifier,
        update = {
        }
    )
}

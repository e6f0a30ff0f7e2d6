/*
 * Embeds a fragment in Compose through a FragmentContainerView. The fragment is attached by a
 * single transaction when the view is first created, under a tag built from the fragment's class
 * name and the container id. Because update is empty, later recompositions never touch the
 * fragment.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation.webview

import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.galvedex.android.ui.base.ZillowWebViewFragment

// Container for ZillowWebViewFragment
@Composable
fun QuestionnaireWebViewContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    fragment: ZillowWebViewFragment,
    @IdRes containerId: Int,
) {
    // For example, a ZillowWebViewFragment with containerId 42 gives the tag
    // "ZillowWebViewFragment.42". Since the value is remembered, a later change of containerId
    // leaves the tag as first computed.
    val fragTag = remember { mutableStateOf("${fragment::class.simpleName}.${containerId}") }

    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                // The id must be set before the transaction, which adds the fragment into the view
                // with this id.
                id = containerId

                // A fragment restored under the same tag has no view in this new container, so
                // it is replaced rather than left beside the new one.
                val restored = fragmentManager.findFragmentByTag(fragTag.value)
                // This compares identity, so the same instance is never added a second time.
                if (restored !== fragment) {
                    val transaction = fragmentManager.beginTransaction()
                    if (restored != null) transaction.remove(restored)
                    transaction.add(id, fragment, fragTag.value)
                    // The commit goes ahead even after the host's state has been saved, at the
                    // cost that the change may be missing from that saved state.
                    transaction.commitAllowingStateLoss()
                }
            }
        },
        modifier = modifier,
        update = {}
    )
}

/*
 * Shows a module's URL inside a Compose layout by hosting a fragment in a FragmentContainerView
 * through AndroidView. The public composable builds a fragment for the URL and hands it, with a
 * fixed container id, to the private helper. The helper either re-parents the view of a fragment
 * already registered under that id or creates a container and commits a replace transaction. The
 * shared fragment manager, looked up by container id, is what lets a later view creation reuse the
 * existing fragment instead of adding another.
 */
package com.galvedex.android.owner.dashboard.view.items

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.owner.dashboard.view.OwnerDashboardModuleType
import com.galvedex.android.owner.dashboard.view.webview.OwnerDashboardWebViewFragment

/**
 * Owner dashboard item to display provided webview url inside [OwnerDashboardWebViewFragment].
 */
@Composable
@SuppressLint("SetJavaScriptEnabled")
fun OwnerDashboardWebView(fragmentManager: FragmentManager, module: OwnerDashboardModuleType.WebViewModule) {
    // The fixed resource id is the key FragmentContainer uses to find a fragment added earlier.
    FragmentContainer(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        fragmentManager,
        OwnerDashboardWebViewFragment.createInstance(LocalContext.current, module.url),
        R.id.odash_webview_fragment_container
    )
}

@Composable
private fun FragmentContainer(
    modifier: Modifier = Modifier,
    manager: FragmentManager,
    fragment: Fragment,
    @IdRes fragmentId: Int
) {
    // The tag is the fragment class's simple name, a dot and the container id; remember keeps the
    // first value across recompositions.
    val tag = remember { mutableStateOf("${fragment::class.simpleName}.$fragmentId") }
    // AndroidView calls the factory only when it creates its view, and update is empty, so later
    // arguments never reach the hosted view.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            // Reuse the existing fragment view when present, detaching it from its old parent first
            val fragmentContainerView = manager.findFragmentById(fragmentId)?.view?.let { fragmentView ->
                (fragmentView.parent as? ViewGroup)?.removeView(fragmentView)
                // The fragment's own view is returned here, not a FragmentContainerView.
                fragmentView
            } ?: {
                FragmentContainerView(context)
                    .apply {
                        // The id must be set before the transaction, because replace targets the
                        // container by this id.
                        id = fragmentId
                        manager.beginTransaction()
                            .replace(id, fragment, tag.value)
                            .commitAllowingStateLoss()
                    }
            }()
            fragmentContainerView
        },
        update = {}
    )
}

package com.galvedex.android.illuminate.common.ui.compose

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.R
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

/**
 * Draws composable content in its own application panel window over the caller's window, borrowing
 * the wrapped view's context, lifecycle, view model store, saved state registry and parent
 * composition.
 */
@SuppressLint("ViewConstructor")
internal class FullScreenLayout(
    private val composeView: View,
    uuid: UUID,
    parentContext: CompositionContext,
    private var shouldDismissOnBackPress: () -> Boolean,
    content: @Composable () -> Unit,
) : AbstractComposeView(composeView.context) {
    /**
     * Determines if the [Composition] stored in this [AbstractComposeView] should be
     * created/recreated when this View is attached to a WindowManager.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean = true

    /**
     * [WindowManager] used to manage the View.
     */
    private val windowManager: WindowManager

    /**
     * The [WindowManager.LayoutParams] for the View.
     */
    private val params: WindowManager.LayoutParams

    /**
     * A [MutableState] of the content. Used for the getter of [Content].
     */
    private val content: @Composable () -> Unit by mutableStateOf(content)

    /**
     * The caller's composition context, kept so it can be linked again on each [show].
     */
    private val parentCompositionContext: CompositionContext = parentContext

    init {
        // Initialize the WindowManager off of the wrapped View's context.
        windowManager = composeView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Instantiate the LayoutParams to show the view in full screen.
        params = WindowManager.LayoutParams().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Fit the window around the system bars.
                setFitInsetsTypes(WindowInsetsCompat.Type.systemBars())
            } else {
                // Only used below Android R, where fit-insets types are unavailable.
                flags = 0x40000000
            }
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            // Resize the window to fit the screen keyboard.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            // Provide the window type for TYPE_APPLICATION_PANEL.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        }

        // Links this window's composition to the caller's so composition locals and recomposition
        // carry over into the separate window.
        setParentCompositionContext(parentContext)
        // A view added straight to the WindowManager has no view-tree owners of its own, so they
        // are copied from the wrapped view before composition is created on attach.
        setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        // The tag keys saveable state, so each instance needs a distinct uuid to keep its saved
        // state apart from other full screen layouts.
        setTag(R.id.compose_view_saveable_id_tag, "FullScreen:$uuid")
    }

    @Composable
    override fun Content() {
        content()
    }

    /**
     * Whether the View is shown.
     */
    private var viewIsShown = false

    /**
     * Intercepts back key releases and dismisses the full screen layout if
     * [shouldDismissOnBackPress] allows it.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only the key release is acted on; the press and other keys go to the default dispatch.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            return if (shouldDismissOnBackPress.invoke()) {
                this.dismiss()
                true
            } else {
                // Returning false leaves the back release unconsumed, so it can be handled
                // elsewhere.
                false
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Shows the View on the [windowManager], dismissing it first if it is already shown.
     */
    fun show() {
        // Adding a view that is already attached to the WindowManager would fail, so the existing
        // one is removed first.
        if (viewIsShown) {
            // dispose of existing composition, if one exists
            dismiss()
        }

        setParentCompositionContext(parentCompositionContext)
        setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        windowManager.addView(this, params)
        viewIsShown = true
    }

    /**
     * Disposes the [Composition] and removes the View from the [windowManager]. Called in favor of
     * [disposeComposition] so that parent objects associated with the View (e.g. the [lifecycleOwner])
     * are properly cleaned up as well.
     */
    fun dismiss() {
        // Guards against removing a view that was never added, which would make repeated dismiss
        // calls fail.
        if (!viewIsShown) return

        disposeComposition()
        windowManager.removeViewImmediate(this)

        // The owners and parent context are cleared here and set again by show before the view is
        // added back.
        setViewTreeLifecycleOwner(null)
        setViewTreeViewModelStoreOwner(null)
        setViewTreeSavedStateRegistryOwner(null)
        setParentCompositionContext(null)

        viewIsShown = false
    }

    /**
     * Lets a caller swap the back-press check without recreating the window; it is read on each
     * back release.
     */
    fun updateShouldDismissOnBackPress(shouldDismissOnBackPress: () -> Boolean) {
        this.shouldDismissOnBackPress = shouldDismissOnBackPress
    }
}

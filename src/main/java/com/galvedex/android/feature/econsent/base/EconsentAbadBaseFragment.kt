/*
 * Wraps e-consent fragments in a ViewFlipper shell with content, loading and error states around a
 * layout the subclass provides. onCreateView inflates the shell named by viewFlipperLayoutResId
 * and adds layoutResId into its content LinearLayout. onViewCreated then binds the flipper and the
 * try-again button, which calls refresh. Subclasses switch state with showContent, showLoading and
 * showError, and observe LiveData through onData and onEvent, both tied to the view lifecycle.
 */
package com.galvedex.android.feature.econsent.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.util.onClick
import com.galvedex.android.ui.base.util.LiveDataEvent

abstract class EconsentAbadBaseFragment : Fragment() {

    @get:LayoutRes
    abstract val layoutResId: Int

    @get:LayoutRes
    abstract val viewFlipperLayoutResId: Int

    private lateinit var viewFlipper: ViewFlipper

    private lateinit var tryAgainButton: Button

    /**
     * It is empty by default, so the try-again button does nothing unless a subclass overrides
     * this.
     */
    open fun refresh() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView: View = inflater.inflate(viewFlipperLayoutResId, container, false)

        rootView
            .findViewById<LinearLayout>(R.id.econsent_fragment_content)
            .let { inflater.inflate(layoutResId, it, true) }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCoreViews(view)

        tryAgainButton.onClick { refresh() }
    }

    private fun bindCoreViews(rootView: View) {

        // The !! throws right away if a shell layout lacks either id, before any state can be
        // shown.
        viewFlipper = rootView.findViewById<ViewFlipper>(R.id.econsent_fragment_root)!!
        tryAgainButton = rootView.findViewById<Button>(R.id.econsent_error_try_again)!!
    }

    protected fun showContent() {
        viewFlipper.displayedChild = FRAGMENT_CONTENT_INDEX
    }

    protected fun showLoading() {
        viewFlipper.displayedChild = LOADING_SPINNER_INDEX
    }

    protected fun showError() {
        viewFlipper.displayedChild = ERROR_MESSAGE_INDEX
    }

    /**
     * Null values are skipped, so body only ever receives non-null data, and observation ends when
     * the fragment's view is destroyed.
     */
    protected fun <E> LiveData<E>.onData(body: (E & Any) -> Unit) {
        this.observe(viewLifecycleOwner) {
            it?.let {
                body(it)
            }
        }
    }

    /**
     * body runs only when getContentIfNotHandled returns a non-null value.
     */
    protected fun <E> LiveDataEvent<E>.onEvent(body: (E & Any) -> Unit) {
        this.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                body(it)
            }
        }
    }

    // Child positions inside the view flipper layout
    private companion object {
        private const val FRAGMENT_CONTENT_INDEX = 0
        private const val LOADING_SPINNER_INDEX = 1
        private const val ERROR_MESSAGE_INDEX = 2
    }
}

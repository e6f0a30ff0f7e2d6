package com.galvedex.android.ui.controls.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.ui.controls.model.ZDialogContent
import com.galvedex.android.ui.controls.model.ZDialogResult
import com.galvedex.android.ui.controls.viewmodel.ZDialogViewModel

/**
 * Base of the Z dialogs: reads the [ZDialogContent] from the "content" argument into a
 * [ZDialogViewModel], lets the subclass bind its views to it, and once the user picks a result
 * hands it to [callback] and dismisses the dialog.
 */
abstract class ZAbstractDialogFragment : DialogFragment() {
    var callback: ((ZDialogResult) -> Unit)? = null

    protected lateinit var viewModel: ZDialogViewModel
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var created = false
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                created = true
                return defaultViewModelProviderFactory.create(modelClass)
            }
        })[ZDialogViewModel::class.java]
        if (savedInstanceState == null || created) {
            @Suppress("DEPRECATION")
            (arguments?.getSerializable(ARG_CONTENT) as? ZDialogContent)?.let { viewModel.setContent(it) }
        }
        setUpViews(viewModel)
        setUpViewListeners(viewModel)
        viewModel.result.observe(viewLifecycleOwner) { result ->
            if (result != null && result != ZDialogResult.PENDING) {
                callback?.invoke(result)
                dismissAllowingStateLoss()
            }
        }
    }

    protected abstract fun setUpViews(viewModel: ZDialogViewModel)

    protected abstract fun setUpViewListeners(viewModel: ZDialogViewModel)

    companion object {
        const val ARG_CONTENT = "content"
    }
}

/*
 * Shows a full-width dialog pinned to the bottom of the screen, with an icon, title, separator,
 * sub-header, description and two buttons. Each of these views follows a view model LiveData value
 * and is hidden when that value is null, or false for the separator. The nested builder collects
 * optional resource ids and a result callback, packs the ids into a ZDialogContent in the fragment
 * arguments, and passes the callback to the fragment. Button clicks, taps on the transparent
 * container and dialog cancellation are all forwarded to the view model.
 */
package com.galvedex.android.ui.controls.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvedex.android.ui.controls.databinding.ZBottomViewDialogFragmentBinding
import com.galvedex.android.ui.controls.model.ZDialogContent
import com.galvedex.android.ui.controls.model.ZDialogResult
import com.galvedex.android.ui.controls.viewmodel.ZDialogViewModel

class ZBottomViewDialogFragment : ZAbstractDialogFragment() {
    /**
     * Assigned in onCreateView, so setUpViews and setUpViewListeners must run after it; reading it
     * earlier throws.
     */
    private lateinit var binding: ZBottomViewDialogFragmentBinding

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the width and bottom gravity are reapplied each time the dialog
        // is shown. WRAP_CONTENT lets the height follow the visible content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZBottomViewDialogFragmentBinding.inflate(inflater, container, false)
        // The window background is cleared, so only what the layout itself draws is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // An outside touch cancels the dialog, which fires the cancel listener set in
        // setUpViewListeners.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun setUpViews(viewModel: ZDialogViewModel) {
        viewModel.topIconId.observe(
            viewLifecycleOwner
        ) {
            // A non-null id sets the image and shows it. A null id makes the elvis branch hide the
            // view with GONE, so it takes no space. The text observers below follow the same
            // pattern.
            it?.let {
                with(binding.image) {
                    setImageResource(it)
                    visibility = View.VISIBLE
                }
            } ?: binding.image.setVisibility(View.GONE)
        }

        viewModel.titleId.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                with(binding.title) {
                    setText(it)
                    visibility = View.VISIBLE
                }
            } ?: binding.title.setVisibility(View.GONE)
        }

        // Unlike the others, this one is driven by a Boolean rather than a resource id.
        viewModel.titleSeparatorVisible.observe(
            viewLifecycleOwner
        ) {
            binding.titleSeparator.setVisibility(if (it) View.VISIBLE else View.GONE)
        }

        viewModel.descriptionId.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                with(binding.description) {
                    setText(it)
                    visibility = View.VISIBLE
                }
            } ?: binding.description.setVisibility(View.GONE)
        }

        viewModel.subHeaderId.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                with(binding.subHeader) {
                    setText(it)
                    visibility = View.VISIBLE
                }
            } ?: binding.subHeader.setVisibility(View.GONE)
        }

        viewModel.positiveTextId.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                with(binding.positiveButton) {
                    setText(it)
                    visibility = View.VISIBLE
                }
            } ?: binding.positiveButton.setVisibility(View.GONE)
        }

        viewModel.negativeTextId.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                with(binding.negativeButton) {
                    setText(it)
                    visibility = View.VISIBLE
                }
            } ?: binding.negativeButton.setVisibility(View.GONE)
        }
    }

    override fun setUpViewListeners(viewModel: ZDialogViewModel) {
        binding.negativeButton.setOnClickListener {
            viewModel.onNegativeButtonClick()
        }

        binding.positiveButton.setOnClickListener {
            viewModel.onPositiveButtonClick()
        }

        // Taps on the transparent container and a dialog cancel both report onClickOutside. One
        // outside gesture can therefore reach the view model by either route.
        binding.transparentContainerView.setOnClickListener {
            viewModel.onClickOutside()
        }

        dialog?.setOnCancelListener {
            viewModel.onClickOutside()
        }
    }

    /**
     * Every setter is optional. Ids that are never set stay null and go into ZDialogContent as
     * null.
     */
    class Builder {
        private var topIconId: Int? = null
        private var titleId: Int? = null
        private var subHeaderId: Int? = null
        private var descriptionId: Int? = null
        private var positiveTextId: Int? = null
        private var negativeTextId: Int? = null
        private var callback: ((ZDialogResult) -> Unit)? = null

        fun topIconId(resource: Int) = apply {
            this.topIconId = resource
        }
        fun titleId(resource: Int) = apply {
            this.titleId = resource
        }
        fun subHeaderId(resource: Int) = apply {
            this.subHeaderId = resource
        }
        fun descriptionId(resource: Int) = apply {
            this.descriptionId = resource
        }
        fun positiveTextId(resource: Int) = apply {
            this.positiveTextId = resource
        }
        fun setNegativeTextId(resource: Int) = apply {
            this.negativeTextId = resource
        }
        fun callback(callback: (ZDialogResult) -> Unit) = apply {
            this.callback = callback
        }

        /**
         * Each call builds a new fragment from the builder's current values, so one builder can
         * produce several dialogs.
         */
        fun build(): ZBottomViewDialogFragment {
            // The arguments are positional and must keep this order: icon, title, sub-header,
            // description, positive, negative.
            val content = ZDialogContent(
                topIconId, titleId, subHeaderId, descriptionId, positiveTextId, negativeTextId
            )
            return newInstance(content, callback)
        }
    }

    companion object {
        private fun newInstance(
            content: ZDialogContent,
            callback: ((ZDialogResult) -> Unit)? = null
        ): ZBottomViewDialogFragment {
            val fragment = ZBottomViewDialogFragment()
            val bundle = Bundle()
            // The content is stored in the argument bundle under the key "content", so it must
            // stay Serializable.
            bundle.putSerializable("content", content)
            fragment.arguments = bundle

            // With a null callback the fragment's callback property is left at its own default
            // value.
            callback?.let {
                fragment.callback = it
            }

            return fragment
        }
    }
}

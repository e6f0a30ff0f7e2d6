package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.di.AppSettingsInjector
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.ui.base.R as CoreR

/**
 * The frame of the profile edit screens (name, email, password), opened from the profile
 * settings: a toolbar with the screen's title, the up arrow (the back button's way out) and
 * Save, which hands the typed values to the screen's view model.
 */
abstract class ProfileEditFragment(@LayoutRes private val layout: Int, @StringRes private val title: Int) : Fragment() {

    protected val injector: AppSettingsInjector get() = AppSettingsInjector.get(requireContext())

    /** Save was tapped. */
    protected abstract fun save()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<Toolbar>(R.id.toolbar_as_actionbar).run {
            setTitle(title)
            setNavigationIcon(CoreR.drawable.tint_setter_ic_action_up_blue)
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            inflateMenu(R.menu.app_settings_profile_edit_menu)
            setOnMenuItemClickListener { save(); true }
        }
    }

    /** The screen's view model, kept across configuration changes. */
    protected inline fun <reified T : ViewModel> viewModel(crossinline factory: () -> T): T =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = factory() as V
        }).get(T::class.java)

    /** Shows each [error] on the field whose [messages] name it, and clears the others. */
    protected fun <E> showErrors(error: LiveData<E>, vararg messages: Pair<Int, (E) -> Int?>) {
        error.observe(viewLifecycleOwner) { value ->
            messages.forEach { (layoutId, message) ->
                requireView().requireViewById<TextInputLayout>(layoutId).error =
                    value?.let(message)?.let { getString(it) }
            }
        }
    }

    protected fun showErrorSaving() {
        AlertDialog.Builder(requireContext()).setMessage(R.string.profile_error_saving)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}

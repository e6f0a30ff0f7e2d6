/*
 * Shows first-name and last-name fields, fills them from the view model's current name, and sends
 * each edit to the view model one part at a time. Tangle supplies the view model, and member
 * injection runs in onAttach. createInstance tags the arguments with OnboardingPage.Name under the
 * onboarding_page_type key.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.onboarding.viewmodel.NameOnboardingFragmentViewModel
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

/**
 * The name page: the first and last name typed here go to the onboarding data as they are typed;
 * the activity saves them when Next is pressed.
 */
@MemberInject(AppScope::class)
class NameOnboardingFragment : OnboardingFragment() {

    private val nameViewModel: NameOnboardingFragmentViewModel by tangleViewModel()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before anything later in the lifecycle reads
        // injected members.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.name_onboarding_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firstName: EditText = view.findViewById(R.id.name_onboarding_first_name)!!
        val lastName: EditText = view.findViewById(R.id.name_onboarding_last_name)!!
        // The fields are filled before the watchers are attached, so this setText does not send
        // the stored name back as an edit. With no stored name, the fields keep their inflated
        // content.
        nameViewModel.name.value?.let {
            firstName.setText(it.firstName)
            lastName.setText(it.lastName)
        }
        // The named argument makes each watcher update only its own half of the name.
        firstName.addTextChangedListener(NameWatcher { nameViewModel.updateName(firstName = it) })
        lastName.addTextChangedListener(NameWatcher { nameViewModel.updateName(lastName = it) })
    }

    private class NameWatcher(private val onChanged: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        /**
         * Only afterTextChanged does any work, and it passes the field's whole current text each
         * time, e.g. typing "Al" sends "A" and then "Al".
         */
        override fun afterTextChanged(s: Editable) = onChanged(s.toString())
    }

    companion object {
        @JvmStatic
        fun createInstance(): NameOnboardingFragment = NameOnboardingFragment().apply {
            arguments = Bundle().apply { putSerializable("onboarding_page_type", OnboardingPage.Name) }
        }
    }
}

/*
 * Shows the split checker screen, bound to a SplitCheckerViewModel. It displays the installation
 * id and the selected environment, and runs a key check on tap. Tapping the environment opens a
 * single-choice dialog. The view model owns the environment list and the selected index. The
 * fragment reads them and passes back the choice confirmed in the dialog.
 */
package com.galvedex.android.re.ui.split

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.feature.econsent.util.onClick
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.FragmentSplitCheckerBinding
import com.galvedex.android.webservices.ZillowWebServiceClient

class SplitCheckerFragment : Fragment() {
    private lateinit var binding: FragmentSplitCheckerBinding
    private val viewModel: SplitCheckerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_split_checker, container, false)
        binding.setLifecycleOwner(activity)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
    }

    private fun configureViews() {
        val environments = viewModel.environments

        binding.checkKey.onClick {
            viewModel.checkKey()
        }

        binding.installationId.text = ZillowWebServiceClient.getInstance().installationId

        // The !! needs the view model to hold a selection before the view is created; a null value
        // throws here. The index must also lie within the environments array.
        binding.environment.text = getString(R.string.environment_string, getString(R.string.environment), environments[viewModel.selectedEnvironment.value!!])

        binding.environment.onClick {
            val index = viewModel.selectedEnvironment.value
            // This refreshes the label from the selection as of this tap, before the dialog opens.
            binding.environment.text = getString(R.string.environment_string, getString(R.string.environment), environments[viewModel.selectedEnvironment.value!!])

            context?.let {
                if (index != null) {
                    // choice starts at the current index, so pressing OK without picking keeps the
                    // current environment. Picking an item only updates choice, and cancel drops
                    // it.
                    var choice: Int = index
                    MaterialAlertDialogBuilder(it)
                        .setTitle(R.string.select_environment)
                        .setPositiveButton(R.string.split_ok) { _, _ ->
                            this@SplitCheckerFragment.viewModel.setEnvironmentSelection(choice)
                            this@SplitCheckerFragment.viewModel.changeEnvironmentSelection()
                        }
                        .setNeutralButton(R.string.split_cancel, null)
                        .setSingleChoiceItems(environments, index) { _, which ->
                            choice = which
                        }
                        .show()
                }
            }
        }
    }
}

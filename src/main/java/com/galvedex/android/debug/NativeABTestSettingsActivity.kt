/*
 * Builds a debug screen that lists the A/B trials known to ABTestManager, lets the user change
 * them, filters the list from a search box, and saves the changes on demand. onCreate injects the
 * two manager fields, inflates the layout, and hands ABTestListAdapter the trial list, the missing
 * server-side and deprecated test names, and a callback that enables the save button. Saving
 * submits the adapter's change log and closes the screen.
 */
package com.galvedex.android.debug

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.debug.databinding.AbTrialLayoutBinding
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.MissingAbTestNameUtility
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(scope = AppScope::class)
class NativeABTestSettingsActivity : AppCompatActivity() {

    @Inject lateinit var abTestManager: ABTestManager

    @Inject lateinit var missingAbTestNameUtility: MissingAbTestNameUtility

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything reads the lateinit fields; reading one before it is set throws.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        val binding = AbTrialLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Save stays disabled until the adapter's change callback enables it, so an untouched list
        // cannot be submitted.
        binding.abTrialSaveButton.isEnabled = false
        // toList gives the adapter its own list rather than the manager's collection.
        val trialList = abTestManager.trialCollection.toList()
        val missingOmegaTests = missingAbTestNameUtility.missingServerSideAbTests
        val mobDeprecatedTests = missingAbTestNameUtility.mobDeprecatedAbTests
        val adapter = ABTestListAdapter(this, trialList, abTestManager, missingOmegaTests, mobDeprecatedTests) { binding.abTrialSaveButton.isEnabled = true }
        binding.abTrialSaveButton.setOnClickListener {
            adapter.submitChangeLog()
            finish()
        }

        binding.abTrialMainList.setAdapter(adapter)
        binding.abTrialMainList.requestFocus()

        binding.abTrialSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The query is reset on every keystroke, and invalidateViews redraws the visible
                // rows so they reflect the filtered result at once.
                adapter.setQuery(charSequence.toString())
                binding.abTrialMainList.invalidateViews()
            }
        })
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity?) {
            // A null activity makes this a no-op.
            activity?.startActivity(Intent(activity, NativeABTestSettingsActivity::class.java))
        }
    }
}

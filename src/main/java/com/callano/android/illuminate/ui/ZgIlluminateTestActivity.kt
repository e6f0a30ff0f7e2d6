/*
 * Test screen that shows its bound layout and logs the injected dependencies beside those held by
 * the ZgIlluminate instance, so the two can be compared. The logger, pxManager and
 * unauthorizedResponseSignal getters reread the injected provider on every access rather than
 * caching it.
 */
package com.callano.android.illuminate.ui

import android.os.Bundle

import com.callano.android.illuminate.ZgIlluminate
import com.callano.android.illuminate.ZgIlluminateExternalDependencyProvider
import com.callano.android.illuminate.databinding.ActivityZgIlluminateTestBinding
import com.callano.android.illuminate.logger.ZgIlluminateLogger
import com.callano.android.illuminate.model.network.ZgIlluminatePerimeterXManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ZgIlluminateTestActivity : Hilt_ZgIlluminateTestActivity() {
    private lateinit var binding: ActivityZgIlluminateTestBinding

    @Inject
    lateinit var externalDependencyProvider: ZgIlluminateExternalDependencyProvider

    private val logger: ZgIlluminateLogger
        get() = externalDependencyProvider.logger

    private val pxManager: ZgIlluminatePerimeterXManager?
        get() = externalDependencyProvider.perimeterXManager

    private val unauthorizedResponseSignal
        get() = externalDependencyProvider.unauthorizedResponseSignal

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the provider during this call, so the getters below must not run before it.
        super.onCreate(savedInstanceState)
        binding = ActivityZgIlluminateTestBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Requires ZgIlluminate.instance to be set already; if it is null, the !! throws and
        // onCreate fails.
        logger.d("Injected pxManager: $pxManager, Instance PxManager: ${ZgIlluminate.instance!!.perimeterXManager}")
        logger.d("Injected zgIlluminate: $unauthorizedResponseSignal, Instance ZgIlluminate: ${ZgIlluminate.instance!!.unauthorizedResponseSignal}")
    }
}

/*
 * Lets a developer check the feature-flag treatment for a typed key and move the flag client
 * between two environments. checkKey reads key, asks ZGFeatureFlagManager for the treatment and
 * posts it as text for splitValue. setEnvironmentSelection stores an index into environments, and
 * changeEnvironmentSelection reads that index to reinstall the client with the matching API key,
 * so the setter must run first.
 */
package com.galvedex.android.re.ui.split

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.util.appInfo
import com.galvedex.android.util.split.ZGFeatureFlagManager
import com.galvedex.android.util.split.ZGSplitClient
import com.galvedex.android.webservices.ZillowWebServiceClient

class SplitCheckerViewModel : ViewModel() {

    /**
     * Read only by checkKey; while it is null no lookup is made.
     */
    val key = MutableLiveData<String>()

    /**
     * changeEnvironmentSelection treats index 0 as QA, and any other index selects the non-QA API
     * key.
     */
    val environments = arrayOf(
        "QA-RE-Android",
        "Prod-RE-Android"
    )

    val selectedEnvironment: LiveData<Int> get() = _selectedEnvironment

    private val _selectedEnvironment = MutableLiveData<Int>().apply {
        setValue(0)
    }

    private var value = MutableLiveData<String>()


    val splitValue: LiveData<String> get() = _splitValue

    private val _splitValue = MutableLiveData<String>().apply {
        setValue("(none)")
    }

    fun checkKey() {
        val key = key.value
        var value: String? = null
        if (key != null) {
            value = ZGFeatureFlagManager.getTreatment(key, appInfo)
        }
        // With no key this posts "Value: null". postValue lets the call come from any thread.
        _splitValue.postValue("Value: $value")
    }

    fun setEnvironmentSelection(option: Int) {
        _selectedEnvironment.value = option
    }

    /** This reads the current value, the selection set just before. */
    fun changeEnvironmentSelection() {
        val selection = _selectedEnvironment.value
        // The first entry in environments is the QA environment
        val isQA = selection == 0
        ZillowWebServiceClient.getInstance().installationId
        val apiKey = ZillowBaseApplication.getInstance().getApiKey(ApiKeyManager.ApiId.SPLITIO_API_KEY, isQA)

        // The SDK-ready callback is empty, so nothing here waits for the new client before
        // checkKey can be used.
        ZGFeatureFlagManager.setClient(
            apiKey,
            ZillowWebServiceClient.getInstance().installationId,
            ZillowBaseApplication.getInstance().applicationContext as Application,
            zgSplitClient = object : ZGSplitClient {
                override fun onSplitSDKReady() {}
            }
        )
    }
}

/*
 * Sends e-signature consent to the repository from viewModelScope coroutines and reports each
 * outcome through LiveData: consentAll writes to resultAll and consentOne to resultOne, each
 * wrapping the repository's EConsentDataSettings in success or the caught exception in failure.
 * The zuid from the constructor goes into every request, and each method returns the launched Job.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.api.EConsentDataSettings
import com.galvedex.android.feature.econsent.util.EconsentResult
import kotlinx.coroutines.launch

internal class EconsentSignatureViewModel(private val zuid: String) : ViewModel() {
    /**
     * Looked up on first use, which only happens inside a launched coroutine; if getEconsentRepo
     * returns null, the !! throws within the try, so observers get a failure result instead of a
     * crash.
     */
    private val repo by lazy(LazyThreadSafetyMode.NONE) { Econsent.getEconsentRepo()!! }

    val resultAll = MutableLiveData<EconsentResult<EConsentDataSettings>>()
    val resultOne = MutableLiveData<EconsentResult<EConsentDataSettings>>()

    fun consentAll(
        documentVersion: Int,
        fullName: String
    ) = viewModelScope.launch {
        try {
            val res = repo.putEnableAllEconsentStatuses(
                zuid = zuid,
                documentVersion = documentVersion,
                name = fullName,
            )

            resultAll.value = EconsentResult.success(res)
        } catch (e: Exception) {
            resultAll.value = EconsentResult.failure(e)
        }
    }

    fun consentOne(
        documentVersion: Int,
        productId: String,
        userName: String
    ) = viewModelScope.launch {
        try {
            val res = repo.putEnableEconsentStatusToProduct(
                zuid = zuid,
                productId = productId,
                documentVersion = documentVersion,
                fullName = userName,
            )

            resultOne.value = EconsentResult.success(res)
        } catch (e: Exception) {
            resultOne.value = EconsentResult.failure(e)
        }
    }
}

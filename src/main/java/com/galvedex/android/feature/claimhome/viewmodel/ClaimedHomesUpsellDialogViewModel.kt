/*
 * Drives claiming a home from an upsell dialog and reports each stage as a Result through
 * claimHomeResult. claimHome runs the use case on the IO dispatcher, posting Loading first and
 * then Success or Error. A UserNotLoggedInException instead posts SentToLogin and starts the login
 * flow on the main dispatcher. The login flow's callback calls claimHome again with the same item,
 * so observers can see Loading a second time.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.mappable.MappableItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClaimedHomesUpsellDialogViewModel(
    private val claimHomeUseCase: ClaimHomeUseCase,
    internal val claimHomeLoginUseCase: ClaimHomeLoginUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {
    private val _claimHomeResult = MutableLiveData<Result>()
    val claimHomeResult: LiveData<Result> get() = _claimHomeResult

    fun claimHome(mappableItem: MappableItem) {
        // postValue is used instead of setValue because this coroutine runs off the main thread.
        // Values posted in quick succession can be merged, so an observer may only see the last
        // one.
        viewModelScope.launch(dispatcherProvider.io) {
            // emit loading event
            _claimHomeResult.postValue(Result.Loading)
            claimHomeUseCase.claimHome(mappableItem).run {
                when(this) {
                    is ClaimedHomesApiDataRepository.ClaimHomeResult.Success -> {
                        _claimHomeResult.postValue(Result.Success)
                    }
                    is ClaimedHomesApiDataRepository.ClaimHomeResult.Error -> {
                        if(this.exception is UserNotLoggedInException) {
                            _claimHomeResult.postValue(Result.SentToLogin)
                            // Switches to the main dispatcher before calling launchLoginFlow. The
                            // retry lambda then starts a fresh coroutine of its own rather than
                            // continuing this one.
                            withContext(dispatcherProvider.main) {
                                claimHomeLoginUseCase.launchLoginFlow {
                                    claimHome(mappableItem)
                                }
                            }
                        } else {
                            // otherwise emit error
                            _claimHomeResult.postValue(Result.Error(exception = this.exception))
                        }
                    }
                }
            }
        }
    }


    sealed class Result {
        object Loading: Result()
        object Success: Result()
        object SentToLogin: Result()
        class Error(val exception: Exception): Result()
    }
}

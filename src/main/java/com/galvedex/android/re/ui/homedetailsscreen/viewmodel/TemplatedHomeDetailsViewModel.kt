package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.CalendarUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.launch

/**
 * ViewModel for the home details screen that deletes claimed homes and claims homes implicitly.
 */
class TemplatedHomeDetailsViewModel(
   private val claimHomeUseCase: ClaimHomeUseCase,
   private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase
) : ViewModel() {

   /**
    * A SingleLiveEvent, so each deletion count is delivered once rather than replayed to a new
    * observer after rotation.
    */
   private val _claimedHomeDeletedEventLiveData = SingleLiveEvent<Int>()
   val claimedHomeDeletedEventLiveData: LiveData<Int> = _claimedHomeDeletedEventLiveData

   fun deleteClaimedHome(mappableItem: MappableItem) {
      viewModelScope.launch {
         val result = claimHomeUseCase.deleteClaimedHome(mappableItem)
         // The remaining count is fetched after the delete finishes, so it reflects the list
         // without the deleted home; it is fetched even when the delete fails.
         val numRemainingClaimedHomes = confirmedOrVerifiedClaimedHomeUseCase.getConfirmedOrVerifiedClaimHomeList().size
         when (result) {
            is ClaimedHomesApiDataRepository.ClaimHomeResult.Success -> {
               // postValue because the coroutine may resume off the main thread.
               _claimedHomeDeletedEventLiveData.postValue(numRemainingClaimedHomes)
            }
            is ClaimedHomesApiDataRepository.ClaimHomeResult.Error -> {
               // Errors are only logged; observers see no event on failure.
               ZLog.error(result.exception)
            }
            else -> Unit
         }
      }
   }

   /**
    * Claim home implicitly, i.e. not via an explicit user action, but programmatically.
    * For APP_LOCATION the last known location has to be within a 30 radius of the home,
    * for APP_TIME_OF_DAY the current time has to be within peak evening hours.
    * Otherwise, the implicit claim home query is not executed.
    * @param mappableItem mappableItem to claim.
    */
   @JvmOverloads
   fun implicitClaimHome(
      mappableItem: MappableItem,
      claimedHomeSubType: ClaimedHomeData.ClaimedHomeSubType,
      lastKnownLocation: ZGeoPoint? = null
   ) {
      // Location claims need a fix near the home; a null location always blocks the claim.
      if (claimedHomeSubType == ClaimedHomeData.ClaimedHomeSubType.APP_LOCATION &&
         !isWithinLastKnownLocationRect(mappableItem, lastKnownLocation)
      ) {
         return
      }
      // Time-of-day claims only go through between the start and end of the peak window.
      if (claimedHomeSubType == ClaimedHomeData.ClaimedHomeSubType.APP_TIME_OF_DAY && !isInPeakEveningUsageHours()) {
         return
      }

      viewModelScope.launch {
         when (val result = claimHomeUseCase.implicitClaimHome(mappableItem, claimedHomeSubType)) {
            is ClaimHomeUseCase.ImplicitClaimHomeResult.Error -> ZLog.error(result.exception)
            else -> Unit
         }
      }
   }

   private fun isWithinLastKnownLocationRect(mappableItem: MappableItem, lastKnownLocation: ZGeoPoint?): Boolean {
      return if (lastKnownLocation != null) {
         // A 30-unit rect centred on the home; units are whatever ZGeoRect uses.
         val homeRect = ZGeoRect(mappableItem.location, 30.0)
         homeRect.contains(lastKnownLocation)
      } else {
         false
      }
   }

   private fun isInPeakEveningUsageHours(): Boolean {
      // Compared in epoch millis against bounds computed from the start of today on each call.
      val nowMillis = GregorianCalendar().timeInMillis
      // The end bound is exclusive: 23:00:00.000 is outside the window.
      return nowMillis < PEAK_EVENING_HOURS_END && PEAK_EVENING_HOURS_START <= nowMillis
   }

   private companion object {
      /**
       * Read anew each time, so the start of today is taken on every read and the window follows
       * the current day. The clone avoids changing the calendar returned by getStartOfToday.
       */
      private val PEAK_EVENING_HOURS_START: Long
         get() = (CalendarUtil.getStartOfToday().clone() as GregorianCalendar).run {
            add(Calendar.HOUR_OF_DAY, 18) // Hours considered peak evening use is 6pm to 11pm
            timeInMillis
         }

      private val PEAK_EVENING_HOURS_END: Long
         get() = (CalendarUtil.getStartOfToday().clone() as GregorianCalendar).run {
            // 23 hours after midnight gives 11pm, the end of the 6pm to 11pm window.
            add(Calendar.HOUR_OF_DAY, 23)
            timeInMillis
         }
   }
}

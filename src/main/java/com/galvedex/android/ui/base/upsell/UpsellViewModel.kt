package com.galvedex.android.ui.base.upsell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.util.placement.AppPlacementId
import com.galvedex.android.util.placement.AppSurfaceId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Use this ViewModel class to determine which upsell should be shown to the user, if any.
 * If multiple upsells are allowed for a given case, then the order the upsells are defined to be
 * checked for in this class will determine the priority the upsells are shown.
 *
 *  @property [upsellCreatorMap] A map of [UpsellType] to concrete implementations of the [UpsellCreator] interface
 *  @param [mainDispatcher] the [CoroutineDispatcher] to use for the main thread, defaults to [Dispatchers.Main]
 *  @param [ioDispatcher] the [CoroutineDispatcher] to use for the I/O thread, defaults to [Dispatchers.IO]
 */
class UpsellViewModel(
    private val upsellCreatorMap: Map<UpsellType, UpsellCreator>,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * Implement this interface to receive a callback when the VM has determined which upsell
     * should be shown to the user via [getUpsell]
     */
    interface OnUpsellDeterminedListener {
        /**
         * Receiver of the Upsell type. Called when the upsell has been determined to be shown.
         *
         * @param upsellFragment a [Fragment] to display the upsell, or null
         * if no upsell was determined to be shown
         */
        fun onUpsellDetermined(upsellFragment: Fragment?)
    }

    /** Get the upsell [Fragment] to show to the user for a given
     *  [surface] and [placement]. Results will be sent back via the [OnUpsellDeterminedListener] interface.
     * @param [surface] the surface to fetch data for
     * @param [placement] the placement to fetch data for
     * @param [onUpsellDeterminedListener] a listener to receive the determined upsell
     */
    fun getUpsell(
        surface: AppSurfaceId,
        placement: AppPlacementId,
        onUpsellDeterminedListener: OnUpsellDeterminedListener
    ) {
        // The listener is always invoked on mainDispatcher, including with null when no upsell
        // applies, so callers can touch views directly.
        viewModelScope.launch(mainDispatcher) {
            // Creator calls run on ioDispatcher; the coroutine is tied to viewModelScope, so
            // clearing the ViewModel cancels it and the listener is never called.
            val determinedUpsellFragment = viewModelScope.async(ioDispatcher) {
                // Pair has structural equality, so each branch matches on both ids together; any
                // other combination yields no upsell.
                when (Pair(surface, placement)) {
                    Pair(AppSurfaceId.FOR_SALE, AppPlacementId.ANDROID_INLINE) -> {
                        determineForSaleAndroidInlineUpsell()
                    }
                    Pair(AppSurfaceId.OFF_MARKET, AppPlacementId.ANDROID_INLINE) -> {
                        determineOffMarketAndroidInlineUpsell()
                    }
                    else -> {
                        null
                    }
                }
            }

            onUpsellDeterminedListener.onUpsellDetermined(determinedUpsellFragment.await())
        }
    }

    /**
     * Logic to determine which is the appropriate upsell to send back via the callback provided
     * to [getUpsell], for the `Off Market` surface,`InLine` placement use case.
     */
    internal suspend fun determineOffMarketAndroidInlineUpsell(): Fragment? {
        // List order is the priority: MISO wins over EST_SALE_PRICE, which wins over
        // MORTGAGE_REFI.
        val upsellOrder = listOf(UpsellType.MISO, UpsellType.EST_SALE_PRICE, UpsellType.MORTGAGE_REFI)

        return firstNonNullUpsellOrNull(upsellOrder)
    }

    /**
     * Returns the first non-null upsell [Fragment] created for the ordered [types],
     * or null if none of them yields one.
     */
    private suspend fun firstNonNullUpsellOrNull(types: List<UpsellType>): Fragment? {
        // Stops at the first creator that returns a Fragment, so later creators are not called;
        // types missing from the map are skipped rather than failing.
        return types.firstNotNullOfOrNull { type ->
            upsellCreatorMap[type]?.createUpsellFragment()
        }
    }

    /**
     * Logic to determine which is the appropriate upsell to send back via the callback provided
     * to [getUpsell], for the `For Sale` surface,`InLine` placement use case.
     */
    internal suspend fun determineForSaleAndroidInlineUpsell(): Fragment? {
        // TODO Upsell for sale - GDPR
        // TODO Upsell for sale - premiere agent
        // TODO Upsell for sale - upgrade
        // TODO Upsell for sale - MISO
        // TODO Upsell for sale - offer review
        // TODO Upsell for sale - other upsells?
        return null
    }
}

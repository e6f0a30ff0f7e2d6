/*
 * Models the per-category states of a notification settings detail screen as a closed set of data
 * variants, so consumers can branch exhaustively on the category shown. Each variant bundles the
 * settings it exposes with the account-wide push or email switch state it depends on. Some
 * variants also carry a content state typed to their own content data.
 */
package com.galvedex.android.notificationcenter.impl.detail

import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem

/**
 * Because the interface is sealed, an exhaustive `when` must cover every variant, so adding one
 * forces each such branch to change.
 */
sealed interface NCDetailViewData {
    data class SavedHomes(
        val emailSetting: NCSetting,
        val pushSetting: NCSetting,
        val contentViewState: NCDetailContentViewState<NCDetailContentViewData.SavedHomes>,
        val globalPushState: NCSettingSwitchItemState,
        val globalEmailState: NCSettingSwitchItemState,
    ) : NCDetailViewData

    /**
     * Has both channels and both global switches but no content state.
     */
    data class ZillowNews(
        val emailSetting: NCSetting,
        val pushSetting: NCSetting,
        val globalPushState: NCSettingSwitchItemState,
        val globalEmailState: NCSettingSwitchItemState,
    ) : NCDetailViewData

    /**
     * Has no global switch state at all.
     */
    data class HomeRecommendations(
        val item: NCDetailListItem,
        val contentViewState: NCDetailContentViewState<NCDetailContentViewData.HomeRecommendations>,
    ) : NCDetailViewData

    /**
     * If omitted, content state defaults to Loading, but because the later globalEmailState has no
     * default, callers must then pass it by name.
     */
    data class MarketUpdates(
        val emailSetting: NCSetting,
        val contentViewState: NCDetailContentViewState<NCDetailContentViewData.MarketUpdates> =
            NCDetailContentViewState.Loading,
        val globalEmailState: NCSettingSwitchItemState,
    ) : NCDetailViewData

    /**
     * Push only.
     */
    data class Messages(
        val pushSetting: NCSetting,
        val globalPushState: NCSettingSwitchItemState,
    ) : NCDetailViewData

    /**
     * Email only, for two separate settings.
     */
    data class RentalManagement(
        val propertyManagement: NCSetting,
        val rentalManager: NCSetting,
        val globalEmailState: NCSettingSwitchItemState,
    ) : NCDetailViewData

    data class HomeReports(
        val homeReportSetting: NCSetting,
        val sellingUpdatesSetting: NCSetting,
        val contentViewState: NCDetailContentViewState<NCDetailContentViewData.HomeReports>,
        val globalEmailState: NCSettingSwitchItemState,
    ) : NCDetailViewData

    /**
     * Holds one of three mutually exclusive values for a show-more control.
     */
    enum class DetailShowMoreState {
        ShowMore,
        Loading,
        Hidden,
    }
}

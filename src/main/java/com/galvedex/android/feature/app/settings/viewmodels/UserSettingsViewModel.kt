package com.galvedex.android.feature.app.settings.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsItemType
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.libs.mvvm.item.ToggleItem
import com.galvedex.android.util.PreferenceUtil
import java.lang.ref.WeakReference

/**
 * The app settings list: one toggle for each of the theme and the sound, lights and vibration of
 * notifications. Each is kept in [PreferenceUtil] under the key the theme and notification code read.
 */
class UserSettingsViewModel : ViewModel(), ZListViewModel {

    /** A toggle row that knows which setting it stands for and the preference that keeps it. */
    class UserSettingsToggleItem(
        val type: UserSettingsItemType,
        @StringRes val prefKey: Int,
        @StringRes headerText: Int,
        @StringRes descriptionText: Int,
        listener: WeakReference<com.galvedex.android.libs.mvvm.ZListItemClickListener>
    ) : ToggleItem(headerText, descriptionText, MutableLiveData(PreferenceUtil.getBoolean(prefKey, false)), listener)

    override val items = MutableLiveData<List<ZListItem>>(
        listOf(
            UserSettingsToggleItem(UserSettingsItemType.THEME, com.galvedex.android.ui.base.R.string.pref_key_app_theme_setting, R.string.user_settings_dark_theme, R.string.user_settings_dark_theme_summary, WeakReference(this)),
            UserSettingsToggleItem(UserSettingsItemType.SOUND, com.galvedex.android.ui.base.R.string.pref_key_saved_search_notification_sound, R.string.user_settings_sound, R.string.user_settings_sound_summary, WeakReference(this)),
            UserSettingsToggleItem(UserSettingsItemType.LIGHTS, com.galvedex.android.ui.base.R.string.pref_key_saved_search_notification_light, R.string.user_settings_light, R.string.user_settings_light_summary, WeakReference(this)),
            UserSettingsToggleItem(UserSettingsItemType.VIBRATE, com.galvedex.android.ui.base.R.string.pref_key_saved_search_notification_vibrate, R.string.user_settings_vibrate, R.string.user_settings_vibrate_summary, WeakReference(this)),
        )
    )

    override fun clicked(item: ZListItem) {
        val toggle = item as? UserSettingsToggleItem ?: return
        val enabled = !(toggle.state.value ?: false)
        toggle.state.value = enabled
        PreferenceUtil.setBoolean(toggle.prefKey, enabled)
    }
}

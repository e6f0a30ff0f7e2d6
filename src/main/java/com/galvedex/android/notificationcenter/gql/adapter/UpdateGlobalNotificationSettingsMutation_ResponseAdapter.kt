/*
 * Reads and writes the JSON response of the global notification settings mutation. Data holds the
 * one mutation field, and that field's value is a union resolved by its __typename, either to a
 * user error fragment or to a result carrying a settings object. The settings object is read the
 * same way: its adapter reads __typename, then rewinds so the settings fragment adapter sees all
 * of its fields. Each nested object goes through obj(true), which buffers it so these rewinds are
 * possible. toJson writes the same shapes back, with __typename first.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.UpdateGlobalNotificationSettingsMutation
import com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragmentImpl_ResponseAdapter
import com.galvedex.android.notifications.zggraph.fragment.UserErrorFragmentImpl_ResponseAdapter

object UpdateGlobalNotificationSettingsMutation_ResponseAdapter {
  object Data : Adapter<UpdateGlobalNotificationSettingsMutation.Data> {
    private val RESPONSE_NAMES = listOf("updateGlobalNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGlobalNotificationSettingsMutation.Data {
      var result: UpdateGlobalNotificationSettingsMutation.UpdateGlobalNotificationSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field instead of passing it to the union
          // adapter.
          0 -> result = UpdateGlobalNotificationSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appears, the data object is still built, with a null field.
      return UpdateGlobalNotificationSettingsMutation.Data(updateGlobalNotificationSettings = result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateGlobalNotificationSettingsMutation.Data) {
      writer.name("updateGlobalNotificationSettings")
      UpdateGlobalNotificationSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateGlobalNotificationSettings)
    }
  }

  /**
   * The union's __typename is read first; the buffered object is then read again as the user
   * error or as the result.
   */
  object UpdateGlobalNotificationSettings : Adapter<UpdateGlobalNotificationSettingsMutation.UpdateGlobalNotificationSettings> {
    private val RESPONSE_NAMES = listOf("__typename")
    private val RESULT_NAMES = listOf("globalNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGlobalNotificationSettingsMutation.UpdateGlobalNotificationSettings {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the union cannot be resolved, so this throws IllegalStateException.
      checkNotNull(__typename) { "__typename was not found" }
      // Goes back to the start of the buffered object so that the chosen branch reads every field,
      // __typename included.
      reader.rewind()
      // Only the exact typename "UserError" takes this branch, and any other name, unknown ones
      // included, is read as the result. So "UserError" yields (typename, null, error), and any
      // other name yields (typename, result, null).
      if (__typename == "UserError") {
        val userError = UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.fromJson(reader, customScalarAdapters)
        return UpdateGlobalNotificationSettingsMutation.UpdateGlobalNotificationSettings(__typename, null, userError)
      }
      // The settings object may be absent or null; the result wrapper is built either way, holding
      // null.
      var inner: UpdateGlobalNotificationSettingsMutation.GlobalNotificationSettings? = null
      while (true) {
        when (reader.selectName(RESULT_NAMES)) {
          0 -> inner = GlobalNotificationSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateGlobalNotificationSettingsMutation.UpdateGlobalNotificationSettings(__typename, UpdateGlobalNotificationSettingsMutation.OnUpdateGlobalNotificationSettingsResult(inner), null)
    }

    /**
     * There is no beginObject here because the obj wrapper opens and closes the object, so these
     * calls only add fields to it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateGlobalNotificationSettingsMutation.UpdateGlobalNotificationSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onUpdateGlobalNotificationSettingsResult?.let {
        writer.name("globalNotificationSettings")
        GlobalNotificationSettings.obj(true).nullable().toJson(writer, customScalarAdapters, it.globalNotificationSettings)
      }
      // The user error fragment writes its fields into this same object, after __typename.
      value.userErrorFragment?.let {
        UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object GlobalNotificationSettings : Adapter<UpdateGlobalNotificationSettingsMutation.GlobalNotificationSettings> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGlobalNotificationSettingsMutation.GlobalNotificationSettings {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that the settings fragment adapter reads its fields from the start of the same
      // object.
      reader.rewind()
      val fragment = GlobalNotificationSettingsFragmentImpl_ResponseAdapter.GlobalNotificationSettingsFragment.fromJson(reader, customScalarAdapters)
      return UpdateGlobalNotificationSettingsMutation.GlobalNotificationSettings(__typename ?: "", fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateGlobalNotificationSettingsMutation.GlobalNotificationSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its fields to this same object, after __typename.
      GlobalNotificationSettingsFragmentImpl_ResponseAdapter.GlobalNotificationSettingsFragment.toJson(writer, customScalarAdapters, value.globalNotificationSettingsFragment)
    }
  }
}

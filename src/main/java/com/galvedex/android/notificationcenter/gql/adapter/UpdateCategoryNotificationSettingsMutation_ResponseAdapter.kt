/*
 * Converts the response of the mutation that updates a category's notification settings. Data
 * reads the nullable union field through a buffered adapter. The union adapter either hands the
 * object to the shared user-error fragment or reads its notificationSettings payload.
 * NotificationSettings makes its own __typename pass, then delegates the payload's content to the
 * shared settings fragment. Writing emits __typename followed by whichever branch is set.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.UpdateCategoryNotificationSettingsMutation
import com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragmentImpl_ResponseAdapter
import com.galvedex.android.notifications.zggraph.fragment.UserErrorFragmentImpl_ResponseAdapter

object UpdateCategoryNotificationSettingsMutation_ResponseAdapter {
  object Data : Adapter<UpdateCategoryNotificationSettingsMutation.Data> {
    private val RESPONSE_NAMES = listOf("updateCategoryNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCategoryNotificationSettingsMutation.Data {
      var result: UpdateCategoryNotificationSettingsMutation.UpdateCategoryNotificationSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the union object, which the rewind in
          // UpdateCategoryNotificationSettings.fromJson requires.
          0 -> result = UpdateCategoryNotificationSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCategoryNotificationSettingsMutation.Data(updateCategoryNotificationSettings = result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCategoryNotificationSettingsMutation.Data) {
      writer.name("updateCategoryNotificationSettings")
      UpdateCategoryNotificationSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateCategoryNotificationSettings)
    }
  }

  /**
   * The union's __typename is read first; the buffered object is then read again as the user
   * error or as the result.
   */
  object UpdateCategoryNotificationSettings : Adapter<UpdateCategoryNotificationSettingsMutation.UpdateCategoryNotificationSettings> {
    private val RESPONSE_NAMES = listOf("__typename")
    /**
     * This key list drives the second pass over a non-error object, and its only entry becomes
     * index 0 in the result loop.
     */
    private val RESULT_NAMES = listOf("notificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCategoryNotificationSettingsMutation.UpdateCategoryNotificationSettings {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException, because no branch can be chosen without
      // it.
      checkNotNull(__typename) { "__typename was not found" }
      // A single rewind before branching means both the fragment adapter and the result loop start
      // from the object's first key, so keys consumed in the first pass are read or skipped again.
      reader.rewind()
      // A UserError returns early with a null result branch, and nothing after this point reads
      // the object.
      if (__typename == "UserError") {
        val userError = UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.fromJson(reader, customScalarAdapters)
        return UpdateCategoryNotificationSettingsMutation.UpdateCategoryNotificationSettings(__typename, null, userError)
      }
      // Any typename other than UserError is treated as the result shape. If notificationSettings
      // is missing or null, inner stays null, but the result wrapper is still created.
      var inner: UpdateCategoryNotificationSettingsMutation.NotificationSettings? = null
      while (true) {
        when (reader.selectName(RESULT_NAMES)) {
          // The nested settings object is buffered as well, because NotificationSettings rewinds
          // it.
          0 -> inner = NotificationSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCategoryNotificationSettingsMutation.UpdateCategoryNotificationSettings(__typename, UpdateCategoryNotificationSettingsMutation.OnUpdateNotificationSettingsResult(inner), null)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCategoryNotificationSettingsMutation.UpdateCategoryNotificationSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The result branch writes notificationSettings as a key of the union object itself, the
      // same place the reader's result loop looks for it.
      value.onUpdateNotificationSettingsResult?.let {
        writer.name("notificationSettings")
        NotificationSettings.obj(true).nullable().toJson(writer, customScalarAdapters, it.notificationSettings)
      }
      value.userErrorFragment?.let {
        UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object NotificationSettings : Adapter<UpdateCategoryNotificationSettingsMutation.NotificationSettings> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCategoryNotificationSettingsMutation.NotificationSettings {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets NotificationSettingsFragment read the whole buffered object from its first
      // key. It works only because the caller wraps this adapter in obj(true).
      reader.rewind()
      val fragment = NotificationSettingsFragmentImpl_ResponseAdapter.NotificationSettingsFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename is not an error here, unlike in the union adapter above.
      return UpdateCategoryNotificationSettingsMutation.NotificationSettings(__typename ?: "", fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCategoryNotificationSettingsMutation.NotificationSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object, after __typename.
      NotificationSettingsFragmentImpl_ResponseAdapter.NotificationSettingsFragment.toJson(writer, customScalarAdapters, value.notificationSettingsFragment)
    }
  }
}

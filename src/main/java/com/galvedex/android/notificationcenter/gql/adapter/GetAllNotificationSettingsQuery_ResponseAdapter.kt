/*
 * Reads and writes the response of the query that fetches all of a user's notification settings.
 * The path runs from Data to UserNotificationSettings, which holds two required lists: global
 * settings and per-category settings. Each category carries its CategoryNotificationType and its
 * own list of settings. Global and category setting items are read in two passes, first for
 * __typename, then, after a rewind of the buffered item, in full by the shared fragment adapters
 * that this file delegates to. Writing mirrors reading field by field.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.GetAllNotificationSettingsQuery
import com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragmentImpl_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.CategoryNotificationType

object GetAllNotificationSettingsQuery_ResponseAdapter {
  object Data : Adapter<GetAllNotificationSettingsQuery.Data> {
    private val RESPONSE_NAMES = listOf("userNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllNotificationSettingsQuery.Data {
      var settings: GetAllNotificationSettingsQuery.UserNotificationSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper is nullable, so a JSON null or a missing key both give a null
          // userNotificationSettings. Plain obj() is enough because this object is never rewound.
          0 -> settings = UserNotificationSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllNotificationSettingsQuery.Data(userNotificationSettings = settings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetAllNotificationSettingsQuery.Data) {
      writer.name("userNotificationSettings")
      UserNotificationSettings.obj().nullable().toJson(writer, customScalarAdapters, value.userNotificationSettings)
    }
  }

  object UserNotificationSettings : Adapter<GetAllNotificationSettingsQuery.UserNotificationSettings> {
    private val RESPONSE_NAMES = listOf("globalNotificationSettings", "categoryNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllNotificationSettingsQuery.UserNotificationSettings {
      var global: List<GetAllNotificationSettingsQuery.GlobalNotificationSetting>? = null
      var categories: List<GetAllNotificationSettingsQuery.CategoryNotificationSetting>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Global items are wrapped in obj(true) because GlobalNotificationSetting rewinds each
          // item. Category items are read in a single pass and need no buffer.
          0 -> global = GlobalNotificationSetting.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> categories = CategoryNotificationSetting.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both lists are required: if either key is absent, the !! throws NullPointerException. An
      // empty JSON array gives an empty list, not an error.
      return GetAllNotificationSettingsQuery.UserNotificationSettings(global!!, categories!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetAllNotificationSettingsQuery.UserNotificationSettings) {
      writer.name("globalNotificationSettings")
      GlobalNotificationSetting.obj(true).list().toJson(writer, customScalarAdapters, value.globalNotificationSettings)
      writer.name("categoryNotificationSettings")
      CategoryNotificationSetting.obj().list().toJson(writer, customScalarAdapters, value.categoryNotificationSettings)
    }
  }

  /**
   * One entry of the global list. Apart from __typename, its content comes entirely from
   * GlobalNotificationSettingsFragment.
   */
  object GlobalNotificationSetting : Adapter<GetAllNotificationSettingsQuery.GlobalNotificationSetting> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllNotificationSettingsQuery.GlobalNotificationSetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of this buffered item lets the fragment adapter read every field it
      // needs, including keys the loop above skipped. The rewind depends on the obj(true) wrapper
      // applied where this adapter is used.
      reader.rewind()
      val fragment = GlobalNotificationSettingsFragmentImpl_ResponseAdapter.GlobalNotificationSettingsFragment
          .fromJson(reader, customScalarAdapters)
      // Unlike the union adapters, a missing __typename does not throw here.
      return GetAllNotificationSettingsQuery.GlobalNotificationSetting(__typename ?: "", fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetAllNotificationSettingsQuery.GlobalNotificationSetting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, producing the flat item shape
      // the reader expects.
      GlobalNotificationSettingsFragmentImpl_ResponseAdapter.GlobalNotificationSettingsFragment
          .toJson(writer, customScalarAdapters, value.globalNotificationSettingsFragment)
    }
  }

  /**
   * One category block, holding the category type and its list of settings, both required.
   */
  object CategoryNotificationSetting : Adapter<GetAllNotificationSettingsQuery.CategoryNotificationSetting> {
    private val RESPONSE_NAMES = listOf("categoryType", "notificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllNotificationSettingsQuery.CategoryNotificationSetting {
      var categoryType: CategoryNotificationType? = null
      var settings: List<GetAllNotificationSettingsQuery.NotificationSetting>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The category arrives as a raw string and is mapped through safeValueOf. The !! rejects
          // a null result from nextString().
          0 -> categoryType = CategoryNotificationType.safeValueOf(reader.nextString()!!)
          1 -> settings = NotificationSetting.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a missing key makes the !! throw NullPointerException.
      return GetAllNotificationSettingsQuery.CategoryNotificationSetting(categoryType!!, settings!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetAllNotificationSettingsQuery.CategoryNotificationSetting) {
      // The enum is written as its rawValue string, the same form the reader passes to
      // safeValueOf.
      writer.name("categoryType").value(value.categoryType.rawValue)
      writer.name("notificationSettings")
      NotificationSetting.obj(true).list().toJson(writer, customScalarAdapters, value.notificationSettings)
    }
  }

  object NotificationSetting : Adapter<GetAllNotificationSettingsQuery.NotificationSetting> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllNotificationSettingsQuery.NotificationSetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as GlobalNotificationSetting: the item's obj(true) buffer
      // is rewound so NotificationSettingsFragment can read the whole object from its first key.
      reader.rewind()
      val fragment = NotificationSettingsFragmentImpl_ResponseAdapter.NotificationSettingsFragment
          .fromJson(reader, customScalarAdapters)
      return GetAllNotificationSettingsQuery.NotificationSetting(__typename ?: "", fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetAllNotificationSettingsQuery.NotificationSetting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NotificationSettingsFragmentImpl_ResponseAdapter.NotificationSettingsFragment
          .toJson(writer, customScalarAdapters, value.notificationSettingsFragment)
    }
  }
}

/*
 * Room row for one saved questionnaire, keyed by zpid, so each zpid has at most one row; answers
 * are kept as one serialized string column.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class QuestionnaireEntity(
    @PrimaryKey val zpid: String,
    @ColumnInfo(name = "schema_version") val schemaVersion: String,
    @ColumnInfo(name = "address") val address: String,
    @ColumnInfo(name = "zip_code") val zipCode: String,
    @ColumnInfo(name = "stored_answers") val storedAnswers: String,
    @ColumnInfo(name = "uuid") val uuid: String,
)

/*
 * Room database holding only the questionnaire entity table at schema version 1, and exposing its
 * DAO.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [QuestionnaireEntity::class], version = 1)
abstract class QuestionnaireDatabase : RoomDatabase() {
    abstract fun questionnaireDao(): QuestionnaireDao

    companion object
}

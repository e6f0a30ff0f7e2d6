/*
 * Room data-access interface for the questionnaire table: one insert and one lookup of a single
 * row by zpid.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuestionnaireDao {
    /**
     * REPLACE makes a second save for the same zpid overwrite the earlier row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(questionnaireEntity: QuestionnaireEntity)

    @Query("SELECT * FROM questionnaireEntity WHERE zpid LIKE :zpid")
    fun getByZpid(zpid: String): QuestionnaireEntity?
}

/*
 * Provides the questionnaire's Room database, stored in the app's databases directory as
 * miso-questionnaire.db; renaming the file starts from an empty database.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides

@Module
object QuestionnaireDatabaseModule {

    @Provides
    fun providesQuestionnaireDatabase(application: Application): QuestionnaireDatabase {
        return Room.databaseBuilder(application, QuestionnaireDatabase::class.java, "miso-questionnaire.db")
            .build()
    }
}

package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository

/**
 * How far the renter has come in each section of an application, in the sections' order
 * (personal info, household info, residence history, identity verification, income history,
 * screening reports), from the application's saved answers. A section whose answers the
 * application doesn't carry counts as not started.
 */
class SectionProgressUseCase(private val repository: RentalApplicationRepository) {

    suspend fun getSectionProgress(listingAlias: String, applicationAlias: String): Result<List<SectionProgressStatus>> =
        when (val application = repository.getRentalApplication(listingAlias, applicationAlias)) {
            is Result.Success -> {
                val answers = application.data.data?.rentalApplication?.answers
                val personal = progress(answers?.firstName, answers?.lastName, answers?.phone)
                val residence = progress(answers?.currentResidence?.address?.street)
                val identity = progress(
                    answers?.firstName, answers?.lastName, answers?.phone,
                    answers?.currentResidence?.address?.street, answers?.currentResidence?.address?.zip,
                )
                Result.Success(
                    listOf(
                        personal,
                        SectionProgressStatus.NOT_STARTED,
                        residence,
                        identity,
                        SectionProgressStatus.NOT_STARTED,
                        SectionProgressStatus.NOT_STARTED,
                    )
                )
            }
            is Result.ApiError -> application
            Result.NetworkError -> Result.NetworkError
        }

    private fun progress(vararg answers: String?): SectionProgressStatus = when {
        answers.all { !it.isNullOrBlank() } -> SectionProgressStatus.COMPLETED
        answers.any { !it.isNullOrBlank() } -> SectionProgressStatus.IN_PROGRESS
        else -> SectionProgressStatus.NOT_STARTED
    }
}

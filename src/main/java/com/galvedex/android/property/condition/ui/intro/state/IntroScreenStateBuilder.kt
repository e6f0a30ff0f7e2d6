package com.galvedex.android.property.condition.ui.intro.state

import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.response.PropertyConditionDto
import com.galvedex.android.property.condition.data.response.PropertyConditionUserDto
import com.galvedex.android.property.condition.data.response.PropertyConditionUserRole
import com.galvedex.android.property.condition.util.getCompleteByDate
import com.galvedex.android.util.ZLog
import com.callano.networking.models.RepoResult

/**
 * Intro Screen State Builder
 */
class IntroScreenStateBuilder {
    /**
     * Build State
     *
     * @param propertyConditionResponse the [RepoResult] associated with the [PropertyConditionDto]
     * @param propertyConditionUsersResponse the [RepoResult] associated with the [PropertyConditionUserDto]
     * @return the [IntroScreenState]
     */
    fun buildState(
        propertyConditionResponse: RepoResult<PropertyConditionDto>,
        propertyConditionUsersResponse: RepoResult<List<PropertyConditionUserDto>>,
    ): IntroScreenState =
        when (val propertyCondition = getPropertyCondition(propertyConditionResponse)) {
            is IntroScreenState -> propertyCondition
            is PropertyConditionDto -> getPropertyConditionContent(propertyCondition, propertyConditionUsersResponse)
            else -> IntroScreenState.Error(R.string.pcr_something_went_wrong)
        }

    /**
     * Get Property Condition
     *
     * Helper function for buildState. Parses data from [propertyConditionResponse] and returns it. Returns [IntroScreenState.Error] if necessary.
     *
     * @param propertyConditionResponse the [RepoResult] associated with the [PropertyConditionDto]
     * @return the [PropertyConditionDto] or [IntroScreenState.Error]
     */
    private fun getPropertyCondition(propertyConditionResponse: RepoResult<PropertyConditionDto>) =
        when (propertyConditionResponse) {
            is RepoResult.Content -> propertyConditionResponse.data
            is RepoResult.Error -> IntroScreenState.Error(R.string.pcr_something_went_wrong)
            is RepoResult.NetworkError -> IntroScreenState.Error(R.string.pcr_network_error)
        }

    /**
     * Get Property Condition Content
     *
     * Helper function for buildState. Parses data from [propertyCondition] and [propertyConditionUsersResponse] to populate and return an [IntroScreenState.Content].
     * Returns [IntroScreenState.Error] if necessary.
     *
     * @param propertyCondition the [PropertyConditionDto]
     * @param propertyConditionUsersResponse the [RepoResult] associated with the [PropertyConditionUserDto]
     * @return a [IntroScreenState.Content] or [IntroScreenState.Error]
     */
    private fun getPropertyConditionContent(
        propertyCondition: PropertyConditionDto,
        propertyConditionUsersResponse: RepoResult<List<PropertyConditionUserDto>>,
    ): IntroScreenState {
        // Only the first user whose role is Landlord supplies the name; an empty list or one with
        // no landlord leaves the name null, which ends in the generic error below.
        val landlordFirstName =
            when (propertyConditionUsersResponse) {
                is RepoResult.Content ->
                    propertyConditionUsersResponse.data
                        .firstOrNull { it.userType == PropertyConditionUserRole.Landlord }
                        ?.firstName
                // A network failure on the users call returns straight away with the network error
                // message, while any other failure falls through to null and so to the generic
                // error.
                RepoResult.NetworkError -> return IntroScreenState.Error(R.string.pcr_network_error)
                else -> null
            }

        // Null when fieldsData is absent or getCompleteByDate yields no date; either case produces
        // the generic error state.
        val completeByDate = propertyCondition.fieldsData?.getCompleteByDate()

        // Content needs both the landlord first name and the complete-by date; if either is
        // missing the screen shows the generic error instead of partial content.
        return if (landlordFirstName == null || completeByDate == null) {
            // The log does not say which of the two values was missing.
            ZLog.error("Unable to get landlord first name or complete by date")
            IntroScreenState.Error(R.string.pcr_something_went_wrong)
        } else {
            // A null propertyConditionStatus maps both flags to false, so the report is then
            // treated as neither in signing nor editable.
            IntroScreenState.Content(
                completeByDate = completeByDate,
                landlordFirstName = landlordFirstName,
                isInSigning = propertyCondition.propertyConditionStatus?.isCurrentlyInSigning() ?: false,
                isEditable = propertyCondition.propertyConditionStatus?.isEditableStatus ?: false,
            )
        }
    }
}

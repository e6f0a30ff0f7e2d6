/*
 * Turns the two repository results for a property condition report, the report itself and its
 * components, into the summary screen's state. buildState checks the report result first, so a
 * report error wins over a component error, and builds a Content state only when both results hold
 * content. The helpers read the component list in two ways: getNotedComponents keeps only
 * components with repair or cosmetic items, grouped by condition, while getFullReport lists every
 * component and item. getSigningProgress reads the report's signing participants and returns null
 * outside the signing statuses.
 */
package com.galvedex.android.property.condition.ui.summary.state

import android.net.Uri

import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.model.PropertyConditionStatus
import com.galvedex.android.property.condition.data.response.AttributeType
import com.galvedex.android.property.condition.data.response.PropertyConditionComponent
import com.galvedex.android.property.condition.data.response.PropertyConditionDto
import com.galvedex.android.property.condition.data.response.PropertyConditionUserRole
import com.galvedex.android.property.condition.data.response.PropertyConditionsAction
import com.galvedex.android.property.condition.data.response.PropertyItem
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.util.getCompleteByDate
import com.galvedex.android.property.condition.util.toComponentType
import com.callano.networking.models.RepoResult

/**
 * Holds no fields, so one instance can build state for any number of results.
 */
class SummaryScreenStateBuilder {

    fun buildState(
        propertyConditionComponentResult: RepoResult<List<PropertyConditionComponent>>,
        propertyConditionResult: RepoResult<PropertyConditionDto>
    ): SummaryScreenState {
        if (propertyConditionResult is RepoResult.Content) {
            // Read from the report before the component check; a missing date becomes an empty
            // sign-by string below.
            val completeByDate = propertyConditionResult.data.fieldsData?.getCompleteByDate()
            val propertyConditionSummaryState = when (propertyConditionComponentResult) {
                // The report loaded but the components did not, so the screen still shows an
                // error.
                RepoResult.Error -> SummaryScreenState.Error(R.string.pcr_something_went_wrong)
                RepoResult.NetworkError -> SummaryScreenState.Error(R.string.pcr_network_error)
                is RepoResult.Content -> {
                    // A missing status counts as Deleted for both status and
                    // isPrimaryButtonEnabled, and the button is enabled unless that status is
                    // cancelled; the primary action falls back to PreviewPdf when the report lists
                    // no summary actions.
                    SummaryScreenState.Content(
                        signByDate = completeByDate ?: "",
                        signingProgress = getSigningProgress(
                            propertyConditionResult.data
                        ),
                        notedComponents = getNotedComponents(propertyConditionComponentResult.data),
                        status = propertyConditionResult.data.propertyConditionStatus
                            ?: PropertyConditionStatus.Deleted,
                        primaryButtonAction = propertyConditionResult.data.summaryActions?.firstOrNull()?.actionName
                            ?: PropertyConditionsAction.PreviewPdf,
                        isPrimaryButtonEnabled = !(propertyConditionResult.data.propertyConditionStatus
                            ?: PropertyConditionStatus.Deleted).isCancelled,
                        fullReport = getFullReport(propertyConditionComponentResult.data)
                    )
                }
            }
            return propertyConditionSummaryState
        } else {
            // Content was already handled by the if, so only the two error results are expected
            // here and any other result throws.
            val propertyConditionSummaryState = when (propertyConditionResult) {
                RepoResult.Error -> SummaryScreenState.Error(R.string.pcr_something_went_wrong)
                RepoResult.NetworkError -> SummaryScreenState.Error(R.string.pcr_network_error)
                else -> throw NoWhenBranchMatchedException()
            }
            return propertyConditionSummaryState
        }
    }

    /**
     * Drops components with no conditions, so the list holds only components that have at least
     * one repair or cosmetic item.
     */
    private fun getNotedComponents(components: List<PropertyConditionComponent>): List<NotedComponent> {
        return components.map { component ->
            val items = component.items ?: emptyList()
            val conditions = items.getConditions()
            NotedComponent(
                id = component.propertyComponentId,
                componentType = component.type.toComponentType(),
                label = component.name ?: "",
                conditions = conditions
            )
        }.filter { it.conditions.isNotEmpty() }
    }

    /**
     * Unlike getNotedComponents, this keeps every component; a component with no items gets an
     * empty item list, and each item's status comes from its first condition attribute.
     */
    private fun getFullReport(components: List<PropertyConditionComponent>): FullReport {
        val reportComponents =
            components.map { component ->
                Component(
                    label = component.name ?: "",
                    componentType = component.type.toComponentType(),
                    items = component.items?.map { item ->
                        Item(
                            label = item.displayName ?: "",
                            condition = item.attributes?.firstOrNull { it.type == AttributeType.Condition }?.value.let { value ->
                                ItemStatus.entries.first { it.backendName == value }
                            }
                        )
                    } ?: emptyList()
                )
            }
        return FullReport(reportComponents)
    }

    /**
     * Returns null when the report is in none of the four signing statuses, and also when it has
     * no participants list.
     */
    private fun getSigningProgress(propertyConditionDto: PropertyConditionDto): List<PropertyConditionSigningProgress>? {
        when (propertyConditionDto.propertyConditionStatus) {
            PropertyConditionStatus.SentForSigning,
            PropertyConditionStatus.SignedByTenant,
            PropertyConditionStatus.Countersigning,
            PropertyConditionStatus.SigningComplete -> {
                return propertyConditionDto.signingParticipants?.map { signingParticipant ->
                    PropertyConditionSigningProgress(
                        title = "${signingParticipant.firstName} ${signingParticipant.lastName}",
                        status = if (signingParticipant.hasSigned == true) {
                            // Only an explicit true counts as signed; false and null both show as
                            // in progress.
                            PropertyConditionSigningStatus.Completed
                        } else {
                            PropertyConditionSigningStatus.InProgress
                        },
                        userType = when (signingParticipant.userType) {
                            PropertyConditionUserRole.Landlord -> {
                                // The landlord with order 0 is the main landlord and any other
                                // landlord order is a co-landlord; every non-landlord role,
                                // including null, is shown as a tenant.
                                when (signingParticipant.order) {
                                    0 -> PropertyConditionUserType.Landlord
                                    else -> PropertyConditionUserType.CoLandlord
                                }
                            }

                            else -> PropertyConditionUserType.Tenant
                        }
                    )
                }
            }

            else -> return null
        }
    }

    // Groups items by their condition attribute, keeping only the repair and cosmetic groups.
    private fun List<PropertyItem>.getConditions(): List<Condition> {
        // Items with no condition attribute fall under a null key and are dropped by the filter
        // below; groupBy keeps groups in order of first appearance, so items A and C marked Repair
        // and B marked Cosmetic give the Repair group first, with labels A then C.
        val map = groupBy { item -> item.attributes?.find { it.type == AttributeType.Condition }?.value }

        return map.filter { it.key == ItemStatus.Repair.backendName || it.key == ItemStatus.Cosmetic.backendName }.map {
            // Items without a display name or without an image are skipped separately, so
            // notedItemLabels and imageUris can differ in length and need not pair up by index.
            Condition(
                condition = ItemStatus.entries.first { status -> status.backendName == it.key },
                notedItemLabels = it.value.mapNotNull { item -> item.displayName },
                imageUris = it.value.mapNotNull { item -> item.images?.firstOrNull()?.imageUrl?.let { url -> Uri.parse(url) } }
            )
        }
    }
}

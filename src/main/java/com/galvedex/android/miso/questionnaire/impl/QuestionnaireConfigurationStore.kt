/*
 * Holds one QuestionnaireConfiguration in a MutableStateFlow and changes it one property at a
 * time. Each setter asks update to replace the stored value with a copy of the current one that
 * differs in a single field. Because update retries against the latest value, setters called at
 * the same time do not overwrite each other's fields. The flow stays private, so callers read the
 * current snapshot through get instead of collecting changes, and clear puts the defaults back.
 */
package com.galvedex.android.miso.questionnaire.impl

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.impl.views.Question
import com.galvedex.android.util.placement.AppSurfaceId

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class QuestionnaireConfigurationStore {
    /**
     * Starts from a default-constructed configuration, so get returns defaults for every field
     * until the matching setter runs.
     */
    private val configuration = MutableStateFlow(QuestionnaireConfiguration())

    /**
     * Returns the value stored at call time. Setters replace the stored value rather than changing
     * it, so a snapshot read earlier does not show later updates.
     */
    fun get() = configuration.value

    fun setAppSurfaceId(appSurfaceId: AppSurfaceId) {
        configuration.update { it.copy(appSurfaceId = appSurfaceId) }
    }

    fun setTParam(tParam: String) {
        configuration.update { it.copy(tParam = tParam) }
    }

    fun setFallbackUrl(fallbackUrl: String) {
        configuration.update { it.copy(fallbackUrl = fallbackUrl) }
    }

    fun setZipCode(zipcode: String) {
        configuration.update { it.copy(zipCode = zipcode) }
    }

    fun setZpid(zpid: Int) {
        configuration.update { it.copy(zpid = zpid) }
    }

    fun setInitialAddress(initialAddress: String) {
        configuration.update { it.copy(initialAddress = initialAddress) }
    }

    fun setAddress(address: String) {
        configuration.update { it.copy(address = address) }
    }

    fun setSchemaKey(schemaKey: String) {
        configuration.update { it.copy(schemaKey = schemaKey) }
    }

    fun setSchemaVersion(schemaVersion: String) {
        configuration.update { it.copy(schemaVersion = schemaVersion) }
    }

    /**
     * A null argument overwrites any product suite set earlier with null.
     */
    fun setProductSuite(productSuite: String?) {
        configuration.update { it.copy(productSuite = productSuite) }
    }

    /**
     * A null list is stored as null, not as an empty list.
     */
    fun setProductComponents(productComponents: List<String>?) {
        configuration.update { it.copy(productComponents = productComponents) }
    }

    fun setBuyboxType(buyboxType: String?) {
        configuration.update { it.copy(buyboxType = buyboxType) }
    }

    fun setUuid(uuid: String) {
        configuration.update { it.copy(uuid = uuid) }
    }

    fun setAddressAutocompleteOptions(addressAutocompleteOptions: List<String>) {
        configuration.update { it.copy(addressAutocompleteOptions = addressAutocompleteOptions) }
    }

    fun setAnswers(answers: Map<String, QuestionnaireAnswer>) {
        configuration.update { it.copy(answers = answers) }
    }

    fun setPageType(pageType: PageType) {
        configuration.update { it.copy(pageType = pageType) }
    }

    fun setIsTCPAAccepted(isAccepted: Boolean) {
        configuration.update { it.copy(isTCPAAccepted = isAccepted) }
    }

    fun setSchemaQuestions(schemaQuestions: List<Question>) {
        configuration.update { it.copy(schemaQuestions = schemaQuestions) }
    }

    fun setStartTimeStamp(startTimeStamp: Long) {
        configuration.update { it.copy(startTimeStamp = startTimeStamp) }
    }

    fun clear() {
        // Ignores the current value and installs fresh defaults, dropping every field set before,
        // including answers and schema questions.
        configuration.update { QuestionnaireConfiguration() }
    }
}

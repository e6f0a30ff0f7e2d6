package com.galvedex.android.miso.questionnaire.impl.usecase

import com.galvedex.android.miso.questionnaire.data.repository.AddressAutocompleteRepository

/**
 * Use Case that will retrieve the list of matching Address Autocomplete results for the
 * given address input.
 */
class AddressUpdateAutocompleteUseCase(
    private val questionnaireAddressRepository: AddressAutocompleteRepository,
) {
    /**
     * Returns the matching suggestions for the typed address; the repository does the lookup, and
     * no filtering or trimming happens here.
     */
    suspend fun getAddressAutocompleteResults(
        address: String,
    ): List<String> {
        return questionnaireAddressRepository.updateResults(address)
    }
}

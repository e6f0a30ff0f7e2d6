package com.galvedex.android.hdp.framework.domain.repository

/**
 * Thrown while fetching or converting home details data when the response cannot be turned into a
 * domain, e.g. because it is empty. Fetchers catch it and report a failed fetch.
 */
class RepositoryFetchException(message: String) : Exception(message)

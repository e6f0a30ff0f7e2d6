package com.galvedex.android.finance.checkbox.analytics.converters

/**
 * Turns the financing checkbox of a form into clickstream data; the touring form's loading step
 * hands it on with the form data it fetches.
 */
class FinanceCheckboxClickstreamDataConverter

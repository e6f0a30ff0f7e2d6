/*
 * Lists credit score bands, each spelled three ways: a parameter string, a saved-search parameter
 * value and a saved-search protobuf value. For example CS_580_619 gives "cs580_619", "CS580_619"
 * and "CS_580_TO_619", so callers must pick the field for their target.
 */
package com.galvedex.android.data

enum class FinancialResumeCreditScore(val parameterString: String, val savedSearchParamValue: String, val savedSearchProtobufValue: String) {
  CS_579_AND_BELOW(parameterString = "cs579Below", savedSearchParamValue = "CS579_AND_BELOW", savedSearchProtobufValue = "CS_579_AND_BELOW"),
  CS_580_619(parameterString = "cs580_619", savedSearchParamValue = "CS580_619", savedSearchProtobufValue = "CS_580_TO_619"),
  CS_620_659(parameterString = "cs620_659", savedSearchParamValue = "CS620_659", savedSearchProtobufValue = "CS_620_TO_659"),
  CS_660_719(parameterString = "cs660_719", savedSearchParamValue = "CS660_719", savedSearchProtobufValue = "CS_660_TO_719"),
  CS_720_AND_ABOVE(parameterString = "cs720Plus", savedSearchParamValue = "CS720_AND_ABOVE", savedSearchProtobufValue = "CS_720_AND_ABOVE"),
}

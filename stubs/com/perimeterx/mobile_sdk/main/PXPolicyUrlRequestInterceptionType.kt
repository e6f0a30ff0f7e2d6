// Stand-in for the PerimeterX mobile SDK 2.x/3.x interception types (com.perimeterx.mobile_sdk.main, not served).
package com.perimeterx.mobile_sdk.main

enum class PXPolicyUrlRequestInterceptionType {
    NONE,
    INTERCEPT,
    INTERCEPT_AND_RETRY_REQUEST
}

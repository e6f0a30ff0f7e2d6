/*
 * Two kinds of submit request: contacting an agent or requesting a tour.
 */
package com.galvedex.android.submitflow.repo.models

enum class SubmitFlowRequestType {
    CONTACT_AGENT,
    REQUEST_TOUR
}

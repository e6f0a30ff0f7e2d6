// Stands in for com.datadog.android.rum.tracking.FragmentViewTrackingStrategy of the Datadog
// Android SDK 1.x (com.datadoghq:dd-sdk-android), which no registry here serves.
package com.datadog.android.rum.tracking

/** Tracks each fragment shown as a RUM view; [trackArguments] adds the fragment's arguments. */
class FragmentViewTrackingStrategy(val trackArguments: Boolean)

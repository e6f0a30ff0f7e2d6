package com.galvedex.android.messaging.pub.util

import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType

/**
 * Converts a list of [ZIMAttachmentType] into a list of [AttachmentType].
 *
 * This extension function maps each element in the list to its corresponding [AttachmentType].
 * If the receiver list is null, it returns an empty list.
 *
 * @return A list of [AttachmentType] corresponding to the [ZIMAttachmentType] elements, or an empty list if the receiver is null.
 */
public fun List<ZIMAttachmentType>?.toAttachmentType(): List<AttachmentType> =
    this?.map { zimAttachmentType ->
        when (zimAttachmentType) {
            ZIMAttachmentType.IMAGE_WEBP -> AttachmentType.IMAGE_WEBP
            ZIMAttachmentType.IMAGE_PNG -> AttachmentType.IMAGE_PNG
            ZIMAttachmentType.IMAGE_JPEG -> AttachmentType.IMAGE_JPEG
            ZIMAttachmentType.IMAGE_HEIC -> AttachmentType.IMAGE_HEIC
            // The generated UNKNOWN__ value covers server values this client build does not know,
            // so they map to UNKNOWN rather than failing; the when has no else branch, so a new
            // generated constant stops compilation here until it is mapped.
            ZIMAttachmentType.UNKNOWN__ -> AttachmentType.UNKNOWN
        }
    }.orEmpty()

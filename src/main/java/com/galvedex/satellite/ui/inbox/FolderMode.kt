/*
 * Three folder modes, held as plain constants without string values.
 */
package com.galvedex.satellite.ui.inbox

enum class FolderMode {
    INBOX,
    ARCHIVED,
    REPORTED
}

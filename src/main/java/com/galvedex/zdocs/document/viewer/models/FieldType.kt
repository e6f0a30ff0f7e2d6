/*
 * Enumerates ten field kinds, from signature and text to choices and strike.
 */
package com.galvedex.zdocs.document.viewer.models

/**
 * Type of Field
 */
enum class FieldType {
    SIGNATURE,
    INITIAL,
    TEXT,
    DATE,
    TIME,
    DATETIME,
    RADIO,
    CHECKBOX,
    DROPDOWN,
    STRIKE
}

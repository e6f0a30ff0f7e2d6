/*
 * Empty marker interface that lets the various module data classes be handled as one type.
 */
package com.galvedex.android.touring.tmp.models

interface ZgTourTmpModuleData

package com.galvedex.android.re.ui.compose.hdp.utils

/** The zpid a home details link names (`.../12345_zpid/`), or null when it names none. */
fun String.getZpid(): Int? = Regex("(\\d+)_zpid").find(this)?.groupValues?.get(1)?.toIntOrNull()

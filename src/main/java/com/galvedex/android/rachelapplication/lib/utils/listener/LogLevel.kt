/*
 * Five log severity levels, declared in order DEBUG through FATAL.
 */
package com.galvedex.android.rachelapplication.lib.utils.listener

enum class LogLevel { DEBUG, INFO, WARNING, ERROR, FATAL }

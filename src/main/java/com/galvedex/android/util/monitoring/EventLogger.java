/*
 * Declares EventLogger as an interface with no members.
 */
package com.galvedex.android.util.monitoring;

public interface EventLogger {
}

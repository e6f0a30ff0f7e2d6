/*
 * An empty Throwable subclass carrying no message or cause.
 */
package com.galvedex.zdocs.capture.exceptions

class NoEdgeDetectedException : Throwable()

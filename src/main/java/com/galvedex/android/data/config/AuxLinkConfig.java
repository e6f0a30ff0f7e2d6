/*
 * An empty Serializable class with a fixed serialVersionUID and no fields.
 */
package com.galvedex.android.data.config;

import java.io.Serializable;

public class AuxLinkConfig implements Serializable {
    private static final long serialVersionUID = 1596109765991171826L;
}

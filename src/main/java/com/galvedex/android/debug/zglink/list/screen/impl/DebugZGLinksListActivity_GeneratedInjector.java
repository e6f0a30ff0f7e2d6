/*
 * Hilt entry point whose single method performs member injection into a DebugZGLinksListActivity.
 */
package com.galvedex.android.debug.zglink.list.screen.impl;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface DebugZGLinksListActivity_GeneratedInjector {
  void injectDebugZGLinksListActivity(DebugZGLinksListActivity debugZGLinksListActivity);
}

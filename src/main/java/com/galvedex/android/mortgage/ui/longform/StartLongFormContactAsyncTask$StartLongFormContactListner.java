/*
 * Callback given StartLongFormContactAsyncTask's contact output, which may hold an error or be
 * null.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.worker.volley.StartLongFormContactVolleyRequest;


public interface StartLongFormContactAsyncTask$StartLongFormContactListner
{
  void onStartLongFormContactFetch(StartLongFormContactVolleyRequest.StartLongFormOutputAndError result);
}

/*
 * Lists open-source license credits by reusing the list behaviour of OpenSourceLicensesFragment.
 * Once the host activity is created, it builds an OpenSourceAdapter, fills it from getAdapterData
 * and sets it as the list adapter. getAdapterData returns a one-element list that groups every
 * credit under a single license text.
 */
package com.galvedex.android.settings.licenses.impl;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galvedex.android.ui.settings.OpenSourceAdapter;
import com.galvedex.android.ui.settings.OpenSourceLicensesFragment;

import java.util.ArrayList;

public class RealEstateLicensesFragment extends OpenSourceLicensesFragment {
  public static RealEstateLicensesFragment createInstance() {
    return new RealEstateLicensesFragment();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // A new adapter is built on each call, so the list is filled again each time the activity is
    // created.
    OpenSourceAdapter adapter = new OpenSourceAdapter();
    adapter.setData(getAdapterData());
    setListAdapter(adapter);
  }

  @Override
  public ArrayList<OpenSourceAdapter.OpenSourceLicenseHolder> getAdapterData() {
    ArrayList<OpenSourceAdapter.OpenSourceLicenseHolder> licenseHolderList = new ArrayList<>();
    // There is one holder. Its first two arguments are file paths under licenses/, and the
    // remaining twelve strings are credit lines that all share that license text.
    licenseHolderList.add(new OpenSourceAdapter.OpenSourceLicenseHolder(
        "licenses/apache2preamble.txt",
        "licenses/apache2content.txt",
        "PhotoView, Copyright (c) 2011, 2012 Jordan Sample",
        "Facebook for Android SDK, Copyright (c) 2010-present Facebook",
        "Volley, Copyright (c) 2011 The Android Open Source Project",
        "compatibility-v4, Copyright (c) 2012 The Android Open Source Project",
        "jsr 305, Copyright (c) 2007-2009, JSR305 expert group",
        "GSON, Copyright (c) 2008-2009 Google Inc.",
        "protobuf-java, Copyright (c) 2008, Google Inc.",
        "Apache Commons Compress, Copyright (c) 2002-2014 The Apache Software Foundation",
        "Apache HTTP Components, Copyright (c) 1999-2014 The Apache Software Foundation",
        "Picasso, Copyright (c) 2103 Square, Inc.",
        "ExoPlayer, Copyright (c) 2014, Google Inc.",
        "Analytics, Copyright (c) 2016 Segment, Inc."));
    return licenseHolderList;
  }
}

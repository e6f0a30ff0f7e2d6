package com.galvedex.android.re.ui;

/**
 * Ids of the data-binding variables and bindable properties of the re.ui layouts.
 */
public class BR {
  public static final int _all = 0;
  public static final int font = 1;
  public static final int showEmpty = 2;
  public static final int showHomeRecs = 3;
  public static final int url1 = 4;
  public static final int url2 = 5;
  public static final int url3 = 6;
  public static final int email = 7;
  public static final int viewModel = 8;
  public static final int header = 9;
  public static final int title = 10;
  public static final int useHorizontalHomeRecs = 11;
}

package com.galvedex.android.ui;

/**
 * Ids of the data-binding variables of the ui layouts (the login screen's password checks).
 */
public class BR {
  public static final int _all = 0;

  public static final int isPswdMaxLenReqMet = 1;

  public static final int isPswdMinLenReqMet = 2;

  public static final int pswd = 3;

  public static final int pswdHasLettersAndNumbers = 4;

  public static final int pswdMatchesEmail = 5;

  public static final int pswdStrngth = 6;

  public static final int showPswdStrength = 7;
}

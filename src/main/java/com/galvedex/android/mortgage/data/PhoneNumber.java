package com.galvedex.android.mortgage.data;

/**
 * A US phone number as the mortgage server gives it, in its three parts, e.g. area code 206,
 * prefix 555 and number 0100.
 */
public class PhoneNumber {
    public String areaCode;
    public String prefix;
    public String number;
}

// Stand-in for the PerimeterX mobile SDK 1.x (not served): told how a shown captcha ended, see PXManager.
package com.perimeterx.msdk;

public interface CaptchaResultCallback {

    enum Result { SUCCESS, CANCELLED }

    enum CancelReason { CLOSE_BUTTON_PRESSED }

    void onCallback(Result result, CancelReason cancelReason);
}

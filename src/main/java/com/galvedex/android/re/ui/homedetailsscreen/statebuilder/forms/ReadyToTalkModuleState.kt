/*
 * Holds a phone number to display, with a default when none is given.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

class ReadyToTalkModuleState (val phoneNumber: String = "(555) 010\u20130199")

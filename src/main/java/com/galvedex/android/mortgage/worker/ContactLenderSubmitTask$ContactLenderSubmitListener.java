/*
 * Callbacks around a contact-lender request; each receives the task itself so the listener can
 * read the results from it.
 */
package com.galvedex.android.mortgage.worker;

public interface ContactLenderSubmitTask$ContactLenderSubmitListener {
    public void onContactLenderRequestStart(ContactLenderSubmitTask task);

    public void onContactLenderRequestEnd(ContactLenderSubmitTask task);
}

/*
 * Hilt entry point that injects the fields of a ContactFormFragment.
 */
package com.galvedex.android.re.ui.contactform;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ContactFormFragment_GeneratedInjector {
  void injectContactFormFragment(ContactFormFragment contactFormFragment);
}

/*
 * Adapts a Dagger MembersInjector for ZgTourFormInstantBookContactFormFragment to Tangle's
 * TangleInjector interface. The members injector is set once in the constructor, and inject()
 * hands each target to it, so all field assignment happens there.
 */
package com.callano.android.touring.form.instantbook.contactform

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_ZgTourFormInstantBookContactFormFragmentInjector :
    TangleInjector<ZgTourFormInstantBookContactFormFragment> {
  private val injector:
      dagger.MembersInjector<com.callano.android.touring.form.instantbook.contactform.ZgTourFormInstantBookContactFormFragment>

  public constructor(injector: dagger.MembersInjector<com.callano.android.touring.form.instantbook.contactform.ZgTourFormInstantBookContactFormFragment>)
      : super() {
    this.injector = injector
  }

  public override fun inject(target: ZgTourFormInstantBookContactFormFragment): Unit {
    injector.injectMembers(target)
  }
}

/*
 * Fills ZgTourTmpRescheduleFragment's zgGraphRepo and tmpModuleProviders fields from Dagger
 * providers. injectMembers resolves each provider once per call and sets the repository first,
 * then the module providers. The static inject helpers each perform one of these assignments. The
 * create method builds the injector from the two providers.
 */
package com.galvedex.android.touring.tmp.reschedule

import com.galvedex.android.touring.tmp.di.TmpModuleProviders
import com.galvedex.android.touring.tmp.repo.TmpZgGraphRepo
import dagger.MembersInjector
import javax.inject.Provider

public class ZgTourTmpRescheduleFragment_MembersInjector(
  private val zgGraphRepo: Provider<TmpZgGraphRepo>,
  private val tmpModuleProviders: Provider<TmpModuleProviders>,
) : MembersInjector<ZgTourTmpRescheduleFragment> {
  override public fun injectMembers(instance: ZgTourTmpRescheduleFragment) {
    // Each get() is resolved at injection time, so the bindings' scoping decides whether fragments
    // share these instances.
    injectZgGraphRepo(instance, zgGraphRepo.get())
    injectTmpModuleProviders(instance, tmpModuleProviders.get())
  }

  public companion object {
    @JvmStatic
    public fun create(zgGraphRepo: Provider<TmpZgGraphRepo>,
        tmpModuleProviders: Provider<TmpModuleProviders>):
        MembersInjector<ZgTourTmpRescheduleFragment> =
        ZgTourTmpRescheduleFragment_MembersInjector(zgGraphRepo, tmpModuleProviders)

    public fun injectZgGraphRepo(instance: ZgTourTmpRescheduleFragment, zgGraphRepo: TmpZgGraphRepo):
        Unit {
      // Assigns the fragment property directly, so that property must stay writable from this
      // package.
      instance.zgGraphRepo = zgGraphRepo
    }

    public fun injectTmpModuleProviders(instance: ZgTourTmpRescheduleFragment,
        tmpModuleProviders: TmpModuleProviders): Unit {
      // Overwrites any value already set, so injecting the same fragment twice replaces both
      // fields.
      instance.tmpModuleProviders = tmpModuleProviders
    }
  }
}

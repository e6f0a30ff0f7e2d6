/*
 * Supplies InstantBookTourFormModuleStateBuilder objects: each get() takes an
 * InstantBookTourTimeFormatter from the single stored provider and passes it to newInstance, which
 * constructs the builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import com.callano.android.touring.form.instantbook.homedetail.InstantBookTourTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantBookTourFormModuleStateBuilder_Factory implements Factory<InstantBookTourFormModuleStateBuilder> {
  private final Provider<InstantBookTourTimeFormatter> timeFormatterProvider;

  public InstantBookTourFormModuleStateBuilder_Factory(
      Provider<InstantBookTourTimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public InstantBookTourFormModuleStateBuilder get() {
    // A formatter is requested on every call, so each builder gets whatever instance the provider
    // returns at that moment.
    return newInstance(timeFormatterProvider.get());
  }

  public static InstantBookTourFormModuleStateBuilder_Factory create(
      Provider<InstantBookTourTimeFormatter> timeFormatterProvider) {
    return new InstantBookTourFormModuleStateBuilder_Factory(timeFormatterProvider);
  }

  public static InstantBookTourFormModuleStateBuilder newInstance(
      InstantBookTourTimeFormatter timeFormatter) {
    return new InstantBookTourFormModuleStateBuilder(timeFormatter);
  }
}

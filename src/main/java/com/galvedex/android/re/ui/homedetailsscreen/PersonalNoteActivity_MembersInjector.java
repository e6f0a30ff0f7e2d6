/*
 * Dagger members injector for PersonalNoteActivity. It holds a Provider for PropertyNoteApi, and
 * each injectMembers call pulls one value from that Provider and stores it in the activity's
 * propertyNoteApi field.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonalNoteActivity_MembersInjector implements MembersInjector<PersonalNoteActivity> {
  private final Provider<PropertyNoteApi> propertyNoteApiProvider;

  public PersonalNoteActivity_MembersInjector(Provider<PropertyNoteApi> propertyNoteApiProvider) {
    this.propertyNoteApiProvider = propertyNoteApiProvider;
  }

  public static MembersInjector<PersonalNoteActivity> create(Provider<PropertyNoteApi> propertyNoteApiProvider) {
    return new PersonalNoteActivity_MembersInjector(propertyNoteApiProvider);
  }

  @Override
  public void injectMembers(PersonalNoteActivity instance) {
    // Calls get on every injection, so whether each activity gets a new or a shared instance
    // depends on how the Provider is scoped.
    injectPropertyNoteApi(instance, propertyNoteApiProvider.get());
  }


  /**
   * The static form lets callers set the field directly without building an injector.
   */
  public static void injectPropertyNoteApi(PersonalNoteActivity instance,
      PropertyNoteApi propertyNoteApi) {
    instance.propertyNoteApi = propertyNoteApi;
  }
}

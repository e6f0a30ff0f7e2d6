package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi;

import dagger.MembersInjector;

public final class PersonalNoteActivity_MembersInjector implements MembersInjector<PersonalNoteActivity> {

  public static void injectPropertyNoteApi(PersonalNoteActivity instance,
      PropertyNoteApi propertyNoteApi) {
    instance.propertyNoteApi = propertyNoteApi;
  }
}

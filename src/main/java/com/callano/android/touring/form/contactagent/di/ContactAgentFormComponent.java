package com.callano.android.touring.form.contactagent.di;

import com.callano.android.touring.form.contactagent.ZgFormContactAgentActivity;
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo;

/**
 * The contact-agent form's component ({@link ContactAgentFormAnvilScope}): one per form, holding
 * the repo its pages share and the factory of their view models.
 */
public interface ContactAgentFormComponent {

    ContactAgentFormViewModelFactory.Factory getContactAgentFormViewModelFactoryFactory();

    ZgFormContactAgentRepo getContactAgentRepo();

    void inject(ZgFormContactAgentActivity activity);
}

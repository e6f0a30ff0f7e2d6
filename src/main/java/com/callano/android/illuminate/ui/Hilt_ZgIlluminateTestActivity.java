package com.callano.android.illuminate.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.callano.android.illuminate.di.ZgIlluminateModule_ProvideZgIlluminateExternalDependencyWrapperFactory;

/**
 * Hilt base class of the library's test activity, in its plainest form: the one injected member
 * comes from the library module's factory once a context is available.
 */
public abstract class Hilt_ZgIlluminateTestActivity extends AppCompatActivity {
  private boolean injected = false;

  Hilt_ZgIlluminateTestActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ZgIlluminateTestActivity_MembersInjector.injectExternalDependencyProvider((ZgIlluminateTestActivity) this,
        ZgIlluminateModule_ProvideZgIlluminateExternalDependencyWrapperFactory.provideZgIlluminateExternalDependencyWrapper());
  }
}

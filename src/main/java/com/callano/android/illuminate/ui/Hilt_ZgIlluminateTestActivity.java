/*
 * Gives ZgIlluminateTestActivity its dependency graph through one lazily built
 * ActivityComponentManager. A context-available callback registered in the constructor runs
 * inject(), so fields are injected inside super.onCreate, before any code that follows
 * super.onCreate in a subclass's onCreate. onCreate then takes the manager's
 * SavedStateHandleHolder and onDestroy clears it, so the holder lasts as long as the activity.
 */
package com.callano.android.illuminate.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of the library's test activity: it owns the activity's component (built from the
 * application's component), injects the activity as soon as it has a context, and makes Hilt's
 * factory the default ViewModel factory, so the journey plan screens it shows get their
 * {@code hiltViewModel()}s.
 */
public abstract class Hilt_ZgIlluminateTestActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager without
   * taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to one run per instance, even if the callback or a subclass calls it again.
   */
  private boolean injected = false;

  Hilt_ZgIlluminateTestActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application does not hold a generated component, the holder is never fetched and
    // stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras; a valid one
      // keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unlocked null test skips the lock once the manager exists, and the
   * second test inside the lock stops two threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ZgIlluminateTestActivity_GeneratedInjector) this.generatedComponent())
          .injectZgIlluminateTestActivity(UnsafeCasts.<ZgIlluminateTestActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

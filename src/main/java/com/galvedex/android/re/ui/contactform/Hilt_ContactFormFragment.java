/*
 * Injects the contact form bottom sheet through Hilt. At attach time it wraps the fragment's
 * context in a component context, which getContext and the layout inflater then hand out. The
 * component manager is built lazily on first use. inject() casts the component to the fragment's
 * injector and fills the fragment's fields exactly once, whichever attach callback gets there
 * first. The default view model factory is replaced by Hilt's so that injected view models can be
 * resolved.
 */
package com.galvedex.android.re.ui.contactform;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link ContactFormFragment}; the fragment's fields are injected from the
 * host activity's component when it attaches, before its own onAttach code runs.
 */
public abstract class Hilt_ContactFormFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set from the first attach and kept afterwards. getContext returns this wrapper instead of the
   * plain host context.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built manager that
   * another thread published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ContactFormFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to another activity would keep the old activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no context to wrap.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater gives inflated views the component context rather than the plain host
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the lock is taken only while the manager is still null, and the
      // second check stops two racing threads from each building a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // onAttach(Context) and the deprecated onAttach(Activity) both call this; only the first injects.
    if (!injected) {
      injected = true;
      ((ContactFormFragment_GeneratedInjector) generatedComponent()).injectContactFormFragment(UnsafeCasts.<ContactFormFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it knows and falls back to the default factory passed
    // in for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

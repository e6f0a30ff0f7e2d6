package com.amazon.platform.support;

import android.app.Application;

/**
 * Provides some basic platform support routines to help services run.
 */
 public final class AmazonSupportApplication extends Application {
     /**
      * Initialization runs before super.onCreate() so the platform classes are on the class loader
      * before any later startup code can look them up.
      */
     @Override
     public void onCreate() {
         // Initialize platform services
         Initializer.initialize(this);
         super.onCreate();
     }
 }

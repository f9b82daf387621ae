/*
 * Sets up the React Native host for the app and tracks whether any activity is still alive. The
 * host adds the Chirp, Fingerprint and Firebase messaging packages to the autolinked list. It
 * loads the index bundle with Hermes on, and with the new architecture and developer support off.
 * onCreate loads the native libraries and installs SSLPinningFactory for React Native's OkHttp
 * clients. It then registers lifecycle callbacks that maintain activityCount, which isAppQuit
 * reads.
 */
package com.bradevo.kanoo.consumerapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bradevo.kanoo.consumerapp.ChirpModule.ChirpPackage;
import com.bradevo.kanoo.consumerapp.FingerprintModule.FingerprintPackage;
import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingServicePackage;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.soloader.SoLoader;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Counts create and start events up and stop and destroy events down, never below zero. For
   * example, one activity that is created and started gives 2. Once it is stopped the count is 1,
   * so isAppQuit stays false while it is in the background. After it is destroyed the count is 0
   * and isAppQuit turns true.
   */
  private static Integer activityCount = 0;

  private final ReactNativeHost mReactNativeHost =
      new DefaultReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<ReactPackage> packages = new PackageList(this).getPackages();
          packages.add(new ChirpPackage());
          packages.add(new FingerprintPackage());
          packages.add(new CustomFirebaseMessagingServicePackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }

        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected Boolean isHermesEnabled() {
          return true;
        }

        @Override
        protected boolean isNewArchEnabled() {
          return false;
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    SoLoader.init(this, /* native exopackage */ false);
    // Registered at startup, so the clients that OkHttpClientProvider creates afterwards come from
    // this factory.
    OkHttpClientProvider.setOkHttpClientFactory(new SSLPinningFactory());
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount++;
      }

      @Override
      public void onActivityStarted(Activity activity) {
        activityCount++;
      }

      @Override
      public void onActivityResumed(Activity activity) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
        if (activityCount > 0) {
          activityCount--;
        }
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        if (activityCount > 0) {
          activityCount--;
        }
      }
    });
  }

  public static boolean isAppQuit() {
    return activityCount == 0;
  }
}

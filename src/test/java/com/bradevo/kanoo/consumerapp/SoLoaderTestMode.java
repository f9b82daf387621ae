package com.bradevo.kanoo.consumerapp;

import com.facebook.soloader.SoLoader;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** SoLoader finds no native library folder under Robolectric: test mode makes its init a no-op. */
public class SoLoaderTestMode implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    SoLoader.setInTestMode();
  }
}

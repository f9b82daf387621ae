/*
 * Hosts the React Native root component named consumerapp and routes notification taps to JS. A
 * fresh launch and each later intent both pass through handleNotificationPress, differing only in
 * when the quit flag is read. The message comes from the NOTIFICATION_DATA_KEY extra. Failing
 * that, the intent's extras are turned into JSON when containsValidPushType accepts the intent.
 */
package com.bradevo.kanoo.consumerapp;

import android.content.Intent;
import android.os.Bundle;

import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingService;
import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingServiceKt;
import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingServiceModule;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultReactActivityDelegate;

public class MainActivity extends ReactActivity {

  @Override
  protected String getMainComponentName() {
    return "consumerapp";
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new DefaultReactActivityDelegate(this, getMainComponentName(), false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate, which counts this activity as created.
    boolean appWasQuit = MainApplication.isAppQuit();
    super.onCreate(savedInstanceState);
    handleNotificationPress(getIntent(), appWasQuit);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Makes getIntent return this newer intent rather than the launching one.
    setIntent(intent);
    // The quit flag is read now, not carried over from onCreate.
    handleNotificationPress(intent, MainApplication.isAppQuit());
  }

  /**
   * A tapped notification reaches JS: kept for getInitialRemoteMessage when the app was quit, else
   * emitted as onBackgroundNotificationPress.
   */
  private void handleNotificationPress(Intent intent, boolean appWasQuit) {
    if (intent == null) {
      return;
    }
    String remoteMessage = intent.getStringExtra(CustomFirebaseMessagingService.NOTIFICATION_DATA_KEY);
    // A push with no prepared extra can still reach JS, its extras serialized to a JSON string.
    if (remoteMessage == null && CustomFirebaseMessagingServiceKt.containsValidPushType(intent)) {
      remoteMessage = CustomFirebaseMessagingServiceKt.bundleToJson(intent.getExtras()).toString();
    }
    // An intent with neither form of message is ignored.
    if (remoteMessage == null) {
      return;
    }
    if (appWasQuit) {
      CustomFirebaseMessagingServiceModule.Companion.setRemoteMessage(remoteMessage);
    } else {
      CustomFirebaseMessagingServiceModule.Companion.emitOnBackgroundNotificationEvent(remoteMessage);
    }
  }
}

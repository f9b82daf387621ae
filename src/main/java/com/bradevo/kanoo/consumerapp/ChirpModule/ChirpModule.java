/*
 * Exposes the Chirp audio SDK to JavaScript as the native module ChirpModule. connectChirp sets up
 * the shared ChirpHelper with the key, secret and config passed from JS. startListenChirp starts
 * the SDK once the record-audio permission is granted, and stopListenChirp stops it. Failures are
 * not returned to the caller; they are emitted as onListenChirpError events through the device
 * event emitter, while a connect success is only logged. connectChirp has to be called before
 * start or stop, because the helper's SDK instance exists only after it.
 */
package com.bradevo.kanoo.consumerapp.ChirpModule;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bradevo.kanoo.consumerapp.ChirpHelper.ChirpHelper;
import com.bradevo.kanoo.consumerapp.ChirpHelper.ChirpManagement;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import io.chirp.connect.interfaces.ConnectEventListener;

@ReactModule(name = "ChirpModule")
public class ChirpModule extends ReactContextBaseJavaModule {

  public static final String TAG = "ChirpModule";
  public static final String NAME = "ChirpModule";
  public static final int REQUEST_LOAD = 1;
  private final int RESULT_REQUEST_RECORD_AUDIO = 2;
  private String onListenChirpSuccess = "onListenChirpSuccess";
  private String onListenChirpError = "onListenChirpError";
  private String onListenChirpCanceledByUser = "onListenChirpCanceledByUser";
  /**
   * Static, so every instance uses the context of the most recently constructed module for events
   * and SDK setup.
   */
  private static ReactApplicationContext reactContext;
  private final String GRANTED = "GRANTED";
  private final String BLOCKED = "BLOCKED";
  private final String DENIED = "DENIED";
  private final String UNAVAILABLE = "UNAVAILABLE";

  private final String PERMISSION_RECORD_AUDIO = "android.permission.RECORD_AUDIO";

  ChirpModule(ReactApplicationContext context) {
    super(context);
    reactContext = context;
    mChirpHelper = ChirpManagement.getInstance().getChirpHelper();
  }

  @Override
  @NonNull
  public String getName() {
    return NAME;
  }

  /**
   * Passed to the SDK on connect, but every callback body is empty, so state changes and received
   * payloads are not forwarded to JS.
   */
  ConnectEventListener connectEventListener = new ConnectEventListener() {
    @Override
    public void onStateChanged(byte oldState, byte newState) {

    }

    @Override
    public void onSystemVolumeChanged(int oldVolume, int newVolume) {

    }

    @Override
    public void onReceiving(byte channel) {

    }

    @Override
    public void onReceived(final byte[] data, byte channel) {

    }

    @Override
    public void onSending(byte[] data, byte channel) {

    }

    @Override
    public void onSent(byte[] data, byte channel) {

    }
  };

  /**
   * Assigned in the constructor from the ChirpManagement singleton, so all module instances share
   * one helper.
   */
  private static ChirpHelper mChirpHelper;

  @ReactMethod
  public void connectChirp(String key, String secret, String config) {
    mChirpHelper.initChirpConnect(reactContext, key, secret, config, connectEventListener, new ChirpHelper.ChirpHelperCallback() {
      @Override
      public void onSuccess(String message) {
        Log.d(TAG, message);
      }

      @Override
      public void onError(String message) {
        Log.e(TAG, message);
        sendEvent(onListenChirpError, message);
      }
    });
  }

  private ChirpHelper.ChirpHelperErrorCallback errorCallback;
  @ReactMethod
  public void startListenChirp(final boolean mixedWithOthers, final ReadableMap statusStreamOptions) {
    errorCallback = new ChirpHelper.ChirpHelperErrorCallback() {
      @Override
      public void onError(String message) {
        sendEvent(onListenChirpError, message);
      }
    };

    // Starts the SDK only when the permission check yields GRANTED; otherwise it emits a
    // "Permission denied." error event instead.
    if (checkPermissionAudio(PERMISSION_RECORD_AUDIO) == GRANTED) {
      mChirpHelper.startChirpSdk(errorCallback);
    }
    else {
      sendEvent(onListenChirpError, "Permission denied.");
    }
  }

  @ReactMethod
  public void stopListenChirp() {
    mChirpHelper.stopChirpSdk(new ChirpHelper.ChirpHelperErrorCallback() {
      @Override
      public void onError(String message) {
        sendEvent(onListenChirpError, message);
      }
    });
  }

  /**
   * Returns UNAVAILABLE for a null name and otherwise maps the base context's checkSelfPermission
   * result to GRANTED or DENIED.
   */
  private String checkPermissionAudio(String permission) {
    if (permission == null) {
      return UNAVAILABLE;
    }
    int permissionStatus = getReactApplicationContext().getBaseContext().checkSelfPermission(permission);
    if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
      return GRANTED;
    } else {
      return DENIED;
    }
  }

  /**
   * Emits through the static reactContext, and JS listeners for eventName receive the string
   * payload as the event data.
   */
  private void sendEvent(String eventName, String data) {
    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
  }


  @ReactMethod
  public void addListener(String eventName) {
    // Required by the JS event emitter; nothing to set up
  }

  @ReactMethod
  public void removeListeners(Integer count) {
    // Required by the JS event emitter; nothing to tear down
  }


}

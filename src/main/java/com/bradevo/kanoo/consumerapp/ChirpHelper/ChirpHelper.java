/*
 * Wraps one ChirpConnect SDK instance. initChirpConnect builds it with the app credentials,
 * attaches the event listener and applies the config, then reports the config result through
 * ChirpHelperCallback. startChirpSdk and stopChirpSdk act on that same instance and report
 * failures through ChirpHelperErrorCallback, so initChirpConnect must run before either of them.
 */
package com.bradevo.kanoo.consumerapp.ChirpHelper;

import android.content.Context;
import android.util.Log;

import io.chirp.connect.ChirpConnect;
import io.chirp.connect.interfaces.ConnectEventListener;
import io.chirp.connect.interfaces.ConnectSetConfigListener;
import io.chirp.connect.models.ChirpError;

public class ChirpHelper {

    private final String TAG = "ChirpHelper";
    /**
     * Null until initChirpConnect runs, and each call to it replaces the previous instance.
     */
    private ChirpConnect chirpConnect;

    public void initChirpConnect(Context context, String appKey, String appSecret, String config, ConnectEventListener listener, ChirpHelperCallback callback) {
        chirpConnect = new ChirpConnect(context, appKey, appSecret);
        chirpConnect.setListener(listener);
        chirpConnect.setConfig(config, new ConnectSetConfigListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess("Chirp connect success!");
            }

            @Override
            public void onError(ChirpError e) {
                // Only an error code above zero is logged and forwarded; any other code reaches
                // neither the log nor the callback.
                if (e.getCode() > 0) {
                    Log.e(TAG, e.getMessage());
                    callback.onError(e.getMessage());
                }
            }
        });
    }

    public void stopChirpSdk(ChirpHelperErrorCallback callback) {
        ChirpError error = chirpConnect.stop();
        // stop() returns its error instead of throwing, and only a code above zero counts as a
        // failure.
        if (error.getCode() > 0) {
            Log.e("ConnectError: ", error.getMessage());
            callback.onError("ConnectError: " + error.getMessage());
        }
    }

    public void startChirpSdk(ChirpHelperErrorCallback callback) {
        ChirpError error = chirpConnect.start();
        if (error.getCode() > 0) {
            Log.e("ConnectError: ", error.getMessage());
            callback.onError("ConnectError: " + error.getMessage());
        }
    }

    public interface ChirpHelperCallback {
        void onSuccess(String message);
        void onError(String message);
    }

    public interface ChirpHelperErrorCallback {
        void onError(String message);
    }
}

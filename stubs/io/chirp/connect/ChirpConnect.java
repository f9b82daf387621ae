// Stand-in for Chirp's SDK (io.chirp.connect), which no package registry serves. It listens to no
// microphone, but keeps the SDK's rules: credentials and a config must be given before start, and
// only a started connection can stop. Success is code 0, a failure a code above 0.
package io.chirp.connect;

import android.content.Context;

import io.chirp.connect.interfaces.ConnectEventListener;
import io.chirp.connect.interfaces.ConnectSetConfigListener;
import io.chirp.connect.models.ChirpError;

public class ChirpConnect {
    public static final byte STATE_STOPPED = 1;
    public static final byte STATE_RUNNING = 2;

    private final String appKey;
    private final String appSecret;
    private ConnectEventListener listener;
    private String config;
    private byte state = STATE_STOPPED;

    public ChirpConnect(Context context, String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public void setListener(ConnectEventListener listener) {
        this.listener = listener;
    }

    public void setConfig(String config, ConnectSetConfigListener configListener) {
        if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
            configListener.onError(new ChirpError(1, "Invalid app key or secret"));
        } else if (config == null || config.trim().isEmpty()) {
            configListener.onError(new ChirpError(2, "Invalid config"));
        } else {
            this.config = config;
            configListener.onSuccess();
        }
    }

    public ChirpError start() {
        if (config == null) {
            return new ChirpError(3, "No config set");
        }
        if (state == STATE_RUNNING) {
            return new ChirpError(4, "Already started");
        }
        changeState(STATE_RUNNING);
        return new ChirpError(0, "");
    }

    public ChirpError stop() {
        if (state != STATE_RUNNING) {
            return new ChirpError(5, "Not started");
        }
        changeState(STATE_STOPPED);
        return new ChirpError(0, "");
    }

    private void changeState(byte newState) {
        byte oldState = state;
        state = newState;
        if (listener != null) {
            listener.onStateChanged(oldState, newState);
        }
    }
}

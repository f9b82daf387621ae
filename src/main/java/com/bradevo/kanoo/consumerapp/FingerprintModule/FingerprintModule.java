/*
 * Lets JavaScript open the system Security settings screen through the native module
 * FingerprintModule; openSecuritySetting builds the settings intent and starts it from the stored
 * React application context.
 */
package com.bradevo.kanoo.consumerapp.FingerprintModule;

import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = FingerprintModule.NAME)
public class FingerprintModule extends ReactContextBaseJavaModule {
    public static final String NAME = "FingerprintModule";
    private static ReactApplicationContext reactContext;

    FingerprintModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void openSecuritySetting() {
        Intent goSettings = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        // The intent is started from an application context instead of an Activity, and Android
        // allows that only when FLAG_ACTIVITY_NEW_TASK is set.
        goSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reactContext.startActivity(goSettings);
    }
}

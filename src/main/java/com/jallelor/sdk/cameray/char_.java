package com.jallelor.sdk.cameray;

import com.jallelor.sdk.core.exception.JalleLorException;

/** A camera failure, with its kind. */
public class char_ extends JalleLorException {
    public enum if_ {
        CAMERA_ERROR
    }

    private final if_ type;

    public char_(if_ type, String message) {
        super(message, null);
        this.type = type;
    }

    public if_ getType() {
        return type;
    }
}

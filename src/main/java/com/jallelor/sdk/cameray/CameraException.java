/*
 * Camera failures raised as SDK exceptions, with their kind kept beside the message and no cause.
 */
package com.jallelor.sdk.cameray;

import com.jallelor.sdk.core.exception.JalleLorException;

/** A camera failure, with its kind. */
public class CameraException extends JalleLorException {
    public enum Type {
        CAMERA_ERROR
    }

    private final Type type;

    public CameraException(Type type, String message) {
        super(message, null);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}

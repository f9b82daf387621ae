package com.jallelor.sdk.cameray;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;

import com.jallelor.sdk.logging.IPLog;

final class SessionStateCallback extends CameraCaptureSession.StateCallback {
    private do_ owner;

    SessionStateCallback(do_ owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        // The handler expects this callback at index 0 and the session at index 1, and casts them
        // back in that order.
        dispatch(new Object[]{this, cameraCaptureSession}, -1562069733, 1562069733, System.identityHashCode(this));
    }

    /**
     * Logs the failure, then passes a CAMERA_ERROR to owner.de. Always returns null.
     */
    private static Object handleConfigureFailed(Object[] objArr) {
        SessionStateCallback sessionStateCallback = (SessionStateCallback) objArr[0];
        CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) objArr[1];
        IPLog.new__3(new Object[]{do_.access$200(), "CAMERA: onConfigureFailed"}, -499980130, 499980130, (int) System.currentTimeMillis());
        sessionStateCallback.owner.de.do__4(new char_(char_.if_.CAMERA_ERROR, "onConfigureFailed"));
        return null;
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        dispatch(new Object[]{this, cameraCaptureSession}, 543215909, -543215908, System.identityHashCode(this));
    }

    private static Object handleConfigured(Object[] objArr) {
        SessionStateCallback sessionStateCallback = (SessionStateCallback) objArr[0];
        CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) objArr[1];
        // The lock covers both the null check and the store, so the check and the store happen as
        // one step under this lock.
        synchronized (do_.access$7900(sessionStateCallback.owner)) {
            // If this is null, the configured session is not stored and the follow-up call is
            // skipped.
            if (do_.access$6900(sessionStateCallback.owner) == null) {
                return null;
            }
            do_.access$6400(sessionStateCallback.owner, cameraCaptureSession);
            try {
                do_.access$6300(sessionStateCallback.owner);
            } catch (CameraAccessException e2) {
                e2.printStackTrace();
            }
            return null;
        }
    }

    // Picks the handler from the key pair: a result of 1 selects onConfigured, anything else onConfigureFailed
    public static Object dispatch(Object[] objArr, int selector, int offset, int noise) {
        int notSelector = ~selector;
        int key = selector * -380 + offset * 382 + (offset | noise | notSelector) * -381
                + (~(selector | offset) | (~(~noise | offset) | ~(~offset | notSelector))) * 381
                + ~(notSelector | offset) * 381;
        return key != 1 ? handleConfigureFailed(objArr) : handleConfigured(objArr);
    }
}

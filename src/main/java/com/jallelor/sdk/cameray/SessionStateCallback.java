/*
 * Receives camera2 capture-session state events for a CameraController. Both overrides pass their
 * arguments to dispatch, which derives a key from the selector and offset pair and runs either the
 * configured handler or the configure-failed handler. On success the handler takes the
 * controller's lock, stores the session and starts the preview, unless the controller's camera is
 * null. On failure it logs the event and reports a CAMERA_ERROR to the controller's listener.
 */
package com.jallelor.sdk.cameray;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;

import com.jallelor.sdk.logging.IPLog;

final class SessionStateCallback extends CameraCaptureSession.StateCallback {
    /**
     * Set once by the constructor; both handlers reach the controller's lock, camera, session and
     * listener through it.
     */
    private CameraController owner;

    SessionStateCallback(CameraController owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        // The handler reads this callback back from index 0; the session at index 1 goes unused.
        dispatch(new Object[]{this, cameraCaptureSession}, -1562069733, 1562069733, System.identityHashCode(this));
    }

    /**
     * Logs the failure, then passes a CAMERA_ERROR to owner.listener. Always returns null.
     */
    private static Object handleConfigureFailed(Object[] args) {
        SessionStateCallback sessionStateCallback = (SessionStateCallback) args[0];
        IPLog.dispatch(new Object[]{CameraController.getTag(), "CAMERA: onConfigureFailed"}, -499980130, 499980130, (int) System.currentTimeMillis());
        sessionStateCallback.owner.listener.onError(new CameraException(CameraException.Type.CAMERA_ERROR, "onConfigureFailed"));
        return null;
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        dispatch(new Object[]{this, cameraCaptureSession}, 543215909, -543215908, System.identityHashCode(this));
    }

    private static Object handleConfigured(Object[] args) {
        SessionStateCallback sessionStateCallback = (SessionStateCallback) args[0];
        CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) args[1];
        // Holding the controller's lock keeps the camera check, the session store and the preview
        // start together as one step against any code that takes the same lock.
        synchronized (CameraController.getLock(sessionStateCallback.owner)) {
            if (CameraController.getCamera(sessionStateCallback.owner) == null) {
                return null;
            }
            CameraController.setSession(sessionStateCallback.owner, cameraCaptureSession);
            // A CameraAccessException from starting the preview is only printed; the session stays
            // stored and no error reaches the listener.
            try {
                CameraController.startPreview(sessionStateCallback.owner);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    // Picks the handler from the key pair: a result of 1 selects onConfigured, anything else onConfigureFailed
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        int notSelector = ~selector;
        int key = selector * -380 + offset * 382 + (offset | noise | notSelector) * -381
                + (~(selector | offset) | (~(~noise | offset) | ~(~offset | notSelector))) * 381
                + ~(notSelector | offset) * 381;
        return key != 1 ? handleConfigureFailed(args) : handleConfigured(args);
    }
}

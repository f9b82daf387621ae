/*
 * Opening a camera is asynchronous. open stores the preview surface and asks CameraManager for the
 * device, with callbacks delivered through the main-thread handler. Once the device opens, it is
 * stored under the lock and a capture session is requested on the single preview surface.
 * SessionStateCallback, given this controller, receives the outcome of that request. A disconnect
 * or error closes the session and device, and close clears both fields so a second call closes
 * nothing twice.
 */
package com.jallelor.sdk.cameray;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.Collections;

/**
 * Opens a camera, configures a capture session on the preview surface and keeps its preview
 * request repeating. Failures go to the listener.
 */
public final class CameraController {
    public interface Listener {
        void onError(CameraException error);
    }

    private static final String TAG = "CameraController";

    final Listener listener;
    private final Object lock = new Object();
    private final CameraManager cameraManager;
    /**
     * Bound to the main looper and passed to every camera call here, so their callbacks run on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraDevice camera;
    private CameraCaptureSession session;
    private Surface previewSurface;

    public CameraController(Context context, Listener listener) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.listener = listener;
    }

    /**
     * Throws when the open cannot start; later failures arrive through the callback instead.
     */
    public void open(String cameraId, Surface previewSurface) throws CameraAccessException {
        this.previewSurface = previewSurface;
        cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice device) {
                // Stored under the lock so close, which takes the same lock, sees either no camera
                // or this one.
                synchronized (lock) {
                    camera = device;
                }
                try {
                    device.createCaptureSession(Collections.singletonList(previewSurface), new SessionStateCallback(CameraController.this), handler);
                } catch (CameraAccessException e) {
                    // A failed session request is reported but leaves the device open until close
                    // runs.
                    listener.onError(new CameraException(CameraException.Type.CAMERA_ERROR, e.getMessage()));
                }
            }

            @Override
            public void onDisconnected(CameraDevice device) {
                // A disconnection closes quietly; the listener is not told.
                close();
            }

            @Override
            public void onError(CameraDevice device, int error) {
                close();
                // The framework's error code is kept only in the message text, as "onError "
                // followed by the code.
                listener.onError(new CameraException(CameraException.Type.CAMERA_ERROR, "onError " + error));
            }
        }, handler);
    }

    public void close() {
        synchronized (lock) {
            // The session is closed before the device it was made on.
            if (session != null) {
                session.close();
                session = null;
            }
            if (camera != null) {
                camera.close();
                camera = null;
            }
        }
    }

    public CameraCaptureSession getSession() {
        // Null until a session is stored through setSession, and null again after close.
        return session;
    }

    static String getTag() {
        return TAG;
    }

    static Object getLock(CameraController controller) {
        return controller.lock;
    }

    static CameraDevice getCamera(CameraController controller) {
        return controller.camera;
    }

    /**
     * Does not take the lock itself.
     */
    static void setSession(CameraController controller, CameraCaptureSession session) {
        controller.session = session;
    }

    /** Starts the repeating preview request on the stored session. */
    static void startPreview(CameraController controller) throws CameraAccessException {
        // Throws NullPointerException unless the camera and session are both set.
        CaptureRequest.Builder builder = controller.camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        builder.addTarget(controller.previewSurface);
        // With no capture listener, per-frame results are not observed; the request repeats until
        // the session is closed or another request replaces it.
        controller.session.setRepeatingRequest(builder.build(), null, controller.handler);
    }
}

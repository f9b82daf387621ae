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
public final class do_ {
    public interface Listener {
        void do__4(char_ error);
    }

    private static final String TAG = "CameraController";

    final Listener de;
    private final Object lock = new Object();
    private final CameraManager cameraManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraDevice camera;
    private CameraCaptureSession session;
    private Surface previewSurface;

    public do_(Context context, Listener listener) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        de = listener;
    }

    public void open(String cameraId, Surface previewSurface) throws CameraAccessException {
        this.previewSurface = previewSurface;
        cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice device) {
                synchronized (lock) {
                    camera = device;
                }
                try {
                    device.createCaptureSession(Collections.singletonList(previewSurface), new SessionStateCallback(do_.this), handler);
                } catch (CameraAccessException e) {
                    de.do__4(new char_(char_.if_.CAMERA_ERROR, e.getMessage()));
                }
            }

            @Override
            public void onDisconnected(CameraDevice device) {
                close();
            }

            @Override
            public void onError(CameraDevice device, int error) {
                close();
                de.do__4(new char_(char_.if_.CAMERA_ERROR, "onError " + error));
            }
        }, handler);
    }

    public void close() {
        synchronized (lock) {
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
        return session;
    }

    static String access$200() {
        return TAG;
    }

    static Object access$7900(do_ controller) {
        return controller.lock;
    }

    static CameraDevice access$6900(do_ controller) {
        return controller.camera;
    }

    static void access$6400(do_ controller, CameraCaptureSession session) {
        controller.session = session;
    }

    /** Starts the repeating preview request on the stored session. */
    static void access$6300(do_ controller) throws CameraAccessException {
        CaptureRequest.Builder builder = controller.camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        builder.addTarget(controller.previewSurface);
        controller.session.setRepeatingRequest(builder.build(), null, controller.handler);
    }
}

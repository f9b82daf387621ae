/*
 * Wraps single Android platform operations in static helpers: each one constructs, casts, reads or
 * assigns one platform value, except one that does nothing. Every member is an inline function
 * marked @JvmStatic, so Kotlin callers get the body inlined while Java callers see a plain static
 * method. None of them keep state or need a call order.
 */
package androidx.activity

import android.app.NotificationChannel
import android.app.slice.Slice
import android.app.slice.SliceSpec
import android.content.Context
import android.content.res.Configuration
import android.hardware.camera2.params.OutputConfiguration
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.WindowManager
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object ComponentDialogApiModelOutline0 {
    /**
     * The unchecked cast throws ClassCastException when obj is not an OnBackInvokedCallback.
     */
    @JvmStatic
    inline fun castToOnBackInvokedCallback(
        obj: Any,
    ): OnBackInvokedCallback = obj as OnBackInvokedCallback

    @JvmStatic
    inline fun createNotificationChannel(
        id: String,
        name: CharSequence,
        importance: Int,
    ): NotificationChannel = NotificationChannel(id, name, importance)

    /**
     * Uses the Slice.Builder constructor that takes another builder instead of a Uri and spec.
     */
    @JvmStatic
    inline fun copySliceBuilder(
        builder: Slice.Builder,
    ): Slice.Builder = Slice.Builder(builder)

    /**
     * A null sliceUri is passed to the constructor unchanged.
     */
    @JvmStatic
    inline fun createSliceBuilder(
        sliceUri: Uri?,
        spec: SliceSpec,
    ): Slice.Builder = Slice.Builder(sliceUri, spec)

    @JvmStatic
    inline fun createSliceSpec(
        type: String,
        revision: Int,
    ): SliceSpec = SliceSpec(type, revision)

    /**
     * T only ties the type of klass; the returned OutputConfiguration is not generic.
     */
    @JvmStatic
    inline fun <T> createOutputConfiguration(
        surfaceSize: Size,
        klass: Class<T>,
    ): OutputConfiguration = OutputConfiguration(surfaceSize, klass)

    /**
     * sessionInfo may be null and is forwarded as is.
     */
    @JvmStatic
    inline fun createMediaSession(
        context: Context,
        tag: String,
        sessionInfo: Bundle?,
    ): MediaSession = MediaSession(context, tag, sessionInfo)

    /**
     * Only creates the exception; the caller must throw it.
     */
    @JvmStatic
    inline fun createUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException = InspectionCompanion.UninitializedPropertyMapException()

    @JvmStatic
    inline fun doNothing() {}

    @JvmStatic
    inline fun getBackInvokedDispatcher(
        componentDialog: ComponentDialog,
    ): OnBackInvokedDispatcher = componentDialog.onBackInvokedDispatcher

    /**
     * Changes the passed Configuration in place and does not range-check colorMode.
     */
    @JvmStatic
    inline fun setColorMode(
        receiver: Configuration,
        colorMode: Int,
    ) {
        receiver.colorMode = colorMode
    }

    /**
     * Changes the passed LayoutParams in place and does not range-check mode.
     */
    @JvmStatic
    inline fun setLayoutInDisplayCutoutMode(
        receiver: WindowManager.LayoutParams,
        mode: Int,
    ) {
        receiver.layoutInDisplayCutoutMode = mode
    }
}

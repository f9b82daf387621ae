/*
 * Robolectric tests of the application's startup. They check that the application installs a
 * pinned HTTP client and tracks whether any activity is alive, and that its React Native host
 * builds exactly the expected native modules. They also check that the fingerprint module opens
 * security settings, that the pinning factory pins one host, and that the androidx helper class
 * returns what it builds.
 */
package com.bradevo.kanoo.consumerapp

import android.app.Activity
import android.app.NotificationManager
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.provider.Settings
import android.util.Size
import androidx.activity.ComponentDialogApiModelOutline0
import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingServiceModule
import com.bradevo.kanoo.consumerapp.FingerprintModule.FingerprintModule
import com.bradevo.kanoo.consumerapp.FingerprintModule.FingerprintPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.TurboReactPackage
import com.facebook.react.modules.network.OkHttpClientProvider
import com.facebook.react.shell.MainReactPackage
import okhttp3.CertificatePinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startInstallsPinnedClientAndCountsActivities() {
        assertTrue(app is MainApplication)
        // Non-empty pins on a freshly created client show that the provider was set up during
        // application start.
        assertTrue(OkHttpClientProvider.createClient().certificatePinner.pins.isNotEmpty())
        // With no activity created yet, the app counts as quit. Starting one flips that, and
        // stopping and destroying it flips it back.
        assertTrue(MainApplication.isAppQuit())
        val activity = Robolectric.buildActivity(Activity::class.java).create().start()
        assertFalse(MainApplication.isAppQuit())
        activity.stop().destroy()
        assertTrue(MainApplication.isAppQuit())
    }

    @Test
    fun hostGivesEachModuleByName() {
        val host = (app as ReactApplication).reactNativeHost
        // getPackages is not public, so reflection reads the host's package list.
        val getPackages = ReactNativeHost::class.java.getDeclaredMethod("getPackages").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val packages = getPackages.invoke(host) as List<ReactPackage>
        assertTrue(packages[0] is MainReactPackage)
        val context = TestBridge().context
        // TurboReactPackage instances are left out, so only modules built by createNativeModules
        // are compared by name.
        val modules = packages.filter { it !is TurboReactPackage }
            .flatMap { it.createNativeModules(context) }.associateBy { it.name }
        // The names must be exactly these three: a duplicate name would collapse in associateBy,
        // and an extra module would add a key.
        assertEquals(setOf("ChirpModule", "FingerprintModule", CustomFirebaseMessagingServiceModule.NAME), modules.keys)
    }

    @Test
    fun openSecuritySettingStartsSecuritySettings() {
        val module = FingerprintPackage().createNativeModules(TestBridge().context)[0] as FingerprintModule
        module.openSecuritySetting()
        // Robolectric records started activities, so the next one shows the intent's action.
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun httpClientPinsPaymentsHost() {
        val pinner = SSLPinningFactory().createNewNetworkModuleClient().certificatePinner
        // single fails unless exactly one pin is configured.
        val pin = pinner.pins.single()
        assertTrue(pin.matchesHostname("api-v2.payments.example"))
        assertEquals("sha256/YeQaKMnphLuC4Y0pA0fSV7nN/wQpNrtwqDLJSJBYg+w=", pin.toString())
        // A host outside the pin gets no pins, so it is not pinned at all.
        assertEquals(emptyList<CertificatePinner.Pin>(), pinner.findMatchingPins("other.example"))
    }

    @Test
    fun androidxHelpersReturnWhatTheyBuild() {
        val channel = ComponentDialogApiModelOutline0.createNotificationChannel("id", "name", NotificationManager.IMPORTANCE_LOW)
        assertEquals("id", channel.id)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        assertEquals(2, ComponentDialogApiModelOutline0.createSliceSpec("type", 2).revision)
        // A deferred configuration: its surface comes later.
        assertNull(ComponentDialogApiModelOutline0.createOutputConfiguration(Size(4, 3), SurfaceTexture::class.java).surface)
        val configuration = Configuration()
        // The read-back shows that setColorMode writes onto the configuration it is passed.
        ComponentDialogApiModelOutline0.setColorMode(configuration, Configuration.COLOR_MODE_HDR_YES)
        assertEquals(Configuration.COLOR_MODE_HDR_YES, configuration.colorMode)
        // The media session's controller reports the package of the context it was built with.
        assertEquals(app.packageName, ComponentDialogApiModelOutline0.createMediaSession(app, "tag", null).controller.packageName)
    }
}

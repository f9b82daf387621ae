/*
 * Runs the app's launch path under Robolectric and prints the quit flag and what reaches JS at
 * each step. The messaging module is built against TestBridge's context before MainActivity starts
 * with the notification extra. The module's promise is read after launch. The same intent is then
 * redelivered, and the calls that reached the bridge's emitter are printed.
 */
package com.bradevo.kanoo.consumerapp

import android.content.Intent
import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingService
import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingServiceModule
import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingServicePackage
import com.facebook.react.bridge.Promise
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Plays the app's host: Robolectric creates MainApplication from the manifest and launches
 * MainActivity, with -Dnotification='{...}' carried as a tapped notification would carry it.
 * JS is played by TestBridge; what the app keeps or emits for it is printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}, app quit: ${MainApplication.isAppQuit()}")
        val bridge = TestBridge()
        // The package's first native module is taken as the messaging module, and the cast throws
        // if another module comes first.
        val module = CustomFirebaseMessagingServicePackage().createNativeModules(bridge.context)[0]
            as CustomFirebaseMessagingServiceModule
        // Null when -Dnotification is not set, which also skips the redelivery step below.
        val notification = System.getProperty("notification")
        val tap = Intent(app, MainActivity::class.java).putExtra(CustomFirebaseMessagingService.NOTIFICATION_DATA_KEY, notification)
        // setup() drives create, start and resume, so onCreate handles the tap while the activity
        // is being built.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        println("MainActivity: ${activity.get().lifecycle.currentState}, app quit: ${MainApplication.isAppQuit()}")
        val promise = Mockito.mock(Promise::class.java)
        module.getInitialRemoteMessage(promise)
        // single() throws unless getInitialRemoteMessage made exactly one call on the promise, and
        // that call's first argument is what was kept.
        println("kept for getInitialRemoteMessage: ${Mockito.mockingDetails(promise).invocations.single().arguments[0]}")
        if (notification != null) {
            // Redelivery goes through onNewIntent, which reads the quit flag afresh.
            activity.newIntent(tap)
            Mockito.mockingDetails(bridge.emitter).invocations.forEach { println("emitted to JS: ${it.arguments.toList()}") }
        }
        activity.pause().stop().destroy()
        println("MainActivity destroyed, app quit: ${MainApplication.isAppQuit()}")
    }
}

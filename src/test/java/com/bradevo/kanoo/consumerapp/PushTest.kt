/*
 * Robolectric tests of the push path. They cover the messaging service receiving data messages
 * while the app is in the background, the native module handing the launch message to JavaScript,
 * MainActivity's handling of notification taps, and the rules that pick a notification's title and
 * body. Notifications are read from the shadow NotificationManager, and events from the bridge's
 * mocked emitter.
 */
package com.bradevo.kanoo.consumerapp

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingService
import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingServiceModule
import com.bradevo.kanoo.consumerapp.Firebase.CustomFirebaseMessagingServicePackage
import com.bradevo.kanoo.consumerapp.Firebase.PushNotificationCase
import com.bradevo.kanoo.consumerapp.Firebase.containsValidPushType
import com.bradevo.kanoo.consumerapp.Firebase.getNotificationInfo
import com.facebook.react.bridge.Promise
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bridge = TestBridge()
    private val module = CustomFirebaseMessagingServicePackage().createNativeModules(bridge.context)[0]
        as CustomFirebaseMessagingServiceModule

    /**
     * Builds a data-only RemoteMessage from string pairs, one Bundle entry per pair.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    private fun receiveInBackground(message: RemoteMessage, grant: Boolean = true) {
        // POST_NOTIFICATIONS is granted unless a test passes grant = false.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val background = ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName))
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }
        // A single cached process for the app's package makes the app look backgrounded to any
        // code that inspects running processes.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))
        Robolectric.setupService(CustomFirebaseMessagingService::class.java).onMessageReceived(message)
    }

    @Test
    fun backgroundPushWithListedTypePostsNotification() {
        receiveInBackground(message("pushType" to "2", "title" to "Paid", "body" to "5 USD", "sound" to "commission_notification_sound"))
        receiveInBackground(message("pushType" to "1", "title" to "Top-up", "body" to "9 USD"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Types 2 and 1 are both posted, one notification each.
        assertEquals(2, notifications.size)
        // Each notification's tap carries its own message.
        notifications.forEach { posted ->
            val json = shadowOf(posted.contentIntent).savedIntent.getStringExtra(CustomFirebaseMessagingService.NOTIFICATION_DATA_KEY)!!
            // The tap intent's JSON wraps the message data under data, so its title matches the
            // shown title.
            assertEquals(shadowOf(posted).contentTitle, JSONObject(json).getJSONObject("data").getString("title"))
        }
        // The notification is picked by title, so the test does not rely on the order of posted
        // notifications.
        val posted = notifications.single { shadowOf(it).contentTitle == "Paid" }
        val shown = shadowOf(posted)
        assertEquals("Paid", shown.contentTitle)
        assertEquals("5 USD", shown.contentText)
        // On API 26+ the channel plays the sound, so the builder's sound shows only in its log.
        assertTrue(ShadowLog.getLogsForTag("CustomFirebaseMessagingService")
            .any { it.msg == "setSound: android.resource://${app.packageName}/raw/commission_notification_sound" })
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        val json = tap.getStringExtra(CustomFirebaseMessagingService.NOTIFICATION_DATA_KEY)!!
        assertEquals("2", JSONObject(json).getJSONObject("data").getString("pushType"))
        // The same JSON string that the tap carries is also emitted to JavaScript as a
        // background-message event.
        verify(bridge.emitter).emit(CustomFirebaseMessagingServiceModule.EVENT_BACKGROUND_MESSAGE, json)
    }

    @Test
    fun belowAndroid13TheNotificationSettingDecidesWithoutTheRuntimePermission() {
        // SDK_INT 32 is below 33, where POST_NOTIFICATIONS became a runtime permission, so
        // granting nothing must still allow the first post.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        receiveInBackground(message("pushType" to "1", "title" to "Top-up", "body" to "9 USD"), grant = false)
        assertEquals(1, manager.allNotifications.size)
        // With notifications switched off, the second message posts nothing, so the count stays at
        // 1.
        manager.setNotificationsEnabled(false)
        receiveInBackground(message("pushType" to "1", "title" to "Top-up", "body" to "9 USD"), grant = false)
        assertEquals(1, manager.allNotifications.size)
    }

    @Test
    fun unlistedTypeIsEmittedButNotPosted() {
        receiveInBackground(message("pushType" to "9", "title" to "t", "body" to "b"))
        // Type 9 posts nothing, yet it is still emitted with its pushType in the JSON.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        verify(bridge.emitter).emit(org.mockito.ArgumentMatchers.eq(CustomFirebaseMessagingServiceModule.EVENT_BACKGROUND_MESSAGE),
            org.mockito.ArgumentMatchers.contains("\"pushType\":\"9\""))
    }

    @Test
    fun newTokenIsLogged() {
        Robolectric.setupService(CustomFirebaseMessagingService::class.java).onNewToken("token-1")
        // The new token must appear in a debug-level log under the service's tag.
        assertTrue(ShadowLog.getLogsForTag("CustomFirebaseMessagingService").any { it.type == Log.DEBUG && it.msg.contains("token-1") })
    }

    @Test
    fun initialRemoteMessageIsGivenOnce() {
        CustomFirebaseMessagingServiceModule.setRemoteMessage("{\"data\":{}}")
        val first = mock(Promise::class.java)
        val second = mock(Promise::class.java)
        // The stored launch message resolves the first promise and is then cleared, so the second
        // promise resolves null.
        module.getInitialRemoteMessage(first)
        module.getInitialRemoteMessage(second)
        verify(first).resolve("{\"data\":{}}")
        verify(second).resolve(null)
    }

    @Test
    fun tapAfterQuitIsKeptAndTapWhileRunningIsEmitted() {
        val tap = Intent(app, MainActivity::class.java).putExtra(CustomFirebaseMessagingService.NOTIFICATION_DATA_KEY, "{\"data\":{\"a\":\"1\"}}")
        // Launching MainActivity with the tap extra stores the data for getInitialRemoteMessage
        // instead of emitting a press event.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val promise = mock(Promise::class.java)
        module.getInitialRemoteMessage(promise)
        verify(promise).resolve("{\"data\":{\"a\":\"1\"}}")
        verify(bridge.emitter, never()).emit(org.mockito.ArgumentMatchers.eq(CustomFirebaseMessagingServiceModule.EVENT_BACKGROUND_NOTIFICATION_PRESS), org.mockito.ArgumentMatchers.any())

        // A new intent to the running activity carries pushType and title as plain extras. They
        // reach JavaScript as a press event whose data holds the title.
        activity.newIntent(Intent(app, MainActivity::class.java).putExtra("pushType", "3").putExtra("title", "Hi"))
        val emitted = org.mockito.ArgumentCaptor.forClass(Any::class.java)
        verify(bridge.emitter).emit(org.mockito.ArgumentMatchers.eq(CustomFirebaseMessagingServiceModule.EVENT_BACKGROUND_NOTIFICATION_PRESS), emitted.capture())
        assertEquals("Hi", JSONObject(emitted.value as String).getJSONObject("data").getString("title"))
        activity.pause().stop().destroy()
    }

    @Test
    fun caseRules() {
        // An Int extra of 0 is accepted, while the string -1, a non-numeric string and a Long are
        // all rejected.
        assertTrue(containsValidPushType(Intent().putExtra("pushType", 0)))
        assertFalse(containsValidPushType(Intent().putExtra("pushType", "-1")))
        assertFalse(containsValidPushType(Intent().putExtra("pushType", "abc")))
        assertFalse(containsValidPushType(Intent().putExtra("pushType", 3L)))
        // Each case gives the title key, the body key, the data key whose value is checked, the
        // listed values and the list's kind, blocking or allowing.
        val cases = listOf(
            PushNotificationCase("t", "b", "kind", arrayOf("mute"), "blackList", "s"),
            PushNotificationCase("t2", "b2", "kind", arrayOf("x"), "whiteList", "s"),
        )
        // kind other is not in the first case's block list, so that case passes and its title key
        // t gives T.
        assertEquals("T", getNotificationInfo(message("kind" to "other", "t" to "T", "b" to "B"), cases)?.title)
        // mute is blocked by the first case and not allowed by the second, so no case passes.
        assertNull(getNotificationInfo(message("kind" to "mute", "t" to "T", "b" to "B"), cases))
        // The first passing case wins, even when its title is absent.
        assertNull(getNotificationInfo(message("kind" to "x", "t2" to "T2", "b2" to "B2"), cases))
        // Reversed, the allow-list case comes first, passes for x and reads T2.
        assertEquals("T2", getNotificationInfo(message("kind" to "x", "t2" to "T2", "b2" to "B2"), cases.reversed())?.title)
    }
}

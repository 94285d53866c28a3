/*
 * Provides the shared Robolectric setup. It clears singletons, launches U8UnityContext, follows
 * the intent it starts to the splash activity, and saves what QuickSDK and Unity saw during
 * start-up before clearing the log. Tests then read Unity messages and QuickSDK calls from logcat
 * tags through unity() and quick().
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a device would: the launcher, then the splash that it opens, which inits the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    ActivityController<U8UnityContext> controller;
    U8UnityContext game;
    MyQuickSdkSplashActivity splash;
    /** What QuickSDK and the Unity game got while the app started. */
    List<String> startQuick;
    List<String> startUnity;

    @Before
    public void start() throws Exception {
        // The singletons outlive a test in Robolectric's sandbox; a new process starts without them.
        for (Class<?> cls : new Class<?>[] {MyQuickSDK.class, U8SDK.class, QuickSDK.class, Payment.class}) {
            // Each listed class keeps its singleton in a static field named instance; setting it
            // to null makes the next getInstance build a new one, as U8SDK.getInstance shows.
            reset(cls, "instance", null);
        }
        // QuickUser's static isSplashed flag is set back to false for the same reason.
        reset(QuickUser.class, "isSplashed", false);
        controller = Robolectric.buildActivity(U8UnityContext.class).setup();
        game = controller.get();
        // setup drives the launcher through create, start and resume. The intent it started must
        // name the splash, which is then set up with that same intent.
        Intent splashIntent = shadowOf(game).getNextStartedActivity();
        assertEquals(MyQuickSdkSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        splash = Robolectric.buildActivity(MyQuickSdkSplashActivity.class, splashIntent).setup().get();
        startQuick = quick();
        startUnity = unity();
        // The log is cleared after the start-up lists are saved, so each test's unity() and
        // quick() start empty.
        ShadowLog.clear();
    }

    private static void reset(Class<?> cls, String field, Object value) throws Exception {
        java.lang.reflect.Field f = cls.getDeclaredField(field);
        // setAccessible lets the private field be written, and the null target works because the
        // field is static.
        f.setAccessible(true);
        f.set(null, value);
    }

    /** The messages that the Unity game received, as "method(message)". */
    static List<String> unity() {
        return messages("Unity");
    }

    /** What the QuickSDK stand-in was given. */
    static List<String> quick() {
        return messages("QuickSDK");
    }

    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // The game object name and its dot are removed, leaving entries such as OnLogout().
            messages.add(item.msg.replace(U8UnityContext.CALLBACK_GAMEOBJECT_NAME + ".", ""));
        }
        return messages;
    }
}

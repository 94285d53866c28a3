/*
 * Drives one scripted session through the real game activity under Robolectric. It launches the
 * game, logs in, reports a created role, pays, logs out and exits, in that order. Each step is
 * followed by print, which shows the Unity log entries added since the step before.
 */
package com.u8.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: the app runs from its launcher, and this plays the Unity game's part,
 * printing each message that the game receives.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    /**
     * Index of the first "Unity" log entry not yet printed; it persists between print calls.
     */
    private int seen;

    @Test
    public void play() {
        U8UnityContext game = Robolectric.buildActivity(U8UnityContext.class).setup().get();
        // Robolectric starts no activity by itself, so the intent the game asked for is used here
        // to build the splash.
        Intent splash = shadowOf(game).getNextStartedActivity();
        Robolectric.buildActivity(MyQuickSdkSplashActivity.class, splash).setup();
        print("start");
        game.login();
        print("login()");
        game.submitExtraData("{\"dataType\":1,\"roleID\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"1\",\"serverID\":3,\"serverName\":\"S3\"}");
        print("submitExtraData(role created)");
        game.pay("{\"productId\":\"gem6\",\"productName\":\"60 gems\",\"price\":6,\"buyNum\":1,\"roleId\":\"r1\",\"orderID\":\"o1\"}");
        print("pay(60 gems)");
        game.logout();
        print("logout()");
        game.exit();
        print("exit()");
    }

    private void print(String call) {
        System.out.println("> " + call);
        java.util.List<ShadowLog.LogItem> unity = ShadowLog.getLogsForTag("Unity");
        // Leaves seen at the list size, so the next call prints only newer entries.
        for (; seen < unity.size(); seen++) {
            System.out.println("  Unity got " + unity.get(seen).msg);
        }
    }
}

package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class StartTest extends GameTest {

    @Test
    public void splashInitsTheSdkWithTheConfigOnceAndUnityHearsIt() {
        // Nothing reached QuickSDK before its init, which took the config's product code.
        assertEquals(Collections.singletonList("init lodb-product-code"), startQuick);
        // A single entry, so Unity hears of the init exactly once.
        assertEquals(Collections.singletonList("OnInitSuc()"), startUnity);
        assertEquals(U8UnityContext.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A second game activity, fully set up in the same process, would start the splash again
        // if the once-per-process rule broke.
        U8UnityContext again = Robolectric.buildActivity(U8UnityContext.class).setup().get();
        assertNull("the splash opens once a process", shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aConfigWithoutKeyFailsInit() {
        // Only QuickAppID is set, so this config lacks the key that init needs.
        Properties config = new Properties();
        config.setProperty("QuickAppID", "lodb-product-code");
        MyQuickSDK.getInstance().initSDK(game, new SDKParams(config));
        assertEquals("SDK init failed", ShadowToast.getTextOfLatestToast());
        // Nothing reaches Unity, so a failed init is reported by the toast alone.
        assertTrue(unity().isEmpty());
    }

    @Test
    public void lifecycleReachesQuickSdkAfterInit() {
        // Robolectric's restart() runs onRestart and then onStart, which is why both sit between
        // onStop and onResume in the list below.
        controller.pause().stop().restart().resume().newIntent(new Intent());
        // The request and result codes must reach QuickSDK as given, so the expected entry reads 7
        // then 1.
        shadowOf(game).callOnActivityResult(7, 1, null);
        controller.pause().stop().destroy();
        // A fresh game activity that is only created adds just onCreate, and the list holds no
        // second init entry.
        Robolectric.buildActivity(U8UnityContext.class).create();
        List<String> expected = Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume",
                "onNewIntent", "onActivityResult 7 1", "onPause", "onStop", "onDestroy", "onCreate");
        assertEquals(expected, quick());
    }
}

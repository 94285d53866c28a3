/*
 * Keeps process-wide SDK state in one lazily created instance: the config params, the game's
 * listener and the channel's lifecycle adapter. U8UnityContext must set the listener and call init
 * before any result or param lookup arrives, because the forwarding methods use both directly.
 * Result methods pass straight to the listener, and lifecycle methods to the registered adapter,
 * all on the caller's thread.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The unified SDK core: it holds the SDK params of the app's config, hands the channel plugins'
 * results to the game's listener, and the game activity's lifecycle to the channel.
 */
public class U8SDK {

    /**
     * This asset is a Properties file, and init reads it as UTF-8.
     */
    private static final String CONFIG = "developer_config.properties";
    private static U8SDK instance;
    private SDKParams sdkParams;
    private IU8SDKListener listener;
    /** Until the channel registers its own, lifecycle events reach this adapter, which ignores them. */
    private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

    public static U8SDK getInstance() {
        // GameTest sets this field back to null by reflection, so each test builds a new instance
        // here.
        if (instance == null) {
            instance = new U8SDK();
        }
        return instance;
    }

    /**
     * Loads the SDK params from the config in the app's assets.
     */
    public void init(Activity context) {
        Properties config = new Properties();
        // Try-with-resources closes the asset stream even when loading throws.
        try (InputStream in = context.getAssets().open(CONFIG)) {
            config.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A missing or unreadable file is only logged. sdkParams is still set, holding
            // whatever keys were read before the failure, and getString returns null for the rest.
            Log.e("U8SDK", "Error reading " + CONFIG, e);
        }
        sdkParams = new SDKParams(config);
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    /**
     * The U8 channel number of the config.
     */
    public int getCurrChannel() {
        // Integer.parseInt throws NumberFormatException when U8_Channel is absent or is not a
        // decimal int.
        return Integer.parseInt(sdkParams.getString("U8_Channel"));
    }

    public void setSDKListener(IU8SDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        // Only one callback is held, so a second call drops the first.
        this.activityCallback = callback;
    }

    /**
     * Runs at once on the main thread, else posts there.
     */
    public void runOnMainThread(Runnable runnable) {
        // Comparing loopers tells whether the caller is on the main thread. Otherwise a Handler
        // bound to the main looper queues the runnable, which then runs after the main thread's
        // current work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void onResult(int code, String msg) {
        listener.onResult(code, msg);
    }

    public void onLoginResult(JSONObject result) {
        listener.onLoginResult(result);
    }

    public void onLogout() {
        listener.onLogout();
    }

    public void onSwitchAccount(JSONObject result) {
        listener.onSwitchAccount(result);
    }

    public void onCreate(Bundle savedInstanceState) {
        activityCallback.onCreate(savedInstanceState);
    }

    public void onStart() {
        activityCallback.onStart();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onRestart() {
        activityCallback.onRestart();
    }

    public void onNewIntent(Intent intent) {
        activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Gives the channel a base for the game activity's lifecycle callbacks. U8SDK forwards each event
 * to the one adapter registered with it, so a subclass overrides only the events it needs.
 */
package com.u8.sdk;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the game activity's lifecycle events through U8SDK; each does nothing until overridden.
 */
public class ActivityCallbackAdapter {

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onRestart() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

/*
 * Shows the QuickSDK splash on a white background, and when the splash ends starts the Unity
 * activity found by class name, runs MyQuickSDK.initSDK with the activity stored by QuickUser and
 * the U8 params, and closes itself; any exception is only printed, which leaves init not run.
 */
package com.u8.sdk;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class MyQuickSdkSplashActivity extends QuickSdkSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop(){
        try {
            Class<?> cls = Class.forName("com.u8.sdk.U8UnityContext");
            Intent unityIntent = new Intent(MyQuickSdkSplashActivity.this, cls);
            startActivity(unityIntent);
            MyQuickSDK.getInstance().initSDK(MyQuickSDK.getInstance().context, U8SDK.getInstance().getSDKParams());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * U8 user adapter that passes each call to the MyQuickSDK singleton. The constructor stores the
 * activity in the singleton and, the first time a QuickUser is built in the process, opens the
 * splash activity, whose end starts the Unity activity and runs initSDK. Because of that order,
 * login and the other calls only work once the splash has finished.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.u8.sdk.utils.Arrays;

public class QuickUser extends U8UserAdapter {

    /**
     * Static, so a second QuickUser in the same process does not open the splash again.
     */
    private static boolean isSplashed = false;
    private Activity context;
    /**
     * isSupportMethod answers true only for these five names.
     */
    private String[] supportedMethods = {"login", "logout", "exit", "submitExtraData", "switchLogin"};

    public QuickUser(Activity context){
        this.context = context;
        // Must be set before the splash ends, because the splash passes this activity to initSDK.
        MyQuickSDK.getInstance().context = context;
        if(!isSplashed){
            isSplashed = true;
            Intent splashIntent = new Intent(context, MyQuickSdkSplashActivity.class);
            context.startActivity(splashIntent);
        }
    }

    @Override
    public void login() {
        Log.d("QuickUser","login()");
        MyQuickSDK.getInstance().login();
    }

    @Override
    public void logout() {
        Log.d("QuickUser", "logout()");
        MyQuickSDK.getInstance().logout();
    }

    @Override
    public void switchLogin() {
        MyQuickSDK.getInstance().switchLogin();
    }

    @Override
    public void exit() {
        Log.d("QuickUser", "exitSDK()");
        MyQuickSDK.getInstance().exit();
    }

    @Override
    public void submitExtraData(UserExtraData data) {
        Log.d("QuickUser", "submitExtraData()");
        MyQuickSDK.getInstance().submitExtraData(data);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedMethods, methodName);
    }

    @Override
    public void onGameStateChange(int state, int data) {
        MyQuickSDK.getInstance().onGameStateChange(state, data);
    }
}

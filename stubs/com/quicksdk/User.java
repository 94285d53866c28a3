// Stand-in for QuickSDK's User (the channel's sign-in service is not rebuilt here): login signs in
// a local account kept on the device, with a new token each time; role reports are logged.
package com.quicksdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static User instance;

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public void login(Activity activity) {
        SharedPreferences account = activity.getSharedPreferences("quicksdk_account", Activity.MODE_PRIVATE);
        String uid = account.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            account.edit().putString("uid", uid).apply();
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setToken(UUID.randomUUID().toString());
        Log.d(Sdk.TAG, "login " + uid);
        QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
    }

    public void logout(Activity activity) {
        Log.d(Sdk.TAG, "logout");
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        Log.d(Sdk.TAG, "setGameRoleInfo created=" + isCreateRole + " " + roleInfo);
    }
}

/*
 * Registers one QuickSDK notifier per event (init, login, logout, account switch, pay, exit) when
 * constructed, and turns each result into a U8SDK.onResult code. Login and account-switch
 * successes also build a JSON of token, UID and channel type for onLoginResult or onSwitchAccount.
 * cUID keeps the UID of the last login or accepted switch, so the switch notifier can tell when
 * the same account was chosen again. The static quickSDK gives the log tag and the activity that
 * the exit notifier finishes.
 */
package com.u8.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickCallback {
    /**
     * Static and overwritten by each new instance; the notifiers read its TAG and context.
     */
    public static MyQuickSDK quickSDK;
    /**
     * Empty until the first login succeeds; after that it is updated only by a login or by a
     * switch to another UID.
     */
    public String cUID;

    public QuickCallback(Activity context){
        quickSDK = MyQuickSDK.getInstance();
        SetInitNotifier();
        SetLoginNotifier();
        SetLogoutNotifier();
        SetSwitchAccountNotifier();
        SetPayNotifier();
        SetExitNotifier();
    }

    //SDK初始化回调
    public void SetInitNotifier() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {

                U8SDK.getInstance().onResult(1,"init success");
            }

            @Override
            public void onFailed(String message, String trace) {
                U8SDK.getInstance().onResult(2,"init fail");
                Log.d(quickSDK.TAG, message);
                Log.d(quickSDK.TAG, trace);
            }
        });
    }
    //SDK登陆回调
    public void SetLoginNotifier() {
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {

            /**
             * 登陆成功回调
             */
            @Override
            public void onSuccess(UserInfo userInfo) {
                // The result code goes out before the JSON is built, so it is sent even if
                // building fails and onLoginResult is skipped.
                U8SDK.getInstance().onResult(4,"login success");
                JSONObject object = new JSONObject();
                try{
                    object.put("token",userInfo.getToken());
                    object.put("sdkUID",userInfo.getUID());
                    // sdkID and subChannel both carry the same channel type as a string, and
                    // username is always empty.
                    object.put("sdkID",String.valueOf(Extend.getInstance().getChannelType()));
                    object.put("subChannel",String.valueOf(Extend.getInstance().getChannelType()));
                    object.put("username","");

                    // Stored before onLoginResult so a later switch can be compared with this UID.
                    cUID = userInfo.getUID();
                    Log.d(quickSDK.TAG, "sdkUID "+userInfo.getUID());
                    Log.d(quickSDK.TAG, "sdkID "+Extend.getInstance().getChannelType());
                    Log.d(quickSDK.TAG, "cUID "+cUID);
                    U8SDK.getInstance().onLoginResult(object);
                } catch (JSONException e) {
                    Log.e("U8SDK","Error creating login result json.");
                    e.printStackTrace();
                }
            }

            /**
             * 登陆取消回调
             */
            @Override
            public void onCancel() {
                U8SDK.getInstance().onResult(5,"login cancel");
            }

            /**
             * 登陆失败回调
             */
            @Override
            public void onFailed(String message, String trace) {
                // Failure sends the same code as cancel, with the details only in the log.
                U8SDK.getInstance().onResult(5,"login fail");
                Log.d(quickSDK.TAG, message);
                Log.d(quickSDK.TAG, trace);
            }
        });
    }
    //注销账号回调
    public void SetLogoutNotifier() {
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {

            /**
             * 注销成功回调
             */
            @Override
            public void onSuccess() {
                // The U8 logout hook runs before the logout result code is sent.
                U8SDK.getInstance().onLogout();
                U8SDK.getInstance().onResult(8,"logout success");
            }

            /**
             * 注销失败回调
             */
            @Override
            public void onFailed(String message, String trace) {
                U8SDK.getInstance().onResult(9,"logout fail");
                Log.d(quickSDK.TAG, message);
                Log.d(quickSDK.TAG, trace);
            }
        });
    }
    //账号切换回调
    public void SetSwitchAccountNotifier() {
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {

            /**
             * 账号切换成功回调
             */
            @Override
            public void onSuccess(UserInfo userInfo) {
                try{
                    JSONObject object = new JSONObject();
                    object.put("token",userInfo.getToken());
                    object.put("sdkUID",userInfo.getUID());
                    object.put("sdkID",String.valueOf(Extend.getInstance().getChannelType()));
                    object.put("subChannel",String.valueOf(Extend.getInstance().getChannelType()));
                    object.put("username","");

                    Log.d(quickSDK.TAG, "sdkUID"+userInfo.getUID());
                    Log.d(quickSDK.TAG, "sdkID"+Extend.getInstance().getChannelType());
                    Log.d(quickSDK.TAG, "cUID "+cUID);
                    // same account chosen again counts as a cancelled switch
                    if (TextUtils.equals(userInfo.getUID(), cUID)) {
                        U8SDK.getInstance().onResult(5,"switch account cancel");
                    } else {
                        // For example, with cUID "A", a switch that returns "A" gives the cancel
                        // result and keeps cUID, while "B" sets cUID to "B" and passes the JSON to
                        // onSwitchAccount.
                        cUID = userInfo.getUID();
                        Log.e("U8SDK","SwitchAccount.");
                        U8SDK.getInstance().onSwitchAccount(object);
                    }
                }catch (JSONException e) {
                    Log.e("U8SDK","Error creating login result json.");
                    e.printStackTrace();
                }
            }

            /**
             * 账号切换取消回调
             */
            @Override
            public void onCancel() {
                U8SDK.getInstance().onResult(5,"switch account cancel");
            }

            /**
             * 账号切换失败回调
             */
            @Override
            public void onFailed(String message, String trace) {
                U8SDK.getInstance().onResult(5,"switch account fail");
                Log.d(quickSDK.TAG, message);
                Log.d(quickSDK.TAG, trace);
            }
        });
    }
    //SDK支付回调
    public void SetPayNotifier() {

        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {

            /**
             * 扣款成功回调
             */
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                // Only a code is sent on; the SDK order id, the game order id and the extras are
                // not passed to U8SDK.
                Log.d(quickSDK.TAG, "支付成功");
                U8SDK.getInstance().onResult(10,"pay success");
            }

            /**
             * 支付取消回调
             */
            @Override
            public void onCancel(String cpOrderID) {
                Log.d(quickSDK.TAG, "支付取消");
                U8SDK.getInstance().onResult(11,"pay cancel");
            }

            /**
             * 支付失败回调
             */
            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                // Cancel and failure send the same code; the order id and the error are only
                // logged.
                U8SDK.getInstance().onResult(11,"pay fail");
                Log.d(quickSDK.TAG, cpOrderID);
                Log.d(quickSDK.TAG, message);
                Log.d(quickSDK.TAG, trace);
            }
        });

    }
    //SDK退出时回调
    public void SetExitNotifier() {
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {

            /**
             * 退出成功回调
             */
            @Override
            public void onSuccess() {
                // Closes the activity stored in MyQuickSDK, not necessarily the current one; an
                // exit failure does nothing.
                quickSDK.context.finish();
            }

            /**
             * 退出失败回调
             */
            @Override
            public void onFailed(String message, String trace) {

            }
        });

    }
}

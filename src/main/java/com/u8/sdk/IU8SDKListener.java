/*
 * Defines the callbacks through which U8SDK passes channel results to the game. U8UnityContext
 * registers one implementation at creation, and U8SDK forwards results, logout and account
 * switches to it on the caller's thread.
 */
package com.u8.sdk;

import org.json.JSONObject;

/**
 * Receives what U8SDK hears from the channel SDK, for the game.
 */
public interface IU8SDKListener {

    void onInitResult(InitResult result);

    void onLoginResult(JSONObject jObj);

    void onPayResult(PayResult result);

    void onPayResult(JSONObject jObj);

    void onLogout();

    void onResult(int code, String msg);

    void onAuthResult(boolean authSuc, int userID, String sdkUserID, String token);

    void onSwitchAccount();

    void onSwitchAccount(JSONObject jObj);

    void onBindEmailResult(JSONObject jObj);

    void onBindEmailFail(JSONObject jObj);

    void onBindFacebookResult(JSONObject jObj);

    void onBindFacebookFail(JSONObject jObj);

    void onShareFacebook(JSONObject jObj);
}

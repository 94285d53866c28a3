/*
 * Acts as the Unity launcher activity. At creation it registers the listener that reports to
 * Unity, loads the config, builds the channel's user and pay plugins, and then forwards each
 * lifecycle event through U8SDK. Calls from the Unity game arrive as public methods; they are
 * parsed from JSON where needed and run on the UI thread against the plugins. sendCallback is the
 * route back, naming a method on one fixed Unity game object.
 */
package com.u8.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: the Unity activity. It joins U8SDK and the channel's plugins at start, takes the
 * Unity game's calls, and sends the SDK's results back to the game.
 */
public class U8UnityContext extends UnityPlayerActivity {

    /**
     * The Unity game object whose methods receive the callbacks.
     */
    public static final String CALLBACK_GAMEOBJECT_NAME = "U8SDKCallback";

    private U8UserAdapter user;
    private IPay pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is set first so that any result raised while init runs or the plugins are
        // built finds a listener in place.
        U8SDK.getInstance().setSDKListener(new UnityU8SDKListener(this));
        // The config loads before QuickUser and QuickPay are constructed, so their constructors
        // can already read SDK params.
        U8SDK.getInstance().init(this);
        user = new QuickUser(this);
        pay = new QuickPay(this);
        // This is forwarded last, so the channel's adapter sees onCreate only after both plugins
        // exist.
        U8SDK.getInstance().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        U8SDK.getInstance().onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        U8SDK.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        U8SDK.getInstance().onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        U8SDK.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        U8SDK.getInstance().onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        U8SDK.getInstance().onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        U8SDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        U8SDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    // The Unity game calls the methods below, from its own thread.

    public void login() {
        // runOnUiThread runs the call at once when already on the UI thread and posts it
        // otherwise, so the Unity thread returns without waiting for the plugin.
        runOnUiThread(user::login);
    }

    public void logout() {
        runOnUiThread(user::logout);
    }

    public void switchLogin() {
        runOnUiThread(user::switchLogin);
    }

    public void exit() {
        runOnUiThread(user::exit);
    }

    /**
     * This runs on the caller's thread because the answer must be returned. LoginTest expects true
     * for switchLogin and false for pay.
     */
    public boolean isSupportMethod(String methodName) {
        return user.isSupportMethod(methodName);
    }

    public void onGameStateChange(int state, int data) {
        runOnUiThread(() -> user.onGameStateChange(state, data));
    }

    /**
     * Takes the role data as JSON whose keys are UserExtraData's getters without "get".
     */
    public void submitExtraData(String jsonData) {
        try {
            // A malformed string throws JSONException, so nothing is submitted. Missing keys give
            // 0 or an empty string through the opt getters instead.
            JSONObject json = new JSONObject(jsonData);
            UserExtraData data = new UserExtraData();
            data.setDataType(json.optInt("dataType"));
            data.setRoleID(json.optString("roleID"));
            data.setRoleName(json.optString("roleName"));
            // optString turns a JSON number such as 12 into "12", so the game may send either form
            // here, while pay reads its roleLevel with optInt.
            data.setRoleLevel(json.optString("roleLevel"));
            // optInt also parses numeric strings, so "3" and 3 both give 3, and a value that is
            // not a number gives 0.
            data.setServerID(json.optInt("serverID"));
            data.setServerName(json.optString("serverName"));
            data.setMoneyNum(json.optInt("moneyNum"));
            // This is read as a long, so times past the int limit of 2147483647 survive;
            // RolePayExitTest's 1700000000 reaches QuickSDK unchanged.
            data.setRoleCreateTime(json.optLong("roleCreateTime"));
            data.setVip(json.optString("vip"));
            data.setPartyName(json.optString("partyName"));
            data.setPartyId(json.optString("partyId"));
            data.setRoleGender(json.optString("roleGender"));
            data.setRolePower(json.optString("rolePower"));
            data.setPartyRoleId(json.optString("partyRoleId"));
            data.setPartyRoleName(json.optString("partyRoleName"));
            data.setProfessionId(json.optString("professionId"));
            data.setProfession(json.optString("profession"));
            data.setFriendlist(json.optString("friendlist"));
            // data is complete before it is posted and is not touched afterwards, so the UI thread
            // sees the finished object.
            runOnUiThread(() -> user.submitExtraData(data));
        } catch (JSONException e) {
            Log.e("U8SDK", "Error parsing extra data json: " + jsonData, e);
        }
    }

    /**
     * Takes the order as JSON whose keys are PayParams' getters without "get".
     */
    public void pay(String jsonData) {
        try {
            JSONObject json = new JSONObject(jsonData);
            PayParams params = new PayParams();
            params.setProductId(json.optString("productId"));
            params.setProductName(json.optString("productName"));
            // optInt truncates a fractional price, so 6.5 becomes 6.
            params.setPrice(json.optInt("price"));
            params.setBuyNum(json.optInt("buyNum"));
            params.setCoinNum(json.optInt("coinNum"));
            params.setServerId(json.optString("serverId"));
            params.setServerName(json.optString("serverName"));
            params.setRoleId(json.optString("roleId"));
            params.setRoleName(json.optString("roleName"));
            params.setRoleLevel(json.optInt("roleLevel"));
            params.setVip(json.optString("vip"));
            // The key is exactly orderID; a game that sends "orderId" leaves this field empty.
            params.setOrderID(json.optString("orderID"));
            params.setExtension(json.optString("extension"));
            runOnUiThread(() -> pay.pay(params));
        } catch (JSONException e) {
            Log.e("U8SDK", "Error parsing pay json: " + jsonData, e);
        }
    }

    /**
     * Sends a callback to the Unity game; no params go as an empty message.
     */
    public void sendCallback(String name, String jsonParams) {
        // Every callback targets the one game object named above, so the Unity scene needs an
        // object with that name whose methods match the names sent, such as OnLoginSuc.
        UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, name, jsonParams == null ? "" : jsonParams);
    }
}

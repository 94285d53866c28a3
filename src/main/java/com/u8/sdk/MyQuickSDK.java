/*
 * Connects the U8 framework to QuickSDK through one lazily created singleton that holds the
 * activity, the app ID and key from the SDK params, and the current role info. initSDK must run
 * after context is set: it reads the params, registers the QuickSDK notifiers, calls Sdk.init and
 * then forwards activity lifecycle events. Login, logout, exit, role reporting and payment then
 * call the QuickSDK User, Sdk and Payment singletons with the stored activity. submitExtraData,
 * RoleCreat and pay all write into the same GameRoleInfo object.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQuickSDK {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MyQuickSDK instance = null;
    private String productCode;
    private String productKey;
    private UserExtraData userExtraData;
    /**
     * Set by the QuickUser constructor before initSDK runs, and passed to every QuickSDK call
     * below, including the exit dialog and the ExitNotifier's finish.
     */
    public Activity context;
    /**
     * Shared by submitExtraData, RoleCreat and pay and never reset, so a field one of them leaves
     * unset keeps the earlier value; for example, pay sets no party name, so the name from the
     * last submitExtraData is sent again.
     */
    public GameRoleInfo roleInfo;
    public String TAG="QuickSDK_";
    /**
     * Holds only the data argument of the last onGameStateChange; the state argument is dropped.
     */
    public int gameState;

    private MyQuickSDK(){

    }

    public static MyQuickSDK getInstance(){
        if(instance == null){
            instance = new MyQuickSDK();
        }
        return instance;
    }

    public void initSDK(Activity context, SDKParams params){
        this.context = context;
        // Orientation is set on QuickSDK before Sdk.init runs inside initSDK.
        QuickSDK.getInstance().setIsLandScape(true);
        parseSDKParams(params);
        // The notifiers are registered inside initSDK before Sdk.init, so they are already set
        // when init reports its result.
        initSDK();
        androidLifeCycle();
    }

    public void parseSDKParams(SDKParams params){
        productCode = params.getString("QuickAppID");
        productKey = params.getString("QuickAppKey");
    }

    public void androidLifeCycle(){
        // Each override calls the adapter's method first and then forwards the event to Sdk with
        // the stored activity, not with the activity that raised the event.
        U8SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter(){
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                Sdk.getInstance().onCreate(context);
            }

            @Override
            public void onStart() {
                super.onStart();
                Sdk.getInstance().onStart(context);
            }

            @Override
            public void onPause() {
                super.onPause();
                Sdk.getInstance().onPause(context);
            }

            @Override
            public void onResume() {
                super.onResume();
                Sdk.getInstance().onResume(context);
            }

            @Override
            public void onStop() {
                super.onStop();
                Sdk.getInstance().onStop(context);
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                Sdk.getInstance().onDestroy(context);
            }

            @Override
            public void onRestart() {
                super.onRestart();
                Sdk.getInstance().onRestart(context);
            }

            @Override
            public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                Sdk.getInstance().onNewIntent(intent);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                Sdk.getInstance().onActivityResult(context, requestCode, resultCode, data);
            }
        });
    }

    private void initSDK() {
        // registers the QuickSDK notifiers
        new QuickCallback(context);
        Log.d(TAG,"before quick init");
        Sdk.getInstance().init(context,productCode,productKey);
        Log.d(TAG,"after quick init");
    }

    public void login(){
        Log.d(TAG, this.context.toString());
        User.getInstance().login(context);
    }

    /**
     * No login happens here; the account change arrives through the LogoutNotifier that
     * QuickCallback registered.
     */
    public void switchLogin(){
        Log.d(TAG,"switchLogin");
        logout();
    }

    public void logout(){
        User.getInstance().logout(context);
    }

    public void exit(){
        // When QuickSDK shows its own exit dialog the call goes straight to Sdk.exit; otherwise a
        // local confirm dialog calls exit only on the positive button, and the negative button
        // just closes the dialog.
        if(QuickSDK.getInstance().isShowExitDialog()){
            Sdk.getInstance().exit(context);
        } else{
            new AlertDialog.Builder(context)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(context);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    public void onGameStateChange(int state, int data){
        gameState = data;
    }

    public void submitExtraData(UserExtraData data){
        // Serverid, money and create time are turned into strings; the other values are passed as
        // they come.
        userExtraData = data;
        if(roleInfo == null){
            roleInfo = new GameRoleInfo();
        }

        roleInfo.setServerID(String.valueOf(data.getServerID()));
        roleInfo.setServerName(data.getServerName());
        roleInfo.setGameRoleName(data.getRoleName());
        roleInfo.setGameRoleID(data.getRoleID());
        roleInfo.setGameBalance(String.valueOf(data.getMoneyNum()));
        roleInfo.setVipLevel(data.getVip());
        roleInfo.setGameUserLevel(data.getRoleLevel());

        roleInfo.setPartyName(data.getPartyName());
        roleInfo.setRoleCreateTime(String.valueOf(data.getRoleCreateTime()));
        roleInfo.setPartyId(data.getPartyId());
        roleInfo.setGameRoleGender(data.getRoleGender());
        roleInfo.setGameRolePower(data.getRolePower());
        roleInfo.setPartyRoleId(data.getPartyRoleId());
        roleInfo.setPartyRoleName(data.getPartyRoleName());
        roleInfo.setProfessionId(data.getProfessionId());
        roleInfo.setProfession(data.getProfession());
        roleInfo.setFriendlist(data.getFriendlist());

        // Type 1 reports a new role with the create flag true, types 2 and 3 report with it false,
        // and any other type only updates roleInfo without telling QuickSDK; for example, type 4
        // sends nothing.
        if(data.getDataType() == 1) {
            User.getInstance().setGameRoleInfo(context, roleInfo, true);
            Log.d(TAG, "CreatRole");
        } else if(data.getDataType() == 2 || data.getDataType() == 3){
            User.getInstance().setGameRoleInfo(context, roleInfo, false);
            Log.d(TAG, "Role leveUp");
        }
    }

    /**
     * Same mapping as submitExtraData without the vip, party, gender, power, profession and
     * friend fields, and always reported with the create flag set.
     */
    public void RoleCreat(final UserExtraData data) {
        userExtraData = data;
        if(roleInfo == null){
            roleInfo = new GameRoleInfo();
        }

        roleInfo.setServerID(String.valueOf(data.getServerID()));
        roleInfo.setServerName(data.getServerName());
        roleInfo.setGameRoleName(data.getRoleName());
        roleInfo.setGameRoleID(data.getRoleID());
        roleInfo.setGameBalance(String.valueOf(data.getMoneyNum()));
        roleInfo.setGameUserLevel(data.getRoleLevel());
        roleInfo.setRoleCreateTime(String.valueOf(data.getRoleCreateTime()));
        User.getInstance().setGameRoleInfo(context, roleInfo, true);
    }

    public void RoleEnterGame() {
        // Sends whatever roleInfo holds now; if no submit or pay ran before, it is still null when
        // passed.
        User.getInstance().setGameRoleInfo(context, roleInfo, false);
    }

    public void RoleLevelUp() {
        User.getInstance().setGameRoleInfo(context, roleInfo, false);
    }

    public void pay(PayParams data){
        Log.d(TAG, data.getExtension());
        // Extras carry the role id as _appuid and the order id as _billno; if a put fails, the
        // partly filled object is still used.
        JSONObject object = new JSONObject();
        try{
            object.put("_appuid",data.getRoleId());
            object.put("_billno",data.getOrderID());
        }catch (JSONException e) {
            Log.e("U8SDK","Error creating login result json.");
            e.printStackTrace();
        }

        if(roleInfo == null){
            roleInfo = new GameRoleInfo();
        }

        // Role values from the payment overwrite the shared roleInfo, with level and coin count
        // turned into strings.
        roleInfo.setServerID(data.getServerId());
        roleInfo.setServerName(data.getServerName());
        roleInfo.setGameRoleName(data.getRoleName());
        roleInfo.setGameRoleID(data.getRoleId());
        roleInfo.setGameUserLevel(String.valueOf(data.getRoleLevel()));
        roleInfo.setVipLevel(data.getVip());
        roleInfo.setGameBalance(String.valueOf(data.getCoinNum()));

        OrderInfo orderInfo = new OrderInfo();

        orderInfo.setCpOrderID(data.getOrderID());
        orderInfo.setGoodsName(data.getProductName());
        orderInfo.setCount(data.getBuyNum());
        // The price becomes a double amount, for example 6 becomes 6.0.
        orderInfo.setAmount(Double.valueOf(data.getPrice()));
        orderInfo.setGoodsID(data.getProductId());
        orderInfo.setExtrasParams(object.toString());

        // The role is reported with the create flag false just before the payment, so QuickSDK
        // gets the role that matches this order.
        User.getInstance().setGameRoleInfo(context, roleInfo, false);
        Payment.getInstance().pay(context, orderInfo, roleInfo);
    }
}

/*
 * Relays U8SDK events to the Unity side as named callbacks with a JSON or plain-text payload
 * through U8UnityContext.sendCallback. The login, switch-account and bind-success handlers add the
 * current channel to the SDK's JSON before sending it on. onResult maps integer result codes to
 * callbacks on the main thread, and shows locale-specific toasts for payment outcomes. The
 * isSwitchAccount flag is written by the login, switch and bind handlers and read by onAuthResult,
 * so the order of those events decides what Unity sees.
 */
package com.u8.sdk;

import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityU8SDKListener implements IU8SDKListener {

	/**
	 * Used both as the callback target and as the Android Context for toasts; it is assigned only
	 * in the constructor and is dereferenced without a null check.
	 */
	private U8UnityContext context = null;

	/**
	 * Set to true only by onSwitchAccount(JSONObject) and cleared by onLoginResult and the bind
	 * handlers, so onAuthResult reports whichever of these ran last.
	 */
	private boolean isSwitchAccount = false;

	@Override
	public void onInitResult(InitResult result) {
		
	}
	
	@Override
	public void onLoginResult(JSONObject jObj) {
		isSwitchAccount = false;
		try {
			// Concatenating with "" stores the channel as a JSON string whatever its type, for
			// example 3 becomes "3".
			jObj.put("channel", "" + U8SDK.getInstance().getCurrChannel());
			Log.d("U8SDK", "Login to SDK successfully. Params prepared to send to Unity: " + jObj.toString());
			// This call sits inside the try, so a JSONException from put means Unity receives no
			// OnLoginSuc at all.
			this.context.sendCallback("OnLoginSuc", jObj.toString());
		} catch (JSONException e) {
			Log.e("U8SDK", "Error creating login result json.");
    		e.printStackTrace();
		}
	}

	@Override
	public void onPayResult(PayResult result) {
		
	}

	
	@Override
	public void onPayResult(JSONObject jObj) {
		this.context.sendCallback("OnPaySuc", jObj.toString());
	}

	@Override
	public void onLogout() {
		
		this.context.sendCallback("OnLogout",null);
	}

	@Override
	public void onResult(final int code,final  String msg) {
		U8SDK.getInstance().runOnMainThread(new Runnable(){
			@Override
			public void run() {		
		        // The country is lowercased so that "CN" or "TW" matches the checks below; for
		        // example zh-HK or any non-Chinese locale shows no toast, but the pay callback is
		        // still sent.
		        String lang = Locale.getDefault().getLanguage();
		        String country = Locale.getDefault().getCountry().toLowerCase();
		        
				// Map SDK result codes to Unity callbacks
				switch (code){
				case 30:
					context.sendCallback("OnExitGame","");
					break;
					case 1:
						context.sendCallback("OnInitSuc",null);
						break;
					case 2:
						// Init failure only shows a toast; Unity gets no callback for code 2.
						Toast.makeText(UnityU8SDKListener.this.context, "SDK init failed", Toast.LENGTH_SHORT).show();
	                    break;
		        case 5:
		                context.sendCallback("OnLoginFail",msg);
						break;
				case 8:
					context.sendCallback("OnLogout",null);
					break;
						case 10:				
							if ("zh".equals(lang)) {
								if ("cn".equals(country)) {
 									Toast.makeText(UnityU8SDKListener.this.context, "支付成功,到账时间可能稍有延迟", Toast.LENGTH_SHORT).show();
								} else if ("tw".equals(country)) {
 									Toast.makeText(UnityU8SDKListener.this.context, "支付成功,到賬時間可能稍有延遲", Toast.LENGTH_SHORT).show();
								}
							}
							
							// Sent whatever the locale, after the optional toast.
							context.sendCallback("OnPaySuc",msg);						
							break;
		        case 11:
					if ("zh".equals(lang)) {
		 				if ("cn".equals(country)) {
 							Toast.makeText(UnityU8SDKListener.this.context, "支付失败", Toast.LENGTH_SHORT).show();
		 				} else if ("tw".equals(country)) {
 							Toast.makeText(UnityU8SDKListener.this.context, "支付失敗", Toast.LENGTH_SHORT).show();
		 				}
					}
					
					context.sendCallback("OnPayFail",msg);						
					break;
				case 31:
					context.sendCallback("OnRegisterFail",msg);
					break;
				case 33:
				    context.sendCallback("On3rdPartyPayFinish",msg);
				    break;
				case 32:
					context.sendCallback("OnCommonMethodStringCallback",msg);
					break;
					// Codes not listed above are silently dropped.
					default:
						break;
				}
			}
			
		});
	}
	
	
	
	public UnityU8SDKListener(U8UnityContext context){
		this.context = context;
	}

	/**
	 * Posts the toast to the main thread, so callers may invoke it from any thread.
	 */
	private void tip(final String tip){
		U8SDK.getInstance().runOnMainThread(new Runnable(){
			@Override
			public void run() {
				Toast.makeText(UnityU8SDKListener.this.context, tip, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Menerima callback hasil login dan autentikasi server ke server U8.
	 * akan mengembalikan User_id dan sdkUserID ini sebagai parameter untuk mengakses game server.
	 * @param authSuc
	 * @param userID
	 * @param sdkUserID
	 * @param token
	 */
	@Override
	public void onAuthResult(boolean authSuc, int userID, String sdkUserID, String token) {

		// On failure only a toast appears, and no callback reaches Unity.
		if(!authSuc) {
			tip("SDK登录认证失败,确认U8Server是否配置");
		} else {
			JSONObject jObj = new JSONObject();
			try {
				jObj.put("isSuc", authSuc);
				jObj.put("isSwitchAccount", isSwitchAccount);
				if(authSuc) {
					jObj.put("userID", userID);
					jObj.put("sdkUserID", sdkUserID);
					jObj.put("token", token);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Uses the same callback name as onLoginResult, but this payload carries userID,
			// sdkUserID, token and isSwitchAccount; if a put fails, the partly filled object is
			// still sent.
			this.context.sendCallback("OnLoginSuc",jObj.toString());
		}
	}
	
	@Override
	public void onSwitchAccount() {
		this.context.sendCallback("OnSwitchLogin",null);
	}	
	
	@Override
	public void onSwitchAccount(JSONObject jObj) {
		Log.d("U8SDK", "SDK 切换帐号并登录成功，带 token 等参数回调 Unity");
		// Set before sending, so a later onAuthResult marks its login as a switch.
		isSwitchAccount = true;
		try {
			jObj.put("channel", "" + U8SDK.getInstance().getCurrChannel());
			// Overwriting password with an empty string means neither the log line below nor Unity
			// sees any earlier value.
			jObj.put("password", "");
			Log.d("U8SDK", "Login to SDK successfully. Params prepared to send to Unity: " + jObj.toString());
			this.context.sendCallback("OnSwitchLoginSuc", jObj.toString());
		} catch (JSONException e) {
			Log.e("U8SDK", "Error creating login result json.");
    		e.printStackTrace();
		}
	}

	@Override
	public void onBindEmailResult(JSONObject jObj) {
      // Each bind handler resets the flag, so a later auth result reads as a normal login.
      isSwitchAccount = false;
		try {
			jObj.put("channel", "" + U8SDK.getInstance().getCurrChannel());
			Log.d("U8SDK", "Bind Email successfully. Params prepared to send to Unity: " + jObj.toString());
  	      	this.context.sendCallback("OnBindEmail", jObj.toString());
  	      	
		} catch (JSONException e) {
			Log.e("U8SDK", "Error creating login result json.");
    		e.printStackTrace();
		}
	}

	@Override
	public void onBindEmailFail(JSONObject jObj) {
      isSwitchAccount = false;
      // Unlike the success handlers, the failure handlers add no channel field.
      Log.d("U8SDK", "Bind Email Failed. Params prepared to send to Unity: " + jObj.toString());
      this.context.sendCallback("OnBindEmailFail", jObj.toString());
	}

	@Override
	public void onBindFacebookResult(JSONObject jObj) {
      isSwitchAccount = false;
		try {
			jObj.put("channel", "" + U8SDK.getInstance().getCurrChannel());
			Log.d("U8SDK", "Bind Facebook successfully. Params prepared to send to Unity: " + jObj.toString());
  	      	this.context.sendCallback("OnBindFacebook", jObj.toString());  	      	
		} catch (JSONException e) {
			Log.e("U8SDK", "Error creating login result json.");
    		e.printStackTrace();
		}
	}

	@Override
	public void onBindFacebookFail(JSONObject jObj) {
      isSwitchAccount = false;
      Log.d("U8SDK", "Bind Facebook Failed. Params prepared to send to Unity: " + jObj.toString());
      this.context.sendCallback("OnBindFacebookFail", jObj.toString());
	}

	@Override
	public void onShareFacebook(JSONObject jObj) {
		// The SDK's JSON is passed through unchanged.
		this.context.sendCallback("OnShareFacebook", jObj.toString());
	}	
}

/*
 * Calls UnityU8SDKListener directly and checks which Unity message or toast each call produces.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

public class ListenerTest extends GameTest {

    @Test
    public void resultCodesReachUnityOrAToast() {
        UnityU8SDKListener listener = new UnityU8SDKListener(game);
        // Twelve codes give nine Unity messages and one toast, so some codes give neither. A
        // message carries msg only for codes 5, 10, 11, 31, 32 and 33.
        for (int code : new int[] {1, 2, 4, 5, 8, 9, 10, 11, 30, 31, 32, 33}) {
            listener.onResult(code, "m" + code);
        }
        assertEquals(Arrays.asList("OnInitSuc()", "OnLoginFail(m5)", "OnLogout()", "OnPaySuc(m10)", "OnPayFail(m11)",
                "OnExitGame()", "OnRegisterFail(m31)", "OnCommonMethodStringCallback(m32)", "On3rdPartyPayFinish(m33)"), unity());
        // Exactly one toast appears across all twelve codes: the init failure text.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("SDK init failed", ShadowToast.getTextOfLatestToast());

        Locale locale = Locale.getDefault();
        // The pay success toast text depends on the default locale, so the locale is swapped here
        // and restored in finally to keep later tests on the default.
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        try {
            listener.onResult(10, "paid");
            assertEquals("支付成功,到賬時間可能稍有延遲", ShadowToast.getTextOfLatestToast());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void handlersSendTheirJsonToUnity() throws Exception {
        UnityU8SDKListener listener = new UnityU8SDKListener(game);
        listener.onSwitchAccount(new JSONObject());
        listener.onAuthResult(true, 7, "u7", "t7");
        listener.onBindEmailResult(new JSONObject());
        listener.onBindEmailFail(new JSONObject("{\"e\":1}"));
        listener.onBindFacebookResult(new JSONObject());
        listener.onBindFacebookFail(new JSONObject("{\"f\":1}"));
        listener.onShareFacebook(new JSONObject("{\"s\":1}"));
        listener.onPayResult(new JSONObject("{\"p\":1}"));
        // Without JSON, onSwitchAccount gives OnSwitchLogin with an empty message.
        listener.onSwitchAccount();
        // A failed auth gives no Unity message; it gives only the toast checked below.
        listener.onAuthResult(false, 0, null, null);
        // Empty JSON inputs come back carrying channel "1", and the switch result also gets an
        // empty password. A successful auth becomes OnLoginSuc with isSwitchAccount true.
        assertEquals(Arrays.asList(
                "OnSwitchLoginSuc({\"channel\":\"1\",\"password\":\"\"})",
                "OnLoginSuc({\"isSuc\":true,\"isSwitchAccount\":true,\"userID\":7,\"sdkUserID\":\"u7\",\"token\":\"t7\"})",
                "OnBindEmail({\"channel\":\"1\"})",
                "OnBindEmailFail({\"e\":1})",
                "OnBindFacebook({\"channel\":\"1\"})",
                "OnBindFacebookFail({\"f\":1})",
                "OnShareFacebook({\"s\":1})",
                "OnPaySuc({\"p\":1})",
                "OnSwitchLogin()"), unity());
        assertEquals("SDK登录认证失败,确认U8Server是否配置", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives login, logout, switch-login and QuickSDK's login and account-switch notifiers, then
 * checks the calls QuickSDK gets and the messages Unity gets.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

public class LoginTest extends GameTest {

    @Test
    public void loginSendsTheAccountToUnity() throws Exception {
        game.login();
        // The first Unity message must be OnLoginSuc, and its sdkUID must match the uid that
        // QuickSDK logged for the login call.
        JSONObject login = loginOf(unity().get(0));
        assertEquals("login " + login.getString("sdkUID"), quick().get(0));
        assertFalse(login.getString("token").isEmpty());
        // In this setup, sdkID and subChannel come through as the string "0", and username comes
        // through empty.
        assertEquals("0", login.getString("sdkID"));
        assertEquals("0", login.getString("subChannel"));
        assertEquals("", login.getString("username"));
        assertEquals("1", login.getString("channel"));
        // There is exactly one message, so a login reports success once.
        assertEquals(1, unity().size());
    }

    @Test
    public void loginCancelOrFailureIsALoginFail() {
        QuickSDK.getInstance().getLoginNotifier().onCancel();
        // Cancel and failure both become OnLoginFail, with fixed texts instead of the failure
        // message passed in.
        QuickSDK.getInstance().getLoginNotifier().onFailed("no network", "");
        assertEquals(Arrays.asList("OnLoginFail(login cancel)", "OnLoginFail(login fail)"), unity());
    }

    @Test
    public void logoutAndSwitchLoginLogOut() {
        game.logout();
        game.switchLogin();
        // switchLogin logs out of QuickSDK just as logout does, so each makes one logout call.
        assertEquals(Arrays.asList("logout", "logout"), quick());
        // The logout handler and the logout result both tell Unity.
        assertEquals(Arrays.asList("OnLogout()", "OnLogout()", "OnLogout()", "OnLogout()"), unity());
        // These answers are read back at once, with no UI-thread hop.
        assertTrue(game.isSupportMethod("switchLogin"));
        assertFalse(game.isSupportMethod("pay"));
    }

    @Test
    public void sdkAccountSwitchToAnotherAccountOnly() throws Exception {
        game.login();
        String uid = loginOf(unity().get(0)).getString("sdkUID");
        // The log is cleared so that only the switch results are compared.
        ShadowLog.clear();
        SwitchAccountNotifier notifier = QuickSDK.getInstance().getSwitchAccountNotifier();
        notifier.onSuccess(account(uid));
        notifier.onSuccess(account("other"));
        notifier.onSuccess(account("other"));
        notifier.onCancel();
        notifier.onFailed("no network", "");
        // A switch to the current account counts as a cancel. The first switch, to uid, and the
        // second switch to "other" once it is current both give OnLoginFail(switch account
        // cancel).
        assertEquals(Arrays.asList(
                "OnLoginFail(switch account cancel)",
                "OnSwitchLoginSuc({\"token\":\"t-other\",\"sdkUID\":\"other\",\"sdkID\":\"0\",\"subChannel\":\"0\","
                        + "\"username\":\"\",\"channel\":\"1\",\"password\":\"\"})",
                "OnLoginFail(switch account cancel)",
                "OnLoginFail(switch account cancel)",
                "OnLoginFail(switch account fail)"), unity());
    }

    private static JSONObject loginOf(String message) throws Exception {
        assertTrue(message, message.startsWith("OnLoginSuc("));
        // Removes "OnLoginSuc(" and the closing parenthesis, leaving the JSON body.
        return new JSONObject(message.substring("OnLoginSuc(".length(), message.length() - 1));
    }

    private static UserInfo account(String uid) {
        UserInfo account = new UserInfo();
        account.setUID(uid);
        // The token derives from the uid, so account("other") carries t-other, as the expected
        // JSON shows.
        account.setToken("t-" + uid);
        return account;
    }
}

/*
 * Covers role reports, payment and exit. Role JSON and orders go in through U8UnityContext, and
 * the tests compare the resulting QuickSDK calls, Unity messages, toasts and dialogs.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RolePayExitTest extends GameTest {

    /**
     * The role JSON is left open at dataType, so each test appends the type and the closing brace.
     */
    private static final String ROLE = "{\"roleID\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"12\",\"serverID\":3,"
            + "\"serverName\":\"S3\",\"moneyNum\":50,\"roleCreateTime\":1700000000,\"vip\":\"2\",\"partyName\":\"Oaks\","
            + "\"partyId\":\"7\",\"roleGender\":\"f\",\"rolePower\":\"90\",\"partyRoleId\":\"2\",\"partyRoleName\":\"member\","
            + "\"professionId\":\"3\",\"profession\":\"archer\",\"friendlist\":\"Bo\",\"dataType\":";
    /**
     * The order uses every PayParams key with distinct values, so the expected pay call shows
     * which field went where.
     */
    private static final String ORDER = "{\"productId\":\"gem6\",\"productName\":\"60 gems\",\"price\":6,\"buyNum\":2,"
            + "\"coinNum\":50,\"serverId\":\"3\",\"serverName\":\"S3\",\"roleId\":\"r1\",\"roleName\":\"Ann\","
            + "\"roleLevel\":12,\"vip\":\"2\",\"orderID\":\"o1\",\"extension\":\"x\"}";

    @Test
    public void extraDataTypeDecidesTheRoleReport() {
        // Types 1 to 4 are sent, yet only three reports follow, and the first is a created role.
        for (int type = 1; type <= 4; type++) {
            game.submitExtraData(ROLE + type + "}");
        }
        assertEquals(Arrays.asList("created=true", "created=false", "created=false"), reports());
        // The first report carries every role field under QuickSDK's names: roleLevel "12" becomes
        // gameUserLevel=12, and moneyNum 50 becomes gameBalance=50.
        assertEquals("setGameRoleInfo created=true {serverID=3, serverName=S3, gameRoleName=Ann, gameRoleID=r1, "
                + "gameBalance=50, vipLevel=2, gameUserLevel=12, partyName=Oaks, roleCreateTime=1700000000, partyId=7, "
                + "gameRoleGender=f, gameRolePower=90, partyRoleId=2, partyRoleName=member, professionId=3, "
                + "profession=archer, friendlist=Bo}", quick().get(0));
    }

    @Test
    public void roleCreateEnterAndLevelUpReportTheStoredRole() {
        UserExtraData data = new UserExtraData();
        data.setRoleID("r2");
        // Role data stored by this call is reused by RoleEnterGame and RoleLevelUp, since the
        // third report still carries gameRoleID=r2.
        MyQuickSDK.getInstance().RoleCreat(data);
        MyQuickSDK.getInstance().RoleEnterGame();
        MyQuickSDK.getInstance().RoleLevelUp();
        assertEquals(Arrays.asList("created=true", "created=false", "created=false"), reports());
        assertTrue(quick().get(2), quick().get(2).contains("gameRoleID=r2"));
    }

    /** The create flag of each role report that QuickSDK got. */
    private static List<String> reports() {
        List<String> reports = new ArrayList<>();
        for (String message : quick()) {
            // Each message starts "setGameRoleInfo created=...", so the second space-separated
            // word is the create flag.
            reports.add(message.split(" ")[1]);
        }
        return reports;
    }

    @Test
    public void unpaidOrderIsAPayFail() {
        payInSimplifiedChinese();
        // The role reported for a pay is built from the order, so it holds only the seven role
        // fields an order has.
        String role = "{serverID=3, serverName=S3, gameRoleName=Ann, gameRoleID=r1, gameUserLevel=12, vipLevel=2, gameBalance=50}";
        // Here price 6 and buyNum 2 become amount=6.0 and count=2, while roleId and orderID go
        // into the extras.
        assertEquals(Arrays.asList("setGameRoleInfo created=false " + role,
                "pay {cpOrderID=o1, goodsName=60 gems, count=2, amount=6.0, goodsID=gem6, "
                        + "extrasParams={\"_appuid\":\"r1\",\"_billno\":\"o1\"}} role " + role), quick());
        // The payment stays unpaid in this test, so the pay ends as OnPayFail(pay fail) with a
        // toast.
        assertEquals(Collections.singletonList("OnPayFail(pay fail)"), unity());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        ShadowLog.clear();
        // A cancel from QuickSDK's pay notifier is reported on its own as OnPayFail(pay cancel).
        QuickSDK.getInstance().getPayNotifier().onCancel("o1");
        assertEquals(Collections.singletonList("OnPayFail(pay cancel)"), unity());
    }

    @Test
    public void paidOrderIsAPaySuccess() {
        // Marking the payment as paid before paying turns the result into OnPaySuc.
        Payment.getInstance().setPaid(true);
        payInSimplifiedChinese();
        assertEquals(Collections.singletonList("OnPaySuc(pay success)"), unity());
        assertEquals("支付成功,到账时间可能稍有延迟", ShadowToast.getTextOfLatestToast());
        // The same two QuickSDK calls occur as for an unpaid order: the role report and the pay.
        assertEquals(2, quick().size());
    }

    /** Pays ORDER under zh-CN, the locale that gets the pay toasts. */
    private void payInSimplifiedChinese() {
        Locale locale = Locale.getDefault();
        // The pay toasts are asserted in Simplified Chinese, and finally restores the default so
        // other tests are unaffected.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        try {
            game.pay(ORDER);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void exitAsksFirstUnlessTheSdkHasItsOwnDialog() {
        game.exit();
        // The negative button keeps the game running; idling the main looper runs any posted work
        // before isFinishing is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.isFinishing());
        ShadowAlertDialog.reset();
        game.exit();
        // The positive button finishes the activity, and it alone makes the QuickSDK exit call.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
        assertEquals(Collections.singletonList("exit"), quick());

        ShadowAlertDialog.reset();
        // With QuickSDK's own exit dialog enabled, no alert appears and exit goes straight to
        // QuickSDK.
        QuickSDK.getInstance().setShowExitDialog(true);
        game.exit();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList("exit", "exit"), quick());
    }

    @Test
    public void gameStateIsStored() {
        game.onGameStateChange(1, 5);
        // gameState receives the data argument, 5, not the state 1. Robolectric runs the test on
        // the main thread, so runOnUiThread ran the call at once and the value is ready here.
        assertEquals(5, MyQuickSDK.getInstance().gameState);
    }
}

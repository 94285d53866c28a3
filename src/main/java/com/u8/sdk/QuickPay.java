/*
 * Payment adapter that hands every PayParams to the MyQuickSDK singleton and reports any method
 * name as supported.
 */
package com.u8.sdk;

import android.app.Activity;

public class QuickPay implements IPay{

    private Activity context;

    public QuickPay(Activity context){
        this.context = context;
    }

    @Override
    public boolean isSupportMethod(String s) {
        return true;
    }

    @Override
    public void pay(PayParams payParams) {
        MyQuickSDK.getInstance().pay(payParams);
    }
}

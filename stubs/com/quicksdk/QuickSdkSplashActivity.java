// Stand-in for QuickSDK's splash screen (the channel's SDK is not rebuilt here): it shows the
// subclass's background colour, then hands over to onSplashStop.
package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class QuickSdkSplashActivity extends Activity {

    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View splash = new View(this);
        splash.setBackgroundColor(getBackgroundColor());
        setContentView(splash);
        splash.post(this::onSplashStop);
    }
}

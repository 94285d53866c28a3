// Stand-in for QuickSDK's Extend (the channel's SDK is not rebuilt here). The stand-in is bound to
// no sub-channel, so it reports channel type 0.
package com.quicksdk;

public class Extend {
    private static Extend instance;

    public static Extend getInstance() {
        if (instance == null) {
            instance = new Extend();
        }
        return instance;
    }

    public int getChannelType() {
        return 0;
    }
}

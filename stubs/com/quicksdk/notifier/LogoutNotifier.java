// Stand-in for QuickSDK's notifier (the channel's sign-in and billing SDK is not rebuilt here).
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}

/*
 * Serves as the base for a channel's user plugin. U8UnityContext calls each method on the UI
 * thread, and only isSupportMethod must be implemented; it is answered on the caller's thread.
 */
package com.u8.sdk;

/**
 * A channel's user plugin; each call does nothing until the channel overrides it.
 */
public abstract class U8UserAdapter {

    public void login() {
    }

    public void logout() {
    }

    public void switchLogin() {
    }

    public void exit() {
    }

    public void submitExtraData(UserExtraData data) {
    }

    public void onGameStateChange(int state, int data) {
    }

    public abstract boolean isSupportMethod(String methodName);
}

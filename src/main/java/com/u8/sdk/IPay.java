/*
 * Lets U8UnityContext hand orders to a channel's payment plugin.
 */
package com.u8.sdk;

/**
 * A channel's pay plugin.
 */
public interface IPay {

    boolean isSupportMethod(String methodName);

    void pay(PayParams data);
}

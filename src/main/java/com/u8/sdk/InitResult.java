package com.u8.sdk;

/**
 * Result of the channel SDK's init, as IU8SDKListener.onInitResult takes it.
 */
public class InitResult {
}

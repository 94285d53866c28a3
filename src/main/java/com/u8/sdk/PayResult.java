package com.u8.sdk;

/**
 * Result of a payment, as IU8SDKListener.onPayResult takes it.
 */
public class PayResult {
}

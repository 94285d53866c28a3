/*
 * Wraps the properties that U8SDK.init loads from the config, so plugins can read settings by key.
 */
package com.u8.sdk;

import java.util.Properties;

/**
 * The SDK params of the app's config, by name.
 */
public class SDKParams {

    private final Properties params;

    public SDKParams(Properties params) {
        this.params = params;
    }

    /**
     * The value under the key, or null when the config lacks it.
     */
    public String getString(String key) {
        return params.getProperty(key);
    }
}

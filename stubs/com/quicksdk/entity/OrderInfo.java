// Stand-in for QuickSDK's order entity (the channel's billing SDK is not rebuilt here): it keeps
// what it is given, in order, so that the stand-in can log it.
package com.quicksdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo {
    private final Map<String, String> fields = new LinkedHashMap<>();

    public String getCpOrderID() { return fields.get("cpOrderID"); }
    public String getExtrasParams() { return fields.get("extrasParams"); }

    public void setCpOrderID(String v) { fields.put("cpOrderID", v); }
    public void setGoodsName(String v) { fields.put("goodsName", v); }
    public void setGoodsID(String v) { fields.put("goodsID", v); }
    public void setCount(int v) { fields.put("count", String.valueOf(v)); }
    public void setAmount(Double v) { fields.put("amount", String.valueOf(v)); }
    public void setExtrasParams(String v) { fields.put("extrasParams", v); }

    @Override
    public String toString() {
        return fields.toString();
    }
}

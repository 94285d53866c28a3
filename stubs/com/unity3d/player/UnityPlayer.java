// Stand-in for the Unity engine's player (Unity is not rebuilt here): a message to the game is
// logged under the tag "Unity" as "gameObject.method(message)".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Unity would hand the message to the named object's method instead.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}

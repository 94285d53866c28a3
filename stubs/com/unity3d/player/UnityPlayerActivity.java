// Stand-in for the Unity engine's activity (Unity is not rebuilt here): a plain activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unity's own activity hosts the player view and forwards lifecycle calls to it; this one adds
 * nothing.
 */
public class UnityPlayerActivity extends Activity {
}

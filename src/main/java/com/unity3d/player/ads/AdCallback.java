/*
 * A caller implements this to hear when an ad finishes, when it is clicked, and when it closes
 * with its reward outcome.
 */
package com.unity3d.player.ads;

public interface AdCallback {
    void onShowAdComplete();

    void onClick();

    void onClose(boolean rewarded);
}

// Stand-in for Cling's UPnP TransportState, which no reachable registry serves: the constants
// that EffectUtils uses.
package org.fourthline.cling.support.model;

public enum TransportState {
    PLAYING,
    PAUSED_PLAYBACK,
    STOPPED,
    NO_MEDIA_PRESENT
}

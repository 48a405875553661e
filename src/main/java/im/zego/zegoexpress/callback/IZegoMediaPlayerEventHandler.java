/*
 * All four events are empty defaults that take the player that raised them, so one handler can
 * serve several players and override only what it needs.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/**
 * Events of a media player.
 */
public abstract class IZegoMediaPlayerEventHandler {

    public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {}

    public void onMediaPlayerNetworkEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerNetworkEvent networkEvent) {}

    /**
     * Progress is given in milliseconds.
     */
    public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {}

    public void onMediaPlayerRecvSEI(ZegoMediaPlayer mediaPlayer, byte[] data) {}
}

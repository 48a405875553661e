package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import java.nio.ByteBuffer;

/**
 * Receives the PCM frames of a media player.
 */
public interface IZegoMediaPlayerAudioHandler {

    /**
     * mediaPlayer tells which player the frame came from when several share one handler.
     */
    void onAudioFrame(ZegoMediaPlayer mediaPlayer, ByteBuffer data, int dataLength, ZegoAudioFrameParam param);
}

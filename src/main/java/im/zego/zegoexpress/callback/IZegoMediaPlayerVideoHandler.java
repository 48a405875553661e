package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import java.nio.ByteBuffer;

/**
 * Receives the video frames of a media player.
 */
public interface IZegoMediaPlayerVideoHandler {

    /**
     * data and dataLength are parallel arrays, one byte count per buffer.
     */
    void onVideoFrame(ZegoMediaPlayer mediaPlayer, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param);
}

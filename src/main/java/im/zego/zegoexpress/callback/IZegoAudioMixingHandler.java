package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

/**
 * Gives the audio that is mixed into the published stream, on the engine's thread.
 */
public abstract class IZegoAudioMixingHandler {

    /**
     * Fills data with up to dataLength bytes of PCM in the format of param and returns how many
     * bytes it wrote; 0 mixes nothing.
     */
    public abstract int onAudioMixingCopyData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param);
}

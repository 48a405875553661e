package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

/**
 * Receives audio data of the engine, on the engine's thread. Which kinds arrive is chosen by the
 * bitmask of enableAudioDataCallback: 0x01 captured, 0x02 playback, 0x04 mixed, 0x08 per played
 * stream.
 */
public abstract class IZegoAudioDataHandler {

    /**
     * Bodies are empty by default; override only the kinds enabled in the bitmask.
     */
    public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {}

    public void onPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {}

    public void onMixedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {}

    /**
     * streamID tells the played streams apart, since this kind arrives per stream.
     */
    public void onPlayerAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID) {}
}

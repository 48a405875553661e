package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

/**
 * Processes captured and remote audio in place, on the engine's thread.
 */
public abstract class IZegoCustomAudioProcessHandler {

    /**
     * Write changes into data itself, within dataLength bytes; the buffer is processed in place.
     */
    public void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {}

    public void onProcessRemoteAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID) {}
}

package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

/**
 * Processes captured video: it gets each unprocessed texture and sends the processed one back
 * with sendCustomVideoProcessedTextureData.
 */
public abstract class IZegoCustomVideoProcessHandler {

    public void onStart(ZegoPublishChannel channel) {}

    public void onStop(ZegoPublishChannel channel) {}

    /**
     * Called once per captured frame; its result must be returned through
     * sendCustomVideoProcessedTextureData.
     */
    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {}
}

/*
 * Both methods are empty defaults, so a subclass overrides only the frame sources it wants to
 * render.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.nio.ByteBuffer;

/**
 * Receives video frames to render, on the engine's thread.
 */
public abstract class IZegoCustomVideoRenderHandler {

    /**
     * Captured frames also carry their flip mode and the publish channel they belong to.
     */
    public void onCapturedVideoFrameRawData(ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {}

    public void onRemoteVideoFrameRawData(ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, String streamID) {}
}

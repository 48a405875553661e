package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;
import java.nio.ByteBuffer;

/**
 * Format of an encoded video frame.
 */
public class ZegoVideoEncodedFrameParam {

    /**
     * Bitstream format.
     */
    public ZegoVideoEncodedFrameFormat format = ZegoVideoEncodedFrameFormat.AVCC;

    /**
     * Whether the frame is a key frame.
     */
    public boolean isKeyFrame;

    /**
     * Width in pixels.
     */
    public int width;

    /**
     * Height in pixels.
     */
    public int height;

    /**
     * SEI to send with the frame; null for none.
     */
    public ByteBuffer SEIData;

    /**
     * Bytes of SEIData.
     */
    public int SEIDataLength;

    /**
     * Clockwise rotation in degrees.
     */
    public int rotation;
}

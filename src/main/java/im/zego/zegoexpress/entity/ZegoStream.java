package im.zego.zegoexpress.entity;

/**
 * A stream in a room.
 */
public class ZegoStream {

    /**
     * The user who publishes it.
     */
    public ZegoUser user;

    /**
     * Stream ID.
     */
    public String streamID;

    /**
     * Extra information of the stream.
     */
    public String extraInfo;
}

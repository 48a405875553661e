package im.zego.zegoexpress.entity;

/**
 * A broadcast message.
 */
public class ZegoBroadcastMessageInfo {

    /**
     * Message text.
     */
    public String message;

    /**
     * Message ID.
     */
    public long messageID;

    /**
     * Sender.
     */
    public ZegoUser fromUser;
}

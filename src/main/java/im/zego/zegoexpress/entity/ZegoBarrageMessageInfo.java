package im.zego.zegoexpress.entity;

/**
 * A barrage message.
 */
public class ZegoBarrageMessageInfo {

    /**
     * Message text.
     */
    public String message;

    /**
     * Message ID.
     */
    public String messageID;

    /**
     * Sender.
     */
    public ZegoUser fromUser;
}

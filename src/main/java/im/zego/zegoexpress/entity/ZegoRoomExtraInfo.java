package im.zego.zegoexpress.entity;

/**
 * Extra information of a room.
 */
public class ZegoRoomExtraInfo {

    /**
     * Key.
     */
    public String key;

    /**
     * Value.
     */
    public String value;
}

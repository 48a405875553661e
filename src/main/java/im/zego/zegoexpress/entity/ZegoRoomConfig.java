package im.zego.zegoexpress.entity;

/**
 * Settings for logging in to a room.
 */
public class ZegoRoomConfig {

    /**
     * Sign-in token; null for none.
     */
    public String token;
}

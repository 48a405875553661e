package im.zego.zegoexpress.entity;

/**
 * A stream in a room.
 */
public class ZegoStream {
}

package im.zego.zegoexpress.entity;

/**
 * Extra information of a room.
 */
public class ZegoRoomExtraInfo {
}

package im.zego.zegoexpress.entity;

/**
 * A broadcast message.
 */
public class ZegoBroadcastMessageInfo {
}

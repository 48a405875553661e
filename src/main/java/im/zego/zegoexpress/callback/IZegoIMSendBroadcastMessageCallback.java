/*
 * The broadcast message ID arrives as a long, unlike the barrage one.
 */
package im.zego.zegoexpress.callback;

/**
 * Result of sendBroadcastMessage.
 */
public interface IZegoIMSendBroadcastMessageCallback {

    void onIMSendBroadcastMessageResult(int errorCode, long messageID);
}

/*
 * Result carries the error code and the message ID as a String.
 */
package im.zego.zegoexpress.callback;

/**
 * Result of sendBarrageMessage.
 */
public interface IZegoIMSendBarrageMessageCallback {

    void onIMSendBarrageMessageResult(int errorCode, String messageID);
}

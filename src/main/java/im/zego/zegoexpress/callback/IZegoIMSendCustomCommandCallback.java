/*
 * Only an error code comes back; there is no message ID.
 */
package im.zego.zegoexpress.callback;

/**
 * Result of sendCustomCommand.
 */
public interface IZegoIMSendCustomCommandCallback {

    void onIMSendCustomCommandResult(int errorCode);
}

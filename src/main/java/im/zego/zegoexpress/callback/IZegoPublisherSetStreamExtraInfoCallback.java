/*
 * A single method that receives only the error code of the extra-info update.
 */
package im.zego.zegoexpress.callback;

/**
 * Result of setStreamExtraInfo.
 */
public interface IZegoPublisherSetStreamExtraInfoCallback {

    void onPublisherSetStreamExtraInfoResult(int errorCode);
}

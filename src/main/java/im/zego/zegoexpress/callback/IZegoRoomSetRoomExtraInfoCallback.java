/*
 * A single method that receives only the error code from setting the room extra info.
 */
package im.zego.zegoexpress.callback;

/**
 * Result of setRoomExtraInfo.
 */
public interface IZegoRoomSetRoomExtraInfoCallback {

    void onRoomSetRoomExtraInfoResult(int errorCode);
}

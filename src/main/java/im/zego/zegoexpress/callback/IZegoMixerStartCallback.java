/*
 * The error code comes with extended data as a JSONObject.
 */
package im.zego.zegoexpress.callback;

/**
 * Result of startMixerTask.
 */
public interface IZegoMixerStartCallback {

    void onMixerStartResult(int errorCode, org.json.JSONObject extendedData);
}

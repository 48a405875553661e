package im.zego.zegoexpress.callback;

/**
 * Result of uploadLog.
 */
public interface IZegoUploadLogResultCallback {

    /**
     * Reports the outcome of the upload as an error code only.
     */
    void onUploadLogResult(int errorCode);
}

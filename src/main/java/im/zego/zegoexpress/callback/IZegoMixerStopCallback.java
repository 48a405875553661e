package im.zego.zegoexpress.callback;

/**
 * Result of stopMixerTask.
 */
public interface IZegoMixerStopCallback {

    /**
     * Only an error code is reported for stopping a mixer task.
     */
    void onMixerStopResult(int errorCode);
}

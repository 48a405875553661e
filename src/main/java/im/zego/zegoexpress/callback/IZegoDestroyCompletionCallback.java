package im.zego.zegoexpress.callback;

/**
 * Told when destroyEngine has finished.
 */
public interface IZegoDestroyCompletionCallback {

    /**
     * Work that needs the engine fully released should wait for this call.
     */
    void onDestroyCompletion();
}

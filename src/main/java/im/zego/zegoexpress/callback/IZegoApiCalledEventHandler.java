package im.zego.zegoexpress.callback;

/**
 * Receives the result of every reported API call.
 */
public interface IZegoApiCalledEventHandler {

    /**
     * Called once per reported API call with its error code, function name and detail.
     */
    void onApiCalledResult(int errorCode, String funcName, String info);
}

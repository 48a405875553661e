/*
 * Reports the error code and connectCost as an int.
 */
package im.zego.zegoexpress.callback;

/**
 * Result of testNetworkConnectivity.
 */
public interface IZegoTestNetworkConnectivityCallback {

    void onTestNetworkConnectivityCallback(int errorCode, int connectCost);
}

/*
 * Reports the error code plus connectCost and rtt as ints.
 */
package im.zego.zegoexpress.callback;

/**
 * Result of startNetworkProbe.
 */
public interface IZegoNetworkProbeResultCallback {

    void onNetworkProbeResult(int errorCode, int connectCost, int rtt);
}

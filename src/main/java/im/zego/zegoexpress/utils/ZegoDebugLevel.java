package im.zego.zegoexpress.utils;

/**
 * Level of a message reported through printDebugInfo.
 */
public enum ZegoDebugLevel {

    //The call succeeded.
    INFO(0),
    //The call failed.
    ERROR(1);

    private int value;

    private ZegoDebugLevel(int value) {
        this.value = value;
    }

    /**
     * The number for this level: INFO is 0, ERROR is 1.
     */
    public int value() {
        return this.value;
    }
}

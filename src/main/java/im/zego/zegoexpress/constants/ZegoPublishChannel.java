/*
 * Numbers the main and auxiliary publish channels 0 and 1. value() gives the number, and
 * getZegoPublishChannel resolves a number back to its channel.
 */
package im.zego.zegoexpress.constants;

/**
 * Publish stream channel.
 */
public enum ZegoPublishChannel {

    //Main channel
    MAIN(0),
    //Auxiliary channel
    AUX(1);

    private int value;
    
    private ZegoPublishChannel(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Checks MAIN first, then AUX. A number with no channel, such as 5, returns null rather than
     * throwing.
     */
    public static ZegoPublishChannel getZegoPublishChannel(int value) {
        try {
        
            if (MAIN.value == value) {
                return MAIN;
            }
            
            if (AUX.value == value) {
                return AUX;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}

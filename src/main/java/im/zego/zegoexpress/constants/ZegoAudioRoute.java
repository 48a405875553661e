/*
 * Maps each output route to a code from 0 to 4, and back with getZegoAudioRoute. The codes follow
 * declaration order, so value() matches ordinal().
 */
package im.zego.zegoexpress.constants;

/**
 * Audio route.
 */
public enum ZegoAudioRoute {

    //Built-in speaker.
    SPEAKER(0),
    //Wired headphone.
    HEADPHONE(1),
    //Bluetooth device.
    BLUETOOTH(2),
    //Earpiece receiver.
    RECEIVER(3),
    //External USB device.
    EXTERNAL_USB(4);

    /**
     * The route code, assigned only in the constructor and read by value() and the lookup.
     */
    private int value;
    
    private ZegoAudioRoute(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoAudioRoute getZegoAudioRoute(int value) {
        // A linear check from SPEAKER to EXTERNAL_USB; for example 3 returns RECEIVER and 5
        // matches nothing.
        try {
        
            if (SPEAKER.value == value) {
                return SPEAKER;
            }
            
            if (HEADPHONE.value == value) {
                return HEADPHONE;
            }
            
            if (BLUETOOTH.value == value) {
                return BLUETOOTH;
            }
            
            if (RECEIVER.value == value) {
                return RECEIVER;
            }
            
            if (EXTERNAL_USB.value == value) {
                return EXTERNAL_USB;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}

/*
 * Gives each state of a remote camera or microphone an integer code from 0 to 4 and converts
 * between the two. value() returns the code, and getZegoRemoteDeviceState compares the code with
 * each constant in turn to find it.
 */
package im.zego.zegoexpress.constants;

/**
 * State of a remote camera or microphone.
 */
public enum ZegoRemoteDeviceState {

    //Open.
    OPEN(0),
    //Failed.
    GENERIC_ERROR(1),
    //No permission.
    NO_AUTHORIZATION(2),
    //Turned off.
    DISABLE(3),
    //Muted.
    MUTE(4);

    /**
     * Only the constructor writes this, so each constant keeps the code it was declared with.
     */
    private int value;
    
    private ZegoRemoteDeviceState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoRemoteDeviceState getZegoRemoteDeviceState(int value) {
        try {
        
            if (OPEN.value == value) {
                return OPEN;
            }
            
            if (GENERIC_ERROR.value == value) {
                return GENERIC_ERROR;
            }
            
            if (NO_AUTHORIZATION.value == value) {
                return NO_AUTHORIZATION;
            }
            
            if (DISABLE.value == value) {
                return DISABLE;
            }
            
            // Example: 4 passes the four earlier checks and returns MUTE, while 5 or a negative
            // code returns null below.
            if (MUTE.value == value) {
                return MUTE;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}

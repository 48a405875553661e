/*
 * Maps each noise suppression mode to the int code in value, and back with getZegoANSMode. The
 * scale runs the opposite way from ZegoAECMode: SOFT is 0 and AGGRESSIVE is 2.
 */
package im.zego.zegoexpress.constants;

/**
 * Automatic noise suppression mode.
 */
public enum ZegoANSMode {

    //Soft noise suppression.
    SOFT(0),
    //Medium noise suppression.
    MEDIUM(1),
    //Aggressive noise suppression.
    AGGRESSIVE(2);

    /**
     * Set once by the constructor; value() returns it.
     */
    private int value;
    
    private ZegoANSMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoANSMode getZegoANSMode(int value) {
        // Checked in declaration order; for example 2 matches AGGRESSIVE.
        try {
        
            if (SOFT.value == value) {
                return SOFT;
            }
            
            if (MEDIUM.value == value) {
                return MEDIUM;
            }
            
            if (AGGRESSIVE.value == value) {
                return AGGRESSIVE;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}

/*
 * Maps each echo cancellation mode to the int code stored in value, and back with getZegoAECMode.
 * Strength falls as the code rises: AGGRESSIVE is 0 and SOFT is 2.
 */
package im.zego.zegoexpress.constants;

/**
 * Acoustic echo cancellation mode.
 */
public enum ZegoAECMode {

    //Aggressive echo cancellation.
    AGGRESSIVE(0),
    //Medium echo cancellation.
    MEDIUM(1),
    //Soft echo cancellation.
    SOFT(2);

    /**
     * Set once by the constructor and read by value() and the lookup.
     */
    private int value;
    
    private ZegoAECMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoAECMode getZegoAECMode(int value) {
        // Compares against each constant in declaration order; for example 1 matches MEDIUM.
        try {
        
            if (AGGRESSIVE.value == value) {
                return AGGRESSIVE;
            }
            
            if (MEDIUM.value == value) {
                return MEDIUM;
            }
            
            if (SOFT.value == value) {
                return SOFT;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}

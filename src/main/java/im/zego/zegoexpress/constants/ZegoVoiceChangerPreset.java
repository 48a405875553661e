/*
 * Gives each voice changer preset an integer code from 0 to 4. value() reads the code, and
 * getZegoVoiceChangerPreset returns the preset with that code after comparing each constant in
 * declaration order.
 */
package im.zego.zegoexpress.constants;

/**
 * Voice changer preset.
 */
public enum ZegoVoiceChangerPreset {

    //No change.
    NONE(0),
    //Male to child.
    MEN_TO_CHILD(1),
    //Male to female.
    MEN_TO_WOMEN(2),
    //Female to child.
    WOMEN_TO_CHILD(3),
    //Female to male.
    WOMEN_TO_MEN(4);

    /**
     * Set only by the constructor, so the codes stay as declared.
     */
    private int value;
    
    private ZegoVoiceChangerPreset(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoVoiceChangerPreset getZegoVoiceChangerPreset(int value) {
        try {
        
            if (NONE.value == value) {
                return NONE;
            }
            
            if (MEN_TO_CHILD.value == value) {
                return MEN_TO_CHILD;
            }
            
            if (MEN_TO_WOMEN.value == value) {
                return MEN_TO_WOMEN;
            }
            
            if (WOMEN_TO_CHILD.value == value) {
                return WOMEN_TO_CHILD;
            }
            
            // Example: 4 passes the checks for 0 to 3 and returns WOMEN_TO_MEN.
            if (WOMEN_TO_MEN.value == value) {
                return WOMEN_TO_MEN;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Unknown codes return null, not NONE, which is the preset for code 0.
        return null;
    }
    
}

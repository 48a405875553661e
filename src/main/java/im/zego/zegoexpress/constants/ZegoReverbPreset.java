/*
 * Gives each reverb preset an integer code from 0 to 4. value() reads a preset's code, and
 * getZegoReverbPreset returns the preset for a code, or null when no preset has it.
 */
package im.zego.zegoexpress.constants;

/**
 * Reverb preset.
 */
public enum ZegoReverbPreset {

    //No reverb.
    NONE(0),
    //Soft room.
    SOFT_ROOM(1),
    //Large room.
    LARGE_ROOM(2),
    //Concert hall.
    CONCERT_HALL(3),
    //Valley.
    VALLEY(4);

    private int value;
    
    /**
     * Each constant passes its code here when the enum is initialized.
     */
    private ZegoReverbPreset(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoReverbPreset getZegoReverbPreset(int value) {
        // The checks are sequential, so lookup cost grows with the number of constants; for
        // example, 3 is found on the fourth check as CONCERT_HALL.
        try {
        
            if (NONE.value == value) {
                return NONE;
            }
            
            if (SOFT_ROOM.value == value) {
                return SOFT_ROOM;
            }
            
            if (LARGE_ROOM.value == value) {
                return LARGE_ROOM;
            }
            
            if (CONCERT_HALL.value == value) {
                return CONCERT_HALL;
            }
            
            if (VALLEY.value == value) {
                return VALLEY;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Null here means the code is unknown; NONE is the preset for code 0, not for a missing
        // code.
        return null;
    }
    
}

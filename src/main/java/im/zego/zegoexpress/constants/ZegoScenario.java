/*
 * Names three scenario presets, general, communication and live, with codes 0 to 2. The
 * constructor stores each code, value() reports it, and getZegoScenario maps a code back to its
 * preset.
 */
package im.zego.zegoexpress.constants;

/**
 * Configuration parameter to set scenario.
 */
public enum ZegoScenario {

    //General scenario.
    GENERAL(0),
    //Communication scenario.
    COMMUNICATION(1),
    //Live scenario.
    LIVE(2);

    private int value;
    
    private ZegoScenario(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Matches in the order GENERAL, COMMUNICATION, LIVE, so 2 returns LIVE. A code such as 3
     * yields null, and a caller that uses the result needs a null check.
     */
    public static ZegoScenario getZegoScenario(int value) {
        try {
        
            if (GENERAL.value == value) {
                return GENERAL;
            }
            
            if (COMMUNICATION.value == value) {
                return COMMUNICATION;
            }
            
            if (LIVE.value == value) {
                return LIVE;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}

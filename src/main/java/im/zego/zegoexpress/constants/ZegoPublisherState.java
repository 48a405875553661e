/*
 * Pairs each publishing state with an integer code from 0 to 2. value() gives the code, and
 * getZegoPublisherState maps a code back to its constant.
 */
package im.zego.zegoexpress.constants;

/**
 * State of a published stream.
 */
public enum ZegoPublisherState {

    //Not publishing.
    NO_PUBLISH(0),
    //Requesting to publish.
    PUBLISH_REQUESTING(1),
    //Publishing.
    PUBLISHING(2);

    /**
     * Set once by the private constructor; each constant has a distinct code.
     */
    private int value;
    
    private ZegoPublisherState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoPublisherState getZegoPublisherState(int value) {
        try {
        
            if (NO_PUBLISH.value == value) {
                return NO_PUBLISH;
            }
            
            if (PUBLISH_REQUESTING.value == value) {
                return PUBLISH_REQUESTING;
            }
            
            // Example: 2 falls through the first two checks to PUBLISHING, while 3 matches nothing
            // and returns null below.
            if (PUBLISHING.value == value) {
                return PUBLISHING;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}

/*
 * Gives each room connection state an integer code from 0 to 2. getZegoRoomState converts a code
 * back and returns null for any other code.
 */
package im.zego.zegoexpress.constants;

/**
 * Room state.
 */
public enum ZegoRoomState {

    //Not connected.
    DISCONNECTED(0),
    //Connecting.
    CONNECTING(1),
    //Connected.
    CONNECTED(2);

    /**
     * Holds the code returned by value(); only the constructor writes it.
     */
    private int value;
    
    private ZegoRoomState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoRoomState getZegoRoomState(int value) {
        try {
        
            if (DISCONNECTED.value == value) {
                return DISCONNECTED;
            }
            
            if (CONNECTING.value == value) {
                return CONNECTING;
            }
            
            // Example: 2 skips DISCONNECTED and CONNECTING and returns CONNECTED.
            if (CONNECTED.value == value) {
                return CONNECTED;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}

/*
 * A plain stand-in for the native engine library, which can't be had here: a Robolectric shadow
 * of ZegoAudioEffectPlayerJniAPI. It gives out and frees the indices of up to four players.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoExpressErrorCode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ZegoAudioEffectPlayerJniAPI.class)
public class ShadowZegoAudioEffectPlayerJniAPI {

    static final boolean[] used = new boolean[4];

    @Implementation
    protected static int createAudioEffectPlayerJni() {
        for (int i = 0; i < used.length; i++) {
            if (!used[i]) {
                used[i] = true;
                // Only an index is handed out, and nothing plays.
                return i;
            }
        }
        return -1;
    }

    @Implementation
    protected static int destroyAudioEffectPlayerJni(int index) {
        if (index < 0 || index >= used.length || !used[index]) {
            return ZegoExpressErrorCode.AudioEffectPlayerNoInstance;
        }
        used[index] = false;
        return 0;
    }
}

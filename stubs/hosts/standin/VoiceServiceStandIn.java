/*
 * Stand-in for the device's voice service (com.welrirel.voice/.VoiceService), a device service: it
 * keeps the voice scene that is set, -1 once cleared.
 */
package standin;

import com.welrirel.voice.IVoiceAidlInterface;

public class VoiceServiceStandIn extends IVoiceAidlInterface.Stub {
    public volatile int scene = -1;

    @Override
    public void setVoiceScene(int sceneType) {
        scene = sceneType;
    }

    @Override
    public void clearVoiceScene() {
        scene = -1;
    }
}

// The voice service of com.welrirel.voice, as HisiImplVoiceControl calls it.
package com.welrirel.voice;

interface IVoiceAidlInterface {
    void setVoiceScene(int sceneType);
    void clearVoiceScene();
}

package com.zentaria.lib.ipc;

import com.zentaria.lib.ipc.FxcIpcInfo;

/** The settings agent's progress report for one call. */
interface ISettingsAgentListener {
    void onStart();
    void onFinish();
    void onError(in FxcIpcInfo info);
    void onProgress(in FxcIpcInfo info);
    void onSuccess();
}

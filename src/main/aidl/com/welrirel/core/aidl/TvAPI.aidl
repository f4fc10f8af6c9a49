package com.welrirel.core.aidl;

/**
 * The TV core service of com.welrirel.core (TvAPIService) on mtk chips.
 */
interface TvAPI {
    void launchNetworkSetting();
}

package com.welrirel.fxc.lib.shortcut.provider;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f0c0026;

        private string() {
        }
    }
}

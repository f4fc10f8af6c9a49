package com.zentaria.lib.ipc;

parcelable FxcIpcInfo;

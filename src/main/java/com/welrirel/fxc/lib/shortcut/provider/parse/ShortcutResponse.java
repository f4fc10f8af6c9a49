/*
 * Root object that Gson parses a shortcut JSON document into: the shortcutEditor array becomes
 * ShortcutEditorItem rows, the shortcutSwitch array becomes ShortcutSwitchItem rows, and info
 * becomes one Info object.
 */
package com.welrirel.fxc.lib.shortcut.provider.parse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortcutResponse {

    /**
     * Stays null, not empty, when the JSON has no shortcutEditor key, so readers must check before
     * iterating; the same holds for shortcutSwitch and info.
     */
    @SerializedName("shortcutEditor")
    private List<ShortcutEditorItem> shortcutEditor;

    @SerializedName("shortcutSwitch")
    private List<ShortcutSwitchItem> shortcutSwitch;

    @SerializedName("info")
    private Info info;

    public void setShortcutEditor(List<ShortcutEditorItem> shortcutEditor) {
        this.shortcutEditor = shortcutEditor;
    }

    public List<ShortcutEditorItem> getShortcutEditor() {
        return shortcutEditor;
    }

    public void setShortcutSwitch(List<ShortcutSwitchItem> shortcutSwitch) {
        this.shortcutSwitch = shortcutSwitch;
    }

    public List<ShortcutSwitchItem> getShortcutSwitch() {
        return shortcutSwitch;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }
}

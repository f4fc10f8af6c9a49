/*
 * Describes an action that a shortcut item or a switch option carries, as Gson parses it from an
 * intentAction JSON object. It holds a run type, an action name, a target package and component,
 * an int flag value, optional uri, encodeUri, broadcast and runHints strings, and a list of
 * BundleItem entries. ShortcutEditorItem and SwitchOptionItem each hold one of these. Callers read
 * it through the getters after parsing, or fill it in code with the constructor and setters.
 */
package com.welrirel.fxc.lib.shortcut.provider.parse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntentAction {

    /**
     * Sets six of the ten fields; uri, encodeUri, broadcast and runHints stay null until their
     * setters are called.
     */
    public IntentAction(String runType, String actionName, String packageName, String componentName, int setFlag, List<BundleItem> bundle) {
        this.runType = runType;
        this.actionName = actionName;
        this.packageName = packageName;
        this.componentName = componentName;
        this.setFlag = setFlag;
        this.bundle = bundle;

    }

    @SerializedName("uri")
    private String uri;

    @SerializedName("runType")
    private String runType;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("componentName")
    private String componentName;

    /**
     * An int, so a missing setFlag key leaves 0 after parsing.
     */
    @SerializedName("setFlag")
    private int setFlag;

    /**
     * Each element maps one JSON object in the bundle array. The getter returns the same list the
     * setter or constructor stored, so changes made through it show in this object.
     */
    @SerializedName("bundle")
    private List<BundleItem> bundle;

    @SerializedName("encodeUri")
    private String encodeUri;

    @SerializedName("broadcast")
    private String broadcast;

    @SerializedName("runHints")
    private String runHints;

    @SerializedName("actionName")
    private String actionName;


    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    public String getBroadcast() {
        return broadcast;
    }

    public void setEncodeUri(String encodeUri) {
        this.encodeUri = encodeUri;
    }

    public String getEncodeUri() {
        return encodeUri;
    }
    public void setSetFlag(int setFlag) {
        this.setFlag = setFlag;
    }

    public int getSetFlag() {
        return setFlag;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }

    public String getRunType() {
        return runType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setBundle(List<BundleItem> bundle) {
        this.bundle = bundle;
    }

    public List<BundleItem> getBundle() {
        return bundle;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setRunHints(String runHints) {
        this.runHints = runHints;
    }

    public String getRunHints() {
        return runHints;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }
}

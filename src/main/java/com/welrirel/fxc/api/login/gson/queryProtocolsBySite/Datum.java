/*
 * Holds one protocol entry from the protocol-by-site response; QueryProtocolsBySite keeps a list
 * of these under its Data key. Gson fills the annotated fields directly by reflection, so the
 * setters play no part in parsing. Each @SerializedName string is the exact snake_case JSON key:
 * renaming a Java field is harmless, but changing an annotation string breaks the mapping. Every
 * field is boxed or a String, so a key missing from the JSON leaves its field null rather than 0,
 * and callers must null-check before unboxing.
 */
package com.welrirel.fxc.api.login.gson.queryProtocolsBySite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Gson reads a whole JSON number into this Long; a fractional value such as 1.5, or one
     * outside the long range, makes the whole parse fail instead of truncating.
     */
    @SerializedName("fsk_protocol_addtime")
    @Expose
    private Long fskProtocolAddtime;
    @SerializedName("fsk_protocol_content")
    @Expose
    private String fskProtocolContent;
    /**
     * Integer, so a JSON number beyond the int range fails to parse instead of wrapping around.
     */
    @SerializedName("fsk_protocol_id")
    @Expose
    private Integer fskProtocolId;
    /**
     * Stored exactly as received; nothing here computes it or checks it against the content.
     */
    @SerializedName("fsk_protocol_md5")
    @Expose
    private String fskProtocolMd5;
    @SerializedName("fsk_protocol_operator")
    @Expose
    private String fskProtocolOperator;
    @SerializedName("fsk_protocol_path")
    @Expose
    private String fskProtocolPath;
    @SerializedName("fsk_protocol_site")
    @Expose
    private String fskProtocolSite;
    /**
     * A comparator that unboxes this value throws NullPointerException for any entry whose JSON
     * lacked the key.
     */
    @SerializedName("fsk_protocol_sort")
    @Expose
    private Integer fskProtocolSort;
    @SerializedName("fsk_protocol_state")
    @Expose
    private Integer fskProtocolState;
    @SerializedName("fsk_protocol_title")
    @Expose
    private String fskProtocolTitle;
    @SerializedName("fsk_protocol_type")
    @Expose
    private Integer fskProtocolType;
    /**
     * Follows the same Long parsing rule as the add time field.
     */
    @SerializedName("fsk_protocol_uptime")
    @Expose
    private Long fskProtocolUptime;

    public Long getFskProtocolAddtime() {
        return fskProtocolAddtime;
    }

    public void setFskProtocolAddtime(Long fskProtocolAddtime) {
        this.fskProtocolAddtime = fskProtocolAddtime;
    }

    public String getFskProtocolContent() {
        return fskProtocolContent;
    }

    public void setFskProtocolContent(String fskProtocolContent) {
        this.fskProtocolContent = fskProtocolContent;
    }

    public Integer getFskProtocolId() {
        return fskProtocolId;
    }

    public void setFskProtocolId(Integer fskProtocolId) {
        this.fskProtocolId = fskProtocolId;
    }

    public String getFskProtocolMd5() {
        return fskProtocolMd5;
    }

    public void setFskProtocolMd5(String fskProtocolMd5) {
        this.fskProtocolMd5 = fskProtocolMd5;
    }

    public String getFskProtocolOperator() {
        return fskProtocolOperator;
    }

    public void setFskProtocolOperator(String fskProtocolOperator) {
        this.fskProtocolOperator = fskProtocolOperator;
    }

    public String getFskProtocolPath() {
        return fskProtocolPath;
    }

    public void setFskProtocolPath(String fskProtocolPath) {
        this.fskProtocolPath = fskProtocolPath;
    }

    public String getFskProtocolSite() {
        return fskProtocolSite;
    }

    public void setFskProtocolSite(String fskProtocolSite) {
        this.fskProtocolSite = fskProtocolSite;
    }

    public Integer getFskProtocolSort() {
        return fskProtocolSort;
    }

    public void setFskProtocolSort(Integer fskProtocolSort) {
        this.fskProtocolSort = fskProtocolSort;
    }

    public Integer getFskProtocolState() {
        return fskProtocolState;
    }

    public void setFskProtocolState(Integer fskProtocolState) {
        this.fskProtocolState = fskProtocolState;
    }

    public String getFskProtocolTitle() {
        return fskProtocolTitle;
    }

    public void setFskProtocolTitle(String fskProtocolTitle) {
        this.fskProtocolTitle = fskProtocolTitle;
    }

    public Integer getFskProtocolType() {
        return fskProtocolType;
    }

    public void setFskProtocolType(Integer fskProtocolType) {
        this.fskProtocolType = fskProtocolType;
    }

    public Long getFskProtocolUptime() {
        return fskProtocolUptime;
    }

    public void setFskProtocolUptime(Long fskProtocolUptime) {
        this.fskProtocolUptime = fskProtocolUptime;
    }

}

/*
 * Holds one entry of a list response as Gson decodes it. Each annotated field takes the JSON value
 * under the key named in its @SerializedName, and the getters and setters only read and write
 * those fields, with no checks or conversion. An entry mixes descriptive values such as title,
 * pic, year and cat with the layout strings one, two and three and their top, left, width and
 * height companions, which are the same keys RecommendItem carries, plus event and VIP values.
 * Sizes and offsets stay strings, so callers parse them. isTopicItem is the only field without an
 * explicit key.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.list2nd;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("img")
    private String img;
    @SerializedName("tickets")
    private String tickets;
    @SerializedName("content")
    private String content;
    @SerializedName("cation")
    private int cation=0;
    @SerializedName("isAllVip")
    private boolean isAllVip;
    @SerializedName("total")
    private int total=0;
    @SerializedName("specialType")
    private int specialType=0;
    @SerializedName("season")
    private String season;
    @SerializedName("area")
    private String area;
    @SerializedName("honour")
    private String honour;
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("releaseVersion")
    private String releaseVersion;
    @SerializedName("viewers")
    private String viewers;
    @SerializedName("clarity")
    private String clarity;
    @SerializedName("age")
    private String age;
    @SerializedName("topicVideoIcon")
    private String topicVideoIcon;
    @SerializedName("mark")
    private String mark;
    @SerializedName("template")
    private String template;
    @SerializedName("uuid2")
    private String uuid2;
    /**
     * The snake_case keys three_height, three_width, two_height, three_left, two_left, three_top,
     * two_top and two_width map onto camelCase fields. Renaming a field is harmless, but a changed
     * annotation string leaves the field null with no error, because Gson skips keys it does not
     * recognise.
     */
    @SerializedName("three_height")
    private String threeHeight;
    @SerializedName("three_width")
    private String threeWidth;
    @SerializedName("smallPic")
    private String smallPic;
    @SerializedName("two_height")
    private String twoHeight;
    @SerializedName("three_left")
    private String threeLeft;
    @SerializedName("two_left")
    private String twoLeft;
    @SerializedName("pid")
    private String pid;
    /**
     * Unlike the other snake_case keys, event_id and event_title keep the underscore in the field
     * name, so their accessors are getEvent_id and getEvent_title.
     */
    @SerializedName("event_id")
    private String event_id;
    @SerializedName("event_title")
    private String event_title;
    /**
     * A primitive int with no initializer, so it starts at 0. A non-numeric string under this or
     * any other int key makes Gson throw JsonSyntaxException for the whole document rather than
     * skip the field.
     */
    @SerializedName("vipCt")
    private int vipCt;

    /**
     * Kept as an int here, while listnew Info holds year as a String, so values cannot pass
     * between the two without conversion.
     */
    @SerializedName("year")
    private int year=0;
    @SerializedName("pic")
    private String pic;
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("act")
    private String act;
    @SerializedName("cat")
    private String cat;
    @SerializedName("prevue")
    private int prevue=0;
    @SerializedName("index")
    private int index=0;
    @SerializedName("bg")
    private String bg;
    @SerializedName("sex")
    private String sex;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("desc")
    private String desc;
    /**
     * A 32-bit int, so a JSON number beyond Integer.MAX_VALUE makes the parse fail instead of
     * wrapping around.
     */
    @SerializedName("addtime")
    private int addtime=0;
    @SerializedName("three_top")
    private String threeTop;
    /**
     * one, two and three, like their position and size companions, are copied straight from the
     * JSON; nothing here checks that they arrive together or are non-null.
     */
    @SerializedName("one")
    private String one;
    @SerializedName("two")
    private String two;
    @SerializedName("three")
    private String three;
    /**
     * cid is an int while pid is a String, so code comparing the two ids must convert one side.
     */
    @SerializedName("cid")
    private int cid=0;
    @SerializedName("two_top")
    private String twoTop;
    @SerializedName("two_width")
    private String twoWidth;

    private boolean isTopicItem;

    /**
     * Getters return the stored reference as is, so any string key absent from the JSON comes back
     * as null.
     */
    public String getImg(){
        return this.img;
    }
    public void setImg(String img){
        this.img = img;
    }
    public String getTickets(){
        return this.tickets;
    }
    public void setTickets(String tickets){
        this.tickets = tickets;
    }
    public String getBg(){
        return this.bg;
    }
    public void setBg(String bg){
        this.bg = bg;
    }
    public int getYear(){
        return this.year;
    }
    public void setYear(int year){
        this.year = year;
    }
    public String getPic(){
        return this.pic;
    }
    public void setPic(String pic){
        this.pic = pic;
    }
    public String getSource(){
        return this.source;
    }
    public void setSource(String source){
        this.source = source;
    }
    public String getTitle(){
        return this.title;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getUuid(){
        return this.uuid;
    }
    public void setUuid(String uuid){
        this.uuid = uuid;
    }
    public String getContent(){
        return this.content;
    }
    public void setContent(String content){
        this.content = content;
    }
    public int getCation(){
        return this.cation;
    }
    public void setCation(int cation){
        this.cation = cation;
    }
    public boolean isAllVip(){
        return this.isAllVip;
    }
    public void setAllVip(boolean isAllVip){
        this.isAllVip = isAllVip;
    }
    public int getTotal(){
        return this.total;
    }
    public void setTotal(int total){
        this.total = total;
    }
    public int getSpecialType(){
        return this.specialType;
    }
    public void setSpecialType(int specialType){
        this.specialType = specialType;
    }
    public String getAct(){
        return this.act;
    }
    public void setAct(String act){
        this.act = act;
    }
    public String getCat(){
        return this.cat;
    }
    public void setCat(String cat){
        this.cat = cat;
    }
    public int getPrevue(){
        return this.prevue;
    }
    public void setPrevue(int prevue){
        this.prevue = prevue;
    }
    public String getSeason(){
        return this.season;
    }
    public void setSeason(String season){
        this.season = season;
    }
    public String getArea(){
        return this.area;
    }
    public void setArea(String area){
        this.area = area;
    }
    public String getHonour(){
        return this.honour;
    }
    public void setHonour(String honour){
        this.honour = honour;
    }
    public String getReleaseDate(){
        return this.releaseDate;
    }
    public void setReleaseDate(String releaseDate){
        this.releaseDate = releaseDate;
    }
    public String getReleaseVersion(){
        return this.releaseVersion;
    }
    public void setReleaseVersion(String releaseVersion){
        this.releaseVersion = releaseVersion;
    }
    public String getSex(){
        return this.sex;
    }
    public void setSex(String sex){
        this.sex = sex;
    }
    public int getIndex(){
        return this.index;
    }
    public void setIndex(int index){
        this.index = index;
    }
    public String getViewers(){
        return this.viewers;
    }
    public void setViewers(String viewers){
        this.viewers = viewers;
    }
    public String getClarity(){
        return this.clarity;
    }
    public void setClarity(String clarity){
        this.clarity = clarity;
    }
    public int getAddtime(){
        return this.addtime;
    }
    public void setAddtime(int addtime){
        this.addtime = addtime;
    }
    public String getSubtitle(){
        return this.subtitle;
    }
    public void setSubtitle(String subtitle){
        this.subtitle = subtitle;
    }
    public String getAge(){
        return this.age;
    }
    public void setAge(String age){
        this.age = age;
    }
    public String getTopicVideoIcon(){
        return this.topicVideoIcon;
    }
    public void setTopicVideoIcon(String topicVideoIcon){
        this.topicVideoIcon = topicVideoIcon;
    }
    public String getMark(){
        return this.mark;
    }
    public void setMark(String mark){
        this.mark = mark;
    }
    public String getDesc(){
        return this.desc;
    }
    public void setDesc(String desc){
        this.desc = desc;
    }
    public int getCid(){
        return this.cid;
    }
    public void setCid(int cid){
        this.cid = cid;
    }
    public String getTemplate(){
        return this.template;
    }
    public void setTemplate(String template){
        this.template = template;
    }
    public String getOne(){
        return this.one;
    }
    public void setOne(String one){
        this.one = one;
    }
    public String getThreeTop(){
        return this.threeTop;
    }
    public void setThreeTop(String threeTop){
        this.threeTop = threeTop;
    }
    public String getTwo(){
        return this.two;
    }
    public void setTwo(String two){
        this.two = two;
    }
    public String getThree(){
        return this.three;
    }
    public void setThree(String three){
        this.three = three;
    }
    public String getTwoTop(){
        return this.twoTop;
    }
    public void setTwoTop(String twoTop){
        this.twoTop = twoTop;
    }
    public String getTwoWidth(){
        return this.twoWidth;
    }
    public void setTwoWidth(String twoWidth){
        this.twoWidth = twoWidth;
    }

    public String getUuid2() {
        return uuid2;
    }

    public void setUuid2(String uuid2) {
        this.uuid2 = uuid2;
    }

    public String getThreeHeight() {
        return threeHeight;
    }

    public void setThreeHeight(String threeHeight) {
        this.threeHeight = threeHeight;
    }

    public String getThreeWidth() {
        return threeWidth;
    }

    public void setThreeWidth(String threeWidth) {
        this.threeWidth = threeWidth;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getTwoHeight() {
        return twoHeight;
    }

    public void setTwoHeight(String twoHeight) {
        this.twoHeight = twoHeight;
    }

    public String getThreeLeft() {
        return threeLeft;
    }

    public void setThreeLeft(String threeLeft) {
        this.threeLeft = threeLeft;
    }

    public String getTwoLeft() {
        return twoLeft;
    }

    public void setTwoLeft(String twoLeft) {
        this.twoLeft = twoLeft;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public boolean isTopicItem() {
        return isTopicItem;
    }

    /**
     * Assigns without this., because the parameter is named topicItem and does not shadow the
     * field isTopicItem.
     */
    public void setTopicItem(boolean topicItem) {
        isTopicItem = topicItem;
    }

    public int getVipCt() {
        return vipCt;
    }

    public void setVipCt(int vipCt) {
        this.vipCt = vipCt;
    }
}

package com.welrirel.fxc.recordcollect.holder;

/**
 * One row of a Record, Collect or Star page: a date header (title only), or a record or favourite
 * read from the record provider's tables. index numbers a record within its group.
 */
public class FilmItem {
    private boolean isTitle;
    private boolean isFirstRow = false;
    private int index;

    private String useid;
    private String uuid;
    private String title;
    private String image;
    private String type;
    private String modifytime;
    private String cid;
    private int position;
    private int duration;
    private String setnum;
    private String totalset;
    private int prevue;
    private String score;
    private String subtitle;
    private String vod_type;
    private String link;

    /** A header row: only its title is set. */
    public FilmItem(String title) {
        this.title = title;
        this.isTitle = true;
    }

    /** A watch record or a favourite film (vod_recode). */
    public FilmItem(String useid, String uuid, String title, String image, String type, String modifytime,
                    String cid, int position, int duration, String setnum, String totalset, int prevue,
                    String score, String subtitle, String vod_type, String link) {
        this(useid, uuid, title, image, modifytime);
        this.type = type;
        this.cid = cid;
        this.position = position;
        this.duration = duration;
        this.setnum = setnum;
        this.totalset = totalset;
        this.prevue = prevue;
        this.score = score;
        this.subtitle = subtitle;
        this.vod_type = vod_type;
        this.link = link;
    }

    /** A favourite actor (star_list). */
    public FilmItem(String useid, String uuid, String title, String image, String modifytime) {
        this.useid = useid;
        this.uuid = uuid;
        this.title = title;
        this.image = image;
        this.modifytime = modifytime;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /** No row is marked as the first one. */
    public boolean isFirstRow() {
        return isFirstRow;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCid() {
        return cid;
    }

    public int getPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }

    public String getSetNum() {
        return setnum;
    }

    public String getTotalSet() {
        return totalset;
    }

    public int getPrevue() {
        return prevue;
    }

    public String getScore() {
        return score;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }
}

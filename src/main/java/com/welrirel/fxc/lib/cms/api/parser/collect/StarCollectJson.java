/*
 * Mutable holder for one star entry. It keeps uuid, img, actorName and collect as public strings,
 * and its setters simply assign them.
 */
package com.welrirel.fxc.lib.cms.api.parser.collect;

public class StarCollectJson {

    public String uuid ;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String img ;
    public String actorName;
    public String collect ;


}

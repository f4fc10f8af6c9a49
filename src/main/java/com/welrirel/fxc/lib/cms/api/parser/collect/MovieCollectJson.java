/*
 * Plain holder that pairs a uuid with a collect value, both kept as strings.
 */
package com.welrirel.fxc.lib.cms.api.parser.collect;

public class MovieCollectJson {

    public String uuid ;

    public String collect ;

    public MovieCollectJson(String uuid, String collect) {
        this.uuid = uuid;
        this.collect = collect;
    }
}

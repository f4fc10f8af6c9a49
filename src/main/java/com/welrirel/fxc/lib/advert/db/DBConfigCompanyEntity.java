/*
 * Holds one company's request configuration: its name, domain list, separator and equalizer
 * strings, redirect, signature parameter key, lists of argument and event definitions, a status
 * flag and a timestamp-unit flag. It can be built empty and filled through public fields or
 * setters. It can also be built in one step with the full constructor. resetDBConfigCompanyEntity
 * later replaces all of its configuration while keeping the name.
 */
package com.welrirel.fxc.lib.advert.db;

import com.welrirel.fxc.lib.advert.annotation.AdvertColumnGet;
import com.welrirel.fxc.lib.advert.annotation.AdvertColumnSet;

import java.util.ArrayList;

public class DBConfigCompanyEntity {


    public String name;
    public ArrayList<String> domain;
    public String separator;
    public String equalizer;
    public String redirect;
    public String signature_paramKey;
    public ArrayList<DBConfigArgument> arguments;
    public ArrayList<DBConfigEvent> events;
    /**
     * Through the empty constructor, status starts false, timeStampUseSecond starts true, and
     * every list and string stays null until assigned.
     */
    public boolean status = false;
    public boolean timeStampUseSecond = true;

    public DBConfigCompanyEntity() {


    }

    /**
     * The constructor stores each argument as given without copying. Later changes to the passed
     * lists therefore show up in this entity.
     */
    public DBConfigCompanyEntity(String name, ArrayList<String> domain, String separator, String equalizer, String redirect, String signature_paramKey
            , ArrayList<DBConfigArgument> arguments, ArrayList<DBConfigEvent> events, boolean status, boolean timeStampUseSecond) {
        this.name = name;
        this.domain = domain;
        this.separator = separator;
        this.equalizer = equalizer;
        this.redirect = redirect;
        this.signature_paramKey = signature_paramKey;
        this.arguments = arguments;
        this.events = events;
        this.status = status;
        this.timeStampUseSecond = timeStampUseSecond;
    }

    /**
     * This method overwrites every field except name, so an existing entity keeps its identity
     * while its whole configuration is swapped. The lists are stored by reference here as well.
     */
    public void resetDBConfigCompanyEntity(ArrayList<String> domain, String separator, String equalizer, String redirect, String signature_paramKey, ArrayList<DBConfigArgument> arguments
            , ArrayList<DBConfigEvent> events, boolean status, boolean timeStampUseSecond) {
        this.domain = domain;
        this.separator = separator;
        this.equalizer = equalizer;
        this.redirect = redirect;
        this.signature_paramKey = signature_paramKey;
        this.arguments = arguments;
        this.events = events;
        this.status = status;
        this.timeStampUseSecond = timeStampUseSecond;
    }

    /**
     * The getters return the stored list objects themselves, so a caller that edits the returned
     * list changes this entity directly.
     */
    @AdvertColumnGet("arguments")
    public ArrayList<String> getDomain() {
        return domain;
    }

    @AdvertColumnGet("arguments")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDomain(ArrayList<String> domain) {
        this.domain = domain;
    }

    @AdvertColumnGet("arguments")
    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    @AdvertColumnGet("arguments")
    public String getEqualizer() {
        return equalizer;
    }

    public void setEqualizer(String equalizer) {
        this.equalizer = equalizer;
    }

    @AdvertColumnGet("arguments")
    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    @AdvertColumnGet("arguments")
    public String getSignature_paramKey() {
        return signature_paramKey;
    }

    public void setSignature_paramKey(String signature_paramKey) {
        this.signature_paramKey = signature_paramKey;
    }

    @AdvertColumnGet("arguments")
    public ArrayList<DBConfigArgument> getArguments() {
        return arguments;
    }

    @AdvertColumnSet("arguments")
    public void setArguments(ArrayList<DBConfigArgument> arguments) {
        this.arguments = arguments;
    }

    @AdvertColumnGet("arguments")
    public ArrayList<DBConfigEvent> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<DBConfigEvent> events) {
        this.events = events;
    }

    @AdvertColumnGet("arguments")
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isTimeStampUseSecond() {
        return timeStampUseSecond;
    }

    @AdvertColumnGet("arguments")
    public void setTimeStampUseSecond(boolean timeStampUseSecond) {
        this.timeStampUseSecond = timeStampUseSecond;
    }
}

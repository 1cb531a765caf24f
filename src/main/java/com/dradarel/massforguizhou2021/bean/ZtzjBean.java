/*
 * Holds five String values that can be set through the five-argument constructor or through
 * setters, and each getter returns "" in place of null.
 */
package com.dradarel.massforguizhou2021.bean;

public class ZtzjBean {
    /**
     * The fields are public, so a direct read such as bean.title can still be null where
     * getTitle() returns "".
     */
    public  String state;
    public  String title;
    public  String subtitle;
    public  String startDate;
    public  String endDate;

    public ZtzjBean() {

    }

    /**
     * Stores each argument as given, null included, because the getters convert null to "" only on
     * read; startDate and endDate are not checked against each other.
     */
    public ZtzjBean(String state, String title, String subtitle, String startDate, String endDate) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}

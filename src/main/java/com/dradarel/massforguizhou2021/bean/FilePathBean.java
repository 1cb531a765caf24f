/*
 * Stores name, path, compressed path and fjid strings whose getters return an empty string for
 * null.
 */
package com.dradarel.massforguizhou2021.bean;

public class FilePathBean {
    public String name;
    public String path;
    public String compressPath;

    public String fjid;

    public String getFjid() {
        return fjid == null ?"":fjid;
    }

    public void setFjid(String fjid) {
        this.fjid = fjid;
    }

    /**
     * Declaring this constructor removes the implicit no-arg one, so every instance needs all
     * three values up front. fjid stays null until setFjid is called, and getFjid meanwhile
     * returns an empty string.
     */
    public FilePathBean(String name, String path, String compressPath) {
        this.name = name;
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath == null ?"":compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getName() {
        return name == null ?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path == null ?"":path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

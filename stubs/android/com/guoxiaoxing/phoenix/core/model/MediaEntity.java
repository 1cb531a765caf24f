/*
 * Stand-in for Phoenix (com.guoxiaoxing.phoenix): one picked file: where it is on disk, its name,
 * and its compressed copy.
 */
package com.guoxiaoxing.phoenix.core.model;

public class MediaEntity {

    private String localPath;
    private String mediaName;
    private String compressPath;
    private boolean compressed;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}

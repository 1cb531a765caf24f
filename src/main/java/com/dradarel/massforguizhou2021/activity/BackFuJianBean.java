/*
 * Wraps a FilePathBean list whose getter substitutes a fresh, unstored empty list for null, so
 * callers can iterate without null checks.
 */
package com.dradarel.massforguizhou2021.activity;

import com.dradarel.massforguizhou2021.bean.FilePathBean;

import java.util.ArrayList;
import java.util.List;

public class BackFuJianBean {
    public List<FilePathBean> fileList;

    public List<FilePathBean> getFileList() {
        return fileList == null ? new ArrayList<>() : fileList;
    }

    public void setFileList(List<FilePathBean> fileList) {
        this.fileList = fileList;
    }
}

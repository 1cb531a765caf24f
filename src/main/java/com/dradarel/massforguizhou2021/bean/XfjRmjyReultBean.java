/*
 * Gson fills these classes from the xfj_list reply that SearchTouSuFragment reads: the top level
 * holds the status, ObjBean holds one page and the page count, and RecordsBean holds one 信访件.
 */
package com.dradarel.massforguizhou2021.bean;

import java.util.List;

/**
 * Description:信访件列表
 * code and message read "" when null.
 */
public class XfjRmjyReultBean {

    private String code;
    private String message;
    /**
     * SearchTouSuFragment turns an obj sent as an empty string into {} before parsing, so a 200
     * reply still yields an ObjBean, though its records may then be null.
     */
    private ObjBean obj;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * records: this page; pages: the number of pages.
     */
    public static class ObjBean {

        private List<RecordsBean> records;
        private int pages;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }

        /**
         * bjbz 1 = handled; xfjzt -3 = invalid. xfrq is yyyy-MM-dd HH:mm:ss.
         */
        public static class RecordsBean {

            private String xfjbh;
            /**
             * An empty-string bjbz or xfjzt is replaced by -1 before parsing, so both stay ints
             * and -1 means the server gave no value.
             */
            private int bjbz;
            private int xfjzt;
            private String tsnr;
            private String xfrq;

            public String getXfjbh() {
                return xfjbh;
            }

            public int getBjbz() {
                return bjbz;
            }

            public int getXfjzt() {
                return xfjzt;
            }

            public String getTsnr() {
                return tsnr;
            }

            public String getXfrq() {
                return xfrq;
            }
        }
    }
}

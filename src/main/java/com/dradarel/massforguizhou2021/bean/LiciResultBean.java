package com.dradarel.massforguizhou2021.bean;

import java.util.List;

/**
 * Description:历次信访事项列表
 * code reads "" when null.
 */
public class LiciResultBean {

    private String code;
    private ObjBean obj;

    public String getCode() {
        return code == null ? "" : code;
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
         * xfsxid is a string because it goes into request params as is. bjbz 1 = handled. xfrq is
         * yyyy-MM-dd HH:mm:ss.
         */
        public static class RecordsBean {

            private String xfsxid;
            private String xfjbh;
            private int bjbz;
            private String tszt;
            private String tsnr;
            private String xfrq;

            public String getXfsxid() {
                return xfsxid;
            }

            public String getXfjbh() {
                return xfjbh;
            }

            public int getBjbz() {
                return bjbz;
            }

            public String getTszt() {
                return tszt;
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

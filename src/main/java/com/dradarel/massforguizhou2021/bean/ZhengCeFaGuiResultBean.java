package com.dradarel.massforguizhou2021.bean;

import java.util.List;

/**
 * Description:政策法规列表
 * code reads "" when null.
 */
public class ZhengCeFaGuiResultBean {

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
         * id is a string because it is passed on as a String extra.
         */
        public static class RecordsBean {

            private String id;
            private String zcfgmc;

            public String getId() {
                return id;
            }

            public String getZcfgmc() {
                return zcfgmc;
            }
        }
    }
}

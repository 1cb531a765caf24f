package com.dradarel.massforguizhou2021.bean;

import java.util.List;

/**
 * Description:专题征集列表
 * code reads "" when null.
 */
public class ZtzjListResultBean {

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
         * ztid is a string because it is passed on as a String extra. status "1" = open. Dates are
         * yyyy-MM-dd HH:mm:ss.
         */
        public static class RecordsBean {

            private String ztid;
            private String zttitle;
            private String ztdetail;
            private String zttitlehtml;
            private String startdate;
            private String enddate;
            private String status;

            public String getZtid() {
                return ztid;
            }

            public String getZttitle() {
                return zttitle;
            }

            public String getZtdetail() {
                return ztdetail;
            }

            public String getZttitlehtml() {
                return zttitlehtml;
            }

            public String getStartdate() {
                return startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}

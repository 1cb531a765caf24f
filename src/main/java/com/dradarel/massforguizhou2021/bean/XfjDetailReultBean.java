/*
 * Holds one detail result as a code/message envelope around an ObjBean payload. ObjBean nests
 * satisfaction data (MydBean), a topic record (RmjyzjztBean), attachment entries (FjBean) and
 * handling-step entries (BlfsListBean), and each BlfsListBean carries its own FjBean lists. No
 * value is computed from another, so the types only store and return what they are given. Most
 * String getters turn null into "" and every List getter turns null into a new empty ArrayList, so
 * readers can skip null checks; the exceptions are the RmjyzjztBean getters, all FjBean getters
 * except getFjlybz, and the getters for obj, myd and rmjyzjzt, which return null unchanged.
 * Several fields are public, so code that reads them directly bypasses those defaults.
 */
package com.dradarel.massforguizhou2021.bean;

import java.util.ArrayList;
import java.util.List;

public class XfjDetailReultBean {
    private String code;
    private String message;
    private ObjBean obj;

    /**
     * An unset code reads as "", so a call such as getCode().equals(expected) returns false
     * instead of throwing when the code was never set.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * There is no default here: this returns null until setObj is called, so check it before
     * calling any nested getter.
     */
    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * The payload mixes private fields with public ones (xfxsmc, xfrfj, rmjyzjzt, wxjly); reading
     * those public fields directly can give null where their getters would give "" or an empty
     * list.
     */
    public static class ObjBean {
        private String cljg;//处理结果
        private String clyj;//处理意见
        /**
         * bjbz and xfjzt are primitive ints, so an unset value reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        private int bjbz;
        private String bjsj;
        private String mydpjbjsj;
        private int xfjzt;
        private String xbjzsj;
        /**
         * myd is an object reference with no default, so getMyd returns null until a MydBean is
         * set, even though each String inside MydBean defaults to "".
         */
        private MydBean myd;//满意度

        private String dfyjs;
        private String xfjbh;
        private String tsnr;//投诉内容
        private String xm;//姓名
        public String xfxsmc;
        private String zysq;//诉求
        private String gkxx;//公开详细信息
        private String cbdwmc;//承办单位
        private String tszt;//投诉主体
        private String zyly;
        private String zyss;//摘要
        private String xfmddm;
        private String xfrq;//信访日期
        /**
         * A direct read of xfrfj may yield null, while getXfrfj yields an empty list for the same
         * state.
         */
        public List<FjBean> xfrfj;//信访人附件
        public RmjyzjztBean rmjyzjzt;
        public String wxjly;

        public String getWxjly() {
            return wxjly == null ? "" : wxjly;
        }

        public void setWxjly(String wxjly) {
            this.wxjly = wxjly;
        }

        /**
         * fcfhList has the same element type as blfsList but is a separate list; filling one
         * leaves the other empty.
         */
        private List<BlfsListBean> fcfhList;

        /**
         * When the field is null, a new empty list is built on each call and never stored, so
         * items added to it are lost. For example, getFcfhList().add(x) on an unset field leaves
         * fcfhList null, and the next call again returns size 0; use setFcfhList to keep a list.
         */
        public List<BlfsListBean> getFcfhList() {
            return fcfhList == null ? new ArrayList<>() : fcfhList;
        }

        public void setFcfhList(List<BlfsListBean> fcfhList) {
            this.fcfhList = fcfhList;
        }

        /**
         * Follows the same rule as getFcfhList: on null it returns a fresh list that is not
         * stored, so changes to it are not kept.
         */
        public List<FjBean> getXfrfj() {
            return xfrfj == null ? new ArrayList<>() : xfrfj;
        }

        public void setXfrfj(List<FjBean> xfrfj) {
            this.xfrfj = xfrfj;
        }

        /**
         * Returns null when no topic record has been set, unlike the String and List getters
         * around it.
         */
        public RmjyzjztBean getRmjyzjzt() {
            return rmjyzjzt;
        }

        public void setRmjyzjzt(RmjyzjztBean rmjyzjzt) {
            this.rmjyzjzt = rmjyzjzt;
        }

        public String getXfxsmc() {
            return xfxsmc == null ? "" : xfxsmc;
        }

        public void setXfxsmc(String xfxsmc) {
            this.xfxsmc = xfxsmc;
        }

        /**
         * fjList, gzList and xfrfj are three independent FjBean lists; an entry added to one does
         * not appear in the others.
         */
        private List<FjBean> fjList;

        public List<FjBean> getFjList() {
            return fjList == null ? new ArrayList<>() : fjList;
        }

        public void setFjList(List<FjBean> fjList) {
            this.fjList = fjList;
        }

        private List<FjBean> gzList;

        public List<FjBean> getGzList() {
            return gzList == null ? new ArrayList<>() : gzList;
        }

        public void setGzList(List<FjBean> gzList) {
            this.gzList = gzList;
        }

        public String getXfjbh() {
            return xfjbh == null ? "" : xfjbh;
        }

        public void setXfjbh(String xfjbh) {
            this.xfjbh = xfjbh;
        }

        public String getXm() {
            return xm == null ? "" : xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getTsnr() {
            return tsnr == null ? "" : tsnr;
        }

        public void setTsnr(String tsnr) {
            this.tsnr = tsnr;
        }

        public String getTszt() {
            return tszt == null ? "" : tszt;
        }

        public void setTszt(String tszt) {
            this.tszt = tszt;
        }

        public String getZyss() {
            return zyss == null ? "" : zyss;
        }

        public void setZyss(String zyss) {
            this.zyss = zyss;
        }

        public String getXfmddm() {
            return xfmddm == null ? "" : xfmddm;
        }

        public void setXfmddm(String xfmddm) {
            this.xfmddm = xfmddm;
        }

        public String getZyly() {
            return zyly == null ? "" : zyly;
        }

        public void setZyly(String zyly) {
            this.zyly = zyly;
        }

        public String getZysq() {
            return zysq == null ? "" : zysq;
        }

        public void setZysq(String zysq) {
            this.zysq = zysq;
        }

        public String getGkxx() {
            return gkxx == null ? "" : gkxx;
        }

        public void setGkxx(String gkxx) {
            this.gkxx = gkxx;
        }

        /**
         * Returns 0 when bjbz was never set, because the field is a primitive int.
         */
        public int getBjbz() {
            return bjbz;
        }

        public void setBjbz(int bjbz) {
            this.bjbz = bjbz;
        }

        public String getCbdwmc() {
            return cbdwmc == null ? "" : cbdwmc;
        }

        public void setCbdwmc(String cbdwmc) {
            this.cbdwmc = cbdwmc;
        }

        public String getCljg() {
            return cljg == null ? "" : cljg;
        }

        public void setCljg(String cljg) {
            this.cljg = cljg;
        }

        public String getClyj() {
            return clyj == null ? "" : clyj;
        }

        public void setClyj(String clyj) {
            this.clyj = clyj;
        }

        /**
         * Like bjbz, xfjzt reads as 0 when unset, so any check on its value treats a missing state
         * as 0.
         */
        public int getXfjzt() {
            return xfjzt;
        }

        public void setXfjzt(int xfjzt) {
            this.xfjzt = xfjzt;
        }

        public String getXfrq() {
            return xfrq == null ? "" : xfrq;
        }

        public void setXfrq(String xfrq) {
            this.xfrq = xfrq;
        }

        public String getBjsj() {
            return bjsj == null ? "" : bjsj;
        }

        public void setBjsj(String bjsj) {
            this.bjsj = bjsj;
        }

        public String getMydpjbjsj() {
            return mydpjbjsj == null ? "" : mydpjbjsj;
        }

        public void setMydpjbjsj(String mydpjbjsj) {
            this.mydpjbjsj = mydpjbjsj;
        }

        public String getXbjzsj() {
            return xbjzsj == null ? "" : xbjzsj;
        }

        public void setXbjzsj(String xbjzsj) {
            this.xbjzsj = xbjzsj;
        }

        public MydBean getMyd() {
            return myd;
        }

        public void setMyd(MydBean myd) {
            this.myd = myd;
        }

        public String getDfyjs() {
            return dfyjs == null ? "" : dfyjs;
        }

        public void setDfyjs(String dfyjs) {
            this.dfyjs = dfyjs;
        }

        /**
         * Holds two parallel groups of five Strings, one under the xfbm prefix and one under
         * zrdwpj, each with an evaluation, a value, content, a reason and a reason code. Every
         * getter returns "" for null. The values are Strings, so any numeric comparison of the myz
         * fields needs parsing by the caller.
         */
        public static class MydBean {
            private String xfbmpj;//信访部门评价
            private String xfbmpjmyz;//信访部门评价满意值
            private String xfbmpjnr;//信访部门评价内容
            private String xfbmbmyyy;//信访部门不满意原因
            private String xfbmbmyyydm;//信访部门不满意原因代码
            private String zrdwpj;//责任单位评价
            private String zrdwpjmyz;//责任单位评价满意值
            private String zrdwpjnr;//责任单位评价内容
            private String zrdwpjbmyyy;//责任单位不满意原因
            private String zrdwpjbmyyydm;//责任单位不满意原因代码

            public String getXfbmpj() {
                return xfbmpj == null ? "" : xfbmpj;
            }

            public void setXfbmpj(String xfbmpj) {
                this.xfbmpj = xfbmpj;
            }

            public String getXfbmpjnr() {
                return xfbmpjnr == null ? "" : xfbmpjnr;
            }

            public void setXfbmpjnr(String xfbmpjnr) {
                this.xfbmpjnr = xfbmpjnr;
            }

            public String getXfbmpjmyz() {
                return xfbmpjmyz == null ? "" : xfbmpjmyz;
            }

            public void setXfbmpjmyz(String xfbmpjmyz) {
                this.xfbmpjmyz = xfbmpjmyz;
            }

            public String getXfbmbmyyy() {
                return xfbmbmyyy == null ? "" : xfbmbmyyy;
            }

            public void setXfbmbmyyy(String xfbmbmyyy) {
                this.xfbmbmyyy = xfbmbmyyy;
            }

            public String getXfbmbmyyydm() {
                return xfbmbmyyydm == null ? "" : xfbmbmyyydm;
            }

            public void setXfbmbmyyydm(String xfbmbmyyydm) {
                this.xfbmbmyyydm = xfbmbmyyydm;
            }

            public String getZrdwpj() {
                return zrdwpj == null ? "" : zrdwpj;
            }

            public void setZrdwpj(String zrdwpj) {
                this.zrdwpj = zrdwpj;
            }

            public String getZrdwpjnr() {
                return zrdwpjnr == null ? "" : zrdwpjnr;
            }

            public void setZrdwpjnr(String zrdwpjnr) {
                this.zrdwpjnr = zrdwpjnr;
            }

            public String getZrdwpjmyz() {
                return zrdwpjmyz == null ? "" : zrdwpjmyz;
            }

            public void setZrdwpjmyz(String zrdwpjmyz) {
                this.zrdwpjmyz = zrdwpjmyz;
            }

            public String getZrdwpjbmyyy() {
                return zrdwpjbmyyy == null ? "" : zrdwpjbmyyy;
            }

            public void setZrdwpjbmyyy(String zrdwpjbmyyy) {
                this.zrdwpjbmyyy = zrdwpjbmyyy;
            }

            public String getZrdwpjbmyyydm() {
                return zrdwpjbmyyydm == null ? "" : zrdwpjbmyyydm;
            }

            public void setZrdwpjbmyyydm(String zrdwpjbmyyydm) {
                this.zrdwpjbmyyydm = zrdwpjbmyyydm;
            }
        }

        /**
         * All eighteen fields are Strings with plain accessors, and unlike the sibling beans every
         * getter returns null when the field is unset. startdate and enddate are stored as raw
         * Strings, so neither their format nor their order is checked here.
         */
        public static class RmjyzjztBean {
            private String ztid;//人民建议征集主题ID
            private String zttitle;//人民建议征集主题
            private String ztzjbm;
            private String ztbgimgurl;
            private String ztdetail;
            private String startdate;
            private String enddate;
            private String status;
            private String cjr;
            private String cjsj;
            private String cjrid;
            private String cjdw;
            private String cjdwid;
            /**
             * This bjsj is separate from ObjBean.bjsj, and its getter returns null rather than "".
             */
            private String bjsj;
            private String fwcs;
            private String photo;
            private String zttitlehtml;
            private String hdbz;

            public String getZtid() {
                return ztid;
            }

            public void setZtid(String ztid) {
                this.ztid = ztid;
            }

            public String getZttitle() {
                return zttitle;
            }

            public void setZttitle(String zttitle) {
                this.zttitle = zttitle;
            }

            public String getZtzjbm() {
                return ztzjbm;
            }

            public void setZtzjbm(String ztzjbm) {
                this.ztzjbm = ztzjbm;
            }

            public String getZtbgimgurl() {
                return ztbgimgurl;
            }

            public void setZtbgimgurl(String ztbgimgurl) {
                this.ztbgimgurl = ztbgimgurl;
            }

            public String getZtdetail() {
                return ztdetail;
            }

            public void setZtdetail(String ztdetail) {
                this.ztdetail = ztdetail;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCjr() {
                return cjr;
            }

            public void setCjr(String cjr) {
                this.cjr = cjr;
            }

            public String getCjsj() {
                return cjsj;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public String getCjrid() {
                return cjrid;
            }

            public void setCjrid(String cjrid) {
                this.cjrid = cjrid;
            }

            public String getCjdw() {
                return cjdw;
            }

            public void setCjdw(String cjdw) {
                this.cjdw = cjdw;
            }

            public String getCjdwid() {
                return cjdwid;
            }

            public void setCjdwid(String cjdwid) {
                this.cjdwid = cjdwid;
            }

            public String getBjsj() {
                return bjsj;
            }

            public void setBjsj(String bjsj) {
                this.bjsj = bjsj;
            }

            public String getFwcs() {
                return fwcs;
            }

            public void setFwcs(String fwcs) {
                this.fwcs = fwcs;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getZttitlehtml() {
                return zttitlehtml;
            }

            public void setZttitlehtml(String zttitlehtml) {
                this.zttitlehtml = zttitlehtml;
            }

            public String getHdbz() {
                return hdbz;
            }

            public void setHdbz(String hdbz) {
                this.hdbz = hdbz;
            }
        }

        /**
         * Used as the element type of ObjBean's xfrfj, fjList and gzList and of both lists in
         * BlfsListBean. Only getFjlybz defaults null to ""; the other seven getters return the
         * stored value, null included, so check names and paths before use.
         */
        public static class FjBean {
            private String ssjlid;
            private String ssid;
            /**
             * fjlj and bdfjlj are kept as two separate values with no link between them, and
             * setting one does not fill the other.
             */
            private String fjlj; //附件路径——显示
            private String bdfjlj; //附件路径——提交
            private String fjmc;//附件名称
            private String fjlxmc; //附件文件类型
            private String wjm; //文件名
            public String fjlybz;//附件来源标志

            public String getFjlybz() {
                return fjlybz == null ? "" : fjlybz;
            }

            public void setFjlybz(String fjlybz) {
                this.fjlybz = fjlybz;
            }

            public String getWjm() {
                return wjm;
            }

            public void setWjm(String wjm) {
                this.wjm = wjm;
            }

            public String getFjmc() {
                return fjmc;
            }

            public void setFjmc(String fjmc) {
                this.fjmc = fjmc;
            }

            public String getFjlj() {
                return fjlj;
            }

            public void setFjlj(String fjlj) {
                this.fjlj = fjlj;
            }

            public String getSsjlid() {
                return ssjlid;
            }

            public void setSsjlid(String ssjlid) {
                this.ssjlid = ssjlid;
            }

            public String getFjlxmc() {
                return fjlxmc;
            }

            public void setFjlxmc(String fjlxmc) {
                this.fjlxmc = fjlxmc;
            }

            public String getSsid() {
                return ssid;
            }

            public void setSsid(String ssid) {
                this.ssid = ssid;
            }

            public String getBdfjlj() {
                return bdfjlj;
            }

            public void setBdfjlj(String bdfjlj) {
                this.bdfjlj = bdfjlj;
            }
        }

        /**
         * Because getBlfsList returns an empty list on null, a loop over an unset history runs
         * zero times instead of throwing.
         */
        private List<BlfsListBean> blfsList; //办理历史

        public List<BlfsListBean> getBlfsList() {
            return blfsList == null ? new ArrayList<>() : blfsList;
        }

        public void setBlfsList(List<BlfsListBean> blfsList) {
            this.blfsList = blfsList;
        }

        /**
         * One entry of ObjBean's blfsList or fcfhList. Every String getter defaults null to "",
         * and the entry carries two attachment lists.
         */
        public static class BlfsListBean {
            private String blfsid;
            private String blfs;
            private String bljg;
            private String blsj;
            private String qxjg;//撤销结果
            private String hfgznr;//答复内容
            private String blfsmc;
            /**
             * fjlist and fjList differ only in the case of one letter and are independent lists.
             * Each starts as an empty ArrayList, so their getters fall back to a new list only
             * after null is stored through a setter or a direct write. Filling one leaves the
             * other empty, so a reader must use the getter that matches the list that was filled.
             */
            public List<FjBean> fjlist = new ArrayList<>();
            public List<FjBean> fjList = new ArrayList<>();

            /**
             * On null this returns a fresh list that is not stored, so additions to it are lost;
             * it never returns the contents of fjlist.
             */
            public List<FjBean> getFjList() {
                return fjList == null ? new ArrayList<>() : fjList;
            }

            public void setFjList(List<FjBean> fjList) {
                this.fjList = fjList;
            }

            public List<FjBean> getFjlist() {
                return fjlist == null ? new ArrayList<>() : fjlist;
            }

            public void setFjlist(List<FjBean> fjlist) {
                this.fjlist = fjlist;
            }

            public String getBlfsid() {
                return blfsid == null ? "" : blfsid;
            }

            public void setBlfsid(String blfsid) {
                this.blfsid = blfsid;
            }

            public String getBlfs() {
                return blfs == null ? "" : blfs;
            }

            public void setBlfs(String blfs) {
                this.blfs = blfs;
            }

            public String getBljg() {
                return bljg == null ? "" : bljg;
            }

            public void setBljg(String bljg) {
                this.bljg = bljg;
            }

            public String getBlsj() {
                return blsj == null ? "" : blsj;
            }

            public void setBlsj(String blsj) {
                this.blsj = blsj;
            }

            public String getQxjg() {
                return qxjg == null ? "" : qxjg;
            }

            public void setQxjg(String qxjg) {
                this.qxjg = qxjg;
            }

            public String getHfgznr() {
                return hfgznr == null ? "" : hfgznr;
            }

            public void setHfgznr(String hfgznr) {
                this.hfgznr = hfgznr;
            }

            public String getBlfsmc() {
                return blfsmc == null ? "" : blfsmc;
            }

            public void setBlfsmc(String blfsmc) {
                this.blfsmc = blfsmc;
            }
        }
    }
}

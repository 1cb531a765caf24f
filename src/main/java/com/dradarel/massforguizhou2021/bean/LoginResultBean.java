/*
 * Holds a result made of a code, a message and one ObjBean that carries fifty-two string fields.
 * Every string getter in both classes returns an empty string when its field is null, so a null
 * passed to a setter reads back as an empty string. getObj is the only getter here without a
 * default: it returns null until setObj is called, so chaining getObj() into an ObjBean getter
 * needs a null check first. Setters store values as given, without trimming or validation.
 */
package com.dradarel.massforguizhou2021.bean;

/**
 * Description:登录结果
 */
public class LoginResultBean {

    private String code;
    private String message;
    private ObjBean obj;

    /**
     * An empty result means the code was never set, was set to null, or was set to an empty
     * string; the getter gives no way to tell these apart.
     */
    public String getCode() {
        return code == null ?"":code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message == null ?"":message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference as is, so changes made through the returned ObjBean show up in
     * this result, and a null obj is passed straight to the caller.
     */
    public ObjBean getObj() {
        return obj;
    }

    /**
     * Replaces the whole ObjBean reference; the previous one is neither merged nor copied.
     */
    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Fifty-two string fields, each with a getter that returns an empty string for null and a
     * setter that stores the value unchanged. No constructor is declared, so the implicit no-arg
     * one leaves every field null.
     */
    public static class ObjBean {

        /**
         * Fields are independent: no setter updates another field, so look-alike pairs such as
         * name and username, or gender and xb, must each be set on their own.
         */
        private String username;
        private String password;
        private String name;
        private String email;
        private String gender;
        private String type;
        private String siteid;
        private String logo;
        private String status;
        private String score;
        private String rank;
        private String memberlevel;
        /**
         * pwquestion and pwanswer are separate fields; nothing here keeps them consistent or
         * requires both to be set.
         */
        private String pwquestion;
        private String pwanswer;
        private String lastloginip;
        private String lastlogintime;
        private String regtime;
        private String regip;
        private String loginmd5;
        /**
         * prop1 to prop20 are twenty numbered fields with identical handling. Nothing indexes
         * them, so a further one would need its own field, getter and setter.
         */
        private String prop1;
        private String prop2;
        private String prop3;
        private String prop4;
        private String prop5;
        private String prop6;
        private String prop7;
        private String prop8;
        private String prop9;
        private String prop10;
        private String prop11;
        private String prop12;
        private String prop13;
        private String prop14;
        private String prop15;
        private String prop16;
        private String prop17;
        private String prop18;
        private String prop19;
        private String prop20;
        /**
         * The thirteen fields from sjh to xb follow the same null-to-empty-string pattern as the
         * fields above.
         */
        private String sjh;
        private String gddh;
        private String sfzh;
        private String yhid;
        private String zcsj;
        private String dlsj;
        private String qq;
        private String msn;
        private String yzbm;
        private String csrq;
        private String xgsj;
        private String ip;
        private String xb;

        public String getUsername() {
            return username == null ?"":username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Returns the stored value itself; this bean does not transform it, so callers read it in
         * whatever form it was set.
         */
        public String getPassword() {
            return password == null ?"":password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getName() {
            return name == null ?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email == null ?"":email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGender() {
            return gender == null ?"":gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getType() {
            return type == null ?"":type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSiteid() {
            return siteid == null ?"":siteid;
        }

        public void setSiteid(String siteid) {
            this.siteid = siteid;
        }

        public String getLogo() {
            return logo == null ?"":logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * An unset status reads as an empty string, so comparing a non-empty constant with it
         * using equals gives false rather than a NullPointerException.
         */
        public String getStatus() {
            return status == null ?"":status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * score and rank are strings, not numbers, so callers that need arithmetic must parse
         * them. They must also handle the empty string returned for null, since
         * Integer.parseInt("") throws NumberFormatException.
         */
        public String getScore() {
            return score == null ?"":score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getRank() {
            return rank == null ?"":rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getMemberlevel() {
            return memberlevel == null ?"":memberlevel;
        }

        public void setMemberlevel(String memberlevel) {
            this.memberlevel = memberlevel;
        }

        public String getPwquestion() {
            return pwquestion == null ?"":pwquestion;
        }

        public void setPwquestion(String pwquestion) {
            this.pwquestion = pwquestion;
        }

        public String getPwanswer() {
            return pwanswer == null ?"":pwanswer;
        }

        public void setPwanswer(String pwanswer) {
            this.pwanswer = pwanswer;
        }

        public String getLastloginip() {
            return lastloginip == null ?"":lastloginip;
        }

        public void setLastloginip(String lastloginip) {
            this.lastloginip = lastloginip;
        }

        /**
         * lastlogintime and regtime are held as plain strings with no parsing, so their format is
         * whatever was set, and an unset one reads as an empty string.
         */
        public String getLastlogintime() {
            return lastlogintime == null ?"":lastlogintime;
        }

        public void setLastlogintime(String lastlogintime) {
            this.lastlogintime = lastlogintime;
        }

        public String getRegtime() {
            return regtime == null ?"":regtime;
        }

        public void setRegtime(String regtime) {
            this.regtime = regtime;
        }

        public String getRegip() {
            return regip == null ?"":regip;
        }

        public void setRegip(String regip) {
            this.regip = regip;
        }

        public String getLoginmd5() {
            return loginmd5 == null ?"":loginmd5;
        }

        public void setLoginmd5(String loginmd5) {
            this.loginmd5 = loginmd5;
        }

        /**
         * Each of the twenty prop getters repeats this null check on its own field; none falls
         * back to another prop.
         */
        public String getProp1() {
            return prop1 == null ?"":prop1;
        }

        public void setProp1(String prop1) {
            this.prop1 = prop1;
        }

        public String getProp2() {
            return prop2 == null ?"":prop2;
        }

        public void setProp2(String prop2) {
            this.prop2 = prop2;
        }

        public String getProp3() {
            return prop3 == null ?"":prop3;
        }

        public void setProp3(String prop3) {
            this.prop3 = prop3;
        }

        public String getProp4() {
            return prop4 == null ?"":prop4;
        }

        public void setProp4(String prop4) {
            this.prop4 = prop4;
        }

        public String getProp5() {
            return prop5 == null ?"":prop5;
        }

        public void setProp5(String prop5) {
            this.prop5 = prop5;
        }

        public String getProp6() {
            return prop6 == null ?"":prop6;
        }

        public void setProp6(String prop6) {
            this.prop6 = prop6;
        }

        public String getProp7() {
            return prop7 == null ?"":prop7;
        }

        public void setProp7(String prop7) {
            this.prop7 = prop7;
        }

        public String getProp8() {
            return prop8 == null ?"":prop8;
        }

        public void setProp8(String prop8) {
            this.prop8 = prop8;
        }

        public String getProp9() {
            return prop9 == null ?"":prop9;
        }

        public void setProp9(String prop9) {
            this.prop9 = prop9;
        }

        public String getProp10() {
            return prop10 == null ?"":prop10;
        }

        public void setProp10(String prop10) {
            this.prop10 = prop10;
        }

        public String getProp11() {
            return prop11 == null ?"":prop11;
        }

        public void setProp11(String prop11) {
            this.prop11 = prop11;
        }

        public String getProp12() {
            return prop12 == null ?"":prop12;
        }

        public void setProp12(String prop12) {
            this.prop12 = prop12;
        }

        public String getProp13() {
            return prop13 == null ?"":prop13;
        }

        public void setProp13(String prop13) {
            this.prop13 = prop13;
        }

        public String getProp14() {
            return prop14 == null ?"":prop14;
        }

        public void setProp14(String prop14) {
            this.prop14 = prop14;
        }

        public String getProp15() {
            return prop15 == null ?"":prop15;
        }

        public void setProp15(String prop15) {
            this.prop15 = prop15;
        }

        public String getProp16() {
            return prop16 == null ?"":prop16;
        }

        public void setProp16(String prop16) {
            this.prop16 = prop16;
        }

        public String getProp17() {
            return prop17 == null ?"":prop17;
        }

        public void setProp17(String prop17) {
            this.prop17 = prop17;
        }

        public String getProp18() {
            return prop18 == null ?"":prop18;
        }

        public void setProp18(String prop18) {
            this.prop18 = prop18;
        }

        public String getProp19() {
            return prop19 == null ?"":prop19;
        }

        public void setProp19(String prop19) {
            this.prop19 = prop19;
        }

        public String getProp20() {
            return prop20 == null ?"":prop20;
        }

        public void setProp20(String prop20) {
            this.prop20 = prop20;
        }

        public String getSjh() {
            return sjh == null ?"":sjh;
        }

        public void setSjh(String sjh) {
            this.sjh = sjh;
        }

        public String getGddh() {
            return gddh == null ?"":gddh;
        }

        public void setGddh(String gddh) {
            this.gddh = gddh;
        }

        public String getSfzh() {
            return sfzh == null ?"":sfzh;
        }

        public void setSfzh(String sfzh) {
            this.sfzh = sfzh;
        }

        /**
         * Because this getter never returns null, a caller testing for a missing yhid should test
         * isEmpty rather than compare with null.
         */
        public String getYhid() {
            return yhid == null ?"":yhid;
        }

        public void setYhid(String yhid) {
            this.yhid = yhid;
        }

        public String getZcsj() {
            return zcsj == null ?"":zcsj;
        }

        public void setZcsj(String zcsj) {
            this.zcsj = zcsj;
        }

        public String getDlsj() {
            return dlsj == null ?"":dlsj;
        }

        public void setDlsj(String dlsj) {
            this.dlsj = dlsj;
        }

        public String getQq() {
            return qq == null ?"":qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getMsn() {
            return msn == null ?"":msn;
        }

        public void setMsn(String msn) {
            this.msn = msn;
        }

        /**
         * yzbm is a string, so any leading zeros it holds survive, which they would not if it were
         * parsed to a number.
         */
        public String getYzbm() {
            return yzbm == null ?"":yzbm;
        }

        public void setYzbm(String yzbm) {
            this.yzbm = yzbm;
        }

        public String getCsrq() {
            return csrq == null ?"":csrq;
        }

        public void setCsrq(String csrq) {
            this.csrq = csrq;
        }

        public String getXgsj() {
            return xgsj == null ?"":xgsj;
        }

        public void setXgsj(String xgsj) {
            this.xgsj = xgsj;
        }

        /**
         * ip is stored separately from lastloginip and regip; setting one does not change the
         * others.
         */
        public String getIp() {
            return ip == null ?"":ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        /**
         * Like every other accessor pair here, the setter accepts null, which this getter then
         * reports as an empty string.
         */
        public String getXb() {
            return xb == null ?"":xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }
    }
}

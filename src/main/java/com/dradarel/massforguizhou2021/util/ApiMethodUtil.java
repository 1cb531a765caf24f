/*
 * Holds the app's shared settings as public static fields: the external storage paths, the
 * petition form codes and names, an agency id, and the server endpoint URLs. Each endpoint URL is
 * built by string concatenation when the class is first loaded. So reassigning baseUrl afterwards
 * leaves the URLs already built unchanged. None of the fields are final, so any caller can
 * overwrite them at run time.
 */
package com.dradarel.massforguizhou2021.util;

import android.os.Environment;

import java.io.File;

/**
 * Several fields resolve to the same endpoint. submit_tousu and submit_jianyi both use
 * commitAppLetter. changeAddress, changeMobile, setNewPwd and setNewMibao all use ModifyUser.
 * changePwd_mibao and changePwd_duanxin both use forgetPass.
 */
public class ApiMethodUtil {

    //外部存储根路径
    public static String FILE_PATH = Environment.getExternalStorageDirectory() + File.separator;
    //下载文件存放路径
    public static String downloadPath = FILE_PATH + "guizhou/";

    //信访形式
    public static String xfxs_tousu="03";//投诉形式编码
    public static String xfxsmc_tousu="网上投诉";//投诉形式名称

    /**
     * This code is the same "10" as xfxs_ztjy below, so the suggestion and topic forms are told
     * apart only by their names.
     */
    public static String xfxs_wyjy="10";//建议形式编码
    public static String xfxsmc_wyjy="人民建议征集";//建议形式名称

    public static String xfxs_ztjy="10";//建议形式编码
    public static String xfxsmc_ztjy="专题征集";//建议形式名称

    //机关id
    public static String jgid="52004";

    //-----------------域名服务器地址-------------------

    public static String baseUrl = System.getProperty("app.baseUrl", "https://portal.petition.example/gzs/");//域名服务器地址

    /**
     * Read once from the app.updateUrl system property, falling back to the default when the
     * property is unset. baseUrl above is resolved the same way from app.baseUrl.
     */
    public static String UPDATE_URL = System.getProperty("app.updateUrl", "http://update.petition.example:8088/sjapp/gz_webservice/mass_guizhou2021/version_update.js");//版本更新接口地址

    //-----------------------接口地址----------------------
    //获取图片验证码接口
    public static String tupian_yanzhengma = baseUrl + "web/app/getVerify";
    //获取短信验证码接口
    public static String duanxin_yanzhengma = baseUrl + "web/app/sendMessage";
    //注册接口
    public static String zhuce = baseUrl + "web/app/Register";
    //注销账号接口
    public static String zhuxiao = baseUrl + "web/sys/cancellation";
    //使用帮助接口
    public static String useHelp = baseUrl + "usehelp.json";
    //账号登录接口
    public static String login_account = baseUrl + "web/app/AppLogin";
    //手机号登录接口
    public static String login_sjh = baseUrl + "web/app/AppSmsLogin";
    //政策法规接口
    public static String zhengcefaguiList = baseUrl + "web/app/RegulationsList";

    //选择地址的接口
    public static String address_sheng =baseUrl+"web/base/getProvince";
    /**
     * Province and city lookups are separate endpoints, both under web/base rather than web/app.
     */
    public static String address_xianqu =baseUrl+"web/base/getCity";

    //提交信件接口，写信的
    public static String submit_tousu=baseUrl+"web/app/commitAppLetter";
    //提交已有信访件编号接口
    public static String submit_tousu_yxfjbh=baseUrl+"web/app/commitLetterHistory";
    //提交信件接口，写建议的
    public static String submit_jianyi=baseUrl+"web/app/commitAppLetter";
    //我的信访件接口
    public static String xfj_list=baseUrl+"web/app/MyLetter";
    //根据信访件编号查询信访件
    public static String xfj_search=baseUrl+"/web/app/queryXfj";
    //专题征集接口
    public static String ztzjList=baseUrl+"web/app/selectZtList";
    /**
     * These two fields carry the baseUrl prefix, unlike pingjiaDw just below, which holds only the
     * relative path.
     */
    public static String queryXfjDetail=baseUrl+"web/app/queryXfjDetail";
    public static String getXfjPingJiaState=baseUrl+"web/app/UnfiedEvaluation";
    // 满意度测评
    public static  String pingjiaDw = "web/app/Satisfaction";

    //修改地址接口
    public static String changeAddress = baseUrl + "web/app/ModifyUser";

    //信访出现问题纠错接口
    public static String jiucuo = baseUrl +  "web/app/SubProblem";

    //修改手机号接口
    public static String changeMobile = baseUrl + "web/app/ModifyUser";

    //通过密保修改密码
    public static String changePwd_mibao = baseUrl + "/web/app/forgetPass";

    //通过短信修改密码
    public static String changePwd_duanxin = baseUrl + "/web/app/forgetPass";
    //设置新密码
    public static String setNewPwd = baseUrl + "web/app/ModifyUser";
    //设置新密保
    public static String setNewMibao = baseUrl + "web/app/ModifyUser";
    //上传附件接口
    public static String uploadFile = baseUrl + "web/file/upLoadFilesByBase64";

    //添加联名人接口
    public static String addLmr = baseUrl + "web/app/saveLmr";

    //信访出件评价接口
    public static String pjXfj = baseUrl + "web/app/Satisfaction";

    //账号注销接口
    public static String zhuxiao_account = baseUrl + "web/app/AppLogOut";

    //短信注销接口
    public static String zhuxiao_note = baseUrl + "web/app/AppSmsLogOut";
    //文件下载接口
    public static String downloadFile = baseUrl + "web/file/download";
    //历次列表
    public static String liciList = baseUrl + "web/app/PersonalList";

      //判重alert点击提交接口
      public static String panchongAlert = baseUrl + "web/app/getFcFhInfo";
      //事项关联信访件列表
    public static String xfsx_xfj_list=baseUrl+"web/app/RelationXfsxList";
    // 事项关联信访件创件接口
    public static String xfsx_xfj_chujian= baseUrl + "web/app/XfsxFirstXfj";
}

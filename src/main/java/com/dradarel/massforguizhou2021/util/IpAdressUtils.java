/*
 * Looks up the device's public IP by an asynchronous GET to a lookup service. The reply is passed
 * to the caller's CallBack as a success flag, a message, the bare IP, and an IP-plus-location
 * description. All three outcomes are reported through the same callback: a parsed success, a
 * non-zero code or bad JSON, and a network failure.
 */
package com.dradarel.massforguizhou2021.util;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class IpAdressUtils {
    //通过淘宝IP查询接口获取本机IP地址
    public static void getNetIp(final CallBack callBack){
        // The lookup URL can be replaced through the app.ipUrl system property; the default is
        // used when it is unset.
        OkGo.<String>get(System.getProperty("app.ipUrl", "http://ip.taobao.com/service/getIpInfo2.php?ip=myip"))
                .headers("User-Agent","Android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //网络请求成功
                        try {
                            Log.e("ipmsg",response.body());
                           // A missing key also throws JSONException from getString, so an
                           // incomplete reply lands in the catch below instead of crashing.
                           JSONObject json=new JSONObject(response.body());
                           String code=json.getString("code");
                           if(code.equals("0")){
                               //code为0，说明获取IP接口成功
                               JSONObject data=json.getJSONObject("data");
                               String ip=data.getString("ip");
                               String ipAdress=data.getString("ip")+"("+data.getString("country")+data.getString("area")+data.getString("region")+data.getString("city")+data.getString("isp")+")";
                               callBack.getResult(true,"IP已获取",ip,ipAdress);
                           }else{
                               //code不为0，说明获取IP接口失败
                               callBack.getResult(false,"未获取到IP地址","0.0.0.0","");
                           }
                        }catch (JSONException e){
                            //json格式不对
                            callBack.getResult(false,"json格式错误","0.0.0.0","");
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //表示网络请求失败
                        callBack.getResult(false,"网络请求失败","","");
                    }
                });
    }
    public interface CallBack{
        void getResult(Boolean isSuccess,String msg,String ip,String ipAdress);
    }
}

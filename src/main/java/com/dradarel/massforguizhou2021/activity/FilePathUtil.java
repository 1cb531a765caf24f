/*
 * Static path and file helpers for picking and uploading attachments. They pull names out of
 * slash-separated paths, read a whole file as Base64 or as text, build upload entries from picked
 * media, and compress an image into the activity's cache directory. Each method catches its own
 * I/O failures: it returns an empty string, or shows a toast and leaves the failing entry out,
 * instead of throwing. getFjListJson and getFjList share the same per-item steps: shorten the
 * name, tag it with the caller's type, and embed the Base64 of the compressed file when a
 * compressed path is set, otherwise of the local file.
 */
package com.dradarel.massforguizhou2021.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.guoxiaoxing.phoenix.compress.picture.internal.PictureCompressor;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tech.gujin.toast.ToastUtil;

public class FilePathUtil {

    /**
     * 获取文件名称
     */
    public static String getFileName(String path) {
        int start = path.lastIndexOf("/");
        int end = path.lastIndexOf(".");
        // Only the text between the last slash and the last dot is returned; for "/a/b/photo.jpg"
        // start is 4 and end is 10, giving "photo". A path with no slash, or whose last dot comes
        // before the last slash (such as "/a.b/file"), yields an empty string.
        if (start != -1 && end > start) {
            return path.substring(start + 1, end);
        } else {
            return "";
        }
    }

    /*
     * Java文件操作 完整的文件名称
     */
    public static String getFileNameWithSuffix(String path) {
        String filename = "";
        // Null or empty input returns "" before lastIndexOf is reached.
        if (TextUtils.isEmpty(path)) {
            return filename;
        }
        int start = path.lastIndexOf("/");
        // Everything after the last slash is kept, extension included: "/sdcard/doc.pdf" gives
        // "doc.pdf". A path with no slash gives "" rather than the path itself.
        if (start != -1) {
            return path.substring(start + 1);
        } else {
            return filename;
        }
    }

    public static String getFileBase64(String path){
        File file = new File(path);
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(file);
            // The buffer is sized from File.length() cast to int and filled by one read call, so
            // the whole file sits in memory before encoding.
            byte[] buffer = new byte[(int)file.length()];
            inputFile.read(buffer);
            inputFile.close();
            // Base64.DEFAULT output contains line breaks, which end up inside the encoded string.
            String encodeString = Base64.encodeToString(buffer, Base64.DEFAULT);
            return encodeString;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 将文件字节流转换成字符串
     * @param path
     * @return
     */
    public static String getFileString(String path){
        //换行符（换行并不一定是\r\n）
        String newline = System.getProperty("line.separator");
        String line = null;
        StringBuffer buffer=new StringBuffer();
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(new File(path));
            BufferedReader reader = new BufferedReader(fileReader);
            LineNumberReader lines = new LineNumberReader(reader);
            // Each line is appended followed by the platform line separator, so \r\n and \n
            // endings in the file both come out as that separator, and non-empty content ends with
            // one.
            while((line = lines.readLine()) != null){
                buffer.append(line);
                buffer.append(newline);
            }

            lines.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        String content = buffer.toString();

        // The full content is also echoed to standard output before it is returned.
        System.out.println(content);
        return content;
    }

    /**
     * 将附件转换成中间件需要的json格式
     * @param fileList
     * @return
     */
    public static String getFjListJson(List<MediaEntity> fileList,String fileType){
        List list = new ArrayList();
        for (MediaEntity file:fileList) {
            JSONObject jsonObject = new JSONObject();

            // A failure for one item, for example a null media name, shows a toast and skips only
            // that item; the rest of the list is still processed.
            try {
                String name = file.getMediaName();
                // Names longer than 25 characters keep their first 20 characters plus the text
                // after the last dot. For example, a 30-character name ending in ".jpg" becomes 20
                // characters + ".jpg", 24 in all; a name with no dot keeps its first 20.
                if (name.length()>25){
                    int end = name.lastIndexOf(".");
                    String suffix = name.substring(end+1);
                    name = name.substring(0,20)+(end == -1 ? "" : "."+suffix);
                }
                jsonObject.put("wjm",name);
                // fileType is stored unchanged under "fjlybz" for every entry in this call.
                jsonObject.put("fjlybz",fileType);

                // The compressed copy is preferred whenever its path is non-null, so a compress
                // path of "" is still chosen and yields empty content.
                if (file.getCompressPath() != null) {
                    jsonObject.put("fileContent", getFileBase64(file.getCompressPath()));
                }else {
                    jsonObject.put("fileContent", getFileBase64(file.getLocalPath()));
                }
                list.add(jsonObject);
            } catch (Exception e) {
                ToastUtil.show(e.getLocalizedMessage());
            }
        }
        // ArrayList.toString joins each JSONObject's own JSON text inside brackets, so the result
        // reads as a JSON array; an empty input list gives "[]".
        return list.toString();
    }

    /**
     * 将附件转换成中间件需要的json格式
     * @param fileList
     * @return
     */
    public static List getFjList(List<MediaEntity> fileList,String fileType){
        // Builds the same entries as getFjListJson but returns the list of JSONObject itself
        // instead of its text.
        List list = new ArrayList();
        for (MediaEntity file:fileList) {
            JSONObject jsonObject = new JSONObject();

            try {
                String name = file.getMediaName();
                // Same shortening rule as getFjListJson: a name over 25 characters keeps its first
                // 20 plus the text after the last dot.
                if (name.length()>25){
                    int end = name.lastIndexOf(".");
                    String suffix = name.substring(end+1);
                    name = name.substring(0,20)+(end == -1 ? "" : "."+suffix);
                }
                jsonObject.put("wjm",name);
                jsonObject.put("fjlybz",fileType);

                if (file.getCompressPath() != null) {
                    jsonObject.put("fileContent", getFileBase64(file.getCompressPath()));
                }else {
                    jsonObject.put("fileContent", getFileBase64(file.getLocalPath()));
                }
                list.add(jsonObject);
            }catch (Exception e){
                ToastUtil.show(e.getLocalizedMessage());
            }
        }

        return list;
    }

    public static String yasuo(Activity activity, String path){
        // Stays empty when compression throws IOException or returns null, so callers receive ""
        // rather than the original path.
        String resultPath = "";
        File file = new File(path);
        try {
            // The compressed copy is written into the activity's cache directory, and get()
            // returns the file directly, so the work runs on the calling thread.
            File image = PictureCompressor.with(activity)
                    .savePath(activity.getCacheDir().getAbsolutePath())
                    .load(file)
                    .get();
            if (image != null) {
                resultPath = image.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultPath;
    }
}

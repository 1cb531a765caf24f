// Stand-in for the app's backend: topics, policies, help, error reports,
// the version file and its apk, and the IP lookup of the evaluation screen.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.s;

final class Info {

    static final List<String> PROBLEM_TYPES = Arrays.asList("内容无法访问", "信息不更新", "内容不准确", "错别字", "功能无法使用", "其他");
    static final String VERSION_FILE = "version_update.js";

    private final Accounts accounts;
    private final Letters letters;
    private final List<Map<String, String>> policies = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> topics = new ArrayList<Map<String, String>>();
    final List<Map<String, String>> reports = new ArrayList<Map<String, String>>();
    byte[] useHelp;
    /** The path the app requests the version file at, and the path of the apk it names. */
    final String versionPath = "/sjapp/gz_webservice/mass_guizhou2021/" + VERSION_FILE;
    String apkPath;
    byte[] apk;
    private JsonObject version;

    Info(Accounts accounts, Letters letters) {
        this.accounts = accounts;
        this.letters = letters;
    }

    void load() {
        for (JsonElement e : BackendServer.jsonResource("policies.json").getAsJsonArray("policies")) {
            policies.add(strings(e.getAsJsonObject()));
        }
        sortNewestFirst(policies, "fbrq");
        for (JsonElement e : BackendServer.jsonResource("topics.json").getAsJsonArray("topics")) {
            topics.add(strings(e.getAsJsonObject()));
        }
        sortNewestFirst(topics, "startdate");
        useHelp = BackendServer.GSON.toJson(JsonParser.parseString(BackendServer.resource("usehelp.json")).getAsJsonArray())
                .getBytes(StandardCharsets.UTF_8);

        for (String line : BackendServer.resource(VERSION_FILE).split("\n")) {
            if (line.startsWith("var updateInfo = ")) {
                version = JsonParser.parseString(line.substring("var updateInfo = ".length())).getAsJsonObject();
            }
        }
        if (version == null || s(version, "apk_content").isEmpty() || !version.has("apk_version")) {
            throw new IllegalStateException(VERSION_FILE + " needs a line 'var updateInfo = {...}' with apk_version and apk_content");
        }
        apkPath = s(version, "apk_url");
        apk = placeholderApk();
    }

    private static Map<String, String> strings(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                m.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return m;
    }

    private static void sortNewestFirst(List<Map<String, String>> list, final String dateKey) {
        Collections.sort(list, new Comparator<Map<String, String>>() {
            @Override
            public int compare(Map<String, String> a, Map<String, String> b) {
                return b.get(dateKey).compareTo(a.get(dateKey));
            }
        });
    }

    // ------------------------------------------------------------------ selectZtList: topics

    Map<String, Object> topics(BackendServer.Params p) {
        return ok("", BackendServer.page(topics, p, 10));
    }

    Map<String, String> topic(String ztid) {
        for (Map<String, String> t : topics) {
            if (t.get("ztid").equals(ztid)) {
                return t;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ RegulationsList: policies

    /** With dwid: the list filtered by keyword and paged; without: the detail of one id. */
    Map<String, Object> regulations(BackendServer.Params p) {
        if (!p.has("dwid")) {
            for (Map<String, String> policy : policies) {
                if (policy.get("id").equals(p.get("id"))) {
                    Map<String, String> obj = new LinkedHashMap<String, String>();
                    obj.put("id", policy.get("id"));
                    obj.put("zcfgmc", policy.get("zcfgmc"));
                    obj.put("fbrq", policy.get("fbrq"));
                    obj.put("html", policy.get("html"));
                    return ok("", obj);
                }
            }
            return fail("未查询到该政策法规");
        }
        String keyword = p.get("gjc").trim();
        List<Map<String, String>> found = new ArrayList<Map<String, String>>();
        for (Map<String, String> policy : policies) {
            if (policy.get("dwid").equals(p.get("dwid")) && policy.get("zcfgmc").contains(keyword)) {
                Map<String, String> row = new LinkedHashMap<String, String>();
                row.put("id", policy.get("id"));
                row.put("zcfgmc", policy.get("zcfgmc"));
                row.put("fbrq", policy.get("fbrq"));
                found.add(row);
            }
        }
        return ok("", BackendServer.page(found, p, 15));
    }

    // ------------------------------------------------------------------ SubProblem: error report

    Map<String, Object> subProblem(BackendServer.Params p) {
        String sjh = p.get("sjh").trim();
        String error = !PROBLEM_TYPES.contains(p.get("problemType")) ? "请选择问题类型"
                : p.get("problemUrl").trim().isEmpty() ? "请填写问题所在位置"
                : p.get("fjids").trim().isEmpty() ? "请上传问题截图"
                : p.get("problemContent").trim().isEmpty() ? "请填写问题描述"
                : p.get("xm").trim().isEmpty() ? "请填写姓名"
                : !p.get("dzyj").trim().isEmpty() && !p.get("dzyj").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "电子邮箱格式不正确"
                : !Accounts.isPhone(sjh) ? "请输入正确的手机号" : null;
        if (error == null) {
            for (String id : p.get("fjids").split(",")) {
                if (!id.trim().isEmpty() && letters.fileBytes(id.trim()) == null) {
                    error = "截图不存在，请重新上传";
                }
            }
        }
        if (error == null) {
            error = accounts.checkCaptcha(p.get("imgUId"), p.get("imgCode"));
        }
        if (error == null) {
            error = accounts.checkSms(p.get("uuid"), p.get("smscode"), sjh, "问题反馈");
        }
        if (error != null) {
            return fail(error);
        }
        Map<String, String> report = new LinkedHashMap<String, String>();
        report.put("id", Accounts.newUuid());
        for (String key : new String[]{"problemType", "problemUrl", "problemContent", "fjids", "xm", "dzyj", "sjh", "pt"}) {
            report.put(key, p.get(key).trim());
        }
        report.put("tjsj", BackendServer.format(System.currentTimeMillis()));
        reports.add(report);
        accounts.useCaptcha(p.get("imgUId"));
        accounts.useSms(p.get("uuid"));
        return ok("提交成功", report.get("id"));
    }

    // ------------------------------------------------------------------ version file, apk; IP lookup

    /** The version line, with a server-relative apk_url made absolute for the host asked. */
    String versionFile(String host) {
        JsonObject copy = version.deepCopy();
        if (apkPath.startsWith("/")) {
            copy.addProperty("apk_url", "http://" + (host == null ? "127.0.0.1" : host) + apkPath);
        }
        return "var updateInfo = " + BackendServer.GSON.toJson(copy);
    }

    void setApkVersion(int apkVersion) {
        version.addProperty("apk_version", apkVersion);
    }

    /** The apk the version file names: an archive that only says it stands in for the app's package. */
    private byte[] placeholderApk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry("stand-in.txt"));
            zip.write(("Stand-in for the app package of version " + s(version, "apk_version_open")
                    + ", served by the backend stand-in.\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** {"code":"0","data":{ip,country,area,region,city,isp}} for the requester's own address. */
    Map<String, Object> ipInfo(InetAddress address) {
        boolean local = address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isLinkLocalAddress();
        Map<String, String> data = new LinkedHashMap<String, String>();
        data.put("ip", address.getHostAddress());
        data.put("country", local ? "局域网" : "未知");
        data.put("area", "");
        data.put("region", "");
        data.put("city", "");
        data.put("isp", local ? "内网IP" : "未知");
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("code", "0");
        m.put("data", data);
        return m;
    }
}

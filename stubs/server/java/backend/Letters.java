// Stand-in for the app's backend: regions, letters and matters,
// attachments and evaluation.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.format;
import static backend.BackendServer.ok;
import static backend.BackendServer.s;

final class Letters {

    static final String JGID = "52004";
    static final String OFFICE = "贵州省信访局";
    static final String TOUSU = "网上投诉", JIANYI = "人民建议征集", ZHUANTI = "专题征集";
    static final long MAX_FILE = 10L * 1024 * 1024;
    static final List<String> FILE_TYPES = Arrays.asList("doc", "docx", "jpg", "jpeg", "png", "bmp", "pdf");
    static final List<String> LEVELS = Arrays.asList("0", "1", "3");

    static final class Region {
        long wtsdid;
        String wtsdmc, wtsdqc, xzqhdm;
        int cj;
        final List<Region> children = new ArrayList<Region>();
    }

    static final class FileRec {
        String fjid, wjm, fjmc, fjlj, fjlybz, fjlxmc, cjsj;
        byte[] bytes;
    }

    static final class Step {
        String blfsid, blfsmc, bljg, blsj;
        final List<FileRec> files = new ArrayList<FileRec>();
    }

    static final class Letter {
        String xfjbh, xfsxid, yhid, xm, xfxs, xfxsmc, xfmddm, tszt, tsnr, zthdid, yxfjbh;
        String wxjly = "", clyj = "", bjsj = "", pjip = "";
        Region place;
        long xfrq, seq;
        int bjbz, xfjzt;
        final List<FileRec> files = new ArrayList<FileRec>();
        final List<String> xfrids = new ArrayList<String>();
        final List<Step> steps = new ArrayList<Step>();
        final Map<String, String> myd = new LinkedHashMap<String, String>();
        final Map<String, String> params = new LinkedHashMap<String, String>();

        Letter() {
            for (String key : new String[]{"xfbmpjmyz", "xfbmpjnr", "xfbmbmyyy", "xfbmbmyyydm",
                    "zrdwpjmyz", "zrdwpjnr", "zrdwpjbmyyy", "zrdwpjbmyyydm"}) {
                myd.put(key, "");
            }
        }
    }

    /** A complaint matter (信访事项): its first letter and the follow-ups, oldest first. */
    static final class Matter {
        String xfsxid, yhid;
        final List<Letter> letters = new ArrayList<Letter>();

        Letter latest() {
            return letters.get(letters.size() - 1);
        }
    }

    private final Accounts accounts;
    Info info;
    private long rootId;
    private final List<Region> provinces = new ArrayList<Region>();
    private final Map<Long, Region> regionsById = new HashMap<Long, Region>();
    private final Map<String, Region> regionsByCode = new HashMap<String, Region>();
    private final Map<String, FileRec> files = new LinkedHashMap<String, FileRec>();
    /** Letters by number, in filing order. */
    private final Map<String, Letter> letters = new LinkedHashMap<String, Letter>();
    private final Map<String, Matter> matters = new LinkedHashMap<String, Matter>();
    /** getFcFhInfo obj texts handed out, which come back as yxfjbh to commitLetterHistory, and their matter. */
    private final Map<String, String> issuedFollowUps = new HashMap<String, String>();
    private int nextMatter = 90001;
    private int nextNumber = 1;

    Letters(Accounts accounts) {
        this.accounts = accounts;
    }

    // ------------------------------------------------------------------ getProvince, getCity: regions

    void loadRegions() {
        JsonObject data = BackendServer.jsonResource("regions.json");
        rootId = data.get("rootid").getAsLong();
        for (JsonElement e : data.getAsJsonArray("regions")) {
            provinces.add(region(e.getAsJsonObject(), "", 1));
        }
    }

    private Region region(JsonObject o, String parentName, int cj) {
        Region r = new Region();
        r.wtsdid = o.get("wtsdid").getAsLong();
        r.wtsdmc = s(o, "wtsdmc");
        r.wtsdqc = parentName + r.wtsdmc;
        r.xzqhdm = s(o, "xzqhdm");
        r.cj = cj;
        regionsById.put(r.wtsdid, r);
        regionsByCode.put(r.xzqhdm, r);
        if (o.has("children")) {
            for (JsonElement e : o.getAsJsonArray("children")) {
                r.children.add(region(e.getAsJsonObject(), r.wtsdqc, cj + 1));
            }
        }
        return r;
    }

    Region regionByCode(String code) {
        return regionsByCode.get(code);
    }

    /** parentid -1 (or the root id) gives the provinces, any other region id its children. */
    Map<String, Object> regions(BackendServer.Params p) {
        List<Region> children = null;
        String parent = p.get("parentid").trim();
        if (parent.equals("-1") || parent.equals(String.valueOf(rootId))) {
            children = provinces;
        } else {
            try {
                Region r = regionsById.get(Long.parseLong(parent));
                children = r == null ? null : r.children;
            } catch (NumberFormatException e) {
                children = null;
            }
        }
        if (children == null || children.isEmpty()) {
            Map<String, Object> m = fail("未查询到问题属地列表");
            m.put("obj", new ArrayList<Object>());
            return m;
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Region r : children) {
            list.add(regionJson(r));
        }
        return ok("", list);
    }

    private static Map<String, Object> regionJson(Region r) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("wtsdid", r.wtsdid);
        m.put("wtsdmc", r.wtsdmc);
        m.put("wtsdqc", r.wtsdqc);
        m.put("xzqhdm", r.xzqhdm);
        m.put("cj", r.cj);
        return m;
    }

    // ------------------------------------------------------------------ upLoadFilesByBase64, download: attachments

    Map<String, Object> upload(BackendServer.Params p) {
        String wjm = p.get("wjm").trim();
        String type = extension(wjm);
        if (wjm.isEmpty()) {
            return fail("文件名不能为空");
        }
        if (!FILE_TYPES.contains(type)) {
            return fail("不支持的文件类型，仅支持doc、docx、jpg、jpeg、png、bmp、pdf");
        }
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(p.get("fjBase64"));
        } catch (IllegalArgumentException e) {
            return fail("文件内容无法解析");
        }
        if (bytes.length == 0) {
            return fail("文件内容为空");
        }
        if (bytes.length > MAX_FILE) {
            return fail("文件大小不能超过10MB");
        }
        String xfjbh = p.get("xfjbh").trim();
        if (!xfjbh.isEmpty() && !letters.containsKey(xfjbh)) {
            return fail("未查询到该信访件");
        }
        FileRec f = store(wjm, bytes, p.get("fjlybz").isEmpty() ? "00" : p.get("fjlybz"), System.currentTimeMillis());
        if (!xfjbh.isEmpty()) {
            letters.get(xfjbh).files.add(f);
        }
        Map<String, Object> record = fileJson(f, null, null);
        record.put("cjsj", f.cjsj);
        record.put("kClzt", 0);
        record.put("kShxh", 0);
        record.put("zfbz", 0);
        Map<String, Object> m = ok("上传成功", null);
        m.put("msg", BackendServer.GSON.toJson(record));
        m.put("obj", new LinkedHashMap<String, Object>());
        return m;
    }

    private FileRec store(String wjm, byte[] bytes, String fjlybz, long time) {
        FileRec f = new FileRec();
        f.fjid = Accounts.newUuid();
        f.wjm = wjm;
        f.fjlxmc = extension(wjm);
        f.fjmc = f.fjid + "." + f.fjlxmc;
        f.fjlj = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date(time)) + "/" + f.fjmc;
        f.fjlybz = fjlybz;
        f.cjsj = format(time);
        f.bytes = bytes;
        files.put(f.fjid, f);
        return f;
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    /** An attachment as the app reads it; fjmc, wjm, fjlj and bdfjlj are never null. */
    private static Map<String, Object> fileJson(FileRec f, String ssid, String ssjlid) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("fjid", f.fjid);
        m.put("wjm", f.wjm);
        m.put("fjmc", f.fjmc);
        m.put("fjlj", f.fjlj);
        m.put("bdfjlj", f.fjlj);
        m.put("fjlxmc", f.fjlxmc);
        m.put("fjlybz", f.fjlybz);
        if (ssid != null) {
            m.put("ssid", ssid);
            m.put("ssjlid", ssjlid);
        }
        return m;
    }

    /** GET ?url=<fjmc>&name=<wjm>&fjlj=<bdfjlj>: the file's bytes as an attachment. */
    BackendServer.Reply download(BackendServer.Params p) {
        FileRec found = null;
        for (FileRec f : files.values()) {
            if (f.fjmc.equals(p.get("url")) || f.fjlj.equals(p.get("fjlj"))) {
                found = f;
                break;
            }
        }
        if (found == null) {
            return new BackendServer.Reply(404, "text/plain;charset=UTF-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
        }
        String name = p.get("name").trim().isEmpty() ? found.wjm : p.get("name").trim();
        String type = "application/octet-stream";
        switch (found.fjlxmc) {
            case "pdf": type = "application/pdf"; break;
            case "doc": type = "application/msword"; break;
            case "docx": type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"; break;
            case "jpg": case "jpeg": type = "image/jpeg"; break;
            case "png": type = "image/png"; break;
            case "bmp": type = "image/bmp"; break;
            default: break;
        }
        BackendServer.Reply reply = new BackendServer.Reply(200, type, found.bytes);
        try {
            reply.disposition = "attachment; filename*=UTF-8''" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return reply;
    }

    byte[] fileBytes(String fjid) {
        FileRec f = files.get(fjid);
        return f == null ? null : f.bytes;
    }

    // ------------------------------------------------------------------ commitAppLetter, commitLetterHistory: filing

    Map<String, Object> commit(BackendServer.Params p, boolean followUp) {
        Accounts.User user = accounts.active(p.get("yhid"));
        if (user == null) {
            return fail("请先登录");
        }
        String xfxsmc = p.get("xfxsmc");
        boolean complaint = TOUSU.equals(xfxsmc);
        if (!(complaint ? "03".equals(p.get("xfxs")) : "10".equals(p.get("xfxs")) && (JIANYI.equals(xfxsmc) || ZHUANTI.equals(xfxsmc)))
                || followUp && !complaint) {
            return fail("信访形式不正确");
        }
        if (!JGID.equals(p.get("jgid"))) {
            return fail("机构代码不正确");
        }
        String tszt = p.get("tszt").trim();
        String tsnr = p.get("tsnr").trim();
        String error;
        if (complaint) {
            error = tszt.isEmpty() ? "主要诉求不能为空" : tszt.length() > 400 ? "主要诉求不能超过400字"
                    : tsnr.isEmpty() ? "事实和理由不能为空" : tsnr.length() > 1600 ? "事实和理由不能超过1600字" : null;
        } else {
            error = tszt.isEmpty() ? "建议主题不能为空" : tszt.length() > 100 ? "建议主题不能超过100字"
                    : tsnr.isEmpty() ? "具体建议不能为空" : tsnr.length() > 200 ? "具体建议不能超过200字"
                    : !p.get("gkbz").isEmpty() && !"0".equals(p.get("gkbz")) && !"1".equals(p.get("gkbz")) ? "公开标志不正确" : null;
        }
        if (error != null) {
            return fail(error);
        }
        Map<String, String> topic = null;
        if (ZHUANTI.equals(xfxsmc)) {
            topic = info.topic(p.get("zthdid"));
            if (topic == null) {
                return fail("征集专题不存在");
            }
            if (!"1".equals(topic.get("status"))) {
                return fail("征集意见已截止");
            }
        }
        Region place = null;
        if (p.has("wtsdid")) {
            try {
                place = regionsById.get(Long.parseLong(p.get("wtsdid").trim()));
            } catch (NumberFormatException e) {
                place = null;
            }
            if (place == null || !place.xzqhdm.equals(p.get("wtsddm")) || !place.wtsdqc.equals(p.get("wtsdmc"))) {
                return fail("问题属地不正确");
            }
        }
        Matter matter = null;
        if (followUp) {
            matter = matterOf(p.get("yxfjbh"));
            if (matter == null) {
                return fail("未查询到原信访件");
            }
            if (!matter.yhid.equals(user.yhid)) {
                return fail("只能对本人的信访事项继续反映");
            }
            if (place == null) {
                place = matter.letters.get(0).place;
            }
        } else if (complaint) {
            // a complaint with the 主要诉求 of an open matter of this person (继续反映 before an opinion,
            // sent to commitAppLetter with the first letter prefilled) is a repeat letter of that matter
            for (Matter m : matters.values()) {
                if (m.yhid.equals(user.yhid) && m.latest().bjbz != 1 && m.letters.get(0).tszt.equals(tszt)) {
                    matter = m;
                }
            }
        }
        if (complaint && place == null) {
            return fail("请选择问题属地");
        }
        String xfcj = p.get("xfcj").isEmpty() ? "3" : p.get("xfcj");
        if (!Arrays.asList("1", "2", "3").contains(xfcj)) {
            return fail("信访层级不正确");
        }
        List<FileRec> attached = new ArrayList<FileRec>();
        for (String id : p.get("fjids").split(",")) {
            if (!id.trim().isEmpty()) {
                FileRec f = files.get(id.trim());
                if (f == null) {
                    return fail("附件不存在，请重新上传");
                }
                attached.add(f);
            }
        }
        List<String> cosigners = new ArrayList<String>();
        for (String id : p.get("xfrids").split(",")) {
            if (!id.trim().isEmpty()) {
                if (!accounts.knownPerson(id.trim())) {
                    return fail("联名人不存在");
                }
                cosigners.add(id.trim());
            }
        }
        // a double tap sends the same letter twice: answer the second with the first
        long now = System.currentTimeMillis();
        for (Letter l : letters.values()) {
            if (l.yhid.equals(user.yhid) && l.xfxsmc.equals(xfxsmc) && l.tszt.equals(tszt) && l.tsnr.equals(tsnr)
                    && now - l.xfrq < 60 * 1000L) {
                return submitted(l);
            }
        }

        Letter l = new Letter();
        l.xfjbh = newNumber(now);
        l.yhid = user.yhid;
        l.xm = user.name;
        l.xfxs = p.get("xfxs");
        l.xfxsmc = xfxsmc;
        l.xfmddm = p.get("xfmddm").isEmpty() ? "02" : p.get("xfmddm");
        l.tszt = tszt;
        l.tsnr = tsnr;
        l.zthdid = topic == null ? "" : topic.get("ztid");
        l.yxfjbh = !followUp ? "" : letters.containsKey(p.get("yxfjbh").trim()) ? p.get("yxfjbh").trim() : matter.latest().xfjbh;
        l.place = place;
        l.xfrq = now;
        l.files.addAll(attached);
        l.xfrids.addAll(cosigners);
        l.params.putAll(p.map);
        l.steps.add(step("登记", OFFICE, now));
        if (complaint) {
            if (matter == null) {
                matter = new Matter();
                matter.xfsxid = String.valueOf(nextMatter++);
                matter.yhid = user.yhid;
                matters.put(matter.xfsxid, matter);
            }
            l.xfsxid = matter.xfsxid;
            matter.letters.add(l);
        }
        l.seq = letters.size();
        letters.put(l.xfjbh, l);
        return submitted(l);
    }

    private static Map<String, Object> submitted(Letter l) {
        Map<String, String> obj = new LinkedHashMap<String, String>();
        obj.put("xfjbh", l.xfjbh);
        return ok("提交成功，信访件编号：" + l.xfjbh, obj);
    }

    /** jgid + date + a sequence number, e.g. 52004202603100001. */
    private String newNumber(long time) {
        String number;
        do {
            number = JGID + new SimpleDateFormat("yyyyMMdd").format(new Date(time)) + String.format("%04d", nextNumber++);
        } while (letters.containsKey(number));
        return number;
    }

    /** The matter named by a letter number or by a getFcFhInfo obj text. */
    private Matter matterOf(String yxfjbh) {
        Letter l = letters.get(yxfjbh.trim());
        if (l != null && l.xfsxid != null) {
            return matters.get(l.xfsxid);
        }
        String xfsxid = issuedFollowUps.get(yxfjbh);
        return xfsxid == null ? null : matters.get(xfsxid);
    }

    private static Step step(String blfsmc, String bljg, long time) {
        Step s = new Step();
        s.blfsid = Accounts.newUuid();
        s.blfsmc = blfsmc;
        s.bljg = bljg;
        s.blsj = format(time);
        return s;
    }

    // ------------------------------------------------------------------ PersonalList, getFcFhInfo, XfsxFirstXfj, RelationXfsxList, MyLetter: lists

    Map<String, Object> personalList(BackendServer.Params p) {
        Accounts.User user = accounts.active(p.get("yhid"));
        if (user == null) {
            return fail("请先登录");
        }
        if (!p.get("sfzh").isEmpty() && !p.get("sfzh").equalsIgnoreCase(user.sfzh)) {
            return fail("身份信息不符");
        }
        List<Matter> mine = new ArrayList<Matter>();
        for (Matter m : matters.values()) {
            if (m.yhid.equals(user.yhid)) {
                mine.add(m);
            }
        }
        Collections.sort(mine, new java.util.Comparator<Matter>() {
            @Override
            public int compare(Matter a, Matter b) {
                int byDate = Long.compare(b.latest().xfrq, a.latest().xfrq);
                return byDate != 0 ? byDate : Long.compare(b.latest().seq, a.latest().seq);
            }
        });
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Matter m : mine) {
            Map<String, Object> row = row(m.latest());
            row.put("xfsxid", m.xfsxid);
            rows.add(row);
        }
        return ok("", BackendServer.page(rows, p, 10));
    }

    Map<String, Object> fcFhInfo(BackendServer.Params p) {
        Matter m = matters.get(p.get("xfsxid"));
        if (m == null) {
            return fail("信访事项不存在");
        }
        Letter latest = m.latest();
        Map<String, Object> result = ok("", null);
        if (latest.bjbz != 1) {
            result.put("type", 0);
            result.put("obj", "[]");
            return result;
        }
        List<Map<String, Object>> docs = new ArrayList<Map<String, Object>>();
        for (Step s : latest.steps) {
            for (FileRec f : s.files) {
                docs.add(fileJson(f, m.xfsxid, latest.xfjbh));
            }
        }
        String text = BackendServer.GSON.toJson(docs);
        issuedFollowUps.put(text, m.xfsxid);
        result.put("message", "<p>您反映的事项（信访件编号：" + latest.xfjbh + "）已于" + latest.bjsj.substring(0, 10)
                + "办结。</p><p>处理意见：" + escape(latest.clyj) + "</p><p>如对处理意见不服，可点击“继续投诉”请求"
                + (latest.yxfjbh.isEmpty() ? "复查" : "复核") + "。</p>");
        result.put("type", m.letters.get(0).place != null ? 2 : 1);
        result.put("obj", text);
        return result;
    }

    Map<String, Object> firstLetter(BackendServer.Params p) {
        Matter m = matters.get(p.get("xfsxid"));
        if (m == null) {
            return fail("信访事项不存在");
        }
        Letter first = m.letters.get(0);
        Map<String, Object> xfj = new LinkedHashMap<String, Object>();
        xfj.put("xfjbh", first.xfjbh);
        xfj.put("xfmddm", first.xfmddm);
        xfj.put("tszt", first.tszt);
        xfj.put("tsnr", first.tsnr);
        List<Map<String, Object>> fj = new ArrayList<Map<String, Object>>();
        for (FileRec f : first.files) {
            fj.add(fileJson(f, m.xfsxid, first.xfjbh));
        }
        Map<String, Object> obj = new LinkedHashMap<String, Object>();
        obj.put("xfj", xfj);
        obj.put("fj", fj);
        return ok("", obj);
    }

    Map<String, Object> matterLetters(BackendServer.Params p) {
        Matter m = matters.get(p.get("xfsxid"));
        if (m == null) {
            return fail("信访事项不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = m.letters.size() - 1; i >= 0; i--) {
            rows.add(row(m.letters.get(i)));
        }
        return ok("", BackendServer.page(rows, p, 10));
    }

    Map<String, Object> myLetters(BackendServer.Params p) {
        Accounts.User user = accounts.active(p.get("yhid"));
        if (user == null) {
            return fail("请先登录");
        }
        if (!p.get("sfzh").isEmpty() && !p.get("sfzh").equalsIgnoreCase(user.sfzh)) {
            return fail("身份信息不符");
        }
        if (!"03".equals(p.get("xfxs")) && !"10".equals(p.get("xfxs"))) {
            return fail("信访形式不正确");
        }
        List<Letter> all = new ArrayList<Letter>(letters.values());
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Letter l = all.get(i);
            if (l.yhid.equals(user.yhid) && l.xfxs.equals(p.get("xfxs"))) {
                rows.add(row(l));
            }
        }
        return ok("", BackendServer.page(rows, p, 10));
    }

    private static Map<String, Object> row(Letter l) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("xfjbh", l.xfjbh);
        m.put("bjbz", l.bjbz);
        m.put("xfjzt", l.xfjzt);
        m.put("xfxsmc", l.xfxsmc);
        m.put("tszt", l.tszt);
        m.put("tsnr", l.tsnr);
        m.put("xfrq", format(l.xfrq));
        return m;
    }

    // ------------------------------------------------------------------ queryXfj, queryXfjDetail, UnfiedEvaluation, Satisfaction

    private Letter find(BackendServer.Params p) {
        Letter l = letters.get(p.get("xfjbh").trim());
        String xm = p.get("xm").trim();
        return l == null || !xm.isEmpty() && !xm.equals(l.xm) ? null : l;
    }

    Map<String, Object> query(BackendServer.Params p) {
        String error = accounts.checkCaptcha(p.get("imageUuid"), p.get("imageCode"));
        if (error != null) {
            return fail(error);
        }
        if (p.get("xm").trim().isEmpty() || find(p) == null) {
            return fail("未查询到该信访件");
        }
        accounts.useCaptcha(p.get("imageUuid"));
        return ok("查询成功", new LinkedHashMap<String, Object>());
    }

    Map<String, Object> detail(BackendServer.Params p) {
        Letter l = find(p);
        if (l == null) {
            return fail("未查询到该信访件");
        }
        Map<String, Object> o = new LinkedHashMap<String, Object>();
        o.put("xfjbh", l.xfjbh);
        o.put("xm", l.xm);
        o.put("xfrq", format(l.xfrq));
        o.put("bjbz", l.bjbz);
        o.put("bjsj", l.bjsj);
        o.put("xfjzt", l.xfjzt);
        o.put("wxjly", l.wxjly);
        o.put("xfxsmc", l.xfxsmc);
        o.put("xfmddm", l.xfmddm);
        o.put("tszt", l.tszt);
        o.put("tsnr", l.tsnr);
        o.put("wtsdmc", l.place == null ? "" : l.place.wtsdqc);
        o.put("clyj", l.clyj);
        List<Map<String, Object>> xfrfj = new ArrayList<Map<String, Object>>();
        for (FileRec f : l.files) {
            xfrfj.add(fileJson(f, null, null));
        }
        o.put("xfrfj", xfrfj);
        List<Map<String, Object>> steps = new ArrayList<Map<String, Object>>();
        for (Step s : l.steps) {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("blfsid", s.blfsid);
            m.put("blfsmc", s.blfsmc);
            m.put("bljg", s.bljg);
            m.put("blsj", s.blsj);
            m.put("qxjg", "");
            List<Map<String, Object>> docs = new ArrayList<Map<String, Object>>();
            for (FileRec f : s.files) {
                docs.add(fileJson(f, null, null));
            }
            m.put("fjList", docs);
            steps.add(m);
        }
        o.put("blfsList", steps);
        o.put("fcfhList", new ArrayList<Object>());
        o.put("myd", l.myd);
        if (ZHUANTI.equals(l.xfxsmc)) {
            o.put("rmjyzjzt", info.topic(l.zthdid));
        }
        return ok("", o);
    }

    Map<String, Object> canEvaluate(BackendServer.Params p) {
        Letter l = find(p);
        if (l == null) {
            return fail("未查询到该信访件");
        }
        Map<String, Object> obj = new LinkedHashMap<String, Object>();
        obj.put("xfbmpj", l.bjbz == 1 && l.myd.get("xfbmpjmyz").isEmpty());
        obj.put("zrdwpj", l.bjbz == 1 && l.myd.get("zrdwpjmyz").isEmpty());
        return ok("", obj);
    }

    Map<String, Object> evaluate(BackendServer.Params p) {
        Letter l = letters.get(p.get("xfjbh").trim());
        if (l == null) {
            return fail("未查询到该信访件");
        }
        String[][] groups = {
                {"xfbm_myz", "xfbm_pjnr", "xfbmbmyyy", "xfbmbmydm", "xfbmpjmyz", "xfbmpjnr", "xfbmbmyyy", "xfbmbmyyydm"},
                {"zrdw_myz", "zrdw_pjnr", "zrdwbmyyy", "zrdwbmydm", "zrdwpjmyz", "zrdwpjnr", "zrdwpjbmyyy", "zrdwpjbmyyydm"}};
        boolean any = false;
        for (String[] g : groups) {
            String level = p.get(g[0]);
            if (level.isEmpty()) {
                continue;
            }
            any = true;
            if (!LEVELS.contains(level)) {
                return fail("满意度取值不正确");
            }
            if (l.bjbz != 1) {
                return fail("该信访件尚未办结，暂不能评价");
            }
            if (!l.myd.get(g[4]).isEmpty()) {
                return fail("该单位已评价，不能重复评价");
            }
            for (String code : p.get(g[3]).split("_")) {
                if (!code.isEmpty() && !Arrays.asList("1", "2", "3", "4").contains(code)) {
                    return fail("不满意原因不正确");
                }
            }
        }
        if (!any) {
            return fail("请选择满意度");
        }
        for (String[] g : groups) {
            if (!p.get(g[0]).isEmpty()) {
                for (int i = 0; i < 4; i++) {
                    l.myd.put(g[4 + i], p.get(g[i]).trim());
                }
            }
        }
        l.pjip = p.get("ip");
        return ok("评价成功", null);
    }

    // ------------------------------------------------------------------ the office's side

    /** bjbz 1, clyj, and a 办结 step carrying the opinion document (a review opinion for a follow-up). */
    void markHandled(String xfjbh, String opinion) {
        Letter l = letters.get(xfjbh);
        if (l == null) {
            throw new IllegalArgumentException("no letter " + xfjbh);
        }
        handle(l, opinion, System.currentTimeMillis());
    }

    private void handle(Letter l, String opinion, long time) {
        boolean review = !l.yxfjbh.isEmpty();
        String unit = l.place == null || l.place.cj == 1 ? OFFICE : l.place.wtsdmc + "人民政府";
        String title = review ? "复查意见书" : "处理意见书";
        Step s = step("办结", unit, time);
        s.files.add(store(title + ".pdf", pdf(title, Arrays.asList("信访件编号：" + l.xfjbh, "信访人：" + l.xm,
                "反映事项：" + l.tszt, (review ? "复查意见：" : "处理意见：") + opinion, "", unit, format(time).substring(0, 10))),
                review ? "41" : "30", time));
        l.steps.add(s);
        l.bjbz = 1;
        l.clyj = opinion;
        l.bjsj = format(time);
    }

    void loadSeedLetters() {
        for (JsonElement e : BackendServer.jsonResource("letters.json").getAsJsonArray("letters")) {
            JsonObject o = e.getAsJsonObject();
            Letter l = new Letter();
            l.xfjbh = s(o, "xfjbh");
            l.yhid = s(o, "yhid");
            l.xm = accounts.nameOf(l.yhid);
            l.xfxs = s(o, "xfxs");
            l.xfxsmc = s(o, "xfxsmc");
            l.xfmddm = s(o, "xfmddm");
            l.tszt = s(o, "tszt");
            l.tsnr = s(o, "tsnr");
            l.zthdid = s(o, "zthdid");
            l.yxfjbh = "";
            l.place = o.has("wtsdid") ? regionsById.get(o.get("wtsdid").getAsLong()) : null;
            l.xfrq = BackendServer.parseDate(s(o, "xfrq"));
            for (JsonElement se : o.getAsJsonArray("steps")) {
                JsonObject so = se.getAsJsonObject();
                if (so.has("opinion")) {
                    handle(l, s(so, "opinion"), BackendServer.parseDate(s(so, "blsj")));
                } else {
                    l.steps.add(step(s(so, "blfsmc"), s(so, "bljg"), BackendServer.parseDate(s(so, "blsj"))));
                }
            }
            if (TOUSU.equals(l.xfxsmc)) {
                Matter m = new Matter();
                m.xfsxid = s(o, "xfsxid");
                m.yhid = l.yhid;
                m.letters.add(l);
                matters.put(m.xfsxid, m);
                l.xfsxid = m.xfsxid;
                nextMatter = Math.max(nextMatter, Integer.parseInt(m.xfsxid) + 1);
            }
            l.seq = letters.size();
            letters.put(l.xfjbh, l);
        }
    }

    // ------------------------------------------------------------------ lookups for tests

    String latestNumber() {
        String last = null;
        for (String number : letters.keySet()) {
            last = number;
        }
        return last;
    }

    Map<String, String> describe(String xfjbh) {
        Letter l = letters.get(xfjbh);
        if (l == null) {
            return null;
        }
        Map<String, String> m = new LinkedHashMap<String, String>(l.params);
        m.put("xfjbh", l.xfjbh);
        m.put("xfsxid", l.xfsxid == null ? "" : l.xfsxid);
        m.put("xm", l.xm);
        m.put("xfmddm", l.xfmddm);
        m.put("xfrq", format(l.xfrq));
        m.put("bjbz", String.valueOf(l.bjbz));
        m.put("xfjzt", String.valueOf(l.xfjzt));
        m.put("clyj", l.clyj);
        m.put("yxfjbh", l.yxfjbh);
        m.put("wtsdid", l.place == null ? "" : String.valueOf(l.place.wtsdid));
        m.put("wtsdmc", l.place == null ? "" : l.place.wtsdqc);
        StringBuilder ids = new StringBuilder();
        for (FileRec f : l.files) {
            ids.append(ids.length() == 0 ? "" : ",").append(f.fjid);
        }
        m.put("fjids", ids.toString());
        m.put("xfrids", String.join(",", l.xfrids));
        for (Map.Entry<String, String> e : l.myd.entrySet()) {
            m.put("myd." + e.getKey(), e.getValue());
        }
        m.put("pjip", l.pjip);
        return m;
    }

    /** A one-page PDF: the title and the lines, in the standard Chinese font STSong-Light (not embedded). */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 20 Tf 247 770 Td <" + ucs2(title) + "> Tj ET\nBT /F1 12 Tf 60 720 Td 22 TL\n");
        for (String line : lines) {
            for (int i = 0; i == 0 || i < line.length(); i += 38) {
                text.append('<').append(ucs2(line.substring(i, Math.min(line.length(), i + 38)))).append("> Tj T*\n");
            }
        }
        text.append("ET\n");
        String[] objects = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type0/BaseFont/STSong-Light/Encoding/UniGB-UCS2-H/DescendantFonts[6 0 R]>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "endstream",
                "<</Type/Font/Subtype/CIDFontType0/BaseFont/STSong-Light/CIDSystemInfo<</Registry(Adobe)/Ordering(GB1)/Supplement 2>>/FontDescriptor 7 0 R/W[1 95 500 814 907 500]>>",
                "<</Type/FontDescriptor/FontName/STSong-Light/Flags 6/FontBBox[-25 -254 1000 880]/ItalicAngle 0/Ascent 880/Descent -120/CapHeight 880/StemV 93>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String ucs2(String text) {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

// Stand-in for the app's backend: accounts, picture captcha and SMS codes, co-signers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.s;

final class Accounts {

    static final long TTL = 10 * 60 * 1000L;
    static final String PASSWORD_RULE = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$";
    static final List<String> OPERATIONS = Arrays.asList("注册", "短信登录", "修改手机号", "修改密码", "忘记密码", "注销", "问题反馈");
    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefhjkmnprstuvwxyz";

    static final class User {
        String yhid, name, sfzh, sjh, prop1, prop2, prop4, prop15, prop16, salt, hash, zcsj;
        boolean cancelled;
    }

    /** A captcha or SMS code waiting to be checked. */
    static final class Code {
        final String code, sjh, operation;
        final long expires;

        Code(String code, String sjh, String operation) {
            this.code = code;
            this.sjh = sjh;
            this.operation = operation;
            this.expires = System.currentTimeMillis() + TTL;
        }
    }

    Letters letters;
    private final Map<String, User> users = new LinkedHashMap<String, User>();
    private final Map<String, Code> captchas = new HashMap<String, Code>();
    private final Map<String, Code> sms = new HashMap<String, Code>();
    private final Map<String, Long> resetGrants = new HashMap<String, Long>();
    /** Co-signers who have no account, by ID number: {yhid, xm, zjhm, zz, zzdm, xxzz, sjh}. */
    private final Map<String, Map<String, String>> coSigners = new LinkedHashMap<String, Map<String, String>>();
    final Map<String, String> lastSms = new HashMap<String, String>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100001;

    void loadUsers() {
        for (JsonElement e : BackendServer.jsonResource("users.json").getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.yhid = s(o, "yhid");
            u.name = s(o, "name");
            u.sfzh = s(o, "sfzh");
            u.sjh = s(o, "sjh");
            u.prop1 = s(o, "prop1");
            u.prop2 = s(o, "prop2");
            u.prop4 = s(o, "prop4");
            u.prop15 = s(o, "prop15");
            u.prop16 = s(o, "prop16");
            u.zcsj = s(o, "zcsj");
            setPassword(u, s(o, "password"));
            users.put(u.yhid, u);
            nextId = Math.max(nextId, Long.parseLong(u.yhid) + 1);
        }
    }

    // ------------------------------------------------------------------ getVerify: captcha

    Map<String, Object> getVerify() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        String uuid = newUuid();
        captchas.put(uuid, new Code(code.toString(), null, null));
        return ok(uuid, Base64.getEncoder().encodeToString(drawCaptcha(code.toString())));
    }

    private byte[] drawCaptcha(String code) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(238, 243, 250));
        g.fillRect(0, 0, 100, 40);
        g.setStroke(new BasicStroke(1.2f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(120 + random.nextInt(120), 120 + random.nextInt(120), 120 + random.nextInt(120)));
            g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(110), random.nextInt(110), random.nextInt(110)));
            AffineTransform saved = g.getTransform();
            int x = 8 + i * 22;
            g.rotate((random.nextInt(40) - 20) * Math.PI / 180, x + 8, 20);
            g.drawString(String.valueOf(code.charAt(i)), x, 30);
            g.setTransform(saved);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** null when the typed code matches the captcha (which stays valid until used or expired). */
    String checkCaptcha(String uuid, String code) {
        if (uuid.isEmpty()) {
            return "请先获取图形验证码";
        }
        if (code.trim().isEmpty()) {
            return "请输入图形验证码";
        }
        Code c = captchas.get(uuid);
        if (c == null || c.expires < System.currentTimeMillis()) {
            captchas.remove(uuid);
            return "图形验证码已失效，请重新获取";
        }
        return c.code.equalsIgnoreCase(code.trim()) ? null : "图形验证码错误";
    }

    String captchaCode(String uuid) {
        Code c = captchas.get(uuid);
        return c == null ? null : c.code;
    }

    void useCaptcha(String uuid) {
        captchas.remove(uuid);
    }

    // ------------------------------------------------------------------ sendMessage: SMS

    Map<String, Object> sendMessage(BackendServer.Params p) {
        String sjh = p.get("sjh").trim();
        String operation = p.get("operationName");
        if (!isPhone(sjh)) {
            return fail("请输入正确的手机号");
        }
        if (!"yzm".equals(p.get("lx")) || !OPERATIONS.contains(operation)) {
            return fail("不支持的短信业务类型");
        }
        String error = checkCaptcha(p.get("imageUuid"), p.get("imageCode"));
        if (error != null) {
            return fail(error);
        }
        boolean taken = byPhone(sjh) != null;
        if (operation.equals("注册") || operation.equals("修改手机号")) {
            if (taken) {
                return fail("该手机号已被注册");
            }
        } else if (!taken) {
            return fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String uuid = newUuid();
        sms.put(uuid, new Code(code, sjh, operation));
        lastSms.put(sjh, code);
        System.out.println("SMS to " + sjh + ": " + code + " (" + operation + ")");
        return ok("验证码已发送", uuid);
    }

    /** null when the SMS code matches what was sent to sjh for one of the operations. */
    String checkSms(String uuid, String code, String sjh, String... operations) {
        if (uuid.isEmpty()) {
            return "请先获取短信验证码";
        }
        if (code.trim().isEmpty()) {
            return "请输入短信验证码";
        }
        Code c = sms.get(uuid);
        if (c == null || c.expires < System.currentTimeMillis()) {
            sms.remove(uuid);
            return "短信验证码已失效，请重新获取";
        }
        if (!c.sjh.equals(sjh.trim()) || !Arrays.asList(operations).contains(c.operation)) {
            return "短信验证码与手机号不匹配";
        }
        return c.code.equals(code.trim()) ? null : "短信验证码错误";
    }

    void useSms(String uuid) {
        sms.remove(uuid);
    }

    /** The captcha (imageUuid, imageCode) and then the SMS (uuid, code) for sjh. */
    private String checkCodes(BackendServer.Params p, String sjh, String... operations) {
        String error = checkCaptcha(p.get("imageUuid"), p.get("imageCode"));
        return error != null ? error : checkSms(p.get("uuid"), p.get("code"), sjh, operations);
    }

    private void useCodes(BackendServer.Params p) {
        useCaptcha(p.get("imageUuid"));
        useSms(p.get("uuid"));
    }

    // ------------------------------------------------------------------ Register, AppLogin, AppSmsLogin

    Map<String, Object> register(BackendServer.Params p) {
        String sjh = p.get("sjh").trim();
        String sfzh = p.get("sfzh").trim().toUpperCase();
        String error = checkCodes(p, sjh, "注册");
        if (error == null) {
            error = p.get("name").trim().isEmpty() ? "请输入姓名"
                    : !isIdCard(sfzh) ? "请输入正确的身份证号"
                    : checkAddress(p.get("prop15"), p.get("prop16"), p.get("prop4"));
        }
        if (error == null) {
            error = !p.get("password").matches(PASSWORD_RULE) ? "密码须为6-12位字母和数字的组合"
                    : p.get("prop1").trim().isEmpty() ? "请选择密保问题"
                    : p.get("prop2").trim().isEmpty() ? "请输入密保答案"
                    : !isPhone(sjh) ? "请输入正确的手机号"
                    : bySfzh(sfzh) != null ? "该身份证号已注册"
                    : byPhone(sjh) != null ? "该手机号已被注册" : null;
        }
        if (error != null) {
            return fail(error);
        }
        User u = new User();
        u.yhid = String.valueOf(nextId++);
        u.name = p.get("name").trim();
        u.sfzh = sfzh;
        u.sjh = sjh;
        u.prop1 = p.get("prop1").trim();
        u.prop2 = p.get("prop2").trim();
        u.prop4 = p.get("prop4").trim();
        u.prop15 = p.get("prop15").trim();
        u.prop16 = p.get("prop16").trim();
        u.zcsj = BackendServer.format(System.currentTimeMillis());
        setPassword(u, p.get("password"));
        users.put(u.yhid, u);
        useCodes(p);
        return ok("注册成功，请登录", null);
    }

    Map<String, Object> login(BackendServer.Params p) {
        String error = checkCaptcha(p.get("imageUuid"), p.get("imageCode"));
        if (error != null) {
            return fail(error);
        }
        String sfzh = p.get("sfzh").trim().toUpperCase();
        User u = bySfzh(sfzh);
        if (u == null || !hash(u.salt, p.get("password")).equals(u.hash)) {
            return fail(u == null && newest(sfzh) != null ? "该账号已注销" : "身份证号或密码错误");
        }
        useCaptcha(p.get("imageUuid"));
        return ok("登录成功", loginObj(u));
    }

    Map<String, Object> smsLogin(BackendServer.Params p) {
        String sjh = p.get("sjh").trim();
        String error = checkCodes(p, sjh, "短信登录");
        if (error != null) {
            return fail(error);
        }
        User u = byPhone(sjh);
        if (u == null) {
            return fail("该手机号未注册或账号已注销");
        }
        useCodes(p);
        return ok("登录成功", loginObj(u));
    }

    private Map<String, String> loginObj(User u) {
        Map<String, String> m = new LinkedHashMap<String, String>();
        m.put("yhid", u.yhid);
        m.put("name", u.name);
        m.put("sfzh", u.sfzh);
        m.put("sjh", u.sjh);
        m.put("prop1", u.prop1);
        m.put("prop4", u.prop4);
        m.put("prop15", u.prop15);
        m.put("prop16", u.prop16);
        return m;
    }

    // ------------------------------------------------------------------ forgetPass, ModifyUser

    Map<String, Object> forgetPass(BackendServer.Params p) {
        String error = checkCaptcha(p.get("imageUuid"), p.get("imageCode"));
        if (error != null) {
            return fail(error);
        }
        User u;
        if ("security".equals(p.get("ValidationType"))) {
            u = bySfzh(p.get("sfzh").trim().toUpperCase());
            if (u == null || !u.name.equals(p.get("name").trim()) || !u.prop1.equals(p.get("prop1").trim())
                    || !u.prop2.equals(p.get("prop2").trim())) {
                return fail("身份信息或密保答案不正确");
            }
        } else if ("sjh".equals(p.get("ValidationType"))) {
            String sjh = p.get("sjh").trim();
            error = checkSms(p.get("uuid"), p.get("code"), sjh, "忘记密码", "修改密码");
            if (error != null) {
                return fail(error);
            }
            u = byPhone(sjh);
            if (u == null) {
                return fail("该手机号未注册");
            }
            useSms(p.get("uuid"));
        } else {
            return fail("不支持的验证方式");
        }
        useCaptcha(p.get("imageUuid"));
        resetGrants.put(u.yhid, System.currentTimeMillis() + TTL);
        return ok("验证成功，请设置新密码", u.yhid);
    }

    Map<String, Object> modifyUser(BackendServer.Params p) {
        User u = active(p.get("yhid"));
        if (u == null) {
            return fail("用户不存在或已注销");
        }
        String type = p.get("ModifyType");
        String error;
        if ("zz".equals(type)) {
            error = checkAddress(p.get("prop15"), p.get("prop16"), p.get("prop4"));
            if (error != null) {
                return fail(error);
            }
            u.prop15 = p.get("prop15").trim();
            u.prop16 = p.get("prop16").trim();
            u.prop4 = p.get("prop4").trim();
        } else if ("sjh".equals(type)) {
            String sjh = p.get("sjh").trim();
            error = checkCaptcha(p.get("imageUuid"), p.get("imageCode"));
            if (error == null) {
                error = !hash(u.salt, p.get("password")).equals(u.hash) ? "密码错误"
                        : !isPhone(sjh) ? "请输入正确的手机号"
                        : byPhone(sjh) != null ? "该手机号已被注册"
                        : checkSms(p.get("uuid"), p.get("code"), sjh, "修改手机号");
            }
            if (error != null) {
                return fail(error);
            }
            u.sjh = sjh;
            useCodes(p);
        } else if ("password".equals(type)) {
            Long grant = resetGrants.get(u.yhid);
            error = grant == null || grant < System.currentTimeMillis() ? "请先完成身份验证"
                    : !p.get("password").equals(p.get("aginPass")) ? "两次密码不一致"
                    : !p.get("password").matches(PASSWORD_RULE) ? "密码须为6-12位字母和数字的组合" : null;
            if (error != null) {
                return fail(error);
            }
            setPassword(u, p.get("password"));
            resetGrants.remove(u.yhid);
        } else if ("question".equals(type)) {
            error = checkCaptcha(p.get("imageUuid"), p.get("imageCode"));
            if (error == null) {
                error = !hash(u.salt, p.get("password")).equals(u.hash) ? "密码错误"
                        : p.get("prop1").trim().isEmpty() ? "请选择密保问题"
                        : p.get("prop2").trim().isEmpty() ? "请输入密保答案" : null;
            }
            if (error != null) {
                return fail(error);
            }
            u.prop1 = p.get("prop1").trim();
            u.prop2 = p.get("prop2").trim();
            useCaptcha(p.get("imageUuid"));
        } else {
            return fail("不支持的修改类型");
        }
        return ok("修改成功", u.yhid);
    }

    // ------------------------------------------------------------------ AppLogOut, AppSmsLogOut: cancel the account

    Map<String, Object> logOut(BackendServer.Params p) {
        String error = checkCaptcha(p.get("imageUuid"), p.get("imageCode"));
        if (error != null) {
            return fail(error);
        }
        User u = active(p.get("yhid"));
        if (u == null || !u.sfzh.equals(p.get("sfzh").trim().toUpperCase()) || !hash(u.salt, p.get("password")).equals(u.hash)) {
            return fail("身份证号或密码错误");
        }
        cancel(u);
        useCaptcha(p.get("imageUuid"));
        return ok("账号已注销", null);
    }

    Map<String, Object> smsLogOut(BackendServer.Params p) {
        String sjh = p.get("sjh").trim();
        String error = checkCodes(p, sjh, "注销");
        if (error != null) {
            return fail(error);
        }
        User u = active(p.get("yhid"));
        if (u == null || !u.sjh.equals(sjh)) {
            return fail("手机号与当前账号不符");
        }
        cancel(u);
        useCodes(p);
        return ok("账号已注销", null);
    }

    private void cancel(User u) {
        u.cancelled = true;
        resetGrants.remove(u.yhid);
    }

    // ------------------------------------------------------------------ saveLmr: co-signer

    Map<String, Object> saveLmr(BackendServer.Params p) {
        String zjhm = p.get("zjhm").trim().toUpperCase();
        String xm = p.get("xm").trim();
        String error = xm.isEmpty() ? "请输入联名人姓名"
                : !isIdCard(zjhm) ? "请输入正确的身份证号"
                : !isPhone(p.get("sjh").trim()) ? "请输入正确的手机号"
                : checkAddress(p.get("zz"), p.get("zzdm"), p.get("xxzz"));
        if (error != null) {
            return fail(error);
        }
        User u = bySfzh(zjhm);
        if (u != null) {
            return u.name.equals(xm) ? ok("添加成功", u.yhid) : fail("联名人姓名与身份证号不符");
        }
        Map<String, String> person = coSigners.get(zjhm);
        if (person == null) {
            person = new LinkedHashMap<String, String>();
            person.put("yhid", String.valueOf(nextId++));
            coSigners.put(zjhm, person);
        }
        person.put("xm", xm);
        person.put("zjhm", zjhm);
        person.put("zz", p.get("zz").trim());
        person.put("zzdm", p.get("zzdm").trim());
        person.put("xxzz", p.get("xxzz").trim());
        person.put("sjh", p.get("sjh").trim());
        return ok("添加成功", person.get("yhid"));
    }

    /** Whether the id is an account or a co-signer (ids sent in xfrids). */
    boolean knownPerson(String id) {
        if (users.containsKey(id)) {
            return true;
        }
        for (Map<String, String> person : coSigners.values()) {
            if (person.get("yhid").equals(id)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ lookups

    User active(String yhid) {
        User u = users.get(yhid);
        return u == null || u.cancelled ? null : u;
    }

    /** The active account with this ID number. */
    User bySfzh(String sfzh) {
        for (User u : users.values()) {
            if (!u.cancelled && u.sfzh.equalsIgnoreCase(sfzh)) {
                return u;
            }
        }
        return null;
    }

    /** The active account with this phone. */
    User byPhone(String sjh) {
        for (User u : users.values()) {
            if (!u.cancelled && u.sjh.equals(sjh)) {
                return u;
            }
        }
        return null;
    }

    /** The newest account with this ID number, cancelled or not. */
    private User newest(String sfzh) {
        User found = null;
        for (User u : users.values()) {
            if (u.sfzh.equalsIgnoreCase(sfzh)) {
                found = u;
            }
        }
        return found;
    }

    Map<String, String> describe(String sfzh) {
        User u = newest(sfzh);
        if (u == null) {
            return null;
        }
        Map<String, String> m = loginObj(u);
        m.put("prop2", u.prop2);
        m.put("zcsj", u.zcsj);
        m.put("status", u.cancelled ? "cancelled" : "active");
        return m;
    }

    boolean passwordMatches(String sfzh, String password) {
        User u = newest(sfzh);
        return u != null && hash(u.salt, password).equals(u.hash);
    }

    // ------------------------------------------------------------------ checks

    /** The address text must be the full name of the chosen region (city level or below). */
    private String checkAddress(String text, String code, String detail) {
        Letters.Region r = letters.regionByCode(code.trim());
        if (r == null) {
            return "请选择住址";
        }
        if (r.cj == 1) {
            return "请至少选择至市州一级";
        }
        if (!r.wtsdqc.equals(text.trim())) {
            return "住址与行政区划代码不符";
        }
        return detail.trim().isEmpty() ? "请输入详细住址" : null;
    }

    static boolean isPhone(String s) {
        return s.matches("1[3-9]\\d{9}");
    }

    /** 18-digit resident ID with its ISO 7064 MOD 11-2 check character. */
    static boolean isIdCard(String s) {
        if (!s.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }

    private void setPassword(User u, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        u.salt = Base64.getEncoder().encodeToString(salt);
        u.hash = hash(u.salt, password);
    }

    /** SHA-256 of salt + password, hex. */
    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String newUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The account holder's name, for the seed letters. */
    String nameOf(String yhid) {
        User u = users.get(yhid);
        return u == null ? "" : u.name;
    }
}

// Part of the stand-in for the clinic back end (see StandInServer): log-in, tokens, and the user, clinic and permission
// data the app's start chain reads (LoginApi, MiscApi and WorkBenchApi calls of the start and main screens).
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import server.StandInServer.ApiError;
import server.StandInServer.Request;

public final class AuthEndpoints {
    /** GlobalLoginRespBean.PWD_ERROR. */
    static final int PWD_ERROR = 46001003;
    /** GlobalLoginRespBean.INVITATION_CODE_EXPIRED_CODE. */
    static final int INVITATION_EXPIRED = 46002023;
    /** ErrorCodeConsts.INVALID_LOGIN: the refresh token is no longer valid. */
    static final int INVALID_LOGIN = 511;
    /** Where the app's monitor (com.veldafen.authhttp.monitor.Reporter) sends its reports and log files. */
    static final String REPORT_TEXT_PATH = "/warning/receive-info";
    static final String REPORT_FILE_PATH = "/cgi-bin/webhook/upload_media";
    /** Where the newer app version's package is downloaded from. */
    static final String DOWNLOAD_PATH = "/download/";

    private AuthEndpoints() {
    }

    public static void register(StandInServer server) {
        ClinicStore store = server.store();
        server.route("oauth/app/login/global-secret/pub", request -> store.publicKey());
        server.route("common/send-msg/pub", request -> sendCode(store, request));
        server.route("voice-service/send-voice-code/pub", request -> sendCode(store, request));
        server.route("oauth/app/login/do-login/pub", request -> logIn(store, request));
        // Public: the app clears its token before this call goes out, so an unknown token is simply nothing to close.
        server.publicRoute("login/logout/cli", request -> {
            if (request.session != null) {
                store.close(request.session);
            }
            return null;
        });
        server.route("oauth/app/login/switch/clinic/cli", request -> switchClinic(store, request));
        server.route("login/user-info/cli", request -> userInfo(store, request.session));
        server.route("login/user-auth-info/cli", request -> userAuthInfo(store, request.session));
        server.route("login/corp-list-chain/cli", request -> clinicList(store, request.session.account));
        server.route("/apiv1/his/clinic/checkWhiteListByFunc", request -> {
            String func = request.dataString("func");
            return "mall".equals(func) && store.clinic(request.session.corpId).mallEnabled;
        });
        server.route("privacy-protocol-version/user-privacy/cli", request -> {
            Map<String, Object> privacy = new LinkedHashMap<>();
            privacy.put("privacyId", store.privacyVersion);
            privacy.put("agree", request.session.account.privacyAgreed);
            privacy.put("upgradeContent", "");
            return privacy;
        });
        server.route("privacy-protocol-version/update-user-privacy/cli", request -> {
            // the answer is about the policy the app showed: an older version than the current one is not the policy
            if (!store.privacyVersion.equals(request.dataString("privacyId"))) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "隐私政策已更新，请重新阅读");
            }
            request.session.account.privacyAgreed = Boolean.parseBoolean(request.dataString("agree"));
            // veldafen.standin.policyVersion: the policy is updated to that version once this one is accepted
            String updated = System.getProperty("veldafen.standin.policyVersion");
            if (request.session.account.privacyAgreed && updated != null && !updated.equals(store.privacyVersion)) {
                store.privacyVersion = updated;
                request.session.account.privacyAgreed = false;
            }
            return null;
        });
        server.publicRoute(REPORT_TEXT_PATH, request -> {
            store.addReport(request.body.toString());
            return null;
        });
        server.publicRoute(REPORT_FILE_PATH, request -> {
            store.addReport("log file uploaded");
            return null;
        });
        server.route("app-version/check-updates/pub", request -> {
            // the version the app runs ("appVersion" header of its requests) against the newest one released
            String current = request.headers.getFirst("appVersion");
            String newer = store.newerAppVersion;
            boolean greater = newer != null && current != null && compareVersions(newer, current) > 0;
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("hasGreaterVersion", greater);
            version.put("forceUpdate", false);
            version.put("reminder", greater);
            version.put("version", greater ? newer : current);
            version.put("greaterVersionDesc", greater ? "修复已知问题" : "");
            version.put("downUrl", greater ? "http://127.0.0.1:" + server.port() + DOWNLOAD_PATH + packageName(newer) : null);
            return version;
        });
        server.rawRoute(DOWNLOAD_PATH, exchange -> {
            String newer = store.newerAppVersion;
            byte[] apk = newer != null && exchange.getRequestURI().getPath().equals(DOWNLOAD_PATH + packageName(newer))
                    ? appPackage(newer) : null;
            StandInServer.send(exchange, 200, "application/vnd.android.package-archive", apk);
        });
        server.route("service-version/current/cli", request -> {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("serviceVersion", "1");
            return version;
        });
    }

    /** Dotted versions compared number by number ("1.5.0" is newer than "1.4.5.001"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static String packageName(String version) {
        return "veldafen_" + version + ".apk";
    }

    /** The release's package, made when it is asked for: an archive (as an APK is) whose manifest names the version. */
    private static byte[] appPackage(String version) throws IOException {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().putValue("Package", "com.drasazo.veldafen");
        manifest.getMainAttributes().putValue("Version-Name", version);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The archive written here holds only the JAR manifest, with no AndroidManifest.xml, code
        // or signature, so unlike a real Android APK it cannot be installed by the package
        // installer.
        new JarOutputStream(bytes, manifest).close();
        return bytes.toByteArray();
    }

    private static String sendCode(ClinicStore store, Request request) throws ApiError {
        String phone = request.dataString("phone");
        if (phone == null || phone.isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请输入手机号");
        }
        return store.sendSmsCode(phone);
    }

    /**
     * Grant types: "refresh-type" (refreshToken), "captcha-type" (phone, smsCode, smsId), "jiguang-type" (loginToken,
     * here the phone number the carrier confirmed); anything else is a password log-in (corpId, userName, password).
     */
    private static Map<String, Object> logIn(ClinicStore store, Request request) throws ApiError {
        String grantType = request.dataString("grantType");
        String corpId = request.dataString("corpId");
        ClinicStore.Account account;
        if ("refresh-type".equals(grantType)) {
            ClinicStore.Session session = store.refresh(request.dataString("refreshToken"));
            if (session == null) {
                throw new ApiError(INVALID_LOGIN, "登录已过期，请重新登录");
            }
            return loginResult(store, session);
        } else if ("captcha-type".equals(grantType)) {
            String phone = request.dataString("phone");
            if (!store.checkSmsCode(request.dataString("smsId"), phone, request.dataString("smsCode"))) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "验证码错误");
            }
            account = store.accountByPhone(phone);
        } else if ("jiguang-type".equals(grantType)) {
            account = store.accountByPhone(request.dataString("loginToken"));
        } else {
            account = store.accountByUserName(request.dataString("userName"));
            String password = store.decryptPassword(request.dataString("password"));
            if (account == null || !account.password.equals(password)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("code", PWD_ERROR);
                data.put("msg", "账号或密码错误");
                throw new ApiError(PWD_ERROR, "账号或密码错误", data);
            }
        }
        if (account == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "该手机号未注册");
        }
        int corp = account.corpIds.get(0);
        if (corpId != null && !corpId.isEmpty()) {
            corp = parseCorpId(corpId);
            if (!account.corpIds.contains(corp) && !account.expiredInvitations.contains(corp)) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "诊所ID不存在或您不属于该诊所");
            }
        }
        if (account.expiredInvitations.contains(corp)) {
            return expiredInvitation(store, account);
        }
        store.recordDevice(account, request.dataString("deviceNo"), request.dataString("deviceName"));
        return loginResult(store, store.openSession(account, corp));
    }

    private static int parseCorpId(String corpId) throws ApiError {
        try {
            return Integer.parseInt(corpId.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "诊所ID不正确");
        }
    }

    /** GlobalLoginRespBean's invitation-expired answer: no session, the clinics the account can still log in to. */
    private static Map<String, Object> expiredInvitation(ClinicStore store, ClinicStore.Account account) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", INVITATION_EXPIRED);
        result.put("msg", "诊所邀请已过期，请选择其他诊所");
        List<Map<String, Object>> clinicList = new ArrayList<>();
        for (int corpId : account.corpIds) {
            if (!account.expiredInvitations.contains(corpId)) {
                Map<String, Object> clinic = new LinkedHashMap<>();
                clinic.put("corpId", String.valueOf(corpId));
                clinic.put("clinicName", store.clinic(corpId).name);
                clinicList.add(clinic);
            }
        }
        result.put("clinicList", clinicList);
        return result;
    }

    /** The fields of GlobalLoginRespBean and ChangeClinicRespBean. */
    private static Map<String, Object> loginResult(ClinicStore store, ClinicStore.Session session) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("accessToken", session.accessToken);
        result.put("refreshToken", session.refreshToken);
        result.put("expiredTime", String.valueOf(session.expiredTime));
        result.put("expiredInSec", String.valueOf(session.expiredTime - System.currentTimeMillis() / 1000));
        result.put("code", 0);
        result.put("msg", "");
        List<Map<String, Object>> clinicList = new ArrayList<>();
        for (int corpId : session.account.corpIds) {
            Map<String, Object> clinic = new LinkedHashMap<>();
            clinic.put("corpId", String.valueOf(corpId));
            clinic.put("clinicName", store.clinic(corpId).name);
            clinicList.add(clinic);
        }
        result.put("clinicList", clinicList);
        return result;
    }

    private static Map<String, Object> switchClinic(ClinicStore store, Request request) throws ApiError {
        String corpId = request.dataString(null);
        int corp = parseCorpId(corpId == null ? "" : corpId);
        if (!request.session.account.corpIds.contains(corp)) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "您不属于该诊所");
        }
        store.close(request.session);
        return loginResult(store, store.openSession(request.session.account, corp));
    }

    /** The fields of UserInfoBean for the session's account in the session's clinic. */
    static Map<String, Object> userInfo(ClinicStore store, ClinicStore.Session session) {
        ClinicStore.Account account = session.account;
        ClinicStore.Clinic clinic = store.clinic(session.corpId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("personId", account.personId);
        user.put("personKeyId", "p-" + account.personId);
        user.put("nickName", account.nickName);
        user.put("cellPhone", account.phone);
        user.put("gender", account.gender);
        user.put("email", "");
        user.put("avatar", account.avatar);
        user.put("corpId", clinic.corpId);
        user.put("clinicId", String.valueOf(clinic.corpId));
        user.put("clinicName", clinic.name);
        user.put("clinicAvatar", "");
        user.put("userType", "1");
        user.put("corpAdmin", true);
        user.put("systemAdmin", false);
        user.put("corpOrdinary", false);
        user.put("defaultPwdStatus", false);
        user.put("pwdStrengthOkStatus", true);
        user.put("firstLoginStatus", false);
        user.put("fromLastUpdatePwdDays", 0);
        user.put("nodeStatus", false);
        user.put("chainStatus", account.corpIds.size() > 1);
        user.put("setupedStatus", 1);
        user.put("corps", corps(store, account));
        user.put("auths", auths(account));
        user.put("btnAuths", new ArrayList<>());
        user.put("functions", new ArrayList<>());
        user.put("roles", new ArrayList<>());
        Map<String, Object> infos = new LinkedHashMap<>();
        infos.put("depts", new ArrayList<>());
        infos.put("positions", new ArrayList<>());
        user.put("infos", infos);
        return user;
    }

    private static Map<String, Object> userAuthInfo(ClinicStore store, ClinicStore.Session session) {
        ClinicStore.Clinic clinic = store.clinic(session.corpId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("nickName", session.account.nickName);
        info.put("avatar", session.account.avatar);
        info.put("clinicName", clinic.name);
        info.put("clinicAvatar", "");
        info.put("corps", corps(store, session.account));
        info.put("auths", auths(session.account));
        info.put("functions", new ArrayList<>());
        return info;
    }

    private static List<Map<String, Object>> corps(ClinicStore store, ClinicStore.Account account) {
        List<Map<String, Object>> corps = new ArrayList<>();
        for (int corpId : account.corpIds) {
            Map<String, Object> corp = new LinkedHashMap<>();
            corp.put("corpId", corpId);
            corp.put("corpName", store.clinic(corpId).name);
            corp.put("personId", account.personId);
            corp.put("personName", account.nickName);
            corp.put("cellPhone", account.phone);
            corp.put("gender", account.gender);
            corp.put("avatar", "");
            corps.add(corp);
        }
        return corps;
    }

    /** One visible AuthsDTO per resource code the account holds. */
    private static List<Map<String, Object>> auths(ClinicStore.Account account) {
        List<Map<String, Object>> auths = new ArrayList<>();
        int order = 0;
        for (String code : account.auths) {
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("id", "a-" + order);
            auth.put("resourceCode", code);
            auth.put("resourceName", code);
            auth.put("hiddenStatus", false);
            auth.put("primaryStatus", true);
            auth.put("innerStatus", false);
            auth.put("orderWeight", order++);
            auth.put("terminalType", 2);
            auth.put("resourceType", 1);
            auth.put("children", new ArrayList<>());
            auths.add(auth);
        }
        return auths;
    }

    /** The fields of ChangeLoginClinicRespBean: the account's clinics, flat (no chain hierarchy). */
    private static List<Map<String, Object>> clinicList(ClinicStore store, ClinicStore.Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int corpId : account.corpIds) {
            Map<String, Object> clinic = new LinkedHashMap<>();
            clinic.put("corpId", corpId);
            clinic.put("corpName", store.clinic(corpId).name);
            clinic.put("clinicName", store.clinic(corpId).name);
            clinic.put("children", new ArrayList<>());
            list.add(clinic);
        }
        return list;
    }
}

// Part of the stand-in for the clinic back end (see StandInServer): the in-memory data it serves and changes.
package server;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Clinics, staff accounts, log-in sessions, SMS codes, the monitor's reports and the RSA key pair that the log-in calls encrypt passwords
 * with. Seeded with two clinics of one chain and one account (SEED_*) that may work in both. All methods are
 * synchronized: the server answers on its own threads.
 */
public class ClinicStore {
    public static final String SEED_USER_NAME = "admin";
    public static final String SEED_PASSWORD = "abc12345";
    public static final String SEED_PHONE = "13800000000";
    public static final int SEED_CORP_ID = 1001;
    public static final int SECOND_CORP_ID = 1002;
    /** A clinic whose invitation to the seeded account expired: a log-in there offers the account's clinics. */
    public static final int EXPIRED_CORP_ID = 1003;

    /** The resource codes the seeded account, the clinic's administrator, holds: every module and action the app checks. */
    static final List<String> SEED_AUTHS = Arrays.asList(
            "m-add-patient", "m-add-patient-appointment", "m-add-revert-visit", "m-add-revert-visit-plan",
            "m-appointment", "m-appointment-add", "m-appointment-again", "m-appointment-cancel",
            "m-appointment-cancel-confirm", "m-appointment-confirm", "m-appointment-edit", "m-appointment-view",
            "m-clinic-marketing-wx-chatting", "m-clinic-marketing-wx-chatting-appointments",
            "m-clinic-marketing-wx-chatting-bind", "m-clinic-marketing-wx-chatting-open",
            "m-clinic-marketing-wx-chatting-unbind", "m-delete-revert-visit", "m-edit-revert-visit",
            "m-execute-revert-visit", "m-patient", "m-patient-add", "m-patient-all", "m-patient-all-appointment",
            "m-patient-all-grop", "m-patient-all-triage", "m-patient-all-view", "m-patient-appointment-add",
            "m-patient-communication-betterMedical", "m-patient-communication-betterMedical-add",
            "m-patient-communication-betterMedical-del", "m-patient-communication-betterMedical-edit",
            "m-patient-communication-betterMedical-view", "m-patient-communication-sms",
            "m-patient-communication-sms-history", "m-patient-communication-sms-send", "m-patient-detail",
            "m-patient-detail-ai", "m-patient-detail-ai-detail", "m-patient-detail-ai-share",
            "m-patient-detail-charge", "m-patient-detail-charge-fee", "m-patient-detail-charge-reture",
            "m-patient-detail-charge-view", "m-patient-detail-consult", "m-patient-detail-consult-add",
            "m-patient-detail-consult-del", "m-patient-detail-consult-edit", "m-patient-detail-consult-view",
            "m-patient-detail-dispose", "m-patient-detail-dispose-add", "m-patient-detail-dispose-del",
            "m-patient-detail-dispose-edit", "m-patient-detail-dispose-priced", "m-patient-detail-dispose-view",
            "m-patient-detail-follow-up", "m-patient-detail-follow-up-add", "m-patient-detail-follow-up-add-plan",
            "m-patient-detail-follow-up-del", "m-patient-detail-follow-up-edit", "m-patient-detail-follow-up-view",
            "m-patient-detail-image", "m-patient-detail-image-share", "m-patient-detail-image-view",
            "m-patient-detail-info", "m-patient-detail-info-edit", "m-patient-detail-info-view",
            "m-patient-detail-informed", "m-patient-detail-informed-delete", "m-patient-detail-informed-download",
            "m-patient-detail-informed-edit", "m-patient-detail-informed-upload", "m-patient-detail-informed-view",
            "m-patient-detail-medical-history", "m-patient-detail-medical-history-add",
            "m-patient-detail-medical-history-del", "m-patient-detail-medical-history-edit",
            "m-patient-detail-medical-history-share", "m-patient-detail-medical-history-view",
            "m-patient-detail-phone", "m-patient-detail-record", "m-patient-detail-record-appointment-cancel",
            "m-patient-detail-record-appointment-update", "m-patient-detail-record-view",
            "m-patient-detail-revert-visit", "m-patient-detail-share", "m-patient-today-attendance",
            "m-patient-today-attendance-appointment-again", "m-patient-today-attendance-reception",
            "m-patient-today-attendance-referral", "m-patient-today-attendance-registration",
            "m-patient-today-attendance-view", "m-patient-view", "m-revert-visit-manage",
            "m-revert-visit-second-manage", "m-statistics", "m-statistics-arrear", "m-statistics-cash",
            "m-statistics-expends", "m-statistics-receipts", "m-statistics-receivables", "m-statistics-revenue",
            "m-statistics-today-attendance", "m-todo", "m-tool", "m-tool-approve", "m-tool-checking-in",
            "m-tool-checking-in-clock", "m-tool-checking-in-per-statistics", "m-tool-checking-in-team-statistics",
            "m-tool-checking-in-view", "m-tool-communication", "m-tool-communication-betterMedical",
            "m-tool-communication-betterMedical-add", "m-tool-communication-betterMedical-del",
            "m-tool-communication-betterMedical-edit", "m-tool-communication-betterMedical-view",
            "m-tool-communication-video", "m-tool-follow-up", "m-tool-follow-up-add", "m-tool-follow-up-add-plan",
            "m-tool-follow-up-del", "m-tool-follow-up-edit", "m-tool-follow-up-view", "m-tool-scheduling",
            "m-tool-statistics", "m-tool-store", "m-tool-toothcollege", "m-workbench");

    /** The newer app version the server offers with a reminder; null while the app is the newest (a run may name one). */
    public volatile String newerAppVersion = System.getProperty("veldafen.standin.appVersion");
    /** The privacy policy's current version (the privacyId the server gives). */
    public volatile String privacyVersion = "1";

    public static class Clinic {
        public final int corpId;
        public final String name;
        public boolean mallEnabled;

        Clinic(int corpId, String name) {
            this.corpId = corpId;
            this.name = name;
        }
    }

    public static class Account {
        public final String id;
        public final int personId;
        public final String userName;
        public final String phone;
        public String password;
        public String nickName;
        public int gender;
        public final List<Integer> corpIds = new ArrayList<>();
        public final List<String> auths = new ArrayList<>();
        public boolean privacyAgreed = true;
        /** Clinics whose invitation to this account expired: a log-in there is offered the other clinics. */
        public final List<Integer> expiredInvitations = new ArrayList<>();
        public String avatar = "";
        /** deviceNo -> deviceName of the devices the account logged in from. */
        public final Map<String, String> devices = new LinkedHashMap<>();
        /** deviceNo -> when the account last logged in from it (epoch millis). */
        public final Map<String, Long> deviceLogins = new HashMap<>();

        Account(String id, int personId, String userName, String phone, String password, String nickName) {
            this.id = id;
            this.personId = personId;
            this.userName = userName;
            this.phone = phone;
            this.password = password;
            this.nickName = nickName;
        }
    }

    public static class Session {
        public final Account account;
        public final int corpId;
        public final String accessToken;
        public final String refreshToken;
        /** Epoch seconds, the unit of the "expiredTime" the app stores. */
        public final long expiredTime;

        Session(Account account, int corpId, String accessToken, String refreshToken, long expiredTime) {
            this.account = account;
            this.corpId = corpId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiredTime = expiredTime;
        }
    }

    private final Map<Integer, Clinic> clinics = new LinkedHashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    /** smsId -> {phone, code}. */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCode = new HashMap<>();
    private final List<String> reports = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair keyPair;
    /** Lifetime of an access token in seconds; the refresh token lives until it is used or the user logs out. */
    private long tokenLifetimeSeconds = 2 * 60 * 60;

    public ClinicStore() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keyPair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        clinics.put(SEED_CORP_ID, new Clinic(SEED_CORP_ID, "维德芬口腔（演示诊所）"));
        clinics.put(SECOND_CORP_ID, new Clinic(SECOND_CORP_ID, "维德芬口腔（东区）"));
        // veldafen.standin.mall: the clinics (ids, comma-separated) whose configuration includes the mall
        for (String id : System.getProperty("veldafen.standin.mall", "").split(",")) {
            if (!id.trim().isEmpty() && clinics.containsKey(Integer.parseInt(id.trim()))) {
                clinics.get(Integer.parseInt(id.trim())).mallEnabled = true;
            }
        }
        Account admin = new Account("u-1", 1, SEED_USER_NAME, SEED_PHONE, SEED_PASSWORD, "演示医生");
        admin.corpIds.add(SEED_CORP_ID);
        admin.corpIds.add(SECOND_CORP_ID);
        admin.auths.addAll(SEED_AUTHS);
        admin.expiredInvitations.add(EXPIRED_CORP_ID);
        accounts.add(admin);
    }

    public synchronized void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeSeconds = seconds;
    }

    public synchronized Clinic clinic(int corpId) {
        return clinics.get(corpId);
    }

    public synchronized Account accountByUserName(String userName) {
        for (Account account : accounts) {
            if (account.userName.equals(userName) || account.phone.equals(userName)) {
                return account;
            }
        }
        return null;
    }

    public synchronized Account accountByPhone(String phone) {
        for (Account account : accounts) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    /** The X.509 public key, Base64, that the app encrypts passwords with (RSA, PKCS#1 padding). */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** Decrypts a password the app encrypted with publicKey(); text that is not such a cipher is taken as it is. */
    public String decryptPassword(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    public synchronized Session openSession(Account account, int corpId) {
        long expiredTime = System.currentTimeMillis() / 1000 + tokenLifetimeSeconds;
        Session session = new Session(account, corpId, newToken(), newToken(), expiredTime);
        byAccessToken.put(session.accessToken, session);
        byRefreshToken.put(session.refreshToken, session);
        return session;
    }

    /** The live session of an access token, or null when the token is unknown, closed or expired. */
    public synchronized Session sessionOf(String accessToken) {
        Session session = accessToken == null ? null : byAccessToken.get(accessToken);
        if (session == null || session.expiredTime * 1000 <= System.currentTimeMillis()) {
            return null;
        }
        return session;
    }

    /** Replaces the session of a refresh token with a new one (new tokens); null when the refresh token is unknown. */
    public synchronized Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefreshToken.get(refreshToken);
        if (old == null) {
            return null;
        }
        close(old);
        return openSession(old.account, old.corpId);
    }

    public synchronized void close(Session session) {
        byAccessToken.remove(session.accessToken);
        byRefreshToken.remove(session.refreshToken);
    }

    /** Issues a 6-digit code for the phone and returns its smsId. The code is printed, as there is no SMS here. */
    public synchronized String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        String smsId = UUID.randomUUID().toString();
        smsCodes.put(smsId, new String[]{phone, code});
        lastSmsCode.put(phone, code);
        System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
        return smsId;
    }

    public synchronized String lastSmsCode(String phone) {
        return lastSmsCode.get(phone);
    }

    /** True, and the code is used up, when smsId was issued for this phone with this code. */
    public synchronized boolean checkSmsCode(String smsId, String phone, String code) {
        String[] issued = smsId == null ? null : smsCodes.get(smsId);
        if (issued == null || !issued[0].equals(phone) || !issued[1].equals(code)) {
            return false;
        }
        smsCodes.remove(smsId);
        return true;
    }

    public synchronized void recordDevice(Account account, String deviceNo, String deviceName) {
        if (deviceNo != null && !deviceNo.isEmpty()) {
            account.devices.put(deviceNo, deviceName == null ? "" : deviceName);
            account.deviceLogins.put(deviceNo, System.currentTimeMillis());
        }
    }

    /** Closes an account: it can no longer log in, and its sessions end. */
    public synchronized void removeAccount(Account account) {
        accounts.remove(account);
        byAccessToken.values().removeIf(session -> session.account == account);
        byRefreshToken.values().removeIf(session -> session.account == account);
    }

    /** Keeps an error or warning report the app's monitor sent. */
    public synchronized void addReport(String report) {
        reports.add(report);
    }

    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

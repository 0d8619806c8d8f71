// Part of the stand-in for the clinic back end (see StandInServer): the workbench tab's and the operations reports'
// calls (WorkBenchApi, TradeApi, the MiscApi banner and mall calls). The figures are computed for the asked time range
// from what the other endpoints keep: the desk's bills (RecordEndpoints: paid, owed, billed), the registered visits
// (PatientEndpoints), the appointment board's bookings; the to-dos from those visits and their medical records, the
// follow-up centre's plans, the return visits planned for today and the contracts waiting for this account's
// signature. What the clinic books outside the app (expenditures, QR-code trades, reports, banners) is seeded here;
// the common-use apps are kept per account and clinic.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import server.StandInServer.ApiError;
import server.StandInServer.Request;

/**
 * Computes a clinic's workbench and operations-report figures for a requested range. The range
 * comes from start/end or startTime/endTime, each given as epoch millis, a date or a date-time,
 * and a missing bound leaves that side open. register creates the server's Ledger, seeds reports,
 * expenditures, QR-code trades and a banner, grants the workbench permissions to the seeded
 * account, and routes every call. Bill figures come from RecordEndpoints' bills, filtered by the
 * patient's clinic and the charge time. Visits come from PatientEndpoints, bookings from the
 * appointment board, and to-dos from other handlers called through ask. Ledger lists are read and
 * written under the ledger's lock.
 */
public final class WorkBenchEndpoints {
    /** Permission codes of the workbench's figures and tools, granted to the seeded account. */
    static final List<String> WORKBENCH_AUTHS = Arrays.asList("m-statistics-cash", "m-statistics-receipts",
            "m-statistics-arrear", "m-statistics-expends", "m-tool-statistics", "m-tool-follow-up",
            "m-revert-visit-manage", "m-tool-scheduling");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<StandInServer, Ledger> LEDGERS = new WeakHashMap<>();
    private static final Gson GSON = new Gson();

    /** What the clinics booked outside the app (seeded): expenditures, QR-code trades, reports, banners; the apps kept. */
    public static final class Ledger {
        private final List<Object[]> expenditures = new ArrayList<>();
        private final List<Object[]> aggregationTrades = new ArrayList<>();
        private final List<Map<String, Object>> reports = new ArrayList<>();
        private final List<Map<String, Object>> banners = new ArrayList<>();
        private final Map<String, List<String>> commonUseApps = new LinkedHashMap<>();
        /** The apps pinned to the workbench until the account saves its own (the others are under "more"). */
        private static final List<String> SEED_APPS = Arrays.asList("patient", "followUp", "revert",
                "digitization", "attendance", "approve", "scheduler");
        private final Map<String, Integer> bannerClicks = new LinkedHashMap<>();

        private synchronized void addExpenditure(int corpId, LocalDateTime time, String typeName, double amount) {
            expenditures.add(new Object[]{corpId, time, amount, typeName});
        }

        /** A trade paid (or refunded) through the clinic's aggregation QR code by a pay way (WeChat, Alipay, ...). */
        private synchronized void addAggregationTrade(int corpId, LocalDateTime time, String payWay, double money, boolean refund,
                                                      String patientName, int sex, int age) {
            aggregationTrades.add(new Object[]{corpId, time, money, payWay, refund, patientName, sex, age});
        }

        /** An operations report (reportType week, month, quarter or year) of the clinic for [start, end]; unread. */
        private synchronized void addReport(int corpId, String reportType, LocalDate start, LocalDate end) {
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("corpId", corpId);
            report.put("id", "r" + (reports.size() + 1));
            report.put("reportType", reportType);
            report.put("startTime", start.toString());
            report.put("endTime", end.toString());
            report.put("read", false);
            reports.add(report);
        }

        /** A banner: skipType 0 opens targetUrl as a page (the mall's own addresses in the mall), 1 a mini program (appId). */
        private synchronized void addBanner(String id, String ossId, int skipType, String targetUrl, boolean enabled) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("id", id);
            banner.put("ossId", ossId);
            banner.put("skipType", skipType);
            banner.put("targetUrl", targetUrl);
            banner.put("enableStatus", enabled);
            banners.add(banner);
        }

        public synchronized List<String> commonUseApps(ClinicStore.Session session) {
            List<String> apps = commonUseApps.get(appKey(session));
            return apps == null ? new ArrayList<>(SEED_APPS) : new ArrayList<>(apps);
        }

        private static String appKey(ClinicStore.Session session) {
            return session.account.id + "@" + session.corpId;
        }
    }

    private WorkBenchEndpoints() {
    }

    /** The ledger of a server whose workbench endpoints are registered. */
    public static Ledger ledger(StandInServer server) {
        synchronized (LEDGERS) {
            return LEDGERS.get(server);
        }
    }

    public static void register(StandInServer server) {
        Ledger ledger = new Ledger();
        synchronized (LEDGERS) {
            LEDGERS.put(server, ledger);
        }
        int corp = ClinicStore.SEED_CORP_ID;
        // the seeded clinic's reports of the last full week, month and quarter, as the back end issues them
        LocalDate lastWeek = LocalDate.now().with(java.time.DayOfWeek.MONDAY).minusWeeks(1);
        ledger.addReport(corp, "week", lastWeek, lastWeek.plusDays(6));
        LocalDate lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1);
        ledger.addReport(corp, "month", lastMonth, lastMonth.plusMonths(1).minusDays(1));
        LocalDate lastQuarter = LocalDate.now().withDayOfMonth(1).minusMonths((LocalDate.now().getMonthValue() - 1) % 3 + 3);
        ledger.addReport(corp, "quarter", lastQuarter, lastQuarter.plusMonths(3).minusDays(1));
        // its expenditures booked in the finance system: today's consumables, yesterday's rent
        ledger.addExpenditure(corp, LocalDate.now().atTime(9, 0), "耗材", 120);
        ledger.addExpenditure(corp, LocalDate.now().minusDays(1).atTime(9, 0), "房租", 300);
        // today's payments through its QR code: one paid by WeChat and partly refunded, one by Alipay
        ledger.addAggregationTrade(corp, LocalDate.now().atTime(9, 30), "微信", 50, false, "演示患者", 1, 30);
        ledger.addAggregationTrade(corp, LocalDate.now().atTime(9, 40), "微信", 20, true, "演示患者", 1, 30);
        ledger.addAggregationTrade(corp, LocalDate.now().atTime(10, 0), "支付宝", 80, false, "演示患者", 1, 30);
        // the workbench's banner: an activity of the mall (no picture: the app shows its placeholder)
        ledger.addBanner("bn-1", null, 0, "https://m.mall.example/activity/act-901", true);
        ClinicStore.Account admin = server.store().accountByUserName(ClinicStore.SEED_USER_NAME);
        for (String auth : WORKBENCH_AUTHS) {
            if (!admin.auths.contains(auth)) {
                admin.auths.add(auth);
            }
        }
        server.route("m/platform/register/statistic/cer", request -> registerStatistic(server, request));
        server.route("m/platform/cash-flow/statistic/cer", request -> amount(sumBills(server, request, "receipts")));
        server.route("m/platform/income/statistic/cer", request -> amount(sumBills(server, request, "receipts")));
        server.route("m/platform/arrears/statistic/cer", request -> amount(sumBills(server, request, "arrears")));
        server.route("m/platform/expends/statistic/cer", request -> amount(sum(ledger, ledger.expenditures, request)));
        server.route("m/platform/cash-flow/charge-way/cer", request -> cashFlowChargeWays(server, ledger, request));
        server.route("m/platform/income/staff-ranking/cer", request -> incomeStaffRanking(server, request));
        server.route("m/platform/arrears/patients/cer", request -> arrearsPatients(server, request));
        server.route("m/platform/operation-center/statistic/cer", request -> operationCenter(server, request));
        server.route("m/platform/expends/chart/cer", request -> expendsChart(ledger, request));
        server.route("m/platform/expends/ranking/cer", request -> expendsRanking(ledger, request));
        server.route("m/todo/find-total/cer", request -> todoTotal(server, request));
        server.route("m/opr-report/unread/cer", request -> {
            int unread = 0;
            synchronized (ledger) {
                for (Map<String, Object> report : ledger.reports) {
                    if (report.get("corpId").equals(request.session.corpId) && !(Boolean) report.get("read")) {
                        unread++;
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("unread", unread);
            return data;
        });
        server.route("m/platform/aggregation-code/trade-summary/cer", request -> tradeSummaries(ledger, request));
        server.route("m/platform/aggregation-code/trade-details/cer", request -> tradeDetails(ledger, request));
        server.route("m/todo/find-detail/cer", request -> todoDetails(server, request));
        server.route("cure/revert-visit/today-wait-list/cer", request -> todayReturnVisits(server, request.session.corpId));
        server.route("m/opr-report/list/cer", request -> reportList(server, ledger, request));
        server.route("app-config/get", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("appList", ledger.commonUseApps(request.session));
            data.put("allList", new ArrayList<String>());
            return data;
        });
        server.route("app-config/config", request -> saveCommonUseApps(ledger, request));
        server.route("m/banner/listNew/cli", request -> {
            synchronized (ledger) {
                return new ArrayList<>(ledger.banners);
            }
        });
        server.route("mall/get-url/cli", request -> mallUrl(server, ledger, request));
    }

    private static Map<String, Object> amount(double amount) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amount", round(amount));
        return data;
    }

    // ---- what the other endpoints keep ----

    /** What another endpoint answers this caller for a body (the follow-up centre, the contracts, a patient's records). */
    private static List<JsonObject> ask(StandInServer server, Request request, String path, String body) throws ApiError {
        Object answer = server.handler(path).handle(new Request(path, JsonParser.parseString(body), request.session,
                request.accessToken, request.headers));
        Object data = answer instanceof StandInServer.Reply ? ((StandInServer.Reply) answer).data : answer;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : GSON.toJsonTree(data).getAsJsonArray()) {
            list.add(item.getAsJsonObject());
        }
        return list;
    }

    /** The bills of the clinic's patients (RecordEndpoints) charged in the range, each with its patient's name, phone, sex, age. */
    private static List<JsonObject> bills(StandInServer server, int corpId, LocalDateTime[] range) throws ApiError {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bill : RecordEndpoints.of(server).bills()) {
            JsonObject patient = AppointmentEndpoints.state(server).patients.apply(string(bill, "patientId"));
            if (patient != null && integer(patient, "corpId") == corpId && within(parseTime(string(bill, "chargeTime"), false), range)) {
                for (String field : new String[]{"patientName", "phone", "sex", "age"}) {
                    bill.add(field, patient.get(field));
                }
                found.add(bill);
            }
        }
        return found;
    }

    /** Sum of one amount of the range's bills: receipts (paid: cash flow, actual performance), arrears, totalAmount (billed). */
    private static double sumBills(StandInServer server, Request request, String field) throws ApiError {
        double sum = 0;
        for (JsonObject bill : bills(server, request.session.corpId, range(request))) {
            sum += number(bill, field);
        }
        return sum;
    }

    /** The visits registered in the clinic (PatientEndpoints) whose time (field) is in the range. */
    private static List<JsonObject> visits(StandInServer server, Request request, String field, LocalDateTime[] range)
            throws ApiError {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject visit : PatientEndpoints.of(server).registrations(request)) {
            if (integer(visit, "corpId") == request.session.corpId && string(visit, field) != null && within(parseTime(string(visit, field), false), range)) {
                found.add(visit);
            }
        }
        return found;
    }

    /** The range's registered visits: all of them, and the first visits (visit type 3, 初诊). */
    private static Map<String, Object> registerStatistic(StandInServer server, Request request) throws ApiError {
        int first = 0;
        int total = 0;
        for (JsonObject visit : visits(server, request, "createTime", range(request))) {
            total++;
            first += "3".equals(string(visit, "medicalType")) ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("firstTimes", first);
        data.put("totalTimes", total);
        return data;
    }

    /**
     * The operations centre for the range: cash flow (paid), treatment income (billed), arrears repaid (the desk's bills
     * record no repayment), new arrears, visits (first and all), appointments, and the share of returning visits in percent.
     */
    private static Map<String, Object> operationCenter(StandInServer server, Request request) throws ApiError {
        Map<String, Object> visits = registerStatistic(server, request);
        int first = (Integer) visits.get("firstTimes");
        int total = (Integer) visits.get("totalTimes");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cashFlow", round(sumBills(server, request, "receipts")));
        data.put("billIncome", round(sumBills(server, request, "totalAmount")));
        data.put("billBack", 0.0);
        data.put("arrears", round(sumBills(server, request, "arrears")));
        data.put("firstNum", first);
        data.put("registerTimes", total);
        data.put("appointmentTimes", bookedAppointments(server, request, range(request)));
        data.put("retainedRatio", total == 0 ? 0.0 : round(100.0 * (total - first) / total));
        return data;
    }

    /**
     * The clinic's reports of one type (data = "week", "month", "quarter" or "year"), newest first, each with the treatment
     * income billed (summaryBillIncome) and the cash flow paid (summaryCash) of its period, from the desk's bills.
     */
    private static List<Map<String, Object>> reportList(StandInServer server, Ledger ledger, Request request) throws ApiError {
        String reportType = request.dataString(null);
        if (!Arrays.asList("week", "month", "quarter", "year").contains(reportType)) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "报告类型错误");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (ledger) {
            for (Map<String, Object> report : ledger.reports) {
                if (report.get("corpId").equals(request.session.corpId) && reportType.equals(report.get("reportType"))) {
                    list.add(report);
                }
            }
        }
        list.sort((a, b) -> ((String) b.get("startTime")).compareTo((String) a.get("startTime")));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> report : list) {
            LocalDateTime[] period = {LocalDate.parse((String) report.get("startTime")).atStartOfDay(),
                    LocalDate.parse((String) report.get("endTime")).atTime(23, 59, 59)};
            double billIncome = 0;
            double cash = 0;
            for (JsonObject bill : bills(server, request.session.corpId, period)) {
                billIncome += number(bill, "totalAmount");
                cash += number(bill, "receipts");
            }
            Map<String, Object> row = new LinkedHashMap<>(report);
            row.remove("corpId");
            row.put("summaryBillIncome", round(billIncome));
            row.put("summaryCash", round(cash));
            row.put("newest", result.isEmpty());
            result.add(row);
        }
        return result;
    }

    /**
     * The range's cash flow by way: type 1 the money paid on the bills by pay way, type 2 the expenditure by type; each
     * {id, name, type, money, eachPercent}, largest first.
     */
    private static List<Map<String, Object>> cashFlowChargeWays(StandInServer server, Ledger ledger, Request request) throws ApiError {
        String type = request.dataString("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "收支类型错误");
        }
        LocalDateTime[] range = range(request);
        Map<String, Double> byWay = new LinkedHashMap<>();
        if ("1".equals(type)) {
            for (JsonObject bill : bills(server, request.session.corpId, range)) {
                if (number(bill, "receipts") != 0) {
                    byWay.merge(string(bill, "payWay"), number(bill, "receipts"), Double::sum);
                }
            }
        } else {
            synchronized (ledger) {
                for (Object[] entry : ledger.expenditures) {
                    if (entry[0].equals(request.session.corpId) && within((LocalDateTime) entry[1], range)) {
                        byWay.merge((String) entry[3], (Double) entry[2], Double::sum);
                    }
                }
            }
        }
        double total = 0;
        for (double amount : byWay.values()) {
            total += amount;
        }
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(byWay.entrySet());
        sorted.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> ways = new ArrayList<>();
        for (Map.Entry<String, Double> way : sorted) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", type + "-" + (ways.size() + 1));
            row.put("name", way.getKey());
            row.put("type", type);
            row.put("money", round(way.getValue()));
            row.put("eachPercent", total == 0 ? 0 : (int) Math.round(way.getValue() * 100 / total));
            ways.add(row);
        }
        return ways;
    }

    /** The range's payments on the bills summed per doctor, largest first, with each one's share. */
    private static List<Map<String, Object>> incomeStaffRanking(StandInServer server, Request request) throws ApiError {
        Map<String, Double> byStaff = new LinkedHashMap<>();
        for (JsonObject bill : bills(server, request.session.corpId, range(request))) {
            if (number(bill, "receipts") != 0) {
                byStaff.merge(string(bill, "doctorName"), number(bill, "receipts"), Double::sum);
            }
        }
        double total = 0;
        for (double amount : byStaff.values()) {
            total += amount;
        }
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(byStaff.entrySet());
        sorted.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> ranking = new ArrayList<>();
        for (Map.Entry<String, Double> staff : sorted) {
            double share = total == 0 ? 0 : staff.getValue() * 100 / total;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rankIndex", ranking.size() + 1);
            row.put("staffName", staff.getKey());
            row.put("incomeTotal", round(staff.getValue()));
            row.put("eachPercent", (int) Math.round(share));
            row.put("percent", String.format(java.util.Locale.ROOT, "%.2f%%", share));
            ranking.add(row);
        }
        return ranking;
    }

    /** The range's new arrears (what the bills leave owed) summed per patient, largest first. */
    private static List<Map<String, Object>> arrearsPatients(StandInServer server, Request request) throws ApiError {
        Map<String, Map<String, Object>> byPatient = new LinkedHashMap<>();
        for (JsonObject bill : bills(server, request.session.corpId, range(request))) {
            if (number(bill, "arrears") == 0) {
                continue;
            }
            Map<String, Object> patient = byPatient.computeIfAbsent(string(bill, "patientId"), key -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("patientName", string(bill, "patientName"));
                row.put("phone", string(bill, "phone"));
                row.put("sex", integer(bill, "sex"));
                row.put("age", integer(bill, "age"));
                row.put("ossId", null);
                row.put("arrears", 0.0);
                return row;
            });
            patient.put("arrears", round((Double) patient.get("arrears") + number(bill, "arrears")));
        }
        List<Map<String, Object>> patients = new ArrayList<>(byPatient.values());
        patients.sort((a, b) -> Double.compare((Double) b.get("arrears"), (Double) a.get("arrears")));
        return patients;
    }
    /**
     * The expenditure of each period up to the end of the range: 7 days, 6 weeks (Monday to Sunday) or 6 months, as
     * {"detectRankingCharts":[{"time","amount"}]}.
     */
    private static Map<String, Object> expendsChart(Ledger ledger, Request request) throws ApiError {
        LocalDateTime[] range = range(request);
        LocalDate last = range[1] != null ? range[1].toLocalDate() : LocalDate.now();
        String unit = request.dataString("timeUnit") == null ? "DAY" : request.dataString("timeUnit");
        List<Map<String, Object>> charts = new ArrayList<>();
        int periods = "DAY".equals(unit) ? 7 : 6;
        for (int i = periods - 1; i >= 0; i--) {
            LocalDate from;
            LocalDate to;
            String time;
            if ("WEEK".equals(unit)) {
                from = last.minusWeeks(i).minusDays(last.getDayOfWeek().getValue() - 1);
                to = from.plusDays(6);
                time = from + "~" + to;
            } else if ("MONTH".equals(unit)) {
                from = last.minusMonths(i).withDayOfMonth(1);
                to = from.plusMonths(1).minusDays(1);
                time = from.toString().substring(0, 7);
            } else if ("DAY".equals(unit)) {
                from = last.minusDays(i);
                to = from;
                time = from.toString();
            } else {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "不支持的时间单位：" + unit);
            }
            LocalDateTime[] period = {from.atStartOfDay(), to.atTime(23, 59, 59)};
            double amount = 0;
            synchronized (ledger) {
                for (Object[] entry : ledger.expenditures) {
                    if (entry[0].equals(request.session.corpId) && within((LocalDateTime) entry[1], period)) {
                        amount += (Double) entry[2];
                    }
                }
            }
            Map<String, Object> chart = new LinkedHashMap<>();
            chart.put("time", time);
            chart.put("amount", round(amount));
            charts.add(chart);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("detectRankingCharts", charts);
        return data;
    }

    /** The range's expenditure by type, largest first, as {"expendsRankings":[{rankIndex,expendsName,totalAmount,eachPercent}]}. */
    private static Map<String, Object> expendsRanking(Ledger ledger, Request request) throws ApiError {
        LocalDateTime[] range = range(request);
        Map<String, Double> byType = new LinkedHashMap<>();
        synchronized (ledger) {
            for (Object[] entry : ledger.expenditures) {
                if (entry[0].equals(request.session.corpId) && within((LocalDateTime) entry[1], range)) {
                    byType.merge((String) entry[3], (Double) entry[2], Double::sum);
                }
            }
        }
        double total = 0;
        for (double amount : byType.values()) {
            total += amount;
        }
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(byType.entrySet());
        sorted.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> rankings = new ArrayList<>();
        for (Map.Entry<String, Double> type : sorted) {
            Map<String, Object> ranking = new LinkedHashMap<>();
            ranking.put("rankIndex", rankings.size() + 1);
            ranking.put("expendsName", type.getKey());
            ranking.put("totalAmount", round(type.getValue()));
            ranking.put("eachPercent", total == 0 ? 0 : (int) Math.round(type.getValue() * 100 / total));
            rankings.add(ranking);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("expendsRankings", rankings);
        return data;
    }

    /** The appointments the board (AppointmentEndpoints) holds for the clinic in the range, cancelled ones not counted. */
    private static int bookedAppointments(StandInServer server, Request request, LocalDateTime[] range) {
        AppointmentEndpoints.State board = AppointmentEndpoints.state(server);
        if (board == null) {
            return 0;
        }
        int count = 0;
        synchronized (board) {
            for (AppointmentEndpoints.Appointment appointment : board.appointments) {
                LocalDateTime start = LocalDateTime.ofInstant(Instant.ofEpochMilli(appointment.start), ZoneId.systemDefault());
                if (appointment.corpId == request.session.corpId && appointment.status != AppointmentEndpoints.CANCELLED
                        && within(start, range)) {
                    count++;
                }
            }
        }
        return count;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static double sum(Ledger ledger, List<Object[]> entries, Request request) throws ApiError {
        LocalDateTime[] range = range(request);
        double sum = 0;
        synchronized (ledger) {
            for (Object[] entry : entries) {
                if (entry[0].equals(request.session.corpId) && within((LocalDateTime) entry[1], range)) {
                    sum += (Double) entry[2];
                }
            }
        }
        return sum;
    }

    /**
     * The clinic's open to-dos: medical records to write, planned follow-ups, return visits due today, contracts waiting
     * for this account's signature (as the e-signature list gives them).
     */
    private static Map<String, Object> todoTotal(StandInServer server, Request request) throws ApiError {
        LocalDateTime[] always = {null, null};
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("medicalRecordNum", medicalRecordTodos(server, request, false, always).size());
        data.put("followupNum", followUpTodos(server, request, false, always).size());
        data.put("waitRevertNum", todayReturnVisits(server, request.session.corpId).size());
        data.put("waitSignNum", ask(server, request, "m/esign/contract-detail/list/cer",
                "{\"data\":{\"type\":1},\"page\":{\"curPage\":1,\"pageSize\":1000}}").size());
        return data;
    }

    /** The range's aggregation-code trades per pay way: {id (= payWayId), name, totalMoney, totalNum, refundMoney, refundNum}. */
    private static List<Map<String, Object>> tradeSummaries(Ledger ledger, Request request) throws ApiError {
        LocalDateTime[] range = range(request);
        Map<String, Map<String, Object>> byWay = new LinkedHashMap<>();
        synchronized (ledger) {
            for (Object[] trade : ledger.aggregationTrades) {
                if (!trade[0].equals(request.session.corpId) || !within((LocalDateTime) trade[1], range)) {
                    continue;
                }
                Map<String, Object> summary = byWay.computeIfAbsent((String) trade[3], way -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", way);
                    row.put("name", way);
                    row.put("totalMoney", 0.0);
                    row.put("totalNum", 0);
                    row.put("refundMoney", 0.0);
                    row.put("refundNum", 0);
                    row.put("hideDetail", false);
                    return row;
                });
                String prefix = (Boolean) trade[4] ? "refund" : "total";
                summary.put(prefix + "Money", round((Double) summary.get(prefix + "Money") + (Double) trade[2]));
                summary.put(prefix + "Num", (Integer) summary.get(prefix + "Num") + 1);
            }
        }
        return new ArrayList<>(byWay.values());
    }

    /**
     * Body {"data":{"startTime","endTime","payWayId"},"page":{"curPage","pageSize"}}: one pay way's trades of the range,
     * newest first, a page at a time, as {"tradeDetailBOList":[...]}.
     */
    private static StandInServer.Reply tradeDetails(Ledger ledger, Request request) throws ApiError {
        LocalDateTime[] range = range(request);
        String payWayId = request.dataString("payWayId");
        List<Object[]> trades = new ArrayList<>();
        synchronized (ledger) {
            for (Object[] trade : ledger.aggregationTrades) {
                if (trade[0].equals(request.session.corpId) && within((LocalDateTime) trade[1], range)
                        && (payWayId == null || payWayId.isEmpty() || payWayId.equals(trade[3]))) {
                    trades.add(trade);
                }
            }
        }
        trades.sort((a, b) -> ((LocalDateTime) b[1]).compareTo((LocalDateTime) a[1]));
        int curPage = request.page().has("curPage") ? Math.max(1, request.page().get("curPage").getAsInt()) : 1;
        int pageSize = request.page().has("pageSize") ? Math.max(1, request.page().get("pageSize").getAsInt()) : 10;
        List<Map<String, Object>> details = new ArrayList<>();
        for (int i = (curPage - 1) * pageSize; i < Math.min(trades.size(), curPage * pageSize); i++) {
            Object[] trade = trades.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("tradeTime", DATE_TIME.format((LocalDateTime) trade[1]));
            row.put("tradeMoney", (Boolean) trade[4] ? -(Double) trade[2] : trade[2]);
            row.put("payWayName", trade[3]);
            row.put("patientName", trade[5]);
            row.put("sex", trade[6]);
            row.put("age", trade[7]);
            row.put("ossId", null);
            details.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tradeDetailBOList", details);
        Map<String, Integer> page = new LinkedHashMap<>();
        page.put("curPage", curPage);
        page.put("pageSize", pageSize);
        page.put("totalCount", trades.size());
        return new StandInServer.Reply(data, page);
    }

    /**
     * Body {"data":{"todoType": 1 medical records, 2 follow-ups, "done", "startTime", "endTime"}}: the clinic's to-dos of
     * that kind, open or done, due in the range.
     */
    private static List<Map<String, Object>> todoDetails(StandInServer server, Request request) throws ApiError {
        String todoType = request.dataString("todoType");
        if (!"1".equals(todoType) && !"2".equals(todoType)) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "待办类型错误");
        }
        boolean done = Boolean.parseBoolean(request.dataString("done"));
        LocalDateTime[] range = range(request);
        return "1".equals(todoType) ? medicalRecordTodos(server, request, done, range) : followUpTodos(server, request, done, range);
    }

    /**
     * A medical record to write for each visit a doctor received (in treatment or done) in the range; written (done) once
     * the patient has a medical record (RecordEndpoints) made since the reception.
     */
    private static List<Map<String, Object>> medicalRecordTodos(StandInServer server, Request request, boolean done,
                                                                LocalDateTime[] range) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject visit : visits(server, request, "receptionTime", range)) {
            String received = string(visit, "receptionTime");
            if (integer(visit, "registerStatus") < 2) {
                continue;
            }
            boolean written = false;
            for (JsonObject record : ask(server, request, "medical-record/search/cer", "{\"data\":{\"patientId\":\""
                    + string(visit, "patientId") + "\"},\"page\":{\"curPage\":1,\"pageSize\":1000}}")) {
                written |= string(record, "createTime") != null && string(record, "createTime").compareTo(received) >= 0;
            }
            if (written == done) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("patientId", string(visit, "patientId"));
                row.put("patientName", string(visit, "patientName"));
                row.put("sex", integer(visit, "sex"));
                row.put("age", integer(visit, "age"));
                row.put("ossId", string(visit, "ossId"));
                row.put("time", received);
                row.put("doctorId", string(visit, "doctorId"));
                row.put("doctorName", string(visit, "doctorName"));
                list.add(row);
            }
        }
        return list;
    }

    /** The follow-ups the clinic's follow-up centre lists as planned (open) or followed up from a plan (done), due in the range. */
    private static List<Map<String, Object>> followUpTodos(StandInServer server, Request request, boolean done,
                                                           LocalDateTime[] range) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject f : ask(server, request, "follow-up/find-follow-up-by-page/cer", "{\"data\":{\"followUpStatusArr\":["
                + (done ? 1 : 0) + "]},\"page\":{\"curPage\":1,\"pageSize\":1000}}")) {
            LocalDateTime time = parseTime(string(f, "followUpTime"), false);
            if (!"1".equals(string(f, "createType")) || time == null || !within(time, range)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("patientId", string(f, "patientId"));
            row.put("patientName", string(f, "patientName"));
            row.put("sex", integer(f, "sex"));
            row.put("age", integer(f, "age"));
            row.put("ossId", null);
            row.put("followUpTime", string(f, "followUpTime"));
            row.put("followUpStatus", done ? 1 : 0);
            row.put("overTmeFlag", !done && time.isBefore(LocalDateTime.now()));
            list.add(row);
        }
        return list;
    }

    /** The clinic's return visits (those the return-visit screens keep in VisitRecordEndpoints) planned for today, waiting. */
    private static List<JsonObject> todayReturnVisits(StandInServer server, int corpId) {
        String today = LocalDate.now().toString();
        List<JsonObject> planned = new ArrayList<>();
        List<JsonObject> all = VisitRecordEndpoints.returnVisits(server);
        synchronized (all) {
            for (JsonObject visit : all) {
                String planDate = string(visit, "planDate");
                if (integer(visit, "corpId") == corpId && "0".equals(string(visit, "revertStatus")) && planDate != null
                        && planDate.startsWith(today)) {
                    planned.add(visit.deepCopy());
                }
            }
        }
        return planned;
    }

    /** Body {"data":{"appList":[keys]}}: the account's common-use apps in this clinic, in the given order. */
    private static Object saveCommonUseApps(Ledger ledger, Request request) throws ApiError {
        JsonElement data = request.data();
        JsonElement list = data.isJsonObject() ? data.getAsJsonObject().get("appList") : null;
        if (list == null || !list.isJsonArray()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "常用应用不能为空");
        }
        List<String> apps = new ArrayList<>();
        for (JsonElement key : (JsonArray) list) {
            if (!apps.contains(key.getAsString())) {
                apps.add(key.getAsString());
            }
        }
        synchronized (ledger) {
            ledger.commonUseApps.put(Ledger.appKey(request.session), apps);
        }
        return null;
    }

    /**
     * Body {"data":{"moduleType","bizId","bannerId"}}. Type 19 counts a banner click. The shop page is on this server;
     * loginStatus is whether the clinic has the mall.
     */
    private static Map<String, Object> mallUrl(StandInServer server, Ledger ledger, Request request) {
        String moduleType = request.dataString("moduleType");
        String bannerId = request.dataString("bannerId");
        if ("19".equals(moduleType) && bannerId != null) {
            synchronized (ledger) {
                ledger.bannerClicks.merge(bannerId, 1, Integer::sum);
            }
        }
        String bizId = request.dataString("bizId");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("loginStatus", server.store().clinic(request.session.corpId).mallEnabled);
        data.put("url", "http://127.0.0.1:" + server.port() + "/mall/index.html?type=" + moduleType
                + (bizId == null ? "" : "&id=" + bizId));
        return data;
    }

    /** The [start, end] of the request ("start"/"end", or "startTime"/"endTime"); a missing bound is open. */
    private static LocalDateTime[] range(Request request) throws ApiError {
        String start = request.dataString("start") != null ? request.dataString("start") : request.dataString("startTime");
        String end = request.dataString("end") != null ? request.dataString("end") : request.dataString("endTime");
        return new LocalDateTime[]{parseTime(start, false), parseTime(end, true)};
    }

    private static LocalDateTime parseTime(String text, boolean end) throws ApiError {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim();
        try {
            if (value.matches("\\d{11,}")) {
                return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(value)), ZoneId.systemDefault());
            }
            if (value.length() == 10) {
                LocalDate date = LocalDate.parse(value);
                return end ? date.atTime(23, 59, 59) : date.atStartOfDay();
            }
            return LocalDateTime.parse(value, DATE_TIME);
        } catch (RuntimeException e) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "时间格式错误：" + text);
        }
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int integer(JsonObject object, String field) {
        String value = string(object, field);
        return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    private static double number(JsonObject object, String field) {
        String value = string(object, field);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static boolean within(LocalDateTime time, LocalDateTime[] range) {
        return (range[0] == null || !time.isBefore(range[0])) && (range[1] == null || !time.isAfter(range[1]));
    }
}

// Part of the stand-in for the clinic back end (see StandInServer): the workbench tab's and the operations reports'
// calls (WorkBenchApi, TradeApi, the MiscApi banner and mall calls). The figures are computed for the asked time range
// from what the clinic's ledger holds (plus the appointment board's bookings and the return visits planned by the
// return-visit screens); the common-use apps are kept per account and clinic; lists are empty until something is recorded.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

public final class WorkBenchEndpoints {
    /** Permission codes of the workbench's figures and tools, granted to the seeded account. */
    static final List<String> WORKBENCH_AUTHS = Arrays.asList("m-statistics-cash", "m-statistics-receipts",
            "m-statistics-arrear", "m-statistics-expends", "m-tool-statistics", "m-tool-follow-up",
            "m-revert-visit-manage", "m-tool-scheduling");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<StandInServer, Ledger> LEDGERS = new WeakHashMap<>();

    /** Payment kinds: a charge paid at the desk, a repaid arrear, a refund (counted negative in the cash flow). */
    public enum PaymentKind { CHARGE, REPAY, REFUND }

    /** Kinds of to-do items the workbench counts. */
    public enum TodoKind { MEDICAL_RECORD, FOLLOW_UP, WAIT_REVERT, WAIT_SIGN }

    /** What the clinics booked: visits, payments, arrears, expenditures, to-dos, reports, banners. */
    public static final class Ledger {
        private final List<Object[]> registrations = new ArrayList<>();
        private final List<Object[]> payments = new ArrayList<>();
        private final List<Object[]> arrears = new ArrayList<>();
        private final List<Object[]> expenditures = new ArrayList<>();
        private final List<Object[]> appointments = new ArrayList<>();
        private final List<Object[]> aggregationTrades = new ArrayList<>();
        private final List<Object[]> todos = new ArrayList<>();
        private final List<Map<String, Object>> reports = new ArrayList<>();
        private final List<Map<String, Object>> banners = new ArrayList<>();
        private final Map<String, List<String>> commonUseApps = new LinkedHashMap<>();
        /** The apps pinned to the workbench until the account saves its own (the others are under "more"). */
        private static final List<String> SEED_APPS = Arrays.asList("patient", "followUp", "revert",
                "digitization", "attendance", "approve", "scheduler");
        private final Map<String, Integer> bannerClicks = new LinkedHashMap<>();

        public synchronized void addRegistration(int corpId, LocalDateTime time, boolean firstVisit) {
            registrations.add(new Object[]{corpId, time, firstVisit});
        }

        /** A payment taken by a staff member (the doctor or consultant it counts for) by a pay way (cash, WeChat, ...). */
        public synchronized void addPayment(int corpId, LocalDateTime time, double amount, PaymentKind kind, String staffName,
                                            String payWay) {
            payments.add(new Object[]{corpId, time, amount, kind, staffName, payWay});
        }

        /** A new arrear of a patient (sex 1 male, 2 female). */
        public synchronized void addArrears(int corpId, LocalDateTime time, double amount, String patientName, String phone,
                                            int sex, int age) {
            arrears.add(new Object[]{corpId, time, amount, patientName, phone, sex, age});
        }

        public synchronized void addExpenditure(int corpId, LocalDateTime time, String typeName, double amount) {
            expenditures.add(new Object[]{corpId, time, amount, typeName});
        }

        /** A trade paid (or refunded) through the clinic's aggregation QR code by a pay way (WeChat, Alipay, ...). */
        public synchronized void addAggregationTrade(int corpId, LocalDateTime time, String payWay, double money, boolean refund,
                                                     String patientName, int sex, int age) {
            aggregationTrades.add(new Object[]{corpId, time, money, payWay, refund, patientName, sex, age});
        }

        public synchronized void addAppointment(int corpId, LocalDateTime time) {
            appointments.add(new Object[]{corpId, time, 1.0});
        }

        /**
         * A to-do of a patient: a medical record to write for the visit at time (staffName the doctor), a follow-up or
         * return visit due at time (staffName who does it), or a document to sign. Open until completeTodo.
         */
        public synchronized String addTodo(int corpId, TodoKind kind, String patientName, int sex, int age,
                                           LocalDateTime time, String staffName) {
            String id = "t" + (todos.size() + 1);
            todos.add(new Object[]{corpId, kind, id, patientName, sex, age, time, staffName, false});
            return id;
        }

        public synchronized void completeTodo(String id) {
            for (Object[] todo : todos) {
                if (todo[2].equals(id)) {
                    todo[8] = true;
                }
            }
        }

        /** An operations report (reportType week, month, quarter or year) of the clinic for [start, end]; unread. */
        public synchronized String addReport(int corpId, String reportType, LocalDate start, LocalDate end) {
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("corpId", corpId);
            report.put("id", "r" + (reports.size() + 1));
            report.put("reportType", reportType);
            report.put("startTime", start.toString());
            report.put("endTime", end.toString());
            report.put("read", false);
            reports.add(report);
            return (String) report.get("id");
        }

        /** A banner: skipType 0 opens targetUrl as a page, 1 opens a mini program (appId). */
        public synchronized void addBanner(String id, String ossId, int skipType, String targetUrl, boolean enabled) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("id", id);
            banner.put("ossId", ossId);
            banner.put("skipType", skipType);
            banner.put("targetUrl", targetUrl);
            banner.put("enableStatus", enabled);
            banners.add(banner);
        }

        public synchronized int bannerClicks(String bannerId) {
            return bannerClicks.getOrDefault(bannerId, 0);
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
        // the seeded clinic's reports of the last full week, month and quarter, as the back end issues them
        LocalDate lastWeek = LocalDate.now().with(java.time.DayOfWeek.MONDAY).minusWeeks(1);
        ledger.addReport(ClinicStore.SEED_CORP_ID, "week", lastWeek, lastWeek.plusDays(6));
        LocalDate lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1);
        ledger.addReport(ClinicStore.SEED_CORP_ID, "month", lastMonth, lastMonth.plusMonths(1).minusDays(1));
        LocalDate lastQuarter = LocalDate.now().withDayOfMonth(1).minusMonths((LocalDate.now().getMonthValue() - 1) % 3 + 3);
        ledger.addReport(ClinicStore.SEED_CORP_ID, "quarter", lastQuarter, lastQuarter.plusMonths(3).minusDays(1));
        ClinicStore.Account admin = server.store().accountByUserName(ClinicStore.SEED_USER_NAME);
        for (String auth : WORKBENCH_AUTHS) {
            if (!admin.auths.contains(auth)) {
                admin.auths.add(auth);
            }
        }
        server.route("m/platform/register/statistic/cer", request -> registerStatistic(ledger, request));
        server.route("m/platform/cash-flow/statistic/cer", request -> amount(sumPayments(ledger, request, true)));
        server.route("m/platform/income/statistic/cer", request -> amount(sumPayments(ledger, request, false)));
        server.route("m/platform/arrears/statistic/cer", request -> amount(sum(ledger, ledger.arrears, request)));
        server.route("m/platform/expends/statistic/cer", request -> amount(sum(ledger, ledger.expenditures, request)));
        server.route("m/platform/cash-flow/charge-way/cer", request -> cashFlowChargeWays(ledger, request));
        server.route("m/platform/income/staff-ranking/cer", request -> incomeStaffRanking(ledger, request));
        server.route("m/platform/arrears/patients/cer", request -> arrearsPatients(ledger, request));
        server.route("m/platform/operation-center/statistic/cer", request -> operationCenter(server, ledger, request));
        server.route("m/platform/expends/chart/cer", request -> expendsChart(ledger, request));
        server.route("m/platform/expends/ranking/cer", request -> expendsRanking(ledger, request));
        server.route("m/todo/find-total/cer", request -> todoTotal(server, ledger, request.session.corpId));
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
        server.route("m/todo/find-detail/cer", request -> todoDetails(ledger, request));
        server.route("cure/revert-visit/today-wait-list/cer", request -> todayReturnVisits(server, ledger, request));
        server.route("m/opr-report/list/cer", request -> reportList(ledger, request));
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

    private static Map<String, Object> registerStatistic(Ledger ledger, Request request) throws ApiError {
        LocalDateTime[] range = range(request);
        int first = 0;
        int total = 0;
        synchronized (ledger) {
            for (Object[] visit : ledger.registrations) {
                if (visit[0].equals(request.session.corpId) && within((LocalDateTime) visit[1], range)) {
                    total++;
                    if ((Boolean) visit[2]) {
                        first++;
                    }
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("firstTimes", first);
        data.put("totalTimes", total);
        return data;
    }

    /** Cash flow: every payment in the range, refunds negative. Actual performance: the charges paid in the range. */
    private static double sumPayments(Ledger ledger, Request request, boolean cashFlow) throws ApiError {
        LocalDateTime[] range = range(request);
        double sum = 0;
        synchronized (ledger) {
            for (Object[] payment : ledger.payments) {
                if (!payment[0].equals(request.session.corpId) || !within((LocalDateTime) payment[1], range)) {
                    continue;
                }
                PaymentKind kind = (PaymentKind) payment[3];
                double amount = (Double) payment[2];
                if (kind == PaymentKind.CHARGE) {
                    sum += amount;
                } else if (cashFlow) {
                    sum += kind == PaymentKind.REFUND ? -amount : amount;
                }
            }
        }
        return sum;
    }

    /**
     * The operations centre for the range: cash flow, charges paid (billIncome), arrears repaid (billBack), new arrears,
     * visits (first and all), appointments, and the share of returning visits in percent (retainedRatio).
     */
    private static Map<String, Object> operationCenter(StandInServer server, Ledger ledger, Request request) throws ApiError {
        Map<String, Object> visits = registerStatistic(ledger, request);
        int first = (Integer) visits.get("firstTimes");
        int total = (Integer) visits.get("totalTimes");
        double cashFlow = sumPayments(ledger, request, true);
        double billIncome = sumPayments(ledger, request, false);
        LocalDateTime[] range = range(request);
        double billBack = 0;
        synchronized (ledger) {
            for (Object[] payment : ledger.payments) {
                if (payment[3] == PaymentKind.REPAY && payment[0].equals(request.session.corpId)
                        && within((LocalDateTime) payment[1], range)) {
                    billBack += (Double) payment[2];
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cashFlow", round(cashFlow));
        data.put("billIncome", round(billIncome));
        data.put("billBack", round(billBack));
        data.put("arrears", round(sum(ledger, ledger.arrears, request)));
        data.put("firstNum", first);
        data.put("registerTimes", total);
        data.put("appointmentTimes", (int) sum(ledger, ledger.appointments, request) + bookedAppointments(server, request, range));
        data.put("retainedRatio", total == 0 ? 0.0 : round(100.0 * (total - first) / total));
        return data;
    }

    /**
     * The clinic's reports of one type (data = "week", "month", "quarter" or "year"), newest first, each with the charges
     * paid (summaryBillIncome) and the cash flow (summaryCash) of its period computed from the ledger.
     */
    private static List<Map<String, Object>> reportList(Ledger ledger, Request request) throws ApiError {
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
            synchronized (ledger) {
                for (Object[] payment : ledger.payments) {
                    if (payment[0].equals(request.session.corpId) && within((LocalDateTime) payment[1], period)) {
                        double amount = (Double) payment[2];
                        billIncome += payment[3] == PaymentKind.CHARGE ? amount : 0;
                        cash += payment[3] == PaymentKind.REFUND ? -amount : amount;
                    }
                }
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
     * The range's cash flow by way: type 1 the money taken by pay way (refunds negative), type 2 the expenditure by type;
     * each {id, name, type, money, eachPercent}, largest first.
     */
    private static List<Map<String, Object>> cashFlowChargeWays(Ledger ledger, Request request) throws ApiError {
        String type = request.dataString("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "收支类型错误");
        }
        LocalDateTime[] range = range(request);
        Map<String, Double> byWay = new LinkedHashMap<>();
        synchronized (ledger) {
            for (Object[] entry : "1".equals(type) ? ledger.payments : ledger.expenditures) {
                if (!entry[0].equals(request.session.corpId) || !within((LocalDateTime) entry[1], range)) {
                    continue;
                }
                double amount = (Double) entry[2];
                if ("1".equals(type)) {
                    byWay.merge((String) entry[5], entry[3] == PaymentKind.REFUND ? -amount : amount, Double::sum);
                } else {
                    byWay.merge((String) entry[3], amount, Double::sum);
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

    /** The range's paid charges summed per staff member, largest first, with each one's share. */
    private static List<Map<String, Object>> incomeStaffRanking(Ledger ledger, Request request) throws ApiError {
        LocalDateTime[] range = range(request);
        Map<String, Double> byStaff = new LinkedHashMap<>();
        synchronized (ledger) {
            for (Object[] payment : ledger.payments) {
                if (payment[3] == PaymentKind.CHARGE && payment[0].equals(request.session.corpId)
                        && within((LocalDateTime) payment[1], range)) {
                    byStaff.merge((String) payment[4], (Double) payment[2], Double::sum);
                }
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

    /** The range's new arrears summed per patient (name and phone), largest first. */
    private static List<Map<String, Object>> arrearsPatients(Ledger ledger, Request request) throws ApiError {
        LocalDateTime[] range = range(request);
        Map<String, Map<String, Object>> byPatient = new LinkedHashMap<>();
        synchronized (ledger) {
            for (Object[] entry : ledger.arrears) {
                if (!entry[0].equals(request.session.corpId) || !within((LocalDateTime) entry[1], range)) {
                    continue;
                }
                Map<String, Object> patient = byPatient.computeIfAbsent(entry[3] + "/" + entry[4], key -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("patientName", entry[3]);
                    row.put("phone", entry[4]);
                    row.put("sex", entry[5]);
                    row.put("age", entry[6]);
                    row.put("ossId", null);
                    row.put("arrears", 0.0);
                    return row;
                });
                patient.put("arrears", round((Double) patient.get("arrears") + (Double) entry[2]));
            }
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

    private static Map<String, Object> todoTotal(StandInServer server, Ledger ledger, int corpId) {
        int[] counts = new int[TodoKind.values().length];
        synchronized (ledger) {
            for (Object[] todo : ledger.todos) {
                if (todo[0].equals(corpId) && !(Boolean) todo[8]) {
                    counts[((TodoKind) todo[1]).ordinal()]++;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("medicalRecordNum", counts[TodoKind.MEDICAL_RECORD.ordinal()]);
        data.put("followupNum", counts[TodoKind.FOLLOW_UP.ordinal()]);
        data.put("waitRevertNum", counts[TodoKind.WAIT_REVERT.ordinal()] + plannedReturnVisitsOfToday(server).size());
        data.put("waitSignNum", counts[TodoKind.WAIT_SIGN.ordinal()]);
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
    private static List<Map<String, Object>> todoDetails(Ledger ledger, Request request) throws ApiError {
        String todoType = request.dataString("todoType");
        TodoKind kind = "1".equals(todoType) ? TodoKind.MEDICAL_RECORD : "2".equals(todoType) ? TodoKind.FOLLOW_UP : null;
        if (kind == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "待办类型错误");
        }
        boolean done = Boolean.parseBoolean(request.dataString("done"));
        String start = request.dataString("startTime");
        String end = request.dataString("endTime");
        LocalDateTime[] range = {parseTime(start, false), parseTime(end, true)};
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (ledger) {
            for (Object[] todo : ledger.todos) {
                if (!todo[0].equals(request.session.corpId) || todo[1] != kind || (Boolean) todo[8] != done
                        || !within((LocalDateTime) todo[6], range)) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("patientId", todo[2]);
                row.put("patientName", todo[3]);
                row.put("sex", todo[4]);
                row.put("age", todo[5]);
                row.put("ossId", null);
                String time = DATE_TIME.format((LocalDateTime) todo[6]);
                if (kind == TodoKind.MEDICAL_RECORD) {
                    row.put("time", time);
                    row.put("doctorName", todo[7]);
                } else {
                    row.put("followUpTime", time);
                    row.put("followUpStatus", done ? 1 : 0);
                    row.put("overTmeFlag", !done && ((LocalDateTime) todo[6]).isBefore(LocalDateTime.now()));
                }
                list.add(row);
            }
        }
        return list;
    }

    /** The return visits the return-visit screens planned (VisitRecordEndpoints) that are due today and still open. */
    private static List<JsonObject> plannedReturnVisitsOfToday(StandInServer server) {
        String today = LocalDate.now().toString();
        List<JsonObject> planned = new ArrayList<>();
        synchronized (VisitRecordEndpoints.class) {
            for (JsonObject visit : VisitRecordEndpoints.returnVisits(server)) {
                JsonElement status = visit.get("revertStatus");
                JsonElement planDate = visit.get("planDate");
                if (status != null && !status.isJsonNull() && "0".equals(status.getAsString()) && planDate != null
                        && !planDate.isJsonNull() && planDate.getAsString().startsWith(today)) {
                    planned.add(visit);
                }
            }
        }
        return planned;
    }

    /** The open return visits planned for today: those of the return-visit screens, then the ledger's. */
    private static List<Object> todayReturnVisits(StandInServer server, Ledger ledger, Request request) {
        LocalDateTime[] today = {LocalDate.now().atStartOfDay(), LocalDate.now().atTime(23, 59, 59)};
        List<Object> list = new ArrayList<>(plannedReturnVisitsOfToday(server));
        synchronized (ledger) {
            for (Object[] todo : ledger.todos) {
                if (todo[0].equals(request.session.corpId) && todo[1] == TodoKind.WAIT_REVERT && !(Boolean) todo[8]
                        && within((LocalDateTime) todo[6], today)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", todo[2]);
                    row.put("patientName", todo[3]);
                    row.put("sex", todo[4]);
                    row.put("age", todo[5]);
                    row.put("planDate", DATE_TIME.format((LocalDateTime) todo[6]));
                    row.put("planExecutorName", todo[7]);
                    row.put("revertStatus", 0);
                    row.put("revertType", "术后回访");
                    row.put("revertContent", "");
                    list.add(row);
                }
            }
        }
        return list;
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

    private static boolean within(LocalDateTime time, LocalDateTime[] range) {
        return (range[0] == null || !time.isBefore(range[0])) && (range[1] == null || !time.isAfter(range[1]));
    }
}

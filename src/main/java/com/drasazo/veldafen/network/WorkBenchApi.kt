package com.drasazo.veldafen.network

import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.authhttp.permission.ApiPermission
import com.drasazo.veldafen.bean.ActualPerformanceInfoRespBean
import com.drasazo.veldafen.bean.CashFlowChargeWayRespBean
import com.drasazo.veldafen.bean.ChangeLoginClinicRespBean
import com.drasazo.veldafen.bean.CommonUseRespBean
import com.drasazo.veldafen.bean.DigitalOperationCenterRespBean
import com.drasazo.veldafen.bean.DigitalOperationMonthRespBean
import com.drasazo.veldafen.bean.NewArrearsPatientListRespBean
import com.drasazo.veldafen.bean.NewExpendRankRespBean
import com.drasazo.veldafen.bean.ReportUnReadCountRespBean
import com.drasazo.veldafen.bean.ReturnVisitRespBean
import com.drasazo.veldafen.bean.SignatureConfigRespBean
import com.drasazo.veldafen.bean.SignatureRespBean
import com.drasazo.veldafen.bean.TodayRegisterRespBean
import com.drasazo.veldafen.bean.TodoFollowUpDetailRespBean
import com.drasazo.veldafen.bean.TodoMedicalRecordRespBean
import com.drasazo.veldafen.bean.TodoStatisticsRespBean
import com.drasazo.veldafen.bean.WorkBenchCashFlowRespBean
import com.drasazo.veldafen.bean.WorkBenchTodayRegisterRespBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**工作台接口*/
interface WorkBenchApi {

    /**
     * The response uses WorkBenchCashFlowRespBean, the same bean as the cash-flow, arrears and
     * expenditure totals, so one display model can serve all four summary cards. Its permission
     * code matches postIncomeStaffRanking, which lists the same receipts broken down by staff
     * member.
     */
    @ApiPermission(permissionCode = "m-statistics-receipts")
    @POST("m/platform/income/statistic/cer")
    fun postIncomeStatistic(@Body body: RequestBody): Observable<RestHttpRsp<WorkBenchCashFlowRespBean>>

    /**获取待办数量*/
    @ApiPermission(permissionCode = "m-todo")
    @POST("m/todo/find-total/cer")
    fun getTodoTotal(): Observable<RestHttpRsp<TodoStatisticsRespBean>>

    /**临床模块，切换门店*/
    @POST("login/corp-list-chain/cli")
    fun postLoginClinicList(): Observable<RestHttpRsp<List<ChangeLoginClinicRespBean>>>

    /**待办内商品 跟进 详情*/
    @POST("m/todo/find-detail/cer")
    fun postTodoFollowUpDetail(@Body body: RequestBody): Observable<RestHttpRsp<List<TodoFollowUpDetailRespBean>>>

    /**待办病历模板 详情*/
    @POST("m/todo/find-detail/cer")
    fun postTodoMedicalRecord(@Body body: RequestBody): Observable<RestHttpRsp<List<TodoMedicalRecordRespBean>>>

    /**临床模块，切换门店*/
    @POST("login/corp-list-chain/cli")
    fun postLoginClinicListByBody(@Body body: RequestBody): Observable<RestHttpRsp<List<ChangeLoginClinicRespBean>>>

    /**校验经营报表是否有未读*/
    @ApiPermission(permissionCode = "m-tool-statistics")
    @POST("m/opr-report/unread/cer")
    fun getUnreadReportCount(): Observable<RestHttpRsp<ReportUnReadCountRespBean>>

    /**经营报告列表：data 为报告类型（week、month、quarter、year），新的在前*/
    @ApiPermission(permissionCode = "m-tool-statistics")
    @POST("m/opr-report/list/cer")
    fun postOperationReportList(@Body body: RequestBody): Observable<RestHttpRsp<List<DigitalOperationMonthRespBean>>>

    /**获取常用服务*/
    @POST("app-config/get")
    fun getCommonUseConfig(): Observable<RestHttpRsp<CommonUseRespBean>>

    /**获取电子签章授权配置*/
    @POST("e-sign/is-auth/cli")
    fun getESignAuthConfig(): Observable<RestHttpRsp<SignatureConfigRespBean>>

    /**获取电子签章合同列表（待签）*/
    @POST("m/esign/contract-detail/list/cer")
    fun postSignatureContractList(@Body params: RequestBody): Observable<RestHttpRsp<List<SignatureRespBean>>>

    /**个人账号认证,申请出证*/
    @POST("m/esign/contract-detail/person/sign/cer")
    fun postPersonSignCert(@Body body: RequestBody): Observable<RestHttpRsp<String>>

    /**今日待回访列表*/
    @POST("cure/revert-visit/today-wait-list/cer")
    fun postRevisitWaitList(@Body body: RequestBody): Observable<RestHttpRsp<List<ReturnVisitRespBean>>>

    /**获取总门诊资金流水*/
    @ApiPermission(permissionCode = "m-statistics-cash")
    @POST("m/platform/cash-flow/statistic/cer")
    fun postCashFlowStatistic(@Body body: RequestBody): Observable<RestHttpRsp<WorkBenchCashFlowRespBean>>

    /**获取今日登记接诊数*/
    @ApiPermission(permissionCode = "m-statistics-today-attendance")
    @POST("m/platform/register/statistic/cer")
    fun postRegisterStatistic(@Body body: RequestBody): Observable<RestHttpRsp<WorkBenchTodayRegisterRespBean>>

    /**今日挂号患者列表（时间段为 yyyy-MM-dd+HH:mm:ss，已按查询串编码）*/
    @POST("m/platform/register/today-patients/cer")
    fun getTodayPatientList(@Query(value = "startTime", encoded = true) startTime: String,
                            @Query(value = "endTime", encoded = true) endTime: String,
                            @Query("pageSize") pageSize: Int,
                            @Query("pageNo") pageNo: Int): Observable<RestHttpRsp<List<TodayRegisterRespBean>>>

    /**获取总欠费*/
    @ApiPermission(permissionCode = "m-statistics-arrear")
    @POST("m/platform/arrears/statistic/cer")
    fun postArrearsStatistic(@Body body: RequestBody): Observable<RestHttpRsp<WorkBenchCashFlowRespBean>>

    /**现金流按收支方式汇总：type 1 收入（按支付方式），2 支出（按支出类型）*/
    @ApiPermission(permissionCode = "m-statistics-cash")
    @POST("m/platform/cash-flow/charge-way/cer")
    fun postCashFlowChargeWays(@Body body: RequestBody): Observable<RestHttpRsp<List<CashFlowChargeWayRespBean.ChargedWay>>>

    /**实收业绩的员工排行：所选时间段内各员工的实收*/
    @ApiPermission(permissionCode = "m-statistics-receipts")
    @POST("m/platform/income/staff-ranking/cer")
    fun postIncomeStaffRanking(@Body body: RequestBody): Observable<RestHttpRsp<List<ActualPerformanceInfoRespBean.StaffResVO>>>

    /**新增欠费的患者：所选时间段内新增欠费，按患者汇总*/
    @ApiPermission(permissionCode = "m-statistics-arrear")
    @POST("m/platform/arrears/patients/cer")
    fun postArrearsPatients(@Body body: RequestBody): Observable<RestHttpRsp<List<NewArrearsPatientListRespBean.Patients>>>

    /**经营数据中心：所选时间段的经营数据*/
    @ApiPermission(permissionCode = "m-tool-statistics")
    @POST("m/platform/operation-center/statistic/cer")
    fun postOperationCenterStatistic(@Body body: RequestBody): Observable<RestHttpRsp<DigitalOperationCenterRespBean>>

    /**新增支出柱状图：截至所选时间段的各期支出（detectRankingCharts）*/
    @ApiPermission(permissionCode = "m-statistics-expends")
    @POST("m/platform/expends/chart/cer")
    fun postExpendsChart(@Body body: RequestBody): Observable<RestHttpRsp<NewExpendRankRespBean>>

    /**新增支出排行：所选时间段按支出类型汇总（expendsRankings）*/
    @ApiPermission(permissionCode = "m-statistics-expends")
    @POST("m/platform/expends/ranking/cer")
    fun postExpendsRanking(@Body body: RequestBody): Observable<RestHttpRsp<NewExpendRankRespBean>>

    /**获取总门诊支出*/
    @ApiPermission(permissionCode = "m-statistics-expends")
    @POST("m/platform/expends/statistic/cer")
    fun postExpendsStatistic(@Body body: RequestBody): Observable<RestHttpRsp<WorkBenchCashFlowRespBean>>

    @POST("app-config/config")
    fun postAppConfig(@Body body: RequestBody): Observable<RestHttpRsp<Any>>
}

/*
 * Holds the data for one staff member's attendance in one month. parseIntent reads the name,
 * person id, year and month from the launching Intent. It builds a zero-padded "year-MM" request
 * key and a display label from them. loadClockInInfo and loadUnusualAttendanceList each post a
 * JSON body with that key and the person id. They run on the IO scheduler and deliver results on
 * the main thread into observable fields for data binding. Both subscriptions are registered
 * through addDisposable. parseIntent must run before either loader, because they read lateinit
 * mSelectedMonth and the notNull mPersonId.
 */
package com.drasazo.veldafen.module.attendance.viewmodel

import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.bean.StaffMonthClockInInfoReqBean
import com.drasazo.veldafen.bean.StaffMonthClockInInfoRespBean
import com.drasazo.veldafen.bean.StaffMonthUnusualAttendanceListRepBean
import com.drasazo.veldafen.bean.StaffMonthUnusualAttendanceListRespBean
import com.drasazo.veldafen.network.ClockInApi
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.util.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class StaffMonthAttendanceViewModel : BaseViewModel() {
    var mName: String? = null
    /**
     * Set only by parseIntent, as "$mYear-MM" with the month padded to two digits.
     */
    lateinit var mSelectedMonth: String
    lateinit var mSelectedShowMonth: String
    /**
     * Delegates.notNull makes reading these three before parseIntent sets them throw
     * IllegalStateException.
     */
    var mPersonId by Delegates.notNull<Int>()
    var mMonth by Delegates.notNull<Int>()
    var mYear by Delegates.notNull<Int>()
    /**
     * Views bound to this list are notified of clear and addAll.
     */
    val mMineMonthClockInUnusualRespList = ObservableArrayList<StaffMonthUnusualAttendanceListRespBean>()

    val mStaffMonthClockInInfoRespBean = ObservableField<StaffMonthClockInInfoRespBean>()

    fun loadClockInInfo() {
        val baseReqBean = BaseReqBean(StaffMonthClockInInfoReqBean(mSelectedMonth, mPersonId))
        val observable = HttpClientHelper
            .getInstance()
            .createApi(ClockInApi::class.java)
            .getMonthStaByPerson(
                Gson().toJson(baseReqBean)
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            observable.subscribe(
                {
                    // The bound value is replaced only by a successful, non-null response.
                    // Otherwise the previous value stays and no load state is set.
                    if (it.isSuccess && it.data != null) {
                        mStaffMonthClockInInfoRespBean.set(it.data!!)
                    }
                },
                {
                    // A failure here is only logged. Unlike the list load, it does not change the
                    // load state.
                    LogUtils.errorWithThrowable(TAG, "getStaffMonthAttendance error message = ${it.message}", it)
                }
            )

        )
    }

    fun loadUnusualAttendanceList() {
        val baseReqBean = BaseReqBean(
            StaffMonthUnusualAttendanceListRepBean(mSelectedMonth, mPersonId)
        )
        val observable = HttpClientHelper
            .getInstance()
            .createApi(ClockInApi::class.java)
            .getMonthExpList(
                Gson().toJson(baseReqBean)
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            observable.subscribe(
                {
                    if (it.isSuccess) {
                        // A null or empty list counts as empty (state 4). Only a non-empty list
                        // sets state 2.
                        if (it.data?.isNotEmpty() == true ) {
                            setLoadState(2)
                            // The list is cleared before addAll, so a reload replaces the items
                            // instead of appending. On an empty result, the old items are left in
                            // place.
                            mMineMonthClockInUnusualRespList.clear()
                            mMineMonthClockInUnusualRespList.addAll(it.data!!)
                        } else {
                            setLoadState(4)
                        }
                    } else {
                        setLoadState(3)
                    }
                },
                {
                    // A thrown error sets state 3 while NetworkUtils reports a connection, and
                    // state 5 when it does not.
                    if (NetworkUtils.isConnected()) {
                        setLoadState(3)
                    }
                    else {
                        setLoadState(5)
                    }
                    LogUtils.errorWithThrowable(
                        TAG,
                        "getStaffMonthAttendanceList error message = ${it.message}",
                        it
                    )
                }
            )
        )
    }

    fun parseIntent(intent: Intent) {
        mName = intent.getStringExtra("name")
        // The default of -1 marks a missing extra, which the check below tests for.
        mPersonId = intent.getIntExtra("personId", -1)
        mYear = intent.getIntExtra("year", -1)
        mMonth = (intent.getIntExtra("month", -1))
        // finish is called when any of the person id, year or month extras is missing.
        if (mYear == -1 || mPersonId == -1 || mMonth == -1) {
            finish()
        }
        var selectedMonth = mMonth.toString()
        // Single-digit months are padded: 3 becomes "03", while 11 stays "11".
        if (selectedMonth.length == 1) {
            selectedMonth = "0$selectedMonth"
        }
        mSelectedMonth = "$mYear-$selectedMonth"
        // The same padded month is used in the display label, so month 3 shows as "<year>年03月".
        mSelectedShowMonth = "${mYear}年${selectedMonth}月"
    }
}

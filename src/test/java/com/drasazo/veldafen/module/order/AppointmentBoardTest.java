/*
 * Checks the appointment board's dialogs and clinic selection in Robolectric without any server. A
 * chain tree parsed by Gson goes through the clinic chooser's companion, which flattens it and
 * then filters it. The cancel and schedule dialogs are shown on a bare AppCompatActivity and bound
 * through their generated view bindings, and their listeners record calls into local lists that
 * the asserts read. Each dialog test idles the main looper after show() so the fragment's view
 * exists before bind(requireView()) runs.
 */
package com.drasazo.veldafen.module.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.drasazo.veldafen.bean.CurrentNodeAndChildNodeRespBean;
import com.drasazo.veldafen.bean.ScheduleInfoRespBean;
import com.drasazo.veldafen.databinding.DialogCancelOrderBinding;
import com.drasazo.veldafen.databinding.DialogScheduleDetailBinding;
import com.drasazo.veldafen.module.order.ui.CancelOrderDialogFragment;
import com.drasazo.veldafen.module.order.ui.ChooseOrderClinicDialogFragment;
import com.drasazo.veldafen.module.order.ui.ScheduleDetailDialogFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The appointment board's own dialogs and rules: the clinic chooser keeps only clinics of the chain tree, the cancel
 * dialog refuses an empty reason and passes reason and SMS choice on, the schedule detail shows the schedule and
 * hands edit and delete back to the board.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentBoardTest {

    /**
     * Returns null when no toast was shown. Otherwise returns the text the shadow recorded, and
     * when that is null (a toast built from a custom view) the first TextView found in the toast's
     * view.
     */
    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : firstText(toast.getView());
    }

    /**
     * Depth-first search in child order that returns the first TextView's text, even an empty one,
     * and null when the tree holds no TextView at all.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void clinicChooserKeepsTheClinicsOfTheChain() {
        // The root node has corpId 0 and two children with real corp ids, so flattening yields
        // three nodes. The filter is expected to drop the root and keep the two children in tree
        // order.
        CurrentNodeAndChildNodeRespBean chain = new Gson().fromJson("{\"corpId\":0,\"clinicName\":\"连锁\",\"children\":["
                + "{\"corpId\":1001,\"clinicName\":\"演示诊所\",\"children\":[]},"
                + "{\"corpId\":1002,\"clinicName\":\"东区\",\"children\":[]}]}", CurrentNodeAndChildNodeRespBean.class);
        ChooseOrderClinicDialogFragment.Companion companion = ChooseOrderClinicDialogFragment.Companion;
        List<CurrentNodeAndChildNodeRespBean> clinics = companion.filterClinics(companion.flatten(Collections.singletonList(chain)));
        // A size of 2 rather than 3 shows the chain node itself was removed, and the name at index
        // 1 being the second child's shows the order is kept.
        assertEquals(2, clinics.size());
        assertEquals("东区", clinics.get(1).getClinicName());
    }

    @Test
    public void cancelDialogRefusesAnEmptyReason() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> confirmed = new ArrayList<>();
        CancelOrderDialogFragment dialog = CancelOrderDialogFragment.newInstance("张三", "2026-12-14 09:00:00");
        // The listener records reason and SMS choice as "reason/flag" so a single list entry
        // checks both values at once.
        dialog.setOnConfirmListener((reason, sendSms) -> {
            confirmed.add(reason + "/" + sendSms);
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "cancel");
        // Idling commits the show transaction so onCreateView has run; requireView would throw
        // before that.
        ShadowLooper.idleMainLooper();
        DialogCancelOrderBinding binding = DialogCancelOrderBinding.bind(dialog.requireView());
        assertEquals("张三", binding.patientNameText.getText().toString());

        // The first confirm comes with the reason still empty, so it must only toast and never
        // reach the listener.
        binding.ensureCancelOrderButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入取消原因", latestToastText());
        assertEquals(0, confirmed.size());

        // No idle is needed after this click because the listener is expected to run inside
        // performClick. The flag comes out true without the test touching the SMS option, so true
        // is the dialog's starting value.
        binding.cancelOrderCustomEdit.setContent("患者有事");
        binding.ensureCancelOrderButton.performClick();
        assertEquals(Collections.singletonList("患者有事/true"), confirmed);
    }

    @Test
    public void scheduleDetailShowsTheScheduleAndHandsEditBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScheduleInfoRespBean schedule = new Gson().fromJson("{\"id\":\"sc-1\",\"medicalType\":\"午休\",\"doctorName\":\"演示医生\","
                + "\"dailyStartTime\":\"2026-12-14 12:00:00\",\"dailyEndTime\":\"2026-12-14 13:00:00\"}", ScheduleInfoRespBean.class);
        List<String> calls = new ArrayList<>();
        // Only the edit listener is wired here; the delete hand-back is not exercised.
        ScheduleDetailDialogFragment dialog = ScheduleDetailDialogFragment.Companion.newInstance(schedule);
        dialog.setOnEditListener(() -> {
            calls.add("edit");
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "schedule");
        ShadowLooper.idleMainLooper();
        DialogScheduleDetailBinding binding = DialogScheduleDetailBinding.bind(dialog.requireView());
        assertEquals("午休", binding.topicText.getText().toString());
        // The start and end timestamps collapse into one line: the start's date and hour-minute, a
        // dash, then only the end's hour-minute, with seconds dropped.
        assertEquals("2026-12-14 12:00 - 13:00", binding.startTimeInfoBar.getStableText());

        binding.modifyText.performClick();
        assertEquals(Collections.singletonList("edit"), calls);
    }

    @Test
    public void clinicSelectionIsClearedOnLogOut() {
        // Sets both id and name, then clears; afterwards getSelectedCorpId reports -1, the value
        // meaning no clinic is chosen.
        ClinicSelectionHolder.INSTANCE.setClinicId(1002);
        ClinicSelectionHolder.INSTANCE.setClinicName("东区");
        assertEquals(1002, ClinicSelectionHolder.Companion.getSelectedCorpId());
        ClinicSelectionHolder.INSTANCE.clear();
        assertEquals(-1, ClinicSelectionHolder.Companion.getSelectedCorpId());
    }
}

package com.drasazo.veldafen.module.order;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.DialogOrderFilterLayoutBinding;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.order.ui.OrderFilterDialog;
import com.drasazo.veldafen.module.order.ui.OrderProjectDialog;
import com.drasazo.veldafen.module.order.viewmodel.NewScheduleViewModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppointmentEndpoints;
import server.StandInServer;

/** Appointment board jobs (rows 44-46) against the stand-in server, through the app's view models. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {
    private AppointmentEndpoints.State state;

    @Before
    public void setUp() throws Exception {
        StandInServer server = StandInSession.startAndLogIn();
        state = AppointmentEndpoints.state(server);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void projectsArePickedKeepingThePreselected() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderProjectDialog dialog = new OrderProjectDialog(activity, new String[]{"p-1"}, 1);
        List<String> picked = new ArrayList<>();
        dialog.setListener((ids, names) -> picked.add(ids + " " + names));
        dialog.show();
        await(() -> find(dialog.getWindow().getDecorView(), "补牙") != null);
        find(dialog.getWindow().getDecorView(), "补牙").performClick();
        dialog.findViewById(R.id.sure_tv).performClick();
        assertEquals(Collections.singletonList("[p-1, p-2] [洁牙, 补牙]"), picked);
    }

    @Test
    public void filterPassesThePickedDoctorOn() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFilterDialog dialog = new OrderFilterDialog();
        List<String> picked = new ArrayList<>();
        dialog.setSelectionListener((ids, statuses, type) -> picked.add(type + ":" + ids));
        dialog.showWithSelection(activity.getSupportFragmentManager(), "filter", new ArrayList<>(), new ArrayList<>(),
                OrderFilterDialog.TYPE_DOCTOR, 1001);
        await(() -> dialog.getView() != null && find(dialog.requireView(), "李明") != null);
        View row = find(dialog.requireView(), "李明");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        DialogOrderFilterLayoutBinding.bind(dialog.requireView()).chooseDoctorBtn.performClick();
        assertEquals(Collections.singletonList("1:[2]"), picked);
    }

    @Test
    public void doctorsAreListedAndAScheduleIsSaved() throws Exception {
        NewScheduleViewModel viewModel = new NewScheduleViewModel();
        viewModel.loadDoctorList(1001);
        await(() -> !viewModel.getDoctorList().isEmpty());
        int doctorId = viewModel.getDoctorList().get(0).getPersonId();
        String day = LocalDate.now().toString();
        int before = state.schedules.size();
        viewModel.addSchedule("", 1001, doctorId, day, day + " 12:00:00", day + " 13:00:00", "", false);
        viewModel.addSchedule("午休", 1001, doctorId, day, day + " 12:00:00", day + " 13:00:00", "", false);
        await(() -> state.schedules.size() > before);
        Thread.sleep(200);
        assertEquals(before + 1, state.schedules.size());
        assertEquals("午休", state.schedules.get(before).topic);
        assertFalse(state.schedules.get(before).allDay);
    }
}

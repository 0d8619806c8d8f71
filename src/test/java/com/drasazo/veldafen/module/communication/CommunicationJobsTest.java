package com.drasazo.veldafen.module.communication;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.ChatListViewModel;
import com.drasazo.veldafen.module.mine.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 80-88: the classic cases of the communication hub, the WeChat chat list. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationJobsTest {

    @Before
    public void setUp() throws Exception {
        StandInSession.startAndLogIn();
    }

    @Test
    public void chatListShowsTheFansNewestFirst() throws Exception {
        ChatListViewModel viewModel = new ChatListViewModel();
        viewModel.reload();
        await(() -> viewModel.getList().size() == 2);
        assertEquals("小明妈妈", viewModel.getList().get(0).getTitle());
        assertEquals(Integer.valueOf(2), viewModel.loadState.getValue());
    }

    @Test
    public void caseTabListsTheClinicsCases() throws Exception {
        DoctorPatientCommunicationActivity activity = Robolectric.buildActivity(DoctorPatientCommunicationActivity.class)
                .setup().get();
        RadioButton caseTab = activity.findViewById(R.id.communication_case_rb);
        caseTab.setChecked(true);
        await(() -> {
            RecyclerView cases = activity.findViewById(R.id.patient_list_rv);
            return cases != null && cases.getAdapter() != null && cases.getAdapter().getItemCount() == 2;
        });
    }
}

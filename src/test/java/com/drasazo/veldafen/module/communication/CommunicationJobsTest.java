/*
 * Tests the communication screens under Robolectric against the server that StandInSession starts
 * and logs into before each test. Each test drives an activity or view model and then polls with
 * await until the server's answer appears on screen or in the server's own lists. The video tests
 * share hubWithVideos, which returns only once a known title is shown, and withText, which finds
 * views by their exact text so the test can click them. Case and favourite results are checked by
 * querying the same server through VideoApi, and the chat test compares the acknowledged message
 * id with the server's stored history.
 */
package com.drasazo.veldafen.module.communication;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CommunicationCaseTypeRespBean;
import com.drasazo.veldafen.bean.CommunicationVideoRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.module.aliplayer.AliPlayerVideoActivity;
import com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ChatListViewModel;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VideoApi;
import com.google.gson.JsonObject;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.HttpHelper;
import com.veldafen.imcore.IMClient;
import com.veldafen.imcore.http.IMApiService;
import com.veldafen.imcore.http.bean.MsgListReqDTO;
import com.veldafen.imcore.message.IMessage;

import app.di.ModelEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

import java.time.Duration;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 80-88: the communication hub's videos (favourite, search, play) and classic cases, the WeChat chat. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every screen and API call below starts from a logged-in
        // session.
        StandInSession.startAndLogIn();
    }

    @Test
    public void chatListShowsTheFansNewestFirst() throws Exception {
        ChatListViewModel viewModel = new ChatListViewModel();
        viewModel.reload();
        // reload answers asynchronously, so the test polls for both entries before it reads the
        // order; the newest fan must come first.
        await(() -> viewModel.getList().size() == 2);
        assertEquals("小明妈妈", viewModel.getList().get(0).getTitle());
        // The load state must read 2 once the list has loaded.
        assertEquals(Integer.valueOf(2), viewModel.loadState.getValue());
    }

    @Test
    public void caseTabListsTheClinicsCases() throws Exception {
        DoctorPatientCommunicationActivity activity = Robolectric.buildActivity(DoctorPatientCommunicationActivity.class)
                .setup().get();
        RadioButton caseTab = activity.findViewById(R.id.communication_case_rb);
        // Checking the case radio button switches the hub to its case tab; the list loads from the
        // server afterwards.
        caseTab.setChecked(true);
        await(() -> {
            // The view is looked up again on every poll, and the null checks cover the time before
            // the adapter is set or filled.
            RecyclerView cases = activity.findViewById(R.id.patient_list_rv);
            return cases != null && cases.getAdapter() != null && cases.getAdapter().getItemCount() == 2;
        });
    }

    /** The hub as the workbench opens it, on its video tab once the server's videos are listed. */
    private static Activity hubWithVideos() throws Exception {
        // setup creates, starts and resumes the activity, and the await holds until a known title
        // appears anywhere in the window. Callers can then click video views knowing the list is
        // filled.
        Activity hub = Robolectric.buildActivity(DoctorPatientCommunicationActivity.class).setup().get();
        await(() -> shows(hub.getWindow().getDecorView(), "种植牙的手术过程"));
        return hub;
    }

    /**
     * True when any view at or below v shows exactly the given text.
     */
    private static boolean shows(View v, String text) {
        return withText(v, text) != null;
    }

    /** The first view showing the text, or null. */
    private static View withText(View v, String text) {
        // contentEquals compares the whole CharSequence, so styled text still matches, but a
        // substring does not.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // The instanceof test in the loop condition gives leaf views zero passes. The search is
        // depth-first in child order, so the first match in that order is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static CommunicationCaseTypeRespBean caseOf(String patientName) {
        // Asks the server for cases filtered by this patient name and blocks for the first
        // response.
        String query = "{\"data\":{\"patientName\":\"" + patientName + "\"}}";
        List<CommunicationCaseTypeRespBean> cases = HttpClientHelper.getInstance().createApi(VideoApi.class)
                .getMedicalCases(RequestBody.create(query, MediaType.parse("application/json"))).blockingFirst().getData();
        // Returns null when the server lists no case, otherwise its first entry.
        return cases.isEmpty() ? null : cases.get(0);
    }

    @Test
    public void classicCaseIsAddedThenMovedToTheProjectPickedInEdit() throws Exception {
        PatientInfo patient = new PatientInfo();
        patient.setPatientId("p-1");
        patient.setPatientName("演示患者");
        // Type 0 opens the add flow; the category extras give the project the new case is saved
        // under, which the assertion below expects back.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), ClassicCaseActivity.class).putExtra("type", 0)
                .putExtra("patientInfo", patient).putExtra("CategoryCode", "c-3").putExtra("CategoryName", "洗牙");
        Activity adding = Robolectric.buildActivity(ClassicCaseActivity.class, add).setup().get();
        adding.findViewById(R.id.activity_classic_case_save_btn).performClick();
        // Saving is asynchronous, and the activity finishing is the sign that the save went
        // through.
        await(adding::isFinishing);
        CommunicationCaseTypeRespBean added = caseOf("演示");
        assertEquals("洗牙", added.getCategoryName());

        // Copying the add intent keeps the patient and category extras, while type 1 and the new
        // case's id switch the screen to editing that case.
        Intent edit = new Intent(add).putExtra("type", 1).putExtra("id", added.getBetterMedicalId());
        ClassicCaseActivity editing = Robolectric.buildActivity(ClassicCaseActivity.class, edit).setup().get();
        // The project picker depends on this list, so it must be loaded before the picker bar is
        // tapped.
        await(() -> !editing.viewModel.getProjectList().isEmpty());
        editing.findViewById(R.id.activity_classic_case_action_more).performClick();
        // Robolectric records the latest popup window, so the test reaches the edit entry of the
        // more menu through it.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.edit_ll).performClick();
        editing.findViewById(R.id.activity_classic_case_register_project_bar).performClick();
        withText(editing.getWindow().getDecorView(), "确定").performClick(); // the picker's first project
        editing.findViewById(R.id.activity_classic_case_save_btn).performClick();
        await(editing::isFinishing);
        // After the edit, the case reports the category picked in the picker, not the one it was
        // added with.
        assertEquals("牙痛", caseOf("演示").getCategoryName());
        // Deletes the case by its id, so later queries for the same patient name do not find it.
        HttpClientHelper.getInstance().createApi(VideoApi.class).deleteCase(RequestBody.create("{\"data\":{\"id\":\""
                + added.getBetterMedicalId() + "\"}}", MediaType.parse("application/json"))).blockingFirst(); // the server is shared
    }

    @Test
    public void favouriteTappedIsInTheServersFavourites() throws Exception {
        Activity hub = hubWithVideos();
        // findViewById returns the first matching view in the tree, so this taps the favourite
        // icon of the first video row.
        hub.findViewById(R.id.collect_video_iv).performClick();
        VideoApi api = HttpClientHelper.getInstance().createApi(VideoApi.class);
        // The favourite is stored asynchronously, so the server's favourites are polled until one
        // appears. Its name is then compared with the tapped video's title.
        await(() -> !api.listFavorVideos(RequestBody.create("{\"data\":{}}", MediaType.parse("application/json")))
                .blockingFirst().getData().getList().isEmpty());
        assertEquals("种植牙的手术过程", api.listFavorVideos(RequestBody.create("{\"data\":{}}",
                MediaType.parse("application/json"))).blockingFirst().getData().getList().get(0).getVideoName());
    }

    @Test
    public void keywordListsOnlyTheServersMatches() throws Exception {
        Activity hub = hubWithVideos();
        ((EditText) hub.findViewById(R.id.comm_video_et)).setText("矫正");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); // the screen's typing debounce
        // The keyword should hide the title that does not contain it while keeping the matching
        // one.
        await(() -> !shows(hub.getWindow().getDecorView(), "种植牙的手术过程"));
        assertEquals(true, shows(hub.getWindow().getDecorView(), "隐形矫正是怎么回事"));
    }

    @Test
    public void clearIconListsEveryVideoAgain() throws Exception {
        Activity hub = hubWithVideos();
        ((EditText) hub.findViewById(R.id.comm_video_et)).setText("矫正");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        await(() -> !shows(hub.getWindow().getDecorView(), "种植牙的手术过程"));
        // The clear icon empties the keyword, and the full list returns, shown by the hidden title
        // reappearing.
        hub.findViewById(R.id.delete_key_iv).performClick();
        await(() -> shows(hub.getWindow().getDecorView(), "种植牙的手术过程"));
    }

    @Test
    public void coverTapPlaysTheAuthorisedVideo() throws Exception {
        Activity hub = hubWithVideos();
        hub.findViewById(R.id.video_cover_iv).performClick();
        // Robolectric records started activities without launching them, so the player is built
        // here from the captured intent.
        Intent play = shadowOf(hub).getNextStartedActivity();
        assertEquals(AliPlayerVideoActivity.class.getName(), play.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(AliPlayerVideoActivity.class, play).setup().get();
        // The player shows a playing label with the video id once it has started playback of v-1.
        await(() -> shows(player.getWindow().getDecorView(), "播放中：v-1"));
    }

    @Test
    public void chatMessageIsAcknowledgedAndInTheServersHistory() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup(); // logs in to IM on the stand-in's chat socket
        // Messages can only be sent once the IM session reports it is connected.
        await(() -> IMClient.get().getSessionService().isConnect());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class)
                .putExtra("session_id", "o-wx-1001").putExtra("title_name", "小明妈妈");
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, open).setup().get();
        // shown is the view model's own list, so later polls see messages that are added to it
        // after this line.
        List<IMessage> shown = chat.viewModel.getMessageList();
        // Waits for the session's earlier messages to load before typing.
        await(() -> !shown.isEmpty());
        ((EditText) chat.findViewById(R.id.chat_detail_input_message_et)).setText("请周三上午来复诊");
        chat.findViewById(R.id.chat_detail_option_ll).performClick();
        // The last message needs both the typed text and a message id, which is set only when the
        // server acknowledges it.
        await(() -> String.valueOf(shown.get(shown.size() - 1).getMsgContent()).contains("请周三上午来复诊")
                && shown.get(shown.size() - 1).getMessageId() != null); // the ack's server id
        // Reads up to 20 messages of this session directly from the IM API and takes the last one
        // as the newest.
        List<JsonObject> history = HttpHelper.getInstance().createApiService(IMApiService.class).getMsgList(
                new BaseReqBean<>(new MsgListReqDTO("o-wx-1001", null, null, 20))).blockingFirst().getData().getList();
        JsonObject last = history.get(history.size() - 1);
        assertEquals("请周三上午来复诊", last.getAsJsonObject("body").get("text").getAsString());
        // Equal ids show that the message on screen is the one the server stored.
        assertEquals(last.get("msgId").getAsString(), shown.get(shown.size() - 1).getMessageId());
    }

    @Test
    public void sentVideoTappedInTheChatPlaysIt() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class)
                .putExtra("session_id", "o-wx-1001").putExtra("title_name", "小明妈妈");
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, open).setup().get();
        CommunicationVideoRespBean.UsualDTO video = new CommunicationVideoRespBean.UsualDTO();
        video.setVideoId("v-3");
        video.setVideoName("隐形矫正是怎么回事");
        // Sends a video message straight through the view model, without opening the video picker.
        chat.viewModel.sendVideo(video);
        await(() -> shows(chat.getWindow().getDecorView(), "隐形矫正是怎么回事"));
        ((View) withText(chat.getWindow().getDecorView(), "隐形矫正是怎么回事").getParent()).performClick(); // the bubble
        // The bubble click starts the player, which Robolectric captures, so the video id v-3 can
        // be checked on the player screen.
        Intent play = shadowOf(chat).getNextStartedActivity();
        assertEquals(AliPlayerVideoActivity.class.getName(), play.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(AliPlayerVideoActivity.class, play).setup().get();
        await(() -> shows(player.getWindow().getDecorView(), "播放中：v-3"));
    }

    @Test
    public void blankChatMessageIsNotSent() {
        // The view model is built with the model from the Hilt entry point, so no activity is
        // needed. Text made only of spaces must be refused with false and a toast.
        assertFalse(new ChatDetailViewModel(EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(),
                ModelEntryPoint.class).getModel()).sendText("  "));
        assertEquals("不能发送空白消息", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString());
    }
}

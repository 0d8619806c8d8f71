/*
 * Checks the message tab's view model and pages against the StandInServer's seeded messages: the
 * type list with its unread flags, one type's list and its mark-all-read action, the HTML content
 * page, and the new-version hint. setUp logs in before each test so requests carry a token.
 * loadTypes builds a MessageViewModel and waits for the three seeded types; the mark-all-read test
 * calls it again afterwards to read the unread state back from the server. findText reaches
 * buttons and titles by their label where the test uses no id.
 */
package com.drasazo.veldafen.module.message;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.SpecificTypeMessageAdapter;
import com.drasazo.veldafen.bean.MessageListRespBean;
import com.drasazo.veldafen.bean.SpecificMessageListRespBean;
import com.drasazo.veldafen.module.message.viewmodel.MessageViewModel;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.util.MmkvUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * Jobs 100-103: the message types with their unread state; one type's messages, marked read from its page; a message's
 * content; the new-version hint.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() throws Exception {
        // Logs the seeded account in; the view models here take no server and use the stored
        // token.
        StandInSession.startAndLogIn();
    }

    /**
     * prepareRefresh runs before loadMessageList(false) so a first page is requested. The await
     * waits for exactly three entries, the number of types the store seeds, and fails after its
     * timeout otherwise.
     */
    private static MessageViewModel loadTypes() throws Exception {
        MessageViewModel viewModel = new MessageViewModel();
        viewModel.prepareRefresh();
        viewModel.loadMessageList(false);
        await(() -> viewModel.messageList.size() == 3);
        return viewModel;
    }

    @Test
    public void messagesTabListsTheTypesWithTheirUnreadState() throws Exception {
        MessageViewModel viewModel = loadTypes();
        // The order follows the server's answer: index 0 is the system type and index 1 is the
        // attendance type, which is seeded with unread messages.
        assertEquals("系统通知", viewModel.messageList.get(0).getPrimaryName());
        MessageListRespBean attendance = viewModel.messageList.get(1);
        assertEquals("考勤通知", attendance.getPrimaryName());
        assertTrue(attendance.isNoRead());
    }

    @Test
    public void markAllReadOnATypesPageClearsItsUnreadState() throws Exception {
        MessageListRespBean system = loadTypes().messageList.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecificTypeMessageListActivity.class)
                .putExtra(SpecificTypeMessageListActivity.EXTRA_NOTIFICATION_TYPE, system.getId())
                .putExtra(SpecificTypeMessageListActivity.EXTRA_TITLE_NAME, system.getPrimaryName());
        SpecificTypeMessageListActivity page = Robolectric.buildActivity(SpecificTypeMessageListActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.specific_type_message_list_recycler_view);
        // The system type is seeded with two messages; waiting for both keeps the tap from racing
        // the list load.
        await(() -> list.getAdapter().getItemCount() == 2);

        findText(page.getWindow().getDecorView(), "全部已读").performClick();
        SpecificTypeMessageAdapter adapter = (SpecificTypeMessageAdapter) list.getAdapter();
        // The adapter's items turn read once the server confirms. Reloading the types then shows
        // the system type as no longer unread, which proves the change reached the server.
        await(() -> adapter.getData().stream().allMatch(SpecificMessageListRespBean::isRead));
        MessageViewModel reloaded = loadTypes();
        assertFalse(reloaded.messageList.get(0).isNoRead());
    }

    @Test
    public void messageContentPageShowsTheMessage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start only builds and launches the intent, so the test replays the recorded intent to
        // build the page itself.
        MessageContentActivity.start(caller, "<p>本周六系统维护</p>", "系统维护通知");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        MessageContentActivity page = Robolectric.buildActivity(MessageContentActivity.class, intent).setup().get();
        // The HTML is loaded as data rather than as a URL, so it is checked through the WebView
        // shadow's last loadDataWithBaseURL call.
        assertEquals("<p>本周六系统维护</p>", shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data);
        assertTrue(findText(page.getWindow().getDecorView(), "系统维护通知").isShown());
    }

    @Test
    public void aNewerAppVersionOpensItsHintPage() throws Exception {
        // Returns the server that setUp already started and logs in again; only its store is
        // needed here.
        StandInServer server = StandInSession.startAndLogIn();
        server.store().newerAppVersion = "1.5.0";
        try {
            MessageViewModel viewModel = new MessageViewModel();
            viewModel.checkNewAppVersion();
            await(() -> viewModel.getUiChange().getStartActivityEvent().getValue() != null);
            assertEquals(NewAppVersionHintActivity.class,
                    viewModel.getUiChange().getStartActivityEvent().getValue().get(BaseViewModel.ParameterField.CLASS));
        } finally {
            // Cleared before the hint page is built, since the page itself does not depend on the
            // server's offer.
            server.store().newerAppVersion = null;
        }
        NewAppVersionHintActivity page = Robolectric.buildActivity(NewAppVersionHintActivity.class).setup().get();
        page.binding.textView.performClick();
        // Tapping the page's text stores "newVersionHintShown" as true in MMKV under "App".
        assertTrue(MmkvUtil.getBoolean("App", "newVersionHintShown", false));
    }

    /**
     * Depth-first search that visits children in order and returns the first TextView whose text
     * equals the given string, or null when none matches. contentEquals compares any CharSequence,
     * including styled text.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

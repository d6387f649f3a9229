package com.syvovan.benteng.tabs.tab_home.train.detail;

import static com.syvovan.benteng.tabs.tab_home.train.TrainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.benteng.tabs.webview.ShareActivity;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J6: filling in a training's satisfaction survey from the research tab. */
@RunWith(RobolectricTestRunner.class)
public class TDSurveyFragmentTest {

    /**
     * The list request carries training, class and paging in its query.
     */
    private static final String LIST = "/offline/app/training/research/list";
    /**
     * POSTed when a survey is opened, with the training, class and survey ids in its form.
     */
    private static final String SUBMIT = "/offline/app/training/research/submit";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        server.answer("GET", LIST, "{\"error_code\":0,\"data\":["
                + "{\"id\":\"r1\",\"title\":\"课程满意度\",\"status\":0,\"can\":1,\"last_submit_time\":\"2024-03-06\",\"research_url\":\"https://survey.example/r1\"},"
                + "{\"id\":\"r2\",\"title\":\"讲师评价\",\"status\":0,\"can\":0,\"research_url\":\"https://survey.example/r2\"}]}");
        server.answer("POST", SUBMIT, "{\"error_code\":0,\"message\":\"ok\"}");
    }

    @After
    public void tearDown() {
        TrainScreens.reset();
    }

    private Activity openResearchTab() {
        // The base payload has research set to 1, and the tab name opens the training straight on
        // the research tab.
        Activity training = TrainScreens.openConvention(server, "{\"research\":1}", "research");
        // The first survey's title appearing is the sign that the list has been rendered.
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewTitle: 课程满意度"), 5000));
        assertEquals("training_id=18&class_id=22&page=1&per_page=15", sent(server, LIST).get(0).query);
        return training;
    }

    @Test
    public void openingASurveyShowsTheQuestionnaireAndRecordsIt() {
        Activity training = openResearchTab();
        server.clear();
        RecyclerView list = training.findViewById(R.id.mRecyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(AppHost.until(() -> AppHost.front() instanceof ShareActivity, 3000));
        assertEquals("https://survey.example/r1", AppHost.front().getIntent().getStringExtra("url"));
        assertEquals("课程满意度", AppHost.front().getIntent().getStringExtra("title"));
        // The list is asked for again after a survey is opened.
        assertTrue(AppHost.until(() -> !sent(server, LIST).isEmpty(), 3000));
        StubServer.Request submit = sent(server, SUBMIT).get(0);
        assertEquals("18", submit.form.get("training_id"));
        assertEquals("r1", submit.form.get("research_id"));
        assertEquals("22", submit.form.get("class_id"));
        // The tab's red dots are asked for again.
        assertTrue(AppHost.until(() -> !sent(server, "/offline/app/training/todo").isEmpty(), 3000));
    }

    @Test
    public void aSurveyNotYetAllowedDoesNotOpen() {
        Activity training = openResearchTab();
        RecyclerView list = training.findViewById(R.id.mRecyclerView);
        // Row 1 must be scrolled into view and laid out before it has a view holder to click.
        list.scrollToPosition(1);
        AppHost.run(100);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Gives the tap time to start a screen or send a request before checking that neither
        // happened.
        AppHost.run(300);
        // can 0 gives this toast about the check-in count instead of opening the survey.
        assertEquals("您的打卡次数不满足要求", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.front() == training);
        assertTrue(sent(server, SUBMIT).isEmpty());
    }

    @Test
    public void tutoringSurveysAreListedAndSubmittedByStage() {
        server.answer("GET", "/offline/app/tutoring/research/list", "{\"error_code\":0,\"data\":["
                + "{\"id\":\"r9\",\"title\":\"辅导反馈\",\"status\":1,\"can\":1,\"research_url\":\"https://survey.example/r9\"}]}");
        server.answer("POST", "/offline/app/tutoring/research/submit", "{\"error_code\":0,\"message\":\"ok\"}");
        // A tutoring at step 6 is opened on its research tab.
        Activity tutoring = TrainScreens.openReservation(server, "{\"error_code\":0,\"data\":{\"step\":6}}", "research");
        // Status 1 shows the survey as already submitted.
        assertTrue(AppHost.until(() -> AppHost.texts(tutoring).contains("mQMUIRoundButtonState: 已提交"), 5000));
        // The tutoring list adds stage=2 and has no class id.
        assertEquals("training_id=19&stage=2&page=1&per_page=15", sent(server, "/offline/app/tutoring/research/list").get(0).query);
        ((RecyclerView) tutoring.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppHost.until(() -> !sent(server, "/offline/app/tutoring/research/submit").isEmpty(), 3000));
        // The tutoring submit carries the stage in its form.
        assertEquals("2", sent(server, "/offline/app/tutoring/research/submit").get(0).form.get("stage"));
    }
}

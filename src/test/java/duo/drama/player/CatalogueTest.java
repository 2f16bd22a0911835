/*
 * Drives the film and drama screens against the bundled data.db with ads closed, so every tap
 * navigates at once. The tests open a tab through TestSupport.tab or build an activity from an
 * intent. They then read item counts from RecyclerView adapters and extras from the next started
 * intent, and compare them with rows fetched straight from DramaDao. The last tests move, delete
 * or trim the copied database file. They check that a failed copy gives empty lists and is tried
 * again, and that an existing copy is reused.
 */
package duo.drama.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import duo.drama.player.activity.ArticleDetailActivity;
import duo.drama.player.activity.FenjiActivity;
import duo.drama.player.activity.MoreArticleActivity;
import duo.drama.player.activity.ShowDetailActivity;
import duo.drama.player.ad.AdConfig;
import duo.drama.player.adapter.BtnAdapter;
import duo.drama.player.entity.BtnModel;
import duo.drama.player.entity.DataModel;
import duo.drama.player.entity.FilmModel;
import duo.drama.player.entity.JishuModel;
import duo.drama.player.fragment.ArticleFrament;
import duo.drama.player.fragment.PlotFrament;
import duo.drama.player.util.DramaDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renren.chasing.drama.R;

/** The film and drama screens over the bundled data.db, with ads closed. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Before
    public void setUp() {
        TestSupport.resetAds();
        // Ads closed so taps open their target directly with no ad request in between.
        AdConfig.adClosed = true;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are filled before
     * the caller reads them.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Index into the drama list in DramaDao's order; the tests compare screen content with the row
     * at the same index.
     */
    private static DataModel drama(int index) {
        return DramaDao.findDramaList().get(index);
    }

    @Test
    public void filmsTabOpensTheTappedFilm() {
        ArticleFrament tab = TestSupport.tab(1, ArticleFrament.class);
        // In this data set, list1 is expected to hold 20 items and list2 100.
        assertEquals(20, ((RecyclerView) tab.getView().findViewById(R.id.list1)).getAdapter().getItemCount());
        assertEquals(100, ((RecyclerView) tab.getView().findViewById(R.id.list2)).getAdapter().getItemCount());
        TestSupport.tap(tab.getView().findViewById(R.id.list2), 0);
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), next.getComponent().getClassName());
        // Position 0 of list2 must carry the same title as element 100 of
        // DramaDao.findFilmsByLocation for that location.
        assertEquals(DramaDao.findFilmsByLocation("美国").get(100).title, ((FilmModel) next.getSerializableExtra("model")).title);
    }

    @Test
    public void filmDetailShowsTheFilm() {
        FilmModel film = DramaDao.findHighRatedFilms().get(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only fires an intent from the host; the shadow hands that intent on to a freshly
        // built ShowDetailActivity.
        ShowDetailActivity.start(host, film);
        ShowDetailActivity detail = open(ShowDetailActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals(film.title, TestSupport.title(detail.findViewById(R.id.topBar)));
        assertEquals(film.title, text(detail, R.id.title));
        // The score line is the fixed prefix joined directly to film.rating.
        assertEquals("评分：" + film.rating, text(detail, R.id.score));
        assertEquals(film.des, text(detail, R.id.des));
    }

    @Test
    public void moreFilmsShowEachTypeAndOpenAFilm() {
        // Each row is the type extra, the expected top bar title and the expected item count.
        String[][] types = {{"电影", "经典电影特辑", "200"}, {"电视", "电视剧特辑", "70"}, {"高分", "高评分影视", "140"}};
        for (String[] type : types) {
            MoreArticleActivity more = open(MoreArticleActivity.class, new Intent().putExtra("type", type[0]));
            assertEquals(type[1], TestSupport.title(more.findViewById(R.id.topBar)));
            assertEquals(Integer.parseInt(type[2]), ((RecyclerView) more.findViewById(R.id.list1)).getAdapter().getItemCount());
            // Taps position 1, so a position other than the first is also shown to open a film
            // page.
            TestSupport.tap(more.findViewById(R.id.list1), 1);
            Intent next = shadowOf(more).getNextStartedActivity();
            assertEquals(ShowDetailActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void dramasTabShowsSeventyCleanTitlesAndOpensOne() {
        PlotFrament tab = TestSupport.tab(3, PlotFrament.class);
        RecyclerView list = tab.getView().findViewById(R.id.list1);
        assertEquals(70, list.getAdapter().getItemCount());
        // Checks the first two bound rows for the two substrings that must not appear in titles.
        for (int i = 0; i < 2; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title);
            assertFalse(title.getText().toString().contains("韩剧") || title.getText().toString().contains("日剧"));
        }
        TestSupport.tap(list, 2);
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        // Tapping position 2 must pass drama(32), an offset of 30 into findDramaList.
        assertEquals(drama(32).getTitle(), ((DataModel) next.getParcelableExtra("model")).getTitle());
    }

    @Test
    public void dramaDetailListsEpisodesAndShowsTheCollectIcon() {
        DataModel drama = drama(30);
        // Drama 30 has classify 1 and shows the episode header; drama 31, checked at the end,
        // hides it.
        assertEquals(1, drama.getClassify());
        ArticleDetailActivity detail = open(ArticleDetailActivity.class, new Intent().putExtra("model", drama));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_juji).getVisibility());
        RecyclerView list = detail.findViewById(R.id.list);
        assertEquals(4, list.getAdapter().getItemCount());
        TestSupport.tap(list, 1);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FenjiActivity.class.getName(), next.getComponent().getClassName());
        // The reader receives the tapped position and the whole episode list, four items here.
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals(4, next.getParcelableArrayListExtra("jujimodel").size());

        for (int index : new int[]{30, 31}) {
            ArticleDetailActivity other = open(ArticleDetailActivity.class, new Intent().putExtra("model", drama(index)));
            // getCreatedFromResId reports which drawable resource set the collect icon. That lets
            // it be compared with the row's isCollect flag, where 0 maps to the uncollected icon.
            int icon = shadowOf(((android.widget.ImageView) other.findViewById(R.id.collect)).getDrawable()).getCreatedFromResId();
            assertEquals(drama(index).getIsCollect() == 0 ? R.mipmap.uncollect_icon : R.mipmap.collect_icon, icon);
        }
        assertEquals(View.GONE, open(ArticleDetailActivity.class, new Intent().putExtra("model", drama(31))).findViewById(R.id.tv_juji).getVisibility());
    }

    @Test
    public void episodeReaderCleansAndSteps() {
        // Drama 30's four episodes, read straight from DramaDao in the form the detail page passes
        // on.
        ArrayList<JishuModel> episodes = DramaDao.findEpisodesByParentId(drama(30).getSysid());
        FenjiActivity reader = open(FenjiActivity.class, new Intent().putParcelableArrayListExtra("jujimodel", episodes).putExtra("position", 0));
        // The shadow WebView keeps the last HTML given to loadDataWithBaseURL, which is the
        // cleaned page the reader rendered.
        String html = shadowOf((android.webkit.WebView) reader.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // Links, the reply-read markup and inline styles must be gone, and a full-width attribute
        // must be present.
        assertFalse(html.contains("href") || html.contains("reply-read") || html.contains("style="));
        assertTrue(html.contains("width=\"100%\""));
        assertEquals("第1集", TestSupport.title(reader.findViewById(R.id.topbar)));
        // At position 0 the previous button is hidden. Three forward steps reach the last of the
        // four episodes, where next becomes INVISIBLE.
        assertEquals(View.INVISIBLE, reader.findViewById(R.id.pre).getVisibility());
        for (int i = 1; i < 4; i++) {
            reader.findViewById(R.id.next).performClick();
            TestSupport.settle();
            assertEquals(episodes.get(i).getTitle(), TestSupport.title(reader.findViewById(R.id.topbar)));
            assertEquals(View.VISIBLE, reader.findViewById(R.id.pre).getVisibility());
        }
        assertEquals(View.INVISIBLE, reader.findViewById(R.id.next).getVisibility());
        // One step back from the fourth episode lands on the third, and next shows again.
        reader.findViewById(R.id.pre).performClick();
        TestSupport.settle();
        assertEquals("第3集", TestSupport.title(reader.findViewById(R.id.topbar)));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.next).getVisibility());
    }

    @Test
    public void episodesAreGroupedByNameForTheirParent() {
        // Parent ds71 has four episodes, each tagged with that parent id; ds72 has none and gives
        // an empty list.
        List<JishuModel> episodes = DramaDao.findEpisodesByParentId("ds71");
        assertEquals(4, episodes.size());
        for (JishuModel episode : episodes) {
            assertEquals("ds71", episode.getParentid());
        }
        assertEquals(0, DramaDao.findEpisodesByParentId("ds72").size());
    }

    @Test
    public void aFailedCopyGivesEmptyListsAndIsTriedAgain() throws Exception {
        // Replacing the databases folder with a plain file of the same name makes the copy of
        // data.db fail.
        File folder = RuntimeEnvironment.getApplication().getDatabasePath("data.db").getParentFile();
        File moved = new File(folder.getPath() + ".moved");
        assertTrue(folder.renameTo(moved) && folder.createNewFile());
        // With the copy failing, queries return empty lists instead of throwing, and no data.db is
        // left behind.
        assertEquals(0, DramaDao.findDramaList().size());
        assertEquals(0, DramaDao.findHighRatedFilms().size());
        assertFalse(new File(folder, "data.db").exists());
        // Restoring a real folder lets the next query copy the file again, so a failed copy is not
        // remembered.
        assertTrue(folder.delete() && folder.mkdir());
        assertNotEquals(0, DramaDao.findDramaList().size());
    }

    @Test
    public void buttonTilesShowTheirTitles() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        BtnAdapter adapter = new BtnAdapter() {};
        // The tile list comes from BtnModel.getData; the first bound tile's title is checked.
        adapter.setList(BtnModel.getData());
        list.setAdapter(adapter);
        host.setContentView(list);
        TestSupport.settle();
        assertEquals("经典电影特辑", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void firstRunCopiesDataDbAndLaterRunsKeepIt() throws Exception {
        File db = RuntimeEnvironment.getApplication().getDatabasePath("data.db");
        // The copy is made when the app starts, before this test body runs.
        assertTrue("copied when the app started", db.exists());
        assertTrue(db.delete());
        // With the file deleted, openDatabase copies it again, and the delete then trims that
        // fresh copy to ten moviemodel rows.
        new DramaDao().openDatabase(RuntimeEnvironment.getApplication()).execSQL("delete from moviemodel where rowid > 10");
        assertTrue(db.exists());
        // Ten films after the trim show that later queries reuse the existing file instead of
        // copying again; the delete touched only moviemodel, so dramas remain.
        assertEquals(10, DramaDao.findFilmsByContentType("").size());
        assertNotEquals(0, DramaDao.findDramaList().size());
    }
}

/*
 * Robolectric tests that drive HomeActivity through its list and its section pager. The list must
 * show five names in order, a row tap must start SubButtonsActivity or open the pager, and the
 * pager's next and previous buttons must stay inside the list. Each test starts from a freshly
 * created activity whose RecyclerView is measured and laid out by hand.
 */
package com.jk.knouz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity activity;
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(HomeActivity.class);
        recyclerView = activity.findViewById(R.id.recyclerView);
        // RecyclerView creates row children only after measure and layout; 4000 pixels of height
        // is enough for all five rows to become children, so getChildAt(i) matches list position
        // i.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 4000);
    }

    private String name(int i) {
        return activity.dataCollections.get(i).getName();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void assertSection(int i) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(name(i), toolbar.getTitle());
        // The number shown is one-based, so section 0 must display "1".
        assertEquals(String.valueOf(i + 1), text(R.id.numberTv));
        assertEquals(activity.dataCollections.get(i).getDetails(), text(R.id.detailTv));
        int[] images = {R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5};
        assertEquals(images[i], shadowOf(((ImageView) activity.findViewById(R.id.image))
                .getDrawable()).getCreatedFromResId());
    }

    private void openPager() {
        recyclerView.getChildAt(0).performClick();
        // Running queued main-looper work lets the pager opened by the click appear before the
        // assertions look up its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsTheFiveSectionNamesInOrder() {
        String[] names = {"مقدمة", "المسح الأثري بالقمر الإصطناعي", "الكشف عن المعادن",
                "مسح الأثري المغناطيسي", "تحليل التربة في المسح الأثري "};
        assertEquals(names.length, recyclerView.getChildCount());
        for (int i = 0; i < names.length; i++) {
            // Each row root is cast to TextView, and the names, including the trailing space on
            // the last one, must match exactly.
            assertEquals(names[i], ((TextView) recyclerView.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void tapOnThirdRowStartsSubButtonsWithPositionOne() {
        recyclerView.getChildAt(2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubButtonsActivity.class.getName(), intent.getComponent().getClassName());
        // Row index 2 is expected to send position 1, so the extra is not the raw row index.
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void dataThatDoesNotParseLeavesNoAdapter() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        HomeActivity broken = controller.get();
        // The data field is replaced after construction but before setup runs onCreate, so the
        // activity builds its list from this entry that lacks details; setting it after setup
        // would be too late.
        broken.data = "[{\"name\": \"no details\"}]";
        controller.setup();

        assertNull(((RecyclerView) broken.findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void firstRowOpensPagerAndNextMovesOn() {
        openPager();
        assertSection(0);

        click(R.id.nextBtn);
        assertSection(1);
    }

    @Test
    public void pagerStaysWithinTheList() {
        openPager();
        click(R.id.prevBtn);
        assertSection(0);

        // Starting at section 0, five next clicks would reach 5 without a bound; the pager must
        // stop at section 4.
        for (int i = 0; i < 5; i++) {
            click(R.id.nextBtn);
        }
        assertSection(4);
    }

    @Test
    public void toolbarNavigationReturnsToTheList() {
        openPager();
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button is located by type as its ImageButton child and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.findViewById(R.id.numberTv));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}

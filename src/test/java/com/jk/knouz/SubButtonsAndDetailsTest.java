/*
 * Robolectric tests for the intents SubButtonsActivity sends and for how DetailsActivity uses
 * them: the title extra becomes the toolbar title, the position extra picks a text, and toolbar
 * navigation finishes the activity.
 */
package com.jk.knouz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubButtonsAndDetailsTest {

    private DetailsActivity openDetails(Intent intent) {
        // Building with the intent hands DetailsActivity its extras before onCreate reads them.
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private String text(DetailsActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv)).getText().toString();
    }

    @Test
    public void eachButtonOpensDetailsWithItsPositionAndLabel() {
        SubButtonsActivity activity = Robolectric.setupActivity(SubButtonsActivity.class);
        int[] buttons = {R.id.auctionHouseBtn, R.id.checkPieceBtn, R.id.sendPieceBtn};
        for (int i = 0; i < buttons.length; i++) {
            Button button = activity.findViewById(buttons[i]);
            button.performClick();

            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
            // Buttons are clicked in array order, so each intent's position must equal the loop
            // index.
            assertEquals(i, intent.getIntExtra("position", -1));
            assertEquals(button.getText().toString(), intent.getStringExtra("title"));
        }
    }

    @Test
    public void detailsShowsTheTextForItsPositionUnderTheTitle() {
        Intent intent = new Intent().putExtra("position", 1).putExtra("title", "فحص");
        DetailsActivity activity = openDetails(intent);

        assertEquals("فحص", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertTrue(text(activity).startsWith("قبل إرسال القطعة الأثرية"));
        // With no position extra, the text for position 0 is expected.
        assertTrue(text(openDetails(new Intent())).startsWith("كريستيز هو أكبر مزاد"));
        // Position 3 lies past the three texts and is expected to show an empty string rather than
        // fail.
        assertEquals("", text(openDetails(new Intent().putExtra("position", 3))));
    }

    @Test
    public void toolbarNavigationFinishesDetails() {
        // Running MainActivity first fills the static MainActivity.mInterstitialAd before
        // DetailsActivity starts.
        Robolectric.setupActivity(MainActivity.class);
        DetailsActivity activity = openDetails(new Intent().putExtra("position", 2));

        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // isFinishing turns true once finish() has been called.
        assertTrue(activity.isFinishing());
    }
}

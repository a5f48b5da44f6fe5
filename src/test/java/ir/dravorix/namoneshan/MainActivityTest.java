/*
 * Starts MainActivity through the launcher intent and checks the main menu. It verifies the four
 * buttons and their labels, that three of them open the expected screen, and that reset restores
 * the default settings and empties GameManager.
 */
package ir.dravorix.namoneshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheMenu() {
        MainActivity menu = Menu.launch();
        // The buttons and labels are paired by index.
        int[] buttons = {R.id.startBtn, R.id.settingsBtn, R.id.scoresBtn, R.id.resetBtn};
        String[] labels = {"شروع بازی", "تنظیمات", "امتیازها", "ریست بازی"};
        for (int i = 0; i < buttons.length; i++) {
            Button button = menu.findViewById(buttons[i]);
            assertTrue(button.isShown());
            assertEquals(labels[i], button.getText().toString());
        }
    }

    @Test
    public void menuOpensEachScreen() {
        // Menu.open asserts the class of the started intent itself, so this test needs no asserts
        // of its own.
        Menu.open(R.id.startBtn, GameActivity.class);
        Menu.open(R.id.settingsBtn, SettingsActivity.class);
        Menu.open(R.id.scoresBtn, ScoreboardActivity.class);
    }

    @Test
    public void resetRestoresSettingsAndClearsRounds() {
        // Values that differ from the defaults, so the reset's effect shows: it writes back گ and
        // 60.
        Menu.prefs().edit().putString("letter", "ب").putInt("time", 90).commit();
        GameManager.getInstance().addRound(new GameRound("ب", "", "", "", "", "", "", "", "", 10), 10);
        // A labelled score as well, so the reset has to clear both the rounds and the score list.
        GameManager.getInstance().addRoundScore("دور قبلی", 5);

        Menu.launch().findViewById(R.id.resetBtn).performClick();

        assertEquals("گ", Menu.prefs().getString("letter", null));
        assertEquals(60, Menu.prefs().getInt("time", 0));
        assertEquals(0, GameManager.getInstance().getRoundCount());
        assertTrue(GameManager.getInstance().getRoundScores().isEmpty());
        assertEquals(0, GameManager.getInstance().getTotalScore());
        assertEquals("بازی کاملًا ریست شد", ShadowToast.getTextOfLatestToast());
    }
}

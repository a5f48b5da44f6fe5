/*
 * Drives GameActivity under Robolectric the way a player would. setUp clears the shared
 * GameManager singleton, saves letter ب and a 45-second time in game_prefs, and then opens the
 * game from the main menu's start button. Each test types answers into the eight fields and moves
 * the main looper's clock forward so the countdown ticks. It then presses stop or lets time run
 * out, ticks checkboxes and submits. Finally it checks the toast, the recorded GameRound, the
 * score and the follow-up screen.
 */
package ir.dravorix.namoneshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * FIELDS, CHECKS and ANSWERS are parallel arrays, so index i in each refers to the same
     * category, from name at 0 to food at 7.
     */
    private static final int[] FIELDS = {R.id.nameField, R.id.familyField, R.id.countryField,
            R.id.cityField, R.id.colorField, R.id.objectField, R.id.fruitField, R.id.foodField};
    private static final int[] CHECKS = {R.id.nameCheck, R.id.familyCheck, R.id.countryCheck,
            R.id.cityCheck, R.id.colorCheck, R.id.objectCheck, R.id.fruitCheck, R.id.foodCheck};
    /** With the letter ب: the object is one character long and the fruit starts with another letter. */
    private static final String[] ANSWERS = {"بهرام", "بهاری", "برزیل", "بم", "بنفش", "ب", "سیب", "برنج"};

    /**
     * Rebuilt in setUp for every test, and replaced in the alef test after it saves a different
     * letter.
     */
    private GameActivity game;

    @Before
    public void setUp() {
        // GameManager is a singleton that keeps its rounds across tests, so it is emptied first;
        // otherwise totals such as 31 would include earlier rounds.
        GameManager.getInstance().resetGame();
        // commit writes synchronously, so the letter and time are stored before the activity
        // opened on the next line reads them.
        Menu.prefs().edit().putString("letter", "ب").putInt("time", 45).commit();
        game = Menu.open(R.id.startBtn, GameActivity.class);
    }

    private void click(int id) {
        game.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * Presses start, then fills fields in order; with fewer than eight answers the later fields
     * keep their current text.
     */
    private void play(String... answers) {
        click(R.id.startBtn);
        for (int i = 0; i < answers.length; i++) {
            ((EditText) game.findViewById(FIELDS[i])).setText(answers[i]);
        }
    }

    /**
     * Moves the paused main looper's clock by that many seconds and runs every task due in that
     * span, which ticks the countdown without real waiting; zero runs only tasks already due.
     */
    private void waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Expects at least eight flags; also asserts that every field is disabled, which shows the
     * round has ended.
     */
    private void assertOpenChecks(boolean... open) {
        for (int i = 0; i < CHECKS.length; i++) {
            assertEquals("checkbox " + i, open[i], game.findViewById(CHECKS[i]).isEnabled());
            assertFalse(game.findViewById(FIELDS[i]).isEnabled());
        }
    }

    @Test
    public void roundIsPlayedScoredAndRecorded() {
        assertEquals("ب", text(R.id.selectedLetterText));
        assertEquals("زمان: 45", text(R.id.timerText));
        play(ANSWERS);
        assertFalse(game.findViewById(R.id.letterSpinner).isEnabled());
        waitSeconds(15);
        assertEquals("زمان: 30", text(R.id.timerText));

        click(R.id.stopBtn);
        // Checkboxes 5 and 6 stay disabled for the object and fruit answers, while the other six
        // can be ticked.
        assertOpenChecks(true, true, true, true, true, false, false, true);
        // Ticks only the first five, leaving the food answer unticked.
        for (int i = 0; i < 5; i++) click(CHECKS[i]);
        click(R.id.submitBtn);

        // Five ticked answers: 5 × 5, and 30 seconds left give 30 × 0.2 = 6.
        assertEquals("دور ثبت شد: 31 امتیاز", ShadowToast.getTextOfLatestToast());
        assertEquals(31, GameManager.getInstance().getTotalScore());
        GameRound round = GameManager.getInstance().getRounds().get(0);
        assertEquals("ب", round.getLetter());
        assertEquals(String.join(",", ANSWERS), String.join(",", round.getName(), round.getFamily(),
                round.getCountry(), round.getCity(), round.getColor(), round.getObject(),
                round.getFruit(), round.getFood()));
        assertEquals(31, round.getScore());
        // Submitting also starts the scoreboard.
        assertEquals(ScoreboardActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // After submission the fields are cleared, and the next-round button re-enables them and
        // resets the timer to the saved 45.
        assertEquals(View.VISIBLE, game.findViewById(R.id.nextRoundBtn).getVisibility());
        assertEquals("", text(R.id.nameField));
        click(R.id.nextRoundBtn);
        assertTrue(game.findViewById(R.id.nameField).isEnabled());
        assertEquals("زمان: 45", text(R.id.timerText));
    }

    @Test
    public void timeBonusNeedsFiveTickedAnswers() {
        play(ANSWERS);
        waitSeconds(5);
        click(R.id.stopBtn);
        for (int i = 0; i < 4; i++) click(CHECKS[i]);
        click(R.id.submitBtn);
        // Four ticked answers give 4 × 5 = 20; the 40 seconds left would have added 40 × 0.2 = 8,
        // but no bonus is given below five ticks.
        assertEquals(20, GameManager.getInstance().getTotalScore());
    }

    @Test
    public void runningOutOfTimeEndsTheRoundLikeStop() {
        play(ANSWERS);
        // One second past the 45-second limit, so the countdown has reached zero.
        waitSeconds(46);
        assertOpenChecks(true, true, true, true, true, false, false, true);
        assertTrue(game.findViewById(R.id.submitBtn).isEnabled());
        assertFalse(game.findViewById(R.id.stopBtn).isEnabled());
    }

    @Test
    public void arabicLetterFormsCountAfterNormalising() {
        Menu.prefs().edit().putString("letter", "ا").commit();
        game = Menu.open(R.id.startBtn, GameActivity.class);
        // The answers begin with أ, آ and ا; the three open checkboxes show that each form matches
        // the letter ا, while the five empty fields stay shut.
        play("أحمد", "آریا", "ايران");
        click(R.id.stopBtn);
        assertOpenChecks(true, true, true, false, false, false, false, false);
    }

    @Test
    public void spinnerListsTheLettersAndTheLabelFollowsIt() {
        Spinner spinner = game.findViewById(R.id.letterSpinner);
        // Thirty-two letters are offered; position 25 holds گ.
        assertEquals(32, spinner.getCount());
        assertEquals("ب", spinner.getSelectedItem());
        spinner.setSelection(25);
        // Lets the spinner's posted selection callback run so the label updates.
        waitSeconds(0);
        assertEquals("گ", text(R.id.selectedLetterText));

        // Start plays the letter the player picked, not the saved one.
        click(R.id.startBtn);
        waitSeconds(0);
        assertEquals("گ", spinner.getSelectedItem());
        assertEquals("گ", text(R.id.selectedLetterText));
    }
}

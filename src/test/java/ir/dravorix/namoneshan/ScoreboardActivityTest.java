/*
 * Opens the scoreboard from the main menu and checks its RecyclerView rows, the total line, the
 * empty-state toast and the back button. GameManager is cleared before each test so that only the
 * rounds added here are listed.
 */
package ir.dravorix.namoneshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreboardActivityTest {

    @Before
    public void setUp() {
        GameManager.getInstance().resetGame();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheRoundsInOrderWithTheTotal() {
        // The score is given twice, once inside the GameRound and once to addRound, which adds it
        // to the total.
        GameManager.getInstance().addRound(
                new GameRound("ب", "بهرام", "بهاری", "برزیل", "بم", "بنفش", "بیل", "به", "برنج", 31), 31);
        GameManager.getInstance().addRound(
                new GameRound("س", "سارا", "", "", "", "", "", "سیب", "", 10), 10);

        ScoreboardActivity board = Menu.open(R.id.scoresBtn, ScoreboardActivity.class);
        RecyclerView list = board.findViewById(R.id.recyclerViewRounds);
        // setup has laid out the list, so both rows exist as children.
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        // Row numbers start at 1 from the list position, so the second row shows "2".
        assertEquals("2", text(second, R.id.txtRound));
        assertEquals("حرف: س", text(second, R.id.textLetter));
        assertEquals("امتیاز: 10", text(second, R.id.textScore));
        // The preview joins all eight labelled answers with the Persian comma, and empty answers
        // leave their label followed by nothing.
        assertEquals("نام: سارا، فامیل: ، کشور: ، شهر: ، رنگ: ، شیء: ، میوه: سیب، غذا: ",
                text(second, R.id.textAnswersPreview));
        assertEquals("1", text(list.getChildAt(0), R.id.txtRound));
        // 31 + 10 = 41; the total is looked up from the decor view, the whole window.
        assertEquals("مجموع امتیاز: 41", text(board.getWindow().getDecorView(), R.id.txtTotalScore));
    }

    @Test
    public void withoutRoundsItSaysSoAndBackCloses() {
        ScoreboardActivity board = Menu.open(R.id.scoresBtn, ScoreboardActivity.class);
        // With no rounds recorded, opening the screen shows this toast and leaves the total at
        // zero.
        assertEquals("هنوز دوری ثبت نشده است", ShadowToast.getTextOfLatestToast());
        assertEquals("مجموع امتیاز: 0", text(board.getWindow().getDecorView(), R.id.txtTotalScore));
        assertEquals(0, ((RecyclerView) board.findViewById(R.id.recyclerViewRounds)).getChildCount());

        board.findViewById(R.id.btnBackToGame).performClick();
        // Back finishes the scoreboard instead of starting another screen.
        assertTrue(board.isFinishing());
    }
}

/*
 * Checks GameManager's bookkeeping. addRound stores a GameRound and adds its score. addRoundScore
 * adds a labelled score to the total and the score list without creating a round. resetGame
 * empties all of it. The singleton is reset before each test.
 */
package ir.dravorix.namoneshan;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameManagerTest {
    private final GameManager manager = GameManager.getInstance();

    @Before
    public void setUp() {
        manager.resetGame();
    }

    /**
     * Only the letter and score are set; the answers are empty because the scores alone are under
     * test.
     */
    private static GameRound round(int score) {
        return new GameRound("ب", "", "", "", "", "", "", "", "", score);
    }

    @Test
    public void roundsAddUpInOrder() {
        manager.addRound(round(30), 30);
        manager.addRound(round(15), 15);
        assertEquals(2, manager.getRoundCount());
        assertEquals(45, manager.getTotalScore());
        // Each addRound entry is labelled by its 1-based position, for example "دور 2: 15 امتیاز".
        assertEquals(Arrays.asList("دور 1: 30 امتیاز", "دور 2: 15 امتیاز"), manager.getRoundScores());
        assertEquals(15, manager.getRounds().get(1).getScore());
    }

    @Test
    public void aRoundScoreCountsInTheTotalButIsNoRound() {
        manager.addRound(round(10), 10);
        manager.addRoundScore("جایزه", 7);
        assertEquals(1, manager.getRoundCount());
        assertEquals(1, manager.getRounds().size());
        // 10 from the round plus 7 from the labelled score.
        assertEquals(17, manager.getTotalScore());
        // The label passed to addRoundScore is stored as given, after the round's entry.
        assertEquals("جایزه", manager.getRoundScores().get(1));
    }

    @Test
    public void resetEmptiesEverything() {
        manager.addRound(round(10), 10);
        manager.addRoundScore("جایزه", 7);
        manager.resetGame();
        assertEquals(0, manager.getRoundCount());
        assertEquals(0, manager.getTotalScore());
        assertEquals(0, manager.getRoundScores().size());
    }
}

/*
 * Keeps an in-memory record of scored rounds for the app process through one lazily created shared
 * instance. Each added round is stored with its details, gets a display line and adds its score to
 * a running total, until resetGame clears all three.
 */
package ir.dravorix.namoneshan;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GameManager {
    private static GameManager instance;
    private List<String> roundScores;
    private List<GameRound> rounds;
    private int totalScore;

    private GameManager() {
        roundScores = new ArrayList<>();
        rounds = new ArrayList<>(); // لیست جزئیات دورها
        totalScore = 0;
    }

    public static GameManager getInstance() {
        if (instance == null) {
            instance = new GameManager();
        }
        return instance;
    }

    // اضافه کردن دور با جزئیات کامل
    public void addRound(GameRound round, int scoreValue) {
        rounds.add(round);
        // The number is the count after adding, so the third round is labeled 3.
        roundScores.add("دور " + rounds.size() + ": " + scoreValue + " امتیاز");
        totalScore += scoreValue;

        Log.d("GameManager", "Round added. Total score: " + totalScore +
                ", Rounds count: " + rounds.size());
    }

    public void addRoundScore(String scoreText, int scoreValue) {
        // Adds a line and score without a GameRound, so roundScores can outgrow rounds and
        // getRoundCount counts only rounds.
        roundScores.add(scoreText);
        totalScore += scoreValue;
    }

    public List<String> getRoundScores() {
        // Callers get a copy of the list, so their changes do not reach the stored one.
        return new ArrayList<>(roundScores);
    }

    // دریافت جزئیات دورها
    public List<GameRound> getRounds() {
        return new ArrayList<>(rounds);
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void resetGame() {
        roundScores.clear();
        rounds.clear(); // پاک کردن جزئیات دورها
        totalScore = 0;
        Log.d("GameManager", "Game reset. Total score: " + totalScore);
    }

    // متد برای دریافت تعداد دورها
    public int getRoundCount() {
        return rounds.size();
    }
}

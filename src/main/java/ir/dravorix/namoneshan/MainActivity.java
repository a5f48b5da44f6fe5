/*
 * Shows the main menu. Three buttons open the game, settings and scoreboard screens, and a fourth
 * resets the game. The reset writes default values into the game_prefs preferences that
 * GameActivity reads at each round start, clears the shared GameManager record, then confirms with
 * a toast.
 */
package ir.dravorix.namoneshan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    private Button startBtn, settingsBtn, scoresBtn, resetBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initializeViews();
        setupListeners();
    }

    private void initializeViews() {
        startBtn = findViewById(R.id.startBtn);
        settingsBtn = findViewById(R.id.settingsBtn);
        scoresBtn = findViewById(R.id.scoresBtn);
        resetBtn = findViewById(R.id.resetBtn);
    }

    private void setupListeners() {
        startBtn.setOnClickListener(v -> navigateTo(GameActivity.class));
        settingsBtn.setOnClickListener(v -> navigateTo(SettingsActivity.class));
        scoresBtn.setOnClickListener(v -> navigateTo(ScoreboardActivity.class));
        resetBtn.setOnClickListener(v -> resetGame());
    }

    private void navigateTo(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    private void resetGame() {
        resetPreferences();
        GameManager.getInstance().resetGame();
        showResetMessage();
    }

    private void resetPreferences() {
        // The letter and time keys match those GameActivity.loadSettings reads, with time in
        // seconds; apply updates the in-memory preferences at once and writes to disk in the
        // background.
        SharedPreferences prefs = getSharedPreferences("game_prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("letter", normalize("گ"));
        editor.putInt("time", 60);
        editor.apply();
    }

    private void showResetMessage() {
        Toast.makeText(this, "بازی کاملًا ریست شد", Toast.LENGTH_SHORT).show();
    }

    /**
     * Null gives an empty string; otherwise trims and maps several letter variants to one form
     * each.
     */
    private String normalize(String s) {
        if (s == null) return "";
        s = s.trim();
        s = s.replace("ي", "ی");
        s = s.replace("ك", "ک");
        s = s.replace("ة", "ه");
        s = s.replace("ؤ", "و");
        s = s.replace("أ", "ا");
        s = s.replace("إ", "ا");
        s = s.replace("ى", "ی");
        s = s.replace("ئ", "ی");
        return s;
    }
}

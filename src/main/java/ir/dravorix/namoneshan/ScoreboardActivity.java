/*
 * Shows the rounds and total score held by the GameManager singleton. onCreate binds the views,
 * makes the back button close the screen, then reads the round list and the total once and gives
 * the list to a ScoreboardAdapter in a vertical list. Because the data is read only in onCreate,
 * changes made while this screen is open show only after it is created again.
 */
package ir.dravorix.namoneshan;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ScoreboardActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private TextView txtTotalScore;
    private Button btnBackToGame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoreboard);

        // Views must be bound first, since the listener setup and the display both use these
        // fields.
        initializeViews();
        setupListeners();
        displayScoreboard();
    }

    private void initializeViews() {
        recyclerView = findViewById(R.id.recyclerViewRounds);
        txtTotalScore = findViewById(R.id.txtTotalScore);
        btnBackToGame = findViewById(R.id.btnBackToGame);
    }

    private void setupListeners() {
        btnBackToGame.setOnClickListener(v -> finish());
    }

    private void displayScoreboard() {
        GameManager gm = GameManager.getInstance();
        List<GameRound> rounds = gm.getRounds();
        int totalScore = gm.getTotalScore();

        txtTotalScore.setText("مجموع امتیاز: " + totalScore);

        // An empty list still gets an adapter and simply shows no rows; the toast only tells the
        // user why.
        if (rounds.isEmpty()) {
            Toast.makeText(this, "هنوز دوری ثبت نشده است", Toast.LENGTH_SHORT).show();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ScoreboardAdapter(rounds));
    }
}

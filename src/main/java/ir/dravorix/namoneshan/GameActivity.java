/*
 * Runs one timed round of a word game: the player picks a letter, fills eight answer boxes while a
 * countdown runs, then ticks the answers to accept and submits them for a score. A GameState field
 * drives the flow. It goes IDLE to PLAYING on start, PLAYING to REVIEW on stop or when the timer
 * ends, and REVIEW to RESULT on submit. From RESULT either start button goes back to PLAYING.
 * updateUI maps each state to the buttons the player can use. Round time and a default letter come
 * from the game_prefs preferences, and each scored round goes to the shared GameManager before the
 * scoreboard screen opens.
 */
package ir.dravorix.namoneshan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class GameActivity extends AppCompatActivity {

    private TextView timerText;
    private TextView selectedLetterText;
    private Button startBtn, stopBtn, submitBtn, nextRoundBtn;
    private Spinner letterSpinner;
    /**
     * Parallel arrays: checks[i] is the accept box for fields[i], and every scoring loop relies on
     * that pairing.
     */
    private EditText[] fields;
    private CheckBox[] checks;

    private CountDownTimer timer;
    /**
     * Milliseconds still on the clock; updated on each tick and reloaded from preferences at each
     * start.
     */
    private long timeLeft = 60000;
    /**
     * Snapshot of timeLeft taken when the round stops, read only by the time bonus.
     */
    private long finalTimeLeft = 0;

    enum GameState { IDLE, PLAYING, REVIEW, RESULT }
    private GameState state = GameState.IDLE;
    private long roundDuration = 60000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // Views must be found first, and the spinner adapter must exist before loadSettings, or
        // the saved letter cannot be selected in the spinner.
        initializeViews();
        setupLetterSpinner();
        loadSettings();
        setupListeners();
        updateUI();
    }

    private void initializeViews() {
        timerText = findViewById(R.id.timerText);
        selectedLetterText = findViewById(R.id.selectedLetterText);
        startBtn = findViewById(R.id.startBtn);
        stopBtn = findViewById(R.id.stopBtn);
        submitBtn = findViewById(R.id.submitBtn);
        nextRoundBtn = findViewById(R.id.nextRoundBtn);
        letterSpinner = findViewById(R.id.letterSpinner);

        // This order fixes the index that GameRound.createGameRound reads as name, family, country
        // and so on; keep checks in the same order.
        fields = new EditText[]{
                findViewById(R.id.nameField),
                findViewById(R.id.familyField),
                findViewById(R.id.countryField),
                findViewById(R.id.cityField),
                findViewById(R.id.colorField),
                findViewById(R.id.objectField),
                findViewById(R.id.fruitField),
                findViewById(R.id.foodField)
        };

        checks = new CheckBox[]{
                findViewById(R.id.nameCheck),
                findViewById(R.id.familyCheck),
                findViewById(R.id.countryCheck),
                findViewById(R.id.cityCheck),
                findViewById(R.id.colorCheck),
                findViewById(R.id.objectCheck),
                findViewById(R.id.fruitCheck),
                findViewById(R.id.foodCheck)
        };
    }

    private void setupLetterSpinner() {
        String[] persianLetters = getResources().getStringArray(R.array.persian_letters);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, persianLetters);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        letterSpinner.setAdapter(adapter);

        // بروزرسانی متن حرف انتخاب شده
        letterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = (String) parent.getItemAtPosition(position);
                selectedLetterText.setText(selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void setupListeners() {
        // Next round reuses startGame, which RESULT allows because only PLAYING is rejected there.
        startBtn.setOnClickListener(v -> startGame());
        stopBtn.setOnClickListener(v -> stopGame());
        submitBtn.setOnClickListener(v -> calculateScore());
        nextRoundBtn.setOnClickListener(v -> startGame());
    }

    private void loadSettings() {
        SharedPreferences prefs = getSharedPreferences("game_prefs", MODE_PRIVATE);
        // Time is stored in whole seconds, 60 when absent.
        int savedTime = prefs.getInt("time", 60);
        String savedLetter = prefs.getString("letter", "غ");

        // تنظیم متن حرف
        selectedLetterText.setText(savedLetter);

        // پیدا کردن موقعیت حرف در Spinner
        @SuppressWarnings("unchecked")
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) letterSpinner.getAdapter();
        // getPosition gives -1 for a letter not in the list; then the spinner keeps its current
        // item while the label still shows the saved letter.
        if (adapter != null) {
            int spinnerPosition = adapter.getPosition(savedLetter);
            if (spinnerPosition >= 0) {
                letterSpinner.setSelection(spinnerPosition);
            }
        }

        // The long literal keeps the product in long arithmetic; 90 seconds becomes 90000 ms.
        timeLeft = savedTime * 1000L;
        roundDuration = timeLeft;
        updateTimerText();
    }

    private void startGame() {
        if (state == GameState.PLAYING) return;

        // Reloading the saved time makes every round start from the full duration, not from the
        // time left over from the previous round. The letter the player picked in the spinner,
        // and its label, are kept over the saved letter that loadSettings selects.
        int chosenPosition = letterSpinner.getSelectedItemPosition();
        CharSequence chosenLabel = selectedLetterText.getText();
        loadSettings();
        letterSpinner.setSelection(chosenPosition);
        selectedLetterText.setText(chosenLabel);
        resetFields();
        state = GameState.PLAYING;
        // Must come after resetFields, which re-enables the spinner; the letter stays locked until
        // the round is scored.
        letterSpinner.setEnabled(false);

        // Ticks each second from the full round length; reaching the end moves to review through
        // stopGame, as the stop button does.
        timer = new CountDownTimer(timeLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                updateTimerText();
            }

            public void onFinish() {
                stopGame();
            }
        }.start();

        updateUI();
    }

    @Override
    protected void onDestroy() {
        // A running timer would keep this screen alive and call stopGame on it after it is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    private void updateTimerText() {
        // Integer division drops the partial second, so 59400 ms shows as 59.
        timerText.setText("زمان: " + timeLeft / 1000);
    }

    private void stopGame() {
        // Only a running round can stop; a second call, from the button or the timer, does
        // nothing.
        if (state != GameState.PLAYING) return;

        if (timer != null) {
            timer.cancel();
            // timeLeft holds the value from the last tick, so this can trail the real remaining
            // time by under a second.
            finalTimeLeft = timeLeft;
        }
        state = GameState.REVIEW;
        disableFields();
        // Fields are locked first so the text tested here cannot change during review.
        enableValidCheckboxes();
        updateUI();
    }

    private void disableFields() {
        for (EditText f : fields) f.setEnabled(false);
    }

    /**
     * منطق آسان: همه کادرهایی که:
     * - طول >= 2
     * - شروع شدن با حرف انتخاب شده
     * چک‌باکسشان فعال شود.
     */
    private void enableValidCheckboxes() {
        // Boxes are only enabled here, never ticked; the player ticks them, and boxes that fail
        // stay disabled from resetFields.
        String selectedLetter = (String) letterSpinner.getSelectedItem();
        String normalizedSelectedLetter = normalize(selectedLetter);

        for (int i = 0; i < fields.length; i++) {
            String txt = normalize(fields[i].getText().toString());
            // Both sides are normalized and only first characters are compared, so an answer of
            // two or more characters whose first character folds to the letter's qualifies.
            if (txt.length() >= 2 && !TextUtils.isEmpty(txt) && txt.charAt(0) == normalizedSelectedLetter.charAt(0)) {
                checks[i].setEnabled(true);
            }
        }
    }

    private void calculateScore() {
        // RESULT blocks a second submit of the same round.
        if (state != GameState.REVIEW) return;

        int baseScore = calculateBaseScore();
        int bonus = calculateTimeBonus();
        int roundScore = baseScore + bonus;

        // The round keeps the raw field text, read here before updateUI clears the fields below.
        GameRound round = GameRound.createGameRound(letterSpinner, fields, roundScore);
        GameManager.getInstance().addRound(round, roundScore);

        Toast.makeText(this, "دور ثبت شد: " + roundScore + " امتیاز", Toast.LENGTH_SHORT).show();
        // The scoreboard opens before the state changes; updateUI then clears this screen, which
        // stays behind the scoreboard.
        navigateToScoreboard();
        state = GameState.RESULT;
        updateUI();
    }

    /**
     * امتیاز پایه = 5 * (تعداد کلماتی که هم شروع صحیح داشته‌اند، هم طول>=2 و هم چک شده‌اند)
     */
    private int calculateBaseScore() {
        // Same result as five times countAcceptedAnswers; all eight accepted gives 40.
        int base = 0;
        String selectedLetter = (String) letterSpinner.getSelectedItem();
        String normalizedSelectedLetter = normalize(selectedLetter);

        for (int i = 0; i < fields.length; i++) {
            String txt = normalize(fields[i].getText().toString());
            boolean okLen = txt.length() >= 2;
            boolean okStart = !TextUtils.isEmpty(txt) && txt.charAt(0) == normalizedSelectedLetter.charAt(0);
            boolean okVote = checks[i].isChecked();

            if (okLen && okStart && okVote) {
                base += 5; // ۵ امتیاز برای هر کلمه
            }
        }
        return base;
    }

    /**
     * امتیاز اضافی زمانی:
     * - فقط اگر حداقل 5 کلمه کاملاً معتبر (طول>=2 + شروع صحیح + تیک خورده) داشته باشید،
     *   زمان باقی‌مانده به ازای هر ثانیه 0.2 امتیاز.
     * - در غیر این صورت امتیاز زمانی 0.
     */
    private int calculateTimeBonus() {
        int validAnswers = countAcceptedAnswers();

        if (validAnswers >= 5) {
            // Example: 37000 ms left gives 37.0 * 0.2 = 7.4, cast down to 7; under 5 seconds left
            // yields 0.
            return (int) ((finalTimeLeft / 1000.0) * 0.2); // محاسبه امتیاز زمانی
        } else {
            return 0; // اگر کمتر از 5 پاسخ معتبر وجود داشته باشد، امتیاز زمانی صفر خواهد شد
        }
    }

    /**
     * تعداد کلماتی که:
     * - طول >= 2
     * - شروع با حرف انتخاب شده
     * - چک‌باکسشان تیک خورده
     */
    private int countAcceptedAnswers() {
        // Uses the same three tests as calculateBaseScore, so the bonus threshold matches the base
        // score.
        int count = 0;
        String selectedLetter = (String) letterSpinner.getSelectedItem();
        String normalizedSelectedLetter = normalize(selectedLetter);

        for (int i = 0; i < fields.length; i++) {
            String txt = normalize(fields[i].getText().toString());
            boolean okLen = txt.length() >= 2;
            boolean okStart = !TextUtils.isEmpty(txt) && txt.charAt(0) == normalizedSelectedLetter.charAt(0);
            boolean okVote = checks[i].isChecked();

            if (okLen && okStart && okVote) count++;
        }
        return count;
    }

    private void navigateToScoreboard() {
        Intent intent = new Intent(this, ScoreboardActivity.class);
        startActivity(intent);
    }

    private void resetFields() {
        // Also reached from updateUI for RESULT, which wipes a submitted round's answers and
        // unlocks the spinner.
        for (EditText f : fields) {
            f.setText("");
            f.setEnabled(true);
        }
        // Accept boxes start unticked and disabled; only enableValidCheckboxes turns them back on.
        for (CheckBox c : checks) {
            c.setChecked(false);
            c.setEnabled(false);
        }
        letterSpinner.setEnabled(true);
    }

    /**
     * Null gives an empty string; otherwise the text is trimmed and several letter variants are
     * folded onto one form each, so first-character comparisons treat them as equal.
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
        s = s.replace("ٱ", "ا");
        s = s.replace("آ", "ا");
        s = s.replace("ٲ", "ا");
        return s;
    }

    private void updateUI() {
        // RESULT also clears the inputs, so reaching RESULT prepares the board for the next round.
        switch (state) {
            case IDLE:
                setButtonStates(true, false, false, false);
                break;
            case PLAYING:
                setButtonStates(false, true, false, false);
                break;
            case REVIEW:
                setButtonStates(false, false, true, false);
                break;
            case RESULT:
                setButtonStates(true, false, false, true);
                resetFields();
                break;
        }
    }

    private void setButtonStates(boolean startEnabled, boolean stopEnabled,
                                 boolean submitEnabled, boolean nextRoundVisible) {
        startBtn.setEnabled(startEnabled);
        stopBtn.setEnabled(stopEnabled);
        submitBtn.setEnabled(submitEnabled);
        // Outside RESULT the next round button is removed from the layout, not just disabled.
        nextRoundBtn.setVisibility(nextRoundVisible ? View.VISIBLE : View.GONE);
    }
}

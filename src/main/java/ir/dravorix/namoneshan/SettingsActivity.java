package ir.dravorix.namoneshan;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    private EditText letterInput;
    private NumberPicker timePicker;
    private Button saveBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        letterInput = findViewById(R.id.letterInput);
        timePicker = findViewById(R.id.timePicker);
        saveBtn = findViewById(R.id.saveBtn);

        // The range is set before any setValue, so the saved value is placed within 10 to 180.
        timePicker.setMinValue(10);
        timePicker.setMaxValue(180);
        timePicker.setValue(60);

        SharedPreferences prefs = getSharedPreferences("game_prefs", MODE_PRIVATE);
        String savedLetter = prefs.getString("letter", "گ");
        int savedTime = prefs.getInt("time", 60);

        letterInput.setText(savedLetter);
        timePicker.setValue(savedTime);

        saveBtn.setOnClickListener(v -> {
            String newLetter = letterInput.getText().toString().trim();

            if (newLetter.isEmpty()) {
                Toast.makeText(this, "لطفاً یک حرف وارد کنید", Toast.LENGTH_SHORT).show();
                return;
            }
            // length counts UTF-16 chars after trimming, so a single Persian letter passes while a
            // letter followed by a diacritic fails.
            if (newLetter.length() > 1) {
                Toast.makeText(this, "فقط یک حرف وارد کنید", Toast.LENGTH_SHORT).show();
                return;
            }

            // نرمال‌سازی حرف (مثلاً تبدیل ي عربی به ی فارسی)
            newLetter = normalize(newLetter);

            int newTime = timePicker.getValue();

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("letter", newLetter);
            editor.putInt("time", newTime);
            // apply writes to disk in the background, so finishing right away does not wait; the
            // in-memory preferences already hold the new values.
            editor.apply();

            Toast.makeText(this, "تنظیمات ذخیره شد", Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    // نرمال‌سازی حرف ورودی
    private String normalize(String input) {
        // Each replace maps one Arabic-form char to a single Persian or base letter, so a one-char
        // input stays one char; for example, Arabic yeh becomes Persian yeh.
        if (input == null) return "";
        return input.trim()
                .replace("ي", "ی")
                .replace("ك", "ک")
                .replace("ة", "ه")
                .replace("ؤ", "و")
                .replace("أ", "ا")
                .replace("إ", "ا")
                .replace("آ", "ا")
                .replace("ى", "ی")
                .replace("ئ", "ی");
    }
}

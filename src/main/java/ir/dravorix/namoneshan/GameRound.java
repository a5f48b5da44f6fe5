/*
 * Holds one finished round as plain data: the chosen letter, eight answers and the round score,
 * set at construction and read through getters. Being Serializable, it can be put in an Intent or
 * Bundle.
 */
package ir.dravorix.namoneshan;

import android.widget.EditText;
import android.widget.Spinner;

import java.io.Serializable;

public class GameRound implements Serializable {
    private String letter;
    private String name, family, country, city, color, object, fruit, food;
    private int score;

    public GameRound(String letter, String name, String family, String country,
                     String city, String color, String object, String fruit,
                     String food, int score) {
        this.letter = letter;
        this.name = name;
        this.family = family;
        this.country = country;
        this.city = city;
        this.color = color;
        this.object = object;
        this.fruit = fruit;
        this.food = food;
        this.score = score;
    }

    // Getters
    public String getLetter() { return letter; }
    public String getName() { return name; }
    public String getFamily() { return family; }
    public String getCountry() { return country; }
    public String getCity() { return city; }
    public String getColor() { return color; }
    public String getObject() { return object; }
    public String getFruit() { return fruit; }
    public String getFood() { return food; }
    public int getScore() { return score; }

    // متد کمکی برای ایجاد GameRound از ورودی‌ها
    public static GameRound createGameRound(Spinner letterSpinner,
                                            EditText[] fields,
                                            int roundScore) {
        // Fields are read by position, so the array needs at least eight entries ordered name,
        // family, country, city, color, object, fruit, food, as GameActivity builds it. Text is
        // stored as typed, without trimming or normalizing, and the letter is the spinner's
        // current item.
        String selectedLetter = (String) letterSpinner.getSelectedItem();

        return new GameRound(
                selectedLetter,
                fields[0].getText().toString(), // name
                fields[1].getText().toString(), // family
                fields[2].getText().toString(), // country
                fields[3].getText().toString(), // city
                fields[4].getText().toString(), // color
                fields[5].getText().toString(), // object
                fields[6].getText().toString(), // fruit
                fields[7].getText().toString(), // food
                roundScore
        );
    }

}

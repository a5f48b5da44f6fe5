/*
 * Drives SettingsActivity from the main menu. The tests enter a letter and a time, press save and
 * check what reaches game_prefs. A finishing activity marks an accepted save, and reopening the
 * screen must show the stored values.
 */
package ir.dravorix.namoneshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Opens a fresh settings screen each time and returns it, so the caller can check isFinishing,
     * which is true only when the save is accepted.
     */
    private static SettingsActivity save(String letter, int time) {
        SettingsActivity settings = Menu.open(R.id.settingsBtn, SettingsActivity.class);
        ((EditText) settings.findViewById(R.id.letterInput)).setText(letter);
        ((NumberPicker) settings.findViewById(R.id.timePicker)).setValue(time);
        settings.findViewById(R.id.saveBtn).performClick();
        return settings;
    }

    @Test
    public void savedSettingsAreShownNextTime() {
        SettingsActivity settings = Menu.open(R.id.settingsBtn, SettingsActivity.class);
        NumberPicker picker = settings.findViewById(R.id.timePicker);
        // With nothing saved, the screen shows the defaults گ and 60, and the picker is limited to
        // 10 through 180.
        assertEquals("گ", ((EditText) settings.findViewById(R.id.letterInput)).getText().toString());
        assertEquals(60, picker.getValue());
        assertEquals(10, picker.getMinValue());
        assertEquals(180, picker.getMaxValue());

        // The Arabic form of the alef is stored as the plain one.
        assertTrue(save("آ", 90).isFinishing());
        assertEquals("تنظیمات ذخیره شد", ShadowToast.getTextOfLatestToast());
        // The stored value is the plain alef, not the آ that was typed.
        assertEquals("ا", Menu.prefs().getString("letter", null));
        assertEquals(90, Menu.prefs().getInt("time", 0));

        // Reopening reads back the saved letter and time instead of the defaults.
        settings = Menu.open(R.id.settingsBtn, SettingsActivity.class);
        assertEquals("ا", ((EditText) settings.findViewById(R.id.letterInput)).getText().toString());
        assertEquals(90, ((NumberPicker) settings.findViewById(R.id.timePicker)).getValue());
    }

    @Test
    public void anEmptyOrLongerLetterIsRefused() {
        // A lone space counts as no letter, and the screen stays open with its own message.
        assertFalse(save(" ", 90).isFinishing());
        assertEquals("لطفاً یک حرف وارد کنید", ShadowToast.getTextOfLatestToast());
        // Two letters get a different message from the empty case.
        assertFalse(save("با", 90).isFinishing());
        assertEquals("فقط یک حرف وارد کنید", ShadowToast.getTextOfLatestToast());
        // Neither refused save wrote anything, so both keys are still absent.
        assertFalse(Menu.prefs().contains("letter"));
        assertFalse(Menu.prefs().contains("time"));
    }
}

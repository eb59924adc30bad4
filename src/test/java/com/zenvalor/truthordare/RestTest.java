/*
 * Opens GameActivity for the EASY pack and checks the game card. The pack title must show the
 * light_big string, and both the title and the player name must use a typeface whose Robolectric
 * font description gives the asset path as its family name.
 */
package com.zenvalor.truthordare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenvalor.truthordare.db.models.PackType;
import com.zenvalor.truthordare.ui.game.GameActivity;
import com.zenvalor.truthordare.view.FontTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestTest extends AppTest {
    /** The game card's pack title and player name are FontTextViews in the font from assets/fonts. */
    @Test
    public void gameCardTextsUseTheAssetFont() {
        // PackType is an enum, so it is passed as a Serializable extra under "EXTRA_PACK".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("EXTRA_PACK", PackType.EASY);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        FontTextView type = game.findViewById(R.id.ftType);
        FontTextView name = game.findViewById(R.id.ftName);
        assertEquals(game.getString(R.string.light_big), type.getText().toString());
        // The shadow typeface records how the font was created, so comparing with the asset path
        // shows it was loaded from assets.
        assertEquals("fonts/century_regular.ttf", shadowOf(type.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("fonts/century_regular.ttf", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
    }
}

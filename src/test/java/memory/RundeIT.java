/*
 * Tests starting and stopping a round, choosing books through the shelf's dialog, and card
 * pictures taken from a Buchgrafiken folder. The class creates one picture for Jesaja before any
 * test and removes it after the last. Each test restarts the program with one player, Anna, who
 * has 0 points.
 */
package memory;

import static java.util.Arrays.asList;
import static memory.Bedienung.*;
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class RundeIT {
	/** A picture twice as wide as high for Jesaja, made before any card looks for it. */
	static File jes = new File(new File(Spiel.class.getProtectionDomain().getCodeSource().getLocation().getPath()).getParent(),
			"Buchgrafiken/jes.gif");

	@BeforeClass
	public static void bild() throws Exception {
		jes.getParentFile().mkdirs();
		// At 60 by 30 the width is twice the height, which eigeneBilderAusBuchgrafiken checks on
		// the face-up card.
		ImageIO.write(new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB), "gif", jes);
	}

	@AfterClass
	public static void aufräumen() {
		jes.delete();
		// File.delete removes a folder only when it is empty, so a folder that holds other files
		// stays.
		jes.getParentFile().delete();
	}

	@Before
	public void start() throws Exception {
		starten();
		Spiel.spl.neuer("Anna", "0", null);
	}

	@Test
	public void rundeStartenTeiltJedesBuchZweimalAus() throws Exception {
		los();
		assertEquals("Stopp (Runde beenden)", Spiel.steuer.los.getText());
		List<Karte> karten = alle(Spiel.fld, Karte.class);
		// 66 books give two cards each, 132 in all.
		assertEquals(2 * 66, karten.size());
		// Every card starts face down with empty text.
		for (Karte k: karten) assertEquals("", k.getText());
		List<Platz> plätze = alle(Spiel.abl, Platz.class);
		assertEquals(66, plätze.size());
		assertEquals(asList("Anna"), markiert());
	}

	@Test
	public void bücherWählenAmRegal() throws Exception {
		abwählen("AT - Geschichte (seit Königen)", false);
		abwählen("AT - Weisheit", true);
		los();
		Kategorie weisheit = Spiel.dat.kategorien.get(2);
		assertTrue(Spiel.dat.kategorien.get(1).status);
		assertFalse(weisheit.status);
		List<Karte> karten = alle(Spiel.fld, Karte.class);
		// Switching off AT - Weisheit removes 5 books, so 61 books give 122 cards.
		assertEquals(2 * (66 - 5), karten.size());
		for (Karte k: karten) assertFalse(weisheit.elemente.contains(k.element));
		List<Platz> plätze = alle(Spiel.abl, Platz.class);
		// One extra place, a gap shown as "...", stands where the switched-off books would be, so
		// the shelf has 62 places.
		assertEquals(66 - 5 + 1, plätze.size());
		// The gap is expected at index 17, directly followed by Jesaja.
		Platz lücke = plätze.get(8 + 9);
		assertFalse(lücke.istBuch());
		assertEquals("...", lücke.getText());
		assertEquals("Jesaja", plätze.get(8 + 9 + 1).element.name);
	}

	@Test
	public void rundeStoppenRäumtAuf() throws Exception {
		los();
		Karte k = alle(Spiel.fld, Karte.class).get(0);
		klicken(k);
		// A click turns the card face up, so its text is no longer empty.
		assertFalse(k.getText().isEmpty());
		los();
		assertEquals("Start (neue Runde)", Spiel.steuer.los.getText());
		assertEquals("", k.getText());
		assertNull(Spiel.steuer.k1);
		assertTrue(alle(Spiel.fld, Karte.class).isEmpty());
		// Once the cards are gone, the field shows a label with a picture again.
		assertTrue(alle(Spiel.fld, JLabel.class).get(0).getIcon().getIconWidth() > 0);
		assertTrue(alle(Spiel.abl, JLabel.class).get(0).getText().startsWith("Klicke hier"));
	}

	@Test
	public void eigeneBilderAusBuchgrafiken() throws Exception {
		los();
		for (Karte k: alle(Spiel.fld, Karte.class)) {
			if (k.element.name.equals("Jesaja")) {
				klicken(k);
				// Jesaja's picture comes from the file written in bild, so the icon is twice as
				// wide as high; Jeremia has no file and gets a square picture.
				assertEquals(2 * k.getIcon().getIconHeight(), k.getIcon().getIconWidth());
			}
			if (k.element.name.equals("Jeremia"))
				assertEquals(k.bild.getIconHeight(), k.bild.getIconWidth());
		}
	}
}

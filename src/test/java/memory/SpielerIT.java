/*
 * Tests the player panel's right-click menu: adding, renaming, deleting and activating players,
 * resetting points and setting the font size. Each test restarts the program, and neu adds a
 * player through the panel's own menu and the input dialog that follows.
 */
package memory;

import static java.util.Arrays.asList;
import static memory.Bedienung.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class SpielerIT {

	@Before
	public void start() throws Exception {
		starten();
	}

	void neu(String name) throws Exception {
		// The menu is opened on the panel itself, not on a person, so the new player goes to the
		// end.
		menü(Spiel.spl, "neuer Spieler...");
		antworten(name);
	}

	@Test
	public void neuerSpielerAmEndeOderÜberDemNamen() throws Exception {
		neu("Anna");
		neu("Bert");
		assertEquals(asList("Anna", "Bert"), namen());
		assertEquals(asList("0", "0"), punkte());
		// Opened on a person, the same item inserts the new player above that person, so Carl
		// lands before Bert.
		menü(person("Bert"), "neuer Spieler...");
		antworten("Carl");
		neu("Al");
		menü(Spiel.spl, "neuer Spieler...");
		antworten(null);
		assertEquals(asList("Anna", "Carl", "Bert"), namen());
		assertEquals(asList("0", "0", "0"), punkte());
	}

	@Test
	public void namenÄndern() throws Exception {
		neu("Anna");
		menü(person("Anna"), "Namen ändern...");
		antworten("Anne");
		assertEquals("Anne", person("Anne").getText());
		assertEquals("Anne", person("Anne").getToolTipText());
		menü(person("Anne"), "Namen ändern...");
		antworten("Jo");
		menü(person("Anne"), "Namen ändern...");
		antworten(null);
		assertEquals(asList("Anne"), namen());
	}

	@Test
	public void spielerLöschenBisDerHinweisWiederkommt() throws Exception {
		neu("Anna");
		neu("Bert");
		menü(person("Anna"), "Spieler löschen");
		assertEquals(asList("Bert"), namen());
		assertEquals(asList("0"), punkte());
		menü(person("Bert"), "Spieler löschen");
		assertTrue(namen().isEmpty());
		// Deleting the last player brings back the vertical hint label.
		assertTrue(alle(Spiel.spl, javax.swing.JLabel.class).get(0).getUI() instanceof VerticalLabelUI);
	}

	@Test
	public void spielerAktivieren() throws Exception {
		neu("Anna");
		neu("Bert");
		menü(person("Bert"), "Spieler aktivieren");
		menü(person("Anna"), "Spieler aktivieren");
		// Activating Anna must unmark Bert, so only one player is marked at a time.
		assertEquals(asList("Anna"), markiert());
		assertEquals(Spiel.fld.mark, person("Anna").getBackground());
	}

	@Test
	public void punkteNullen() throws Exception {
		// neuer takes the points as text, so players can be given a score without a dialog.
		Spiel.spl.neuer("Anna", "5", null);
		Spiel.spl.neuer("Bert", "2", null);
		menü(Spiel.spl, "Punkte nullen");
		assertEquals(asList("0", "0"), punkte());
	}

	@Test
	public void schriftgrößeNurVon6Bis54() throws Exception {
		neu("Anna");
		menü(Spiel.spl, "Schriftgröße...");
		antworten("30");
		assertEquals(30, person("Anna").getFont().getSize());
		assertEquals(30, alle(Spiel.spl.links, Punkte.class).get(0).getFont().getSize());
		// 55 and 5 lie outside 6 to 54, and the empty and non-numeric answers are no numbers; each
		// must be refused. The menu is opened on Anna here, not on the panel.
		for (String s: new String[] {"55", "5", "", "groß"}) {
			menü(person("Anna"), "Schriftgröße...");
			antworten(s);
		}
		assertEquals(30, person("Anna").getFont().getSize());
		// The stored size must also stay 30, not only the fonts of the labels.
		assertEquals(30, Spiel.spl.schriftgröße);
	}
}

/*
 * Tests moves with two players, Anna first and Bert second: turning cards, passing the turn and
 * laying found pairs on the shelf. paar finds both cards of a book and platz finds its shelf
 * place. bereit waits for the change shown on nxt, since the tests expect clicks made during that
 * change to be ignored.
 */
package memory;

import static java.util.Arrays.asList;
import static memory.Bedienung.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ZugIT {

	@Before
	public void start() throws Exception {
		starten();
		Spiel.spl.neuer("Anna", "0", null);
		Spiel.spl.neuer("Bert", "0", null);
		los();
	}

	static List<Karte> paar(String buch) {
		List<Karte> l = new ArrayList<Karte>();
		for (Karte k: alle(Spiel.fld, Karte.class)) if (k.element.name.equals(buch)) l.add(k);
		return l;
	}

	static Platz platz(String buch) {
		for (Platz p: alle(Spiel.abl, Platz.class)) if (p.istBuch() && p.element.name.equals(buch)) return p;
		throw new AssertionError(buch);
	}

	static void umdrehen(Karte a, Karte b) throws Exception {
		klicken(a);
		klicken(b);
	}

	/** Waits until the change animation is over. */
	static void bereit() throws Exception {
		// Polls up to 200 times at 50 ms, about ten seconds, before failing.
		for (int i = 0; i < 200 && !Spiel.nxt.istBereit(); i++) Thread.sleep(50);
		assertTrue(Spiel.nxt.istBereit());
	}

	@Test
	public void kartenUmdrehen() throws Exception {
		List<Karte> rut = paar("Rut"), jos = paar("Josua");
		klicken(rut.get(0));
		Karte k = rut.get(0);
		// A face-up card shows its own text, picture and colour and becomes opaque.
		assertEquals(k.text, k.getText());
		assertSame(k.bild, k.getIcon());
		assertEquals(k.farbe, k.getBackground());
		assertTrue(k.isOpaque());
		// The second card does not match, so the turn passes to Bert and nxt starts its change.
		klicken(jos.get(0));
		assertEquals(asList("Bert"), markiert());
		assertEquals("Bert", Spiel.nxt.getText());
		assertFalse(Spiel.nxt.istBereit());
		klicken(jos.get(1));
		// This click falls inside the change and must not turn the card.
		assertEquals("", jos.get(1).getText());
		bereit();
		// After the change, the first click turns both unmatched cards face down and leaves the
		// clicked card face down as well.
		klicken(rut.get(0));
		assertEquals("", rut.get(0).getText());
		assertEquals("", jos.get(0).getText());

		umdrehen(rut.get(0), rut.get(1));
		// A matching pair gives Bert one point and keeps his turn.
		assertEquals(asList("0", "1"), punkte());
		assertEquals(asList("Bert"), markiert());
		// Josua is the wrong place for the Rut pair: after the change Anna is active and the Rut
		// cards are still in play.
		klicken(platz("Josua"));
		bereit();
		umdrehen(rut.get(0), rut.get(1));
		assertEquals(asList("Anna"), markiert());
		assertEquals(asList("0", "1"), punkte());
	}

	@Test
	public void paarAblegen() throws Exception {
		List<Karte> rut = paar("Rut");
		umdrehen(rut.get(0), rut.get(1));
		klicken(platz("Rut"));
		assertEquals("Rut", platz("Rut").getText());
		// Laying the pair on its right place gives Anna two points, takes the cards out of play
		// and passes the turn to Bert.
		assertEquals(asList("2", "0"), punkte());
		assertFalse(rut.get(0).imSpiel || rut.get(1).imSpiel);
		assertEquals(asList("Bert"), markiert());
		bereit();

		Spiel.spl.abräumen = true;
		List<Karte> jos = paar("Josua");
		umdrehen(jos.get(0), jos.get(1));
		klicken(platz("Josua"));
		assertEquals(asList("2", "2"), punkte());
		assertEquals(asList("Bert"), markiert());

		List<Karte> mose = paar("1.Mose");
		umdrehen(mose.get(0), mose.get(1));
		// On a wrong place Bert keeps only the point for the pair and the turn passes to Anna.
		// Both cards turn face down but stay in play, and the Richter place stays empty.
		klicken(platz("Richter"));
		assertEquals(asList("2", "3"), punkte());
		assertEquals(asList("Anna"), markiert());
		assertEquals("", mose.get(0).getText());
		assertEquals("", mose.get(1).getText());
		assertTrue(mose.get(0).imSpiel && mose.get(1).imSpiel);
		assertEquals("", platz("Richter").getText());
	}
}

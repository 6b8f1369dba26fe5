/*
 * Tests saving and loading bnm.ini in the program folder through the player panel's menu. Each
 * test restarts the program and deletes the file first, so a file left by an earlier run cannot
 * change what is loaded.
 */
package memory;

import static java.util.Arrays.asList;
import static memory.Bedienung.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class EinstellungenIT {
	File ini;

	@Before
	public void start() throws Exception {
		starten();
		ini = new File(Spiel.progverz + "bnm.ini");
		// The load test relies on this: its first load finds no file and must leave the players as
		// they are.
		ini.delete();
	}

	@Test
	public void speichernSchreibtBnmIni() throws Exception {
		Spiel.spl.neuer("Anna", "3", null);
		Spiel.spl.neuer("Bert", "1", null);
		abwählen("AT - Weisheit", true);
		Spiel.spl.schrift(20);
		menü(Spiel.spl, "Einstellungen speichern");
		List<String> z = Files.readAllLines(ini.toPath(), Charset.defaultCharset());
		// Expected layout: one "points name" line per player in panel order, then one line per
		// category marked + when on and - when off.
		assertEquals(asList("3 Anna", "1 Bert", "+ AT - Geschichte (vor Königen)", "+ AT - Geschichte (seit Königen)",
				"- AT - Weisheit"), z.subList(0, 5));
		// The last two lines are the settings, written as key=value.
		assertEquals(asList("Schriftgröße=20", "Abräumen=false"), z.subList(z.size() - 2, z.size()));
		// Two players, one line per category, and two setting lines.
		assertEquals(2 + Spiel.dat.kategorien.size() + 2, z.size());
	}

	@Test
	public void ladenHängtSpielerAnUndSetztDenRest() throws Exception {
		Spiel.spl.neuer("Anna", "3", null);
		menü(Spiel.spl, "Einstellungen laden");
		assertEquals(asList("Anna"), namen());
		// The name contains a space: the test expects the points from the first word and the rest
		// of the line kept whole as the name.
		Files.write(ini.toPath(), asList("7 Bert Brecht", "- NT - Geschichte", "Schriftgröße=24", "Abräumen=true"),
				Charset.defaultCharset());
		menü(Spiel.spl, "Einstellungen laden");
		// Loaded players are appended after the existing ones, not put in their place.
		assertEquals(asList("Anna", "Bert Brecht"), namen());
		assertEquals(asList("3", "7"), punkte());
		assertEquals(24, person("Anna").getFont().getSize());
		assertTrue(Spiel.spl.abräumen);
		// The assertion expects every category to be on except the one the file marks with -.
		for (Kategorie k: Spiel.dat.kategorien) assertEquals(!k.name.equals("NT - Geschichte"), k.status);
		ini.delete();
	}
}

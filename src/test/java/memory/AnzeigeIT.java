/*
 * Integration tests that start the program as its main does and check the undecorated full-screen
 * window, its start texts and the hint labels. They also check that the program folder is taken
 * from the jar the classes were loaded from.
 */
package memory;

import static memory.Bedienung.*;
import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.io.File;

import javax.swing.JLabel;

import org.junit.Test;

public class AnzeigeIT {

	@Test
	public void startÖffnetDasFenster() throws Exception {
		starten();
		Anzeige a = Spiel.memory;
		assertTrue(a.isShowing());
		assertTrue(a.isUndecorated());
		assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), a.getSize());
		assertNotNull(a.getIconImage());
		assertTrue(a.getTitle().startsWith("Memory Bibel-Navi"));
		assertEquals("Start (neue Runde)", Spiel.steuer.los.getText());
		assertTrue(alle(Spiel.abl, JLabel.class).get(0).getText().startsWith("Klicke hier"));
		JLabel hinweis = alle(Spiel.spl, JLabel.class).get(0);
		assertTrue(hinweis.getText().startsWith("Klicke hier"));
		// The hint in the player panel is drawn by VerticalLabelUI, so its laid-out height exceeds
		// its width.
		assertTrue(hinweis.getUI() instanceof VerticalLabelUI);
		assertTrue(hinweis.getHeight() > hinweis.getWidth());
		assertTrue(alle(Spiel.fld, JLabel.class).get(0).getIcon().getIconWidth() > 0);
	}

	@Test
	public void programmverzeichnisIstDerOrdnerDesJars() throws Exception {
		starten();
		File jar = new File(Spiel.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		assertTrue(jar.getName().endsWith(".jar"));
		assertEquals(jar.getParentFile().getAbsolutePath() + "/", Spiel.progverz);
	}
}

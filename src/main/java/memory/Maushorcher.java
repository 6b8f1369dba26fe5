/*
 * Builds a right-click menu for either one player label or the whole player panel, and carries out
 * each entry: players are added, renamed, deleted or made active, points zeroed, the font size
 * set, settings loaded or saved, and the program ended. All items share one listener that tells
 * entries apart by action command, which for a JMenuItem defaults to its text, so the texts in
 * eintrag must stay distinct. Player changes go to the Spieler panel, reached from a Person as its
 * grandparent.
 */
package memory;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class Maushorcher extends MouseAdapter {
	JPopupMenu popmen = new JPopupMenu();
	
	/**
	 * c is either a Person or the Spieler panel; it decides which entries appear and which
	 * container the actions address.
	 */
	Maushorcher (final JComponent c) {
		final String[] eintrag = {"neuer Spieler...", "Namen ändern...",
			"Spieler löschen", "Spieler aktivieren",
			"Punkte nullen", "Schriftgröße...",
			"Einstellungen laden", "Einstellungen speichern",
			"Spiel beenden"};
		JMenuItem [] menüpunkt = new JMenuItem[eintrag.length];
		for (int i=0; i<eintrag.length; i++) {
			menüpunkt[i] = new JMenuItem(eintrag[i]);
			menüpunkt[i].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getActionCommand().equals(eintrag[0])) {
						Component s = c;
						// A Person sits in one of the panel's boxes, so two getParent steps reach
						// the Spieler; passing c on lets neuer insert the new player above the
						// clicked one, or at the end when c is the panel.
						if (c.getClass().equals(Person.class)) s=c.getParent().getParent();
						String erg = JOptionPane.showInputDialog(c, null, "neuer Spieler", JOptionPane.QUESTION_MESSAGE);
						// A cancelled dialog, or a name of two characters or fewer, adds nobody.
						if (erg != null && erg.length() > 2)
							((Spieler) s).neuer(erg, "0", c);
					}
					if (e.getActionCommand().equals(eintrag[1])) {
						Person p = (Person) c;
						String erg = (String) JOptionPane.showInputDialog(c, null, "Namen ändern", JOptionPane.QUESTION_MESSAGE,
								null, null, p.name);
						if (erg != null && erg.length() > 2)
							p.setzeName(erg);
					}
					if (e.getActionCommand().equals(eintrag[2])) {
						((Spieler) c.getParent().getParent()).löschen(c);
					}
					if (e.getActionCommand().equals(eintrag[3])) {
						((Spieler) c.getParent().getParent()).aktiv(c);
					}
					if (e.getActionCommand().equals(eintrag[4])) {
						Spiel.spl.nullen();
					}
					if (e.getActionCommand().equals(eintrag[5])) {
						Object serg;
						try {
							serg = JOptionPane.showInputDialog(c, null, "Schriftgöße Spieler",
									JOptionPane.QUESTION_MESSAGE, null, null,
									String.valueOf(Spiel.spl.schriftgröße));
							// Empty input or cancel changes nothing, text that is not a number is
							// dropped by the catch below, and Spieler.schrift ignores sizes
							// outside 6 to 54.
							int erg=-1;
							if (serg != null && serg.toString().length() > 0) {
								erg = Integer.parseInt(serg.toString());
								Component s = c;
								if (c.getClass().equals(Person.class)) s=c.getParent().getParent();
								((Spieler) s).schrift(erg);
							}
						} catch (NumberFormatException n) {
						}
					}
					// The file name is appended straight to Spiel.progverz, so that directory
					// string has to end with a separator.
					String ininame = "bnm.ini";
					if (e.getActionCommand().equals(eintrag[6])) {
						try (BufferedReader datei = new BufferedReader(new FileReader(Spiel.progverz + ininame))) {
							// Lines are told apart by prefix: "Schriftgröße=", "Abräumen=", "+
							// name" or "- name" for a category's status, and "points name" for a
							// player. Players are appended after those already listed. A missing
							// file is silently ignored, as is a font size that is not a number.
							String zeile;
							while ((zeile = datei.readLine()) != null) {
								if (zeile.startsWith("Schriftgröße=")) {
									try {
										Spiel.spl.schrift(Integer.parseInt(zeile.substring(zeile.indexOf("=") + 1)));
									} catch (NumberFormatException n) {
									}
								} else if (zeile.startsWith("Abräumen=")) {
									Spiel.spl.abräumen = Boolean.parseBoolean(zeile.substring(zeile.indexOf("=") + 1));
								} else if (zeile.startsWith("+ ") || zeile.startsWith("- ")) {
									boolean status = false;
									if (zeile.startsWith("+ "))
										status = true;
									String name = zeile.substring(2);
									for (Kategorie k: Spiel.dat.kategorien)
										if (k.name.equals(name))
											k.status = status;
								} else {
									// A player line splits at its first space, so "12 Rot Blau"
									// gives points "12" and name "Rot Blau"; a line starting with
									// a space has lz 0 and is skipped, and a null c appends the
									// player at the end.
									int lz = zeile.indexOf(" ");
									if (lz > 0)
										Spiel.spl.neuer(zeile.substring(lz + 1), zeile.substring(0, lz), null);
								}
							}
						} catch (IOException fnf) {
						}
						// These run even when the file could not be read, so every load attempt
						// recomputes sizes and empties and rebuilds the field.
						Spiel.maß.berechne();
						Spiel.fld.leeren();
						Spiel.memory.aufbau();
					}
					if (e.getActionCommand().equals(eintrag[7])) {
						try (BufferedWriter datei = new BufferedWriter(new FileWriter(Spiel.progverz + ininame))) {
							// Minus one skips the glue that ends each box; points and names share
							// an index because the two boxes are kept parallel.
							for (int i=0; i < Spiel.spl.rechts.getComponentCount()-1; i++) {
								datei.write(((Punkte) Spiel.spl.links.getComponent(i)).getText());
								datei.write(" ");
								datei.write(((Person) Spiel.spl.rechts.getComponent(i)).name);
								datei.newLine();
							}
							for (Kategorie k: Spiel.dat.kategorien) {
								if (k.status)
									datei.write("+");
								else
									datei.write("-");
								datei.write(" ");
								datei.write(k.name);
								datei.newLine();
							}
							datei.write("Schriftgröße=");
							datei.write(Integer.toString(Spiel.spl.schriftgröße));
							datei.newLine();
							datei.write("Abräumen=");
							datei.write(Boolean.toString(Spiel.spl.abräumen));
							datei.newLine();
						} catch (IOException fnf) {
							// Unlike loading, a failed save is reported to the user.
							JOptionPane.showMessageDialog(c, fnf.getMessage(), eintrag[7], JOptionPane.ERROR_MESSAGE);
						}
					}
					if (e.getActionCommand().equals(eintrag[8])) {
						// Ends the program at once, without saving.
						System.exit(0);
					}
				}
			});
		}
		popmen.add(menüpunkt[0]);
		// Rename, delete and activate need a specific player, so only a Person's menu offers them.
		if (c.getClass().equals(Person.class)) {
			popmen.add(menüpunkt[1]);
			popmen.add(menüpunkt[2]);
		}
		popmen.addSeparator();
		if (c.getClass().equals(Person.class)) popmen.add(menüpunkt[3]);
		popmen.add(menüpunkt[4]);
		popmen.add(menüpunkt[5]);
		popmen.addSeparator();
		popmen.add(menüpunkt[6]);
		popmen.add(menüpunkt[7]);
		popmen.addSeparator();
		popmen.add(menüpunkt[8]);
	}
	
	@Override
	public void mouseReleased (MouseEvent e) {
		// The menu opens only between rounds, while the button shows the start text. The right
		// button's release opens it on every platform, as on the Ablage.
		if (Spiel.steuer.los.getText().equals(Spiel.steuer.startText)
				&& e.getButton() == MouseEvent.BUTTON3)
			popmen.show(e.getComponent(), e.getX(), e.getY());
	}
}

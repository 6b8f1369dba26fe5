/*
 * Holds the game's parts in static fields so every class reaches them through Spiel; main builds
 * each of them once.
 */
package memory;

import javax.swing.UIManager;

public class Spiel {
	public static Daten dat;
	public static Abmessungen maß;
	public static Ablage abl;
	public static Feld fld;
	public static Wechsel nxt;
	public static Spieler spl;
	public static Steuer steuer;
	public static Anzeige memory;
	public static String progverz;

	public static void main(String[] args) {
		try { UIManager.setLookAndFeel (UIManager.getSystemLookAndFeelClassName());
		} catch (Exception exc) { System.err.println("Look and Feel fehlgeschlagen"); }
		
		// Later constructors may read fields set before them, so this order must be kept.
		dat=new Daten();
		maß = new Abmessungen();
		steuer = new Steuer();
		abl = new Ablage();
		nxt = new Wechsel();
		fld = new Feld();
		spl = new Spieler();
		memory = new Anzeige();
	}
}

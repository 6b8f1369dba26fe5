/*
 * Derives every screen size of the game from the screen size and the current card count.
 * berechne() picks a square cell size n so that all cards fit on the screen with two cells' worth
 * of width and height held back, then derives card, field, stock and book sizes from it. It has to
 * run again whenever the category selection changes, before any panel is rebuilt.
 */
package memory;

import static memory.Spiel.*;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.UIManager;

public class Abmessungen  {

	/**
	 * fenster is the full screen; karte is one card; feld is the card area; ablage is the one-row
	 * stock strip.
	 */
	Dimension fenster;
	Dimension karte;
	Dimension feld;
	Dimension ablage;
	int spalt;
	int buchmin;
	int buchvar;
	
	public void berechne() { // muss neu gezählt werden, weil die Anzahl je nach Kategorienwahl variiert
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Two cards per selected element.
		int k = 2 * dat.anzahl();
		double i = 2;
		double w = screen.width;
		double h = screen.height;
		// n is the positive root of (k - i²)n² + i(w + h)n - wh = 0, i.e. (w - i·n)(h - i·n) =
		// k·n²; for a 1920x1080 screen and 66 elements (k = 132) this gives n = 105.
		double a = 2 * (k - i*i);
		double b = i*(w + h);
		double c = w*h;
		int n = (int) Math.floor((Math.sqrt(b*b + 2*a*c) - b) / a);
		spalt = 5;
		// For the example, rows z = ceil(1080/105) - 2 = 9 and columns s = ceil(1920/105) - 2 =
		// 17, giving 153 cells for the 132 cards.
		int z = (int) (Math.ceil(h/n) - i);
		int s = (int) (Math.ceil(w/n) - i);
		// Card side n - spalt plus the FlowLayout gap spalt makes each card occupy exactly n, here
		// 100x100 cards on a 1790x950 field.
		karte = new Dimension(n - spalt, n - spalt);
		feld = new Dimension(s*n + spalt, z*n + spalt);
		ablage = new Dimension(s*n + spalt, n + UIManager.getInt("ScrollBar.width") + spalt);
		Font lfont = UIManager.getFont("Label.font");
		// buchmin is twice the label font size; v is the larger of k·buchmin and the field width,
		// and buchvar is what remains of v after k/2 books each take buchmin plus a gap.
		buchmin = 2 * lfont.getSize();
		int v = k * buchmin;
		if (s*n > v) v = s*n;
		buchvar = v - (k / 2) * (buchmin + spalt);
		fenster = screen;
	}
	
}

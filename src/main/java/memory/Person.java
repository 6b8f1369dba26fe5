/*
 * Label for one player's name, with the points label's border and font; it is pinned to the field
 * width, and its opaque flag marks the active player.
 */
package memory;

import java.awt.Dimension;

@SuppressWarnings("serial")
public class Person extends Punkte {
	String name;
	Person (String n) {
		super(n);
		setzeName(n);
		setBorder(rahmen);
		setAlignmentX(LEFT_ALIGNMENT);
		schrift();
		festeGröße(true);
		setBackground(Spiel.fld.mark);
		setOpaque(false);
		addMouseListener(new Maushorcher(this));
	}
	
	void setzeName(String n) {
		name=n;
		setText(n);
		setToolTipText(n);
	}
	
	/**
	 * false releases the sizes so the label takes its new font's height; Spieler.schrift calls
	 * false, then schrift, then true.
	 */
	void festeGröße(boolean b) {
		Dimension g= new Dimension(Spiel.maß.feld.width, getPreferredSize().height);
		if (b) {
			setMinimumSize(g);
			setPreferredSize(g);
			setMaximumSize(g);
		} else {
			setMinimumSize(null);
			setPreferredSize(null);
			setMaximumSize(null);
		}
	}
}

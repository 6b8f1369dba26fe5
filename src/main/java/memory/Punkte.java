/*
 * Right-aligned label showing a player's points as text, in the font size kept by the Spieler
 * panel.
 */
package memory;

import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class Punkte extends JLabel {
	EmptyBorder rahmen = new EmptyBorder(3,8,3,2);
	
	Punkte (String n) {
		super(n);
		setAlignmentX(JLabel.RIGHT_ALIGNMENT);
		setBorder(rahmen);
		schrift();
	}
	
	void schrift() {
		setFont(getFont().deriveFont((float)Spiel.spl.schriftgröße));
	}
}

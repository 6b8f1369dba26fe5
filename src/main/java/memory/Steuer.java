/*
 * Panel with one button that starts and stops rounds, and holder of the two turned cards; the
 * button text is the round state the player menu checks.
 */
package memory;

import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class Steuer extends JPanel {
	int verfügbar=0;
	Karte k1 = null;
	Karte k2 = null;
	String startText="Start (neue Runde)";
	String stoppText ="Stopp (Runde beenden)";
	
	/**
	 * weiter true covers both cards again, false removes them; either way both slots are emptied
	 * for the next turn.
	 */
	public void auflösen(boolean weiter) {
		if (k1 != null) {
			if (weiter)
				k1.zudecken();
			else
				k1.rausnehmen();
		}
		if (k2 != null) {
			if (weiter)
				k2.zudecken();
			else
				k2.rausnehmen();
		}
		k1=null;
		k2=null;
	}
	
	JButton los = new JButton();
	Steuer () {
		super(new GridLayout(1,1));
		setBorder(new EmptyBorder(5,5,5,0));
		los.setText(startText);
		los.setMnemonic('S');
		los.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (los.getText().equals(startText)) {
					los.setText(stoppText);
					Spiel.memory.setCursor(new Cursor(Cursor.WAIT_CURSOR));
					Spiel.spl.starten();
					Spiel.fld.aufbauen();
					Spiel.abl.aufbauen();
					Spiel.memory.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				} else {
					// Stopping covers any turned cards before the field and Ablage are emptied.
					los.setText(startText);
					Spiel.spl.vorbereiten(false);
					auflösen(true);
					Spiel.fld.leeren();
					Spiel.abl.leeren();
				}
			}
		});
		add(los);
	}
	
}

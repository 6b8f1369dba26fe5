/*
 * Panel listing players: points in the left box, names in the right, matched by index, each box
 * ending with a glue so its component count minus one is the number of players. The active player
 * is the Person whose opaque flag is set; starten, nächster and aktiv move that flag, and punkten
 * adds to its points. With no players outside a round it shows a right-click hint instead.
 */
package memory;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class Spieler extends JPanel {
	Box links = Box.createVerticalBox();
	Box rechts = Box.createVerticalBox();
	int schriftgröße=18;
	boolean abräumen=false;
	
	Spieler () {
		// The glue goes in first and neuer inserts before it, so it stays last.
		links.add(Box.createVerticalGlue());
		rechts.add(Box.createVerticalGlue());
		vorbereiten(false);
		
		addMouseListener(new Maushorcher(this));
	}
	
	void vorbereiten(boolean zwinge) {
		removeAll();
		// Forced during a round, so the boxes show even when empty.
		if (links.getComponentCount()<=1 && !zwinge) {
			setLayout(new BorderLayout());
			JLabel anl= new JLabel("Klicke hier mit der rechten Maustaste, wenn du die Spieler eintragen möchtest, "+
					"die in der nächsten Runde mitspielen werden.");
			anl.setUI(new VerticalLabelUI(false));
			anl.setHorizontalAlignment(JLabel.CENTER);
			add(anl, BorderLayout.CENTER);
		} else {
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			add(links);
			add(rechts);
		}
		if (!zwinge)
			setToolTipText("Spieler verwalten");
		else
			setToolTipText(null);
	}
	
	public void nullen () {
		for (int i=0; i < links.getComponentCount()-1; i++) {
			((Punkte) links.getComponent(i)).setText("0");
		}
		erfrischen();
	}
	
	public void starten () {
		vorbereiten(true);
		boolean neu=true;
		for (int i=0; i < links.getComponentCount()-1; i++) {
			if (((Person) rechts.getComponent(i)).isOpaque())
				neu=false;
		}
		// The first player becomes active only when nobody is active yet.
		if (neu && links.getComponentCount()>1)
			((Person) rechts.getComponent(0)).setOpaque(true);
		erfrischen();
	}
	
	public void aktiv (Component c) {
		int alt=-1, neu=-1;
		Component[] p = rechts.getComponents();
		for (int i=0; i<p.length; i++) {
			if (p[i].equals(c)) neu=i;
			if (rechts.getComponent(i).isOpaque()) alt=i;
		}
		if (neu > -1) {
			if (alt > -1)
				((Person) rechts.getComponent(alt)).setOpaque(false);
			((Person) rechts.getComponent(neu)).setOpaque(true);
		}
		erfrischen();
	}
	
	public void nächster () {
		int alt=-1, neu=-1;
		for (int i=0; i < links.getComponentCount()-1; i++) {
			if (((Person) rechts.getComponent(i)).isOpaque())
				alt=i;
		}
		if (alt > -1) {
			// Wraps around: with three players the count is 4, so index 2 goes back to 0.
			if (alt < links.getComponentCount()-2)
				neu = alt+1;
			else
				neu = 0;
			((Person) rechts.getComponent(alt)).setOpaque(false);
			Person neuer = (Person) rechts.getComponent(neu);
			neuer.setOpaque(true);
			Spiel.nxt.wechsel(neuer.name);
		}
		erfrischen();
	}
	
	public void punkten () {
		for (int i=0; i < links.getComponentCount()-1; i++) {
			if (((Person) rechts.getComponent(i)).isOpaque())
				((Punkte) links.getComponent(i)).setText(Integer.toString(Integer.parseInt(((Punkte) links.getComponent(i)).getText())+1));
		}
		erfrischen();
	}
	
	public void erfrischen () {
		revalidate();
		repaint();
	}
	
	public void neuer (String s, String n, Component c) {
		int pos=-1;
		// From the panel's own menu or with null the player is appended before the glue; with a
		// Person it goes above that player; an unknown component adds nobody.
		if (equals(c)) {
			pos= rechts.getComponentCount()-1;
		} else {
			Component[] p = rechts.getComponents();
			if (c == null) {
				pos=p.length-1;
			} else {
				for (int i=0; i<p.length; i++) {
					if (p[i].equals(c)) pos=i;
				}
			}
		}
		if (pos > -1) {
			links.add(new Punkte(n), pos);
			rechts.add(new Person(s), pos);
			vorbereiten(false);
			erfrischen();
		}
	}
	
	public void schrift (int s) {
		if (s > 5 && s < 55) {
			Spiel.spl.schriftgröße=s;
			for (int i=0; i<rechts.getComponentCount()-1; i++) {
				((Punkte) links.getComponent(i)).schrift();
				((Person) rechts.getComponent(i)).festeGröße(false);
				((Person) rechts.getComponent(i)).schrift();
				((Person) rechts.getComponent(i)).festeGröße(true);
			}
			erfrischen();
		}
	}
	
	public void löschen (Component c) {
		Component[] p = rechts.getComponents();
		for (int i=0; i<p.length; i++) {
			if (p[i].equals(c)) {
				rechts.remove(i);
				links.remove(i);
			}
		}
		vorbereiten(false);
		erfrischen();
	}
	
	public boolean istKurz() {
		return !abräumen;
	}
}

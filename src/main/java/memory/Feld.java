/*
 * Playing field that holds the cards. leeren() shows a start image scaled to fit the field, loaded
 * once and cached in impressum; aufbauen() replaces it with two shuffled cards for every selected
 * element. Both set size and bounds from maß.feld, because the field sits in a panel without a
 * layout manager.
 */
package memory;

import static memory.Spiel.*;

import bilder.Bild;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Feld extends JPanel {

	Color mark = new Color(255, 255, 0);
	Random r = new Random();
	ImageIcon impressum = null;
	
	
	/**
	 * Random pale colour: any hue, saturation 0.1 to 0.3, brightness 0.9 to 1.0.
	 */
	Color holeFarbe() {
		return Color.getHSBColor(r.nextFloat(), .1f + r.nextFloat() * .2f, .9f + r.nextFloat() * .1f);
	}

	void leeren() {
		removeAll();
		setLayout(new BorderLayout());
		setPreferredSize(maß.feld);
		setBounds(0, 0, maß.feld.width, maß.feld.height);
		// The image is loaded only on the first call; if the resource is missing it is tried as a
		// file in progverz.
		if (impressum == null) {
			String impnam = "bnm-impress.gif";
			URL u = Bild.class.getResource(impnam);
			if (u != null) impressum = new ImageIcon(u);
			else impressum = new ImageIcon(progverz + impnam);
		}
		// A width of 0 or less means loading failed, and the field stays empty.
		if (impressum != null && impressum.getIconWidth() > 0) {
			double mw = (double) maß.feld.width / impressum.getIconWidth();
			double mh = (double) maß.feld.height / impressum.getIconHeight();
			// The smaller ratio fits both dimensions, and capping at 1 keeps small images from
			// being enlarged; a 2000x1000 image on a 1790x950 field gets m = 0.895, so 1790 wide.
			double m = (mw < mh ? mw: mh); 
			if (m > 1) m = 1D; 
			// Height -1 makes the scaled image keep its aspect ratio.
			final JLabel inf = new JLabel(new ImageIcon(impressum.getImage().getScaledInstance((int) (m * impressum.getIconWidth()), -1, -1)));
			inf.setHorizontalAlignment(SwingConstants.CENTER);
			add(inf, BorderLayout.CENTER);
		}
		revalidate();
		repaint();
	}
	
	/**
	 * Each selected element yields a pair of cards, so 66 elements give 132 cards.
	 */
	void aufbauen() {
		removeAll();
		setLayout(new FlowLayout(FlowLayout.LEFT, maß.spalt, maß.spalt));
		List<Karte> l = new ArrayList<Karte>();
		setPreferredSize(maß.feld);
		setBounds(0, 0, maß.feld.width, maß.feld.height);
		for (Kategorie k: dat.kategorien) if (k.status) for (Element e: k.elemente) {
			Color c = holeFarbe();
			// Both cards of a pair share the Element, which the click handler compares, and the
			// same random colour; one shows the name, the other the kürzel.
			l.add(new Karte(e, e.name, c));
			l.add(new Karte(e, e.kürzel, c));
		}
		// Shuffling happens before any card is added, so the on-screen order is random.
		Collections.shuffle(l);
		for (Karte karte: l) {
			add(karte);
			// The counter is only increased here, by 2 for each card added.
			steuer.verfügbar += 2;
		}
		revalidate();
		repaint();
	}
	
}

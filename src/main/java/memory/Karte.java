/*
 * One playing card, shown face down as an empty bordered label and face up with its picture, text
 * and pair colour. Its mouse handler drives the turn: the first card opened becomes steuer.k1, the
 * second steuer.k2, and both are compared by Element. A match scores through spl and a mismatch
 * passes the turn to the next player.
 */
package memory;

import static memory.Spiel.*;

import bilder.Bild;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import syrivan.Ton;

public class Karte extends JLabel {

	Element element;
	String text;
	Color farbe;
	boolean imSpiel = true;
	ImageIcon bild;
	int wert = 1;
	
	Karte(Element e, String t, Color f) {
		super("", JLabel.CENTER);
		// The font is scaled so that the longest text, padded by an n on each side, fills the card
		// width; with size 12, text width 200 and card width 100 the new size is 6.
		FontMetrics m = getFontMetrics(getFont());
		int w = m.stringWidth("n" + dat.längster() + "n");
		setFont(getFont().deriveFont((float) (getFont().getSize() * maß.karte.width) / w));
		this.element = e;
		this.text = t;
		this.farbe = f;
		// Lookup order: named resource, kürzel .gif/.jpg as resources, the same under
		// progverz/Buchgrafiken, then in progverz, and finally the program icon. A width below 1
		// means not loaded, as does a resource that is not there.
		bild = ressource(element.bild);
		if (bild.getIconWidth() < 1) bild = ressource(element.kürzel.toLowerCase() + ".gif");
		if (bild.getIconWidth() < 1) bild = ressource(element.kürzel.toLowerCase() + ".jpg");
		if (bild.getIconWidth() < 1) bild = new ImageIcon(progverz + "Buchgrafiken/" + element.kürzel.toLowerCase() + ".gif");
		if (bild.getIconWidth() < 1) bild = new ImageIcon(progverz + "Buchgrafiken/" + element.kürzel.toLowerCase() + ".jpg");
		if (bild.getIconWidth() < 1) bild = new ImageIcon(progverz + element.kürzel.toLowerCase() + ".gif");
		if (bild.getIconWidth() < 1) bild = new ImageIcon(progverz + element.kürzel.toLowerCase() + ".jpg");
		if (bild.getIconWidth() < 1) bild = new ImageIcon(Bild.class.getResource("MuG-Ico.gif"));
		// The picture is scaled to two thirds of the card height; width -1 keeps its aspect ratio.
		bild.setImage(bild.getImage().getScaledInstance(-1, maß.karte.height * 2 / 3, -1));
		setPreferredSize(maß.karte);
		setOpaque(false);
		setBorder(new LineBorder(Color.BLACK));
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.BOTTOM);
		
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent m) {
				m.consume();
				// Clicks are ignored on cards taken out of play and while nxt.istBereit() is
				// false.
				if (imSpiel && nxt.istBereit()) { 
					// Empty text means face down; a face-down card opens only while no second card
					// is open, and clicking a face-up card while two different cards are open
					// calls steuer.auflösen(true).
					if (getText().isEmpty()) {
						if (steuer.k2 == null) {
							aufdecken();
							if (steuer.k1 == null) steuer.k1 = (Karte) m.getComponent();
							else {
								steuer.k2 = (Karte) m.getComponent();
								// Element objects are compared, so the name card and the kürzel
								// card of one book match.
								if (steuer.k1.element.equals(steuer.k2.element)) {
									// Points are given only while at least one card of the pair
									// still has wert 1; after that both are set to 0, so matching
									// the same pair again scores nothing.
									if (steuer.k1.wert + steuer.k2.wert > 0) {
										spl.punkten();
										new Ton(1);
									} else new Ton(0);
									steuer.k1.wert = 0;
									steuer.k2.wert = 0;
								} else {
									new Ton(-1);
									spl.nächster();
								}
							}
						}
					} else if (steuer.k2 != null && !steuer.k1.element.equals(steuer.k2.element)) steuer.auflösen(true);
				}
			}
		});
		
	}
	
	/**
	 * Returns an empty ImageIcon when the resource is missing; its width is -1, which the fallback
	 * chain tests for.
	 */
	static ImageIcon ressource(String n) {
		URL u = Bild.class.getResource(n);
		return u != null ? new ImageIcon(u) : new ImageIcon();
	}
	
	/**
	 * A card taken out of play ignores clicks, is shown face down and loses its border.
	 */
	void rausnehmen() {
		imSpiel = false;
		zudecken();
		setBorder(null);
	}
	
	/**
	 * Clearing the text is what the click handler reads as face down.
	 */
	void zudecken() {
		setIcon(null);
		setText("");
		setOpaque(false);
	}
	
	/**
	 * The background colour is only painted while the label is opaque.
	 */
	void aufdecken() {
		setIcon(bild);
		setText(text);
		setBackground(farbe);
		setOpaque(true);
	}

}

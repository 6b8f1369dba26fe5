/*
 * Vertically written label for one element, whose width grows with the element's weight; pressing
 * it while two cards are turned settles the turn.
 */
package memory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;

import syrivan.Ton;

@SuppressWarnings("serial")
public class Platz extends JLabel {
	Element element;
	String verbtxt = "...";
	
	Platz (Element e, final Color f) {
		super("", CENTER);
		schrift();
		element = e;
		// Integer arithmetic: buchmin 20 plus buchvar 40 times weight 3 over total weight 12 gives
		// a width of 30.
		setPreferredSize(new Dimension(
				Spiel.maß.buchmin + (Spiel.maß.buchvar * element.gewicht / Spiel.dat.gewicht()), Spiel.maß.karte.height));
		setBorder(new LineBorder(Color.BLACK));
		setBackground(f);
		setOpaque(true);
		setUI(new VerticalLabelUI(false));
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent m) {
				m.consume();
				
				// A hit needs both cards and this slot to share one element: it scores and removes
				// the cards; otherwise they are covered again and the turn passes.
				if (Spiel.steuer.k2 != null) {
					boolean behalten = true;
					if (Spiel.steuer.k1.element.equals(Spiel.steuer.k2.element) &&
							Spiel.steuer.k1.element.equals(element)) {
						new Ton(2);
						setText(element.name);
						behalten = false;
						Spiel.spl.punkten();
						if (Spiel.spl.istKurz())
							Spiel.spl.nächster();
					} else {
						new Ton(-1);
						Spiel.spl.nächster();
					}
					Spiel.steuer.auflösen(behalten);
				}
			}
		});
	}
	
	Platz () {
		super("", CENTER);
		schrift();
		setText(verbtxt);
	}
	
	void schrift() {
		FontMetrics m = getFontMetrics(getFont());
		int w = m.stringWidth("m"+Spiel.dat.längster()+"m");
		// Makes "m" + the longest text + "m" span the card height: size 12 measuring 120 pixels at
		// height 200 becomes 20.
		setFont(getFont().deriveFont((float)(getFont().getSize() * Spiel.maß.karte.height) / w));
	}
	
	public boolean istBuch() {
		if (element != null) return true;
		return false;
	}
}

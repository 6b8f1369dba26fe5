/*
 * Stock panel for the memory game: before play it shows an instruction and, on a right-click, lets
 * the player pick which categories the game uses. Once built, it holds one Platz per book of each
 * selected category, in category order. The mouse handler writes the choice into dat.kategorien,
 * then calls maß.berechne() and memory.aufbau() so that sizes and layout follow the new selection.
 */
package memory;

import static memory.Spiel.*;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Its content is swapped between the instruction label from leeren() and the book places from
 * aufbauen().
 */
public class Ablage extends JPanel {

	/**
	 * The listener is attached once here and survives every later removeAll(), which removes
	 * children and not listeners.
	 */
	Ablage() {
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent me) {
				// The selection is only offered while the start control still shows its start
				// text, so it cannot change during a running game.
				if (steuer.los.getText().equals(steuer.startText)) { // Kat wählen nur vor Spielstart!
					if (me.getButton() == MouseEvent.BUTTON3) {
						// The checkboxes are built and read back in the same list order, so index
						// i always maps to the same category.
						JComponent options[] = new JComponent[dat.kategorien.size()];
						int i = 0;
						for (Kategorie k: dat.kategorien) options[i++] = new JCheckBox(k.name, k.status);
						int erg = JOptionPane.showConfirmDialog(abl, options, "Kategorie wählen", JOptionPane.OK_CANCEL_OPTION);
						// Cancel keeps every category status unchanged, but sizes and layout are
						// still recomputed below.
						if (erg == JOptionPane.OK_OPTION) {
							i = 0;
							for (Kategorie k: dat.kategorien) k.status = ((JCheckBox) options[i++]).isSelected(); 
						}
						// Recomputation must come first, because the number of cards, and so every
						// size, depends on how many elements are selected.
						maß.berechne();
						memory.aufbau();
					}
				}
			}
		});
		leeren();
	}
	
	/**
	 * removeAll() plus revalidate() and repaint() are needed because the panel may already be on
	 * screen with other content.
	 */
	void leeren() {
		removeAll();
		setToolTipText("Bücher auswählen");
		setLayout(new BorderLayout());
		final JLabel anl = new JLabel("Klicke hier mit der rechten Maustaste, wenn du die Bücher auswählen willst, die das Memory verwenden soll.");
		anl.setHorizontalAlignment(SwingConstants.CENTER);
		add(anl, BorderLayout.CENTER);
		revalidate();
		repaint();
	}

	/**
	 * Each component added here is a Platz, which is what makes the cast on the previous component
	 * valid.
	 */
	public void aufbauen() {
		removeAll();
		setToolTipText(null);
		setLayout(new FlowLayout(FlowLayout.LEFT, maß.spalt, maß.spalt));
		// ls holds whether the previous category in the list was selected; starting at true means
		// the first category never gets a gap in front.
		boolean ls = true;
		for (Kategorie k: dat.kategorien) {
			if (k.status) {
				int bz = getComponentCount();
				// A blank Platz is added only when unselected categories lie between two selected
				// blocks; with A on, B off and C on, A's places, one blank and C's places follow
				// each other, while A and B both on get no gap.
				if ((bz>0) && (!ls) && ((Platz) getComponent(bz - 1)).istBuch()) add(new Platz());
				for (Element e: k.elemente) add(new Platz(e, k.farbe));
			}
			ls = k.status;
		}
		revalidate();
		repaint();
	}

}

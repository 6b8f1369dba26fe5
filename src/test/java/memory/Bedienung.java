package memory;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Works the program as a user does: starts it as its main does, clicks on the event thread and
 * answers its dialogs.
 */
class Bedienung {

	static void starten() throws Exception {
		// MouseEvent is loaded here, before the window: first loaded on the event thread while the
		// X11 thread waits for it, it deadlocks.
		Class.forName(MouseEvent.class.getName());
		if (Spiel.memory != null) Spiel.memory.dispose();
		Spiel.main(new String[0]);
		warten();
	}

	/** Presses the Start/Stopp button. */
	static void los() throws Exception {
		auf(new Runnable() { public void run() { Spiel.steuer.los.doClick(); } });
	}

	static void warten() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
	}

	static void auf(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
		warten();
	}

	/** Posted, not waited for, so that a modal dialog it opens does not stop the test. */
	static void maus(final Component c, final int id, final int knopf) throws Exception {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5, 1, false, knopf));
			}
		});
		warten();
	}

	static void klicken(Component c) throws Exception {
		maus(c, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
	}

	static void rechts(Component c) throws Exception {
		maus(c, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON3);
	}

	/** Right-clicks c and chooses the item of the menu that Maushorcher built for it. */
	static void menü(JComponent c, String eintrag) throws Exception {
		rechts(c);
		for (MouseListener l: c.getMouseListeners())
			if (l instanceof Maushorcher) {
				assertTrue(((Maushorcher) l).popmen.isVisible());
				for (final JMenuItem m: alle(((Maushorcher) l).popmen, JMenuItem.class))
					if (m.getText().equals(eintrag)) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								// As a click on the item does, the menu closes before the item acts.
								MenuSelectionManager.defaultManager().clearSelectedPath();
								m.doClick();
							}
						});
						warten();
						return;
					}
			}
		throw new AssertionError("kein Menüpunkt " + eintrag);
	}

	static JOptionPane dialog() throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w: Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return alle((JDialog) w, JOptionPane.class).get(0);
			Thread.sleep(50);
		}
		throw new AssertionError("kein Dialog");
	}

	static JButton knopf(JOptionPane p, boolean ok) {
		String t = UIManager.getString(ok ? "OptionPane.okButtonText" : "OptionPane.cancelButtonText", p.getLocale());
		for (JButton b: alle(p, JButton.class)) if (b.getText().equals(t)) return b;
		throw new AssertionError("kein Knopf " + t);
	}

	/** Types text into the open dialog and presses OK; null presses Cancel. */
	static void antworten(final String text) throws Exception {
		final JOptionPane p = dialog();
		auf(new Runnable() {
			public void run() {
				if (text != null) alle(p, JTextField.class).get(0).setText(text);
				knopf(p, text != null).doClick();
			}
		});
	}

	/** Right-clicks the shelf, switches the category off in its dialog and presses OK or Cancel. */
	static void abwählen(final String kategorie, final boolean ok) throws Exception {
		rechts(Spiel.abl);
		final JOptionPane p = dialog();
		auf(new Runnable() {
			public void run() {
				for (JCheckBox b: alle(p, JCheckBox.class)) if (b.getText().equals(kategorie)) b.setSelected(false);
				knopf(p, ok).doClick();
			}
		});
	}

	static <T> List<T> alle(Container c, Class<T> k) {
		List<T> l = new ArrayList<T>();
		for (Component e: c.getComponents()) {
			if (k.isInstance(e)) l.add(k.cast(e));
			if (e instanceof Container) l.addAll(alle((Container) e, k));
		}
		return l;
	}

	static List<String> namen() {
		List<String> l = new ArrayList<String>();
		for (Person p: alle(Spiel.spl.rechts, Person.class)) l.add(p.name);
		return l;
	}

	static List<String> punkte() {
		List<String> l = new ArrayList<String>();
		for (Punkte p: alle(Spiel.spl.links, Punkte.class)) l.add(p.getText());
		return l;
	}

	static List<String> markiert() {
		List<String> l = new ArrayList<String>();
		for (Person p: alle(Spiel.spl.rechts, Person.class)) if (p.isOpaque()) l.add(p.name);
		return l;
	}

	static Person person(String name) {
		for (Person p: alle(Spiel.spl.rechts, Person.class)) if (p.name.equals(name)) return p;
		throw new AssertionError("kein Spieler " + name);
	}
}

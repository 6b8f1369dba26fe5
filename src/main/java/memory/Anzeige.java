/*
 * Main window of the game. The constructor loads the program icon and waits until it is ready,
 * derives the program directory progverz from the icon URL, computes sizes with maß.berechne(),
 * shows the field's start image and then builds the content. The window is undecorated, not
 * resizable and as large as the screen. aufbau() can be called again to rebuild the content after
 * the shared panels change.
 */
package memory;

import static memory.Spiel.*;

import bilder.Bild;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class Anzeige extends JFrame {

	/**
	 * Player list with the control panel above it fill the centre; the stock strip on top and the
	 * card area below it sit on the right.
	 */
	void aufbau() {
		getContentPane().removeAll();
		JPanel jGesamt = new JPanel(new BorderLayout());
		JPanel jKombi = new JPanel(new BorderLayout());
		// With no layout manager, nxt and fld keep the bounds they set themselves, and nxt, added
		// first, is painted above fld where they overlap.
		JPanel jFolie = new JPanel(null);
		JPanel jVerlauf = new JPanel(new BorderLayout());
		JScrollPane jScrollAblage = new JScrollPane();
		JScrollPane jScrollSpieler = new JScrollPane();
		jScrollAblage.setViewportView(abl);
		jScrollAblage.setBorder(new EmptyBorder(0, 0, 0, 0));
		jScrollAblage.setPreferredSize(maß.ablage);
		jScrollAblage.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		jKombi.add(jScrollAblage, BorderLayout.NORTH);
		jFolie.add(nxt);
		jFolie.add(fld);
		jKombi.add(jFolie, BorderLayout.CENTER);
		jScrollSpieler.setViewportView(spl);
		jScrollSpieler.setBorder(new EmptyBorder(0, 0, 0, 0));
		jScrollSpieler.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollSpieler.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jVerlauf.add(jScrollSpieler, BorderLayout.CENTER);
		jVerlauf.add(steuer, BorderLayout.NORTH);
		jGesamt.add(jVerlauf, BorderLayout.CENTER);
		jGesamt.add(jKombi, BorderLayout.EAST);
		getContentPane().add(jGesamt);
		// pack() uses the preferred sizes, so maß must already hold current values.
		pack();
		setVisible(true);
	}
	
	public Anzeige() {
		Toolkit tk = getToolkit();
		URL u = Bild.class.getResource("MuG-Ico.gif");
		if (u != null) {
			Image image = tk.getImage(u);
			// Waits until the icon image is fully prepared, polling every 100 ms.
			while (!tk.prepareImage(image, -1, -1, this)) {
				try {
					Thread.sleep(100);
				} catch (Exception e) {}
			}
			setIconImage(image);
		}
		if (u != null) {
			// Derives the program directory from the icon URL. For example,
			// jar:file:/C:/x/y.jar!/bilder/MuG-Ico.gif becomes C:/x/y.jar!/bilder/MuG-Ico.gif, and
			// cutting at the last slash before "!" leaves C:/x/. The slash goes only before a drive
			// letter, so jar:file:/home/x/y.jar!/... leaves the absolute /home/x/.
			String progPfad = u.toString();
			if (progPfad.startsWith("jar:")) progPfad = progPfad.substring(4);
			else System.out.println("kein JAR!");
			if (progPfad.startsWith("file:")) progPfad = progPfad.substring(5);
			if (progPfad.matches("/[A-Za-z]:.*")) progPfad =progPfad.substring(1);
			int jar = progPfad.lastIndexOf("!");
			if (jar==-1) jar = progPfad.length(); 
			progPfad = progPfad.substring(0, progPfad.lastIndexOf("/", jar)) + "/";
			try {
				progPfad = URLDecoder.decode(progPfad, "UTF-8");
			} catch (UnsupportedEncodingException uee) {
				System.out.println("decodieren der URL fehlgeschlagen");
			}
			progverz = progPfad;
		}
		// Sizes are computed before fld.leeren(), which reads maß.feld, and after progverz is set,
		// which leeren() may use to load its image.
		maß.berechne();
		fld.leeren();
		String melpro = "post";
		String melnam = "spieler";
		String melloc = "example";
		setTitle("Memory Bibel-Navi - 2013, " + melnam + "@" + melpro + "." + melloc);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setPreferredSize(maß.fenster);
		setResizable(false);
		setUndecorated(true);
		aufbau();
	}

}

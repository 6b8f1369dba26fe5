/*
 * Label that, when the turn passes, shows the next player's name and steps an image across the
 * field in six frames half a second apart, locking play until it is hidden.
 */
package memory;

import bilder.Bild;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

@SuppressWarnings("serial")
public class Wechsel extends JLabel {
	boolean gesperrt=false;
	Timer timer=null;
	int pos=0, posmax=6;
	ImageIcon gol=null, gor=null;
	double m=0;
	
	private class Loesen implements ActionListener {
		public void actionPerformed (ActionEvent e) {
			if (pos < posmax) {
				int w = Spiel.maß.feld.width * 2/posmax, h = Spiel.maß.feld.height/2;
				// Each frame is a third of the field wide: frames 0 to 2 move right along the top
				// half, 3 to 5 move left along the bottom, at x 2w, w, then 0.
				setBounds((pos < posmax/2?pos*w:(posmax-pos-1)*w), (pos < posmax/2?0:h), w, h);
				if (pos < posmax/2)
					setIcon(new ImageIcon(gor.getImage().getScaledInstance((int)(m*gor.getIconWidth()), -1, -1)));
				else
					setIcon(new ImageIcon(gol.getImage().getScaledInstance((int)(m*gol.getIconWidth()), -1, -1)));
				setVisible(true);
				revalidate();
				repaint();
				pos++;
			} else {
				setVisible(false);
				revalidate();
				repaint();
				
				gesperrt=false;
				timer.stop();
			}
		}
	}
	
	void wechsel (String name) {
		gesperrt=true;
		setText(name);
		setFont(getFont().deriveFont(2.0f*Spiel.spl.schriftgröße));
		gol = new ImageIcon(Bild.class.getResource("gol.gif"));
		gor = new ImageIcon(Bild.class.getResource("gor.gif"));
		if (gol != null && gol.getIconWidth() > 0) {
			// Scales the images to a quarter of the field height, never enlarging them.
			m = 1.0 / 4.0 * Spiel.maß.feld.height / gol.getIconHeight();
			if (m > 1) m = 1;
		}
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setHorizontalAlignment(SwingConstants.CENTER);
		pos=0;
		timer = new Timer(500, new Loesen());
		timer.setInitialDelay(0);
		timer.start();
	}
	
	boolean istBereit() {
		return !gesperrt;
	}
	
	void enden() {
		gesperrt=false;
		timer.stop();
	}
}

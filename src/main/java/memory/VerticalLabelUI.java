package memory;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Draws a label's text turned a quarter turn, so that it runs along its height: false
 * turns counter-clockwise (read from bottom to top), true clockwise.
 */
public class VerticalLabelUI extends BasicLabelUI {
	boolean rechtsherum;

	VerticalLabelUI(boolean r) {
		rechtsherum = r;
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		Dimension d = super.getPreferredSize(c);
		return new Dimension(d.height, d.width);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		JLabel l = (JLabel) c;
		Insets in = c.getInsets();
		// Laid out as on a label turned back: its height is the length of the line.
		Rectangle ansicht = new Rectangle(rechtsherum ? in.top : in.bottom, rechtsherum ? in.right : in.left,
				c.getHeight() - in.top - in.bottom, c.getWidth() - in.left - in.right);
		Rectangle bildR = new Rectangle(), textR = new Rectangle();
		FontMetrics fm = c.getFontMetrics(c.getFont());
		String text = layoutCL(l, fm, l.getText(), null, ansicht, bildR, textR);
		Graphics2D g2 = (Graphics2D) g.create();
		if (rechtsherum) {
			g2.rotate(Math.PI / 2);
			g2.translate(0, -c.getWidth());
		} else {
			g2.rotate(-Math.PI / 2);
			g2.translate(-c.getHeight(), 0);
		}
		paintEnabledText(l, g2, text, textR.x, textR.y + fm.getAscent());
		g2.dispose();
	}
}

/*
 * A named group of elements with its colour and a selected flag toggled in the stock panel.
 */
package memory;

import java.awt.Color;
import java.util.List;

public class Kategorie {

	String name;
	boolean status;
	Color farbe;
	List<Element> elemente;
	
	Kategorie(String n, boolean s, Color f, List<Element> e) {
		this.name = n;
		this.status = s;
		this.farbe = f;
		this.elemente = e;
	}
	
}

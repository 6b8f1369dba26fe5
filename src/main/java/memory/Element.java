/*
 * Plain data for one book: long name, short form, image file name and weight.
 */
package memory;

public class Element {

	String name;
	String kürzel;
	String bild;
	int gewicht;
	
	Element(String n, String k, int g, String b) {
		this.name = n;
		this.kürzel = k;
		this.gewicht = g;
		this.bild = b;
	}
	
}

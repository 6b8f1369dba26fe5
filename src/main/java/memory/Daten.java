/*
 * Static data for the game: a list of categories of books, each with elements holding a long name,
 * a short form, a weight and an image file name. The constructor fills the list through listen(),
 * with every category initially selected. The count, weight and longest-text queries only look at
 * selected categories, so their results change as the stock panel toggles categories.
 */
package memory;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class Daten {

	public List<Kategorie> kategorien = new ArrayList<Kategorie>();
	
	/**
	 * Counts the elements of selected categories; Abmessungen doubles this into the card count.
	 * With every category selected it is 66.
	 */
	int anzahl() {
		int d = 0;
		for (Kategorie k: kategorien) if (k.status) for (Element e: k.elemente) d++;
		return d;
	}
	
	/**
	 * Sums the weights of the selected elements the same way; elements with weight 0 add nothing.
	 */
	int gewicht() {
		int d = 0;
		for (Kategorie k: kategorien) if (k.status) for (Element e: k.elemente) d += e.gewicht;
		return d;
	}
	
	/**
	 * Returns the longest name or kürzel among selected elements; Karte sizes its font by it. With
	 * all categories selected it is "Apostelgeschichte".
	 */
	String längster() {
		String d = "";
		for (Kategorie k: kategorien) if (k.status) for (Element e: k.elemente) {
			// Comparisons are strict, so on a tie the first text found is kept, and a kürzel wins
			// only if it is longer than the name before it.
			if (d.length() < e.name.length()) d = e.name;
			if (d.length() < e.kürzel.length()) d = e.kürzel;
		}
		return d;
	}
	
	/**
	 * Builds the eight categories in display order; each gets its own new list, so reusing the
	 * variable l does not share elements between categories.
	 */
	void listen() {
		List<Element> l;
		
		l = new ArrayList<Element>();
		l.add(new Element("1.Mose", "1Mos", 47, "mos-arno.gif"));
		l.add(new Element("2.Mose", "2Mos", 39, "mos-arno.gif"));
		l.add(new Element("3.Mose", "3Mos", 28, "mos-arno.gif"));
		l.add(new Element("4.Mose", "4Mos", 38, "mos-arno.gif"));
		l.add(new Element("5.Mose", "5Mos", 34, "mos-arno.gif"));
		l.add(new Element("Josua", "Jos", 22, "jos-arno.gif"));
		l.add(new Element("Richter", "Ri", 23, "ri-arno.gif"));
		l.add(new Element("Rut", "Rt", 3, "rt-arno.gif"));
		
		// Arguments are the shown name, selected at start, the category colour used for the stock
		// places, and the element list.
		kategorien.add(new Kategorie("AT - Geschichte (vor Königen)", true, new Color(204, 204, 255), l));
		
		l = new ArrayList<Element>();
		l.add(new Element("1.Samuel", "1Sam", 30, "sam-supercoloring.gif"));
		l.add(new Element("2.Samuel", "2Sam", 26, "sam-supercoloring.gif"));
		l.add(new Element("1.Könige", "1Kön", 29, "koen-arno.gif"));
		l.add(new Element("2.Könige", "2Kön", 28, "koen-arno.gif"));
		l.add(new Element("1.Chronik", "1Chr", 26, "chr-arno.gif"));
		l.add(new Element("2.Chronik", "2Chr", 32, "chr-arno.gif"));
		l.add(new Element("Esra", "Esra", 9, "esra-arno.gif"));
		l.add(new Element("Nehemia", "Neh", 14, "neh-peraugym.jpg"));
		l.add(new Element("Ester", "Est", 7, "est-comiczeichner.gif"));
		
		kategorien.add(new Kategorie("AT - Geschichte (seit Königen)", true, new Color(153, 204, 255), l));
		
		l = new ArrayList<Element>();
		l.add(new Element("Hiob", "Hi", 25, "hi-arno.gif"));
		l.add(new Element("Psalmen", "Ps", 63, "ps-arno.gif"));
		l.add(new Element("Sprüche", "Spr", 21, "spr-arno.gif"));
		l.add(new Element("Prediger", "Pred", 7, "pred-arno.gif"));
		l.add(new Element("Hohelied", "Hld", 4, "hld-arno.gif"));
		
		kategorien.add(new Kategorie("AT - Weisheit", true, new Color(204, 255, 255), l));
		
		l = new ArrayList<Element>();
		// Elements with an empty image name rely on the fallback lookups by kürzel in Karte.
		l.add(new Element("Jesaja", "Jes", 47, ""));
		l.add(new Element("Jeremia", "Jer", 52, ""));
		l.add(new Element("Klagelieder", "Klgl", 5, ""));
		l.add(new Element("Hesekiel", "Hes", 47, ""));
		l.add(new Element("Daniel", "Dan", 14, ""));
		l.add(new Element("Hosea", "Hos", 7, ""));
		l.add(new Element("Joel", "Joel", 2, ""));
		l.add(new Element("Amos", "Am", 6, ""));
		l.add(new Element("Obadja", "Obd", 1, ""));
		l.add(new Element("Jona", "Jona", 1, ""));
		l.add(new Element("Micha", "Mi", 4, ""));
		l.add(new Element("Nahum", "Nah", 1, ""));
		l.add(new Element("Habakuk", "Hab", 2, ""));
		l.add(new Element("Zefanja", "Zef", 2, ""));
		l.add(new Element("Haggai", "Hag", 1, ""));
		l.add(new Element("Sacharja", "Sach", 9, ""));
		l.add(new Element("Maleachi", "Mal", 2, ""));
		
		// This colour is also used by the last category.
		kategorien.add(new Kategorie("AT - Weissagung", true, new Color(174, 207, 0), l));

		l = new ArrayList<Element>();
		l.add(new Element("Matthäus", "Mt", 31, "mt-r.gif"));
		l.add(new Element("Markus", "Mk", 20, "mk-r.gif"));
		l.add(new Element("Lukas", "Lk", 33, "lk-r.gif"));
		l.add(new Element("Johannes", "Joh", 24, "joh-r.gif"));
		l.add(new Element("Apostelgeschichte", "Apg", 32, "apg-r.gif"));
		
		kategorien.add(new Kategorie("NT - Geschichte", true, new Color(255, 153, 102), l));
		
		l = new ArrayList<Element>();
		l.add(new Element("Römer", "Röm", 14, "roem-circusmaximus.jpg"));
		l.add(new Element("1.Korinther", "1Ko", 13, "kor-corinth-city-rebuild.jpg"));
		l.add(new Element("2.Korinther", "2Ko", 8, "kor-corinth-city-rebuild.jpg"));
		l.add(new Element("Galater", "Gal", 5, "gal-roemische-provinzen-karte.gif"));
		l.add(new Element("Epheser", "Eph", 4, "eph-ephesus3D-artemistempel.png"));
		l.add(new Element("Philipper", "Phil", 4, "phil-latrine.jpg"));
		l.add(new Element("Kolosser", "Kol", 3, "kol-theater-remains-bargmann.gif"));
		l.add(new Element("1.Thessalonicher", "1Thess", 3, "thes-agora-baths.jpg"));
		l.add(new Element("2.Thessalonicher", "2Thess", 1, "thes-agora-baths.jpg"));
		l.add(new Element("1.Timotheus", "1Tim", 4, "tim-r.gif"));
		l.add(new Element("2.Timotheus", "2Tim", 2, "tim-r.gif"));
		l.add(new Element("Titus", "Tit", 2, "tit.gif"));
		l.add(new Element("Philemon", "Phlm", 0, "phim.gif"));
		
		kategorien.add(new Kategorie("NT - Briefe (paulinisch)", true, new Color(255, 255, 0), l));
		
		l = new ArrayList<Element>();
		l.add(new Element("Hebräer", "Hebr", 10, "hebr-tempel.jpg"));
		l.add(new Element("Jakobus", "Jak", 3, "jak-r.gif"));
		l.add(new Element("1.Petrus", "1Petr", 3, "petr.gif"));
		l.add(new Element("2.Petrus", "2Petr", 2, "petr.gif"));
		l.add(new Element("1.Johannes", "1Joh", 3, "joh-r.gif"));
		l.add(new Element("2.Johannes", "2Joh", 1, "joh-r.gif"));
		l.add(new Element("3.Johannes", "3Joh", 0, "joh-r.gif"));
		l.add(new Element("Judas", "Jud", 1, "jud.gif"));
		
		kategorien.add(new Kategorie("NT - Briefe (allgemein)", true, new Color(255, 255, 204), l));
		
		l = new ArrayList<Element>();
		l.add(new Element("Offenbarung", "Offb", 14, "offb-dali.jpg"));
		
		kategorien.add(new Kategorie("NT - Weissagung", true, new Color(174, 207, 0), l));
		
	}
	
	Daten() {
		listen();
	}

}

/*
 * Empty class whose Class object anchors image resource lookups relative to its package.
 */
package bilder;

public class Bild {

}

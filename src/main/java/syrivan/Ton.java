package syrivan;

import java.applet.Applet;
import java.text.DecimalFormat;
import java.util.Random;

public class Ton
{
    
    /** Hilfsroutine zum Abspielen der Töne. **/

    public Ton(int note)
    {
        String datei = "";
        if (note < 0) datei = "wechsel.wav";
        if (note == 0) datei = "nochmal.wav";
        if (note == 1) datei = "prima.wav";
        if (note > 1)
        {
            Random r = new Random(System.currentTimeMillis());
            DecimalFormat df = new DecimalFormat("00");
            // Picks jubel-01.wav to jubel-12.wav; nextInt(12)+1 gives 1 to 12, and "00" pads 6 to
            // "06".
            datei = "jubel-" + df.format(r.nextInt(12)+1) + ".wav";
        }
        
        // The file name is resolved relative to the syrivan package.
        Applet.newAudioClip(Ton.class.getResource(datei)).play();        
    }
    
}

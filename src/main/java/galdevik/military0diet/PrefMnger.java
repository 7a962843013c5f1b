/*
 * Wraps one private SharedPreferences file that holds two integers. Each value is written with a
 * synchronous commit and read back with its own default.
 */
package galdevik.military0diet;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefMnger {

    private static final String PREF_NAME = "galdevik";
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    Context _context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public PrefMnger(Context context) {
        this._context = context;

        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // A single editor is kept and reused for every write.
        editor = pref.edit();
    }

    public void setShowEt(int tam) {
        editor.putInt("ptime", tam);
        editor.commit();
        }
    public int getShowEt() {
        return pref.getInt("ptime", 0);
    }

    public void setStart(int tam) {
        editor.putInt("start", tam);
        editor.commit();
    }
    public int getStart() {
        // Returns 2 until setStart stores a value, while getShowEt defaults to 0.
        return pref.getInt("start", 2);
    }

}

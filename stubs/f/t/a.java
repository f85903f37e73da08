// Stands in for androidx.room.util.CursorUtil (obfuscated f.t.a); l = getColumnIndexOrThrow.
package f.t;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a {
    public static int l(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

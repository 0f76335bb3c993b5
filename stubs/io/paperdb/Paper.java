// Stand-in for io.paperdb.Paper (PaperDB): the entry to key-value books kept in the app's files
// directory.
package io.paperdb;

import android.content.Context;

import java.io.File;

public class Paper {

    private static File root;

    public static void init(Context context) {
        root = context.getApplicationContext().getFilesDir();
    }

    /** The default book. */
    public static Book book() {
        return new Book(new File(root, "io.paperdb"));
    }
}

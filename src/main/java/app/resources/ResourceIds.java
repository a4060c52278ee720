package app.resources;

import android.content.Context;

/**
 * Looks up resource ids by name.
 */
public class ResourceIds {

    /** The id resource called name in the app's package, or 0 when there is none. */
    public static int getId(Context context, String name) {
        // This looks the id up by name, which is much slower than an R.id constant, so keep it out
        // of hot paths.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}

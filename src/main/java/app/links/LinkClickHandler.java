package app.links;

import android.widget.TextView;

/**
 * Handles a click on a link in a TextView; returns true when the click was handled.
 */
public interface LinkClickHandler {

    /**
     * The return value tells the caller whether this handler consumed the click.
     */
    boolean handleLinkClick(TextView widget, String url);
}

/*
 * Finds the clickable span under a touch on a TextView, highlights it while it is pressed, and
 * fires its click on release. onTouchEvent maps the touch into layout coordinates, stores the span
 * found at ACTION_DOWN in pressedSpan, and compares each later event's span against it.
 * addHighlight and removeHighlight share the highlighted flag and pass the background span through
 * a view tag. reset clears the press state, the highlight and any queued pendingClick at the end
 * of a gesture. On a matching release, LinkSpanInfo supplies the URL to clickInterceptor, and the
 * span's own onClick runs only when no interceptor handles it.
 */
package app.textlinks;

import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.links.LinkClickHandler;
import app.resources.ResourceIds;

/**
 * A {@link LinkMovementMethod} that highlights the touched link and lets a click handler
 * intercept link clicks.
 */

public class BetterLinkMovementMethod extends LinkMovementMethod {

	/**
	 * Reused on every touch event to hold the touched line's bounds in layout coordinates, so no
	 * rectangle is allocated per event.
	 */
	public final RectF lineBounds = new RectF();

	/**
	 * Makes sure a press adds at most one highlight span, and that removal only happens after one
	 * was added.
	 */
	public boolean highlighted;

	/**
	 * While true, ACTION_MOVE leaves the highlight alone and ACTION_UP performs no click; reset
	 * sets it back to false.
	 */
	public boolean longPressed;

	/**
	 * The span that was under the finger at ACTION_DOWN, or null. A drag that ends on a different
	 * span therefore gives no click.
	 */
	public ClickableSpan pressedSpan;

	public int lastWidgetHash;

	public static BetterLinkMovementMethod sInstance;

	public PendingClickRunnable pendingClick;

	public ClickInterceptor clickInterceptor;

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		// Only the hash is kept, so switching back and forth between two views clears the mask
		// again on every switch.
		if (lastWidgetHash != widget.hashCode()) {
			lastWidgetHash = widget.hashCode();
			/*
			 * Clear the auto link mask the first time a view is handled here
			 */
			widget.setAutoLinkMask(0);
		}
		final int x = (int) event.getX();
		final int y = (int) event.getY();
		// Turns view coordinates into layout coordinates by subtracting padding and then adding
		// scroll. For example, x=120 with 20 left padding and scrollX 30 gives 130.
		int touchX = x - widget.getTotalPaddingLeft();
		int touchY = y - widget.getTotalPaddingTop();

		touchX += widget.getScrollX();
		touchY += widget.getScrollY();

		Layout layout = widget.getLayout();
		final int line = layout.getLineForVertical(touchY);
		final int offset = layout.getOffsetForHorizontal(line, touchX);
		// getOffsetForHorizontal snaps to the nearest offset even past the end of the line. The
		// bounds test below stops a tap in empty space from hitting a link at the line's edge.
		lineBounds.left = layout.getLineLeft(line);
		lineBounds.top = layout.getLineTop(line);
		lineBounds.right = lineBounds.left + layout.getLineWidth(line);
		lineBounds.bottom = layout.getLineBottom(line);

		ClickableSpan touchedSpan = null;

		/*
		 * We should first check whether our touch coordinates on X,Y axis are inside the bounds
		 * of line. Then we should see if there's any clickable span located at the touch offset
		 */
		if (lineBounds.contains(touchX, touchY)) {
			// A zero-length range returns the spans that cover the offset, and the first one
			// returned is used.
			for (Object span : buffer.getSpans(offset, offset, ClickableSpan.class)) {
				if (span instanceof ClickableSpan) {
					touchedSpan = (ClickableSpan) span;
					break;
				}
			}
		}

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pressedSpan = touchedSpan;
		}

		// True for the whole gesture when a span was pressed at down, so the view keeps consuming
		// the move and up events.
		final boolean pressedAnySpan = (pressedSpan != null);

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (touchedSpan != null) {
					addHighlight(widget, touchedSpan, buffer);
				}
				return pressedAnySpan;

			case MotionEvent.ACTION_MOVE:
				// Moving off the originally pressed span drops any queued click callback.
				if (touchedSpan != pressedSpan) {
					if (pendingClick != null) {
						widget.removeCallbacks(pendingClick);
						pendingClick = null;
					}
				}

				if (!longPressed) {
					if (touchedSpan != null) {
						addHighlight(widget, touchedSpan, buffer);
					} else {
						removeHighlight(widget);
					}
				}
				return pressedAnySpan;

			case MotionEvent.ACTION_CANCEL:
				reset(widget);
				return false;

			case MotionEvent.ACTION_UP:
				// For example, pressing link A and releasing on link B gives touchedSpan B, which
				// differs from pressedSpan A, so nothing is clicked, but the event is still
				// consumed.
				if (!longPressed && pressedAnySpan && touchedSpan == pressedSpan) {
					LinkSpanInfo spanInfo = LinkSpanInfo.of(widget, touchedSpan);

					// The interceptor gets the URL first, and a true result stops the span's own
					// onClick.
					boolean intercepted = clickInterceptor != null
							&& ((LinkClickHandler) clickInterceptor).handleLinkClick(widget, spanInfo.url);

					if (!intercepted) {
						spanInfo.span.onClick(widget);
					}
				}
				// Runs whether or not a click fired, so the next gesture starts clean.
				reset(widget);
				return pressedAnySpan;

			default:
				return false;
		}
	}

	public final void reset(TextView widget) {
		longPressed = false;
		pressedSpan = null;
		removeHighlight(widget);
		if (pendingClick != null) {
			widget.removeCallbacks(pendingClick);
			pendingClick = null;
		}
	}

	/**
	 * The early return means that moving onto a second link while one is highlighted keeps the
	 * first highlight until removeHighlight runs.
	 */
	public void addHighlight(TextView widget, ClickableSpan span, Spannable buffer) {
		if (highlighted) {
			return;
		}

		highlighted = true;

		int spanStart = buffer.getSpanStart(span);
		int spanEnd = buffer.getSpanEnd(span);

		BackgroundColorSpan highlightSpan = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			highlightSpan = new BackgroundColorSpan(widget.getHighlightColor());
		}

		buffer.setSpan(highlightSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		// The tag is keyed by a resource id looked up by name, and removeHighlight reads the same
		// key to find the span to remove.
		widget.setTag(ResourceIds.getId(widget.getContext(), "bettermovementmethod_highlight_background_span"),
				highlightSpan);
		Selection.setSelection(buffer, spanStart, spanEnd);
	}

	public void removeHighlight(TextView widget) {
		if (!highlighted) {
			return;
		}

		highlighted = false;

		// Reads the widget's current text, which must be the same buffer that received the
		// highlight span for the removal to take effect.
		Spannable buffer = (Spannable) widget.getText();

		BackgroundColorSpan highlightSpan = (BackgroundColorSpan)
				widget.getTag(ResourceIds.getId(widget.getContext(),"bettermovementmethod_highlight_background_span"));
		buffer.removeSpan(highlightSpan);

		Selection.removeSelection(buffer);
	}

	/**
	 * Pairs the clicked span with the string handed to the click interceptor.
	 */
	protected static class LinkSpanInfo {
		public ClickableSpan span;
		public String url;

		public LinkSpanInfo(ClickableSpan span, String url) {
			this.span = span;
			this.url = url;
		}

		public static LinkSpanInfo of(TextView widget, ClickableSpan span) {
			Spanned text = (Spanned) widget.getText();
			// For a span that is not a URLSpan, the covered text is used instead, so a span over
			// "help" yields "help".
			String url = (span instanceof URLSpan) ?
					((URLSpan) span).getURL() :
					text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
			return new LinkSpanInfo(span, url);
		}
	}

	protected final static class PendingClickRunnable implements Runnable {

		@Override
		public void run() {
		}
	}

	public interface ClickInterceptor {
	}
}

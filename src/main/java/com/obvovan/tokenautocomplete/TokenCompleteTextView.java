/*
 * Keeps chosen objects inside the editable text as spans over a two-character placeholder, and
 * each span is drawn by the view a subclass builds. The add and remove methods edit the
 * placeholders directly. A text watcher drops tokens that user edits cut into or delete. The
 * rebuilding flag marks edits made by this class so that the watcher ignores them, and a
 * TokenListener, if set, hears each add and remove.
 */
package com.obvovan.tokenautocomplete;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field holding chosen objects as tokens in front of the typed text. Each token stands in
 * the text as ",," drawn as the view of getViewForObject; deleting into a token removes it.
 */
public abstract class TokenCompleteTextView extends MultiAutoCompleteTextView {
	private static final String TOKEN_TEXT = ",,";

	public interface TokenListener {
		void onTokenAdded(Object token);

		void onTokenRemoved(Object token);
	}

	private TokenListener listener;
	private boolean allowDuplicates = true;
	/**
	 * Set around edits made by this class so the watcher neither collects nor deletes spans for
	 * them. It must be reset after each such edit.
	 */
	private boolean rebuilding = false;

	public TokenCompleteTextView(Context context) {
		super(context);
		init();
	}

	public TokenCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TokenCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/** The view drawn for a token. */
	protected abstract View getViewForObject(Object object);

	private void init() {
		addTextChangedListener(new TextWatcher() {
			private final List<TokenSpan> covered = new ArrayList<TokenSpan>();

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				covered.clear();
				if (!rebuilding && count > 0 && s instanceof Spanned) {
					Spanned sp = (Spanned) s;
					for (TokenSpan span : sp.getSpans(start, start + count, TokenSpan.class)) {
						// Only spans entirely inside the replaced range are kept. A span only
						// partly inside shrinks instead, and the length check after the change
						// catches it.
						if (sp.getSpanStart(span) >= start && sp.getSpanEnd(span) <= start + count) {
							covered.add(span);
						}
					}
				}
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				if (rebuilding) {
					return;
				}
				// a token cut into by a deletion goes entirely
				for (TokenSpan span : s.getSpans(0, s.length(), TokenSpan.class)) {
					// For example, a backspace that removes one of the two characters leaves a
					// span of length 1, so the rest of that token is deleted.
					if (s.getSpanEnd(span) - s.getSpanStart(span) != TOKEN_TEXT.length()) {
						int start = s.getSpanStart(span), end = s.getSpanEnd(span);
						s.removeSpan(span);
						// The delete fires this watcher again, and the flag makes that nested call
						// return at once.
						rebuilding = true;
						s.delete(start, end);
						rebuilding = false;
						if (listener != null) {
							listener.onTokenRemoved(span.object);
						}
					}
				}
				// a token wholly inside the deleted text is dropped with it
				for (TokenSpan span : covered) {
					if (s.getSpanStart(span) < 0 && listener != null) {
						listener.onTokenRemoved(span.object);
					}
				}
				covered.clear();
			}
		});
	}

	public void setTokenListener(TokenListener l) {
		listener = l;
	}

	public void allowDuplicates(boolean allow) {
		allowDuplicates = allow;
	}

	/** The tokens, in order (a copy). */
	public List<Object> getObjects() {
		Editable text = getText();
		TokenSpan[] spans = text.getSpans(0, text.length(), TokenSpan.class);
		java.util.Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
		List<Object> objects = new ArrayList<Object>();
		for (TokenSpan span : spans) {
			objects.add(span.object);
		}
		return objects;
	}

	public void addObject(Object object) {
		addObjectAndReplaceText(object, "");
	}

	/** Adds a token after the others and takes the given typed text out of the field. */
	public void addObjectAndReplaceText(Object object, String typedText) {
		// Null objects are ignored. With duplicates turned off, an object already present by
		// equals is skipped and the listener is not called.
		if (object == null || (!allowDuplicates && getObjects().contains(object))) {
			return;
		}
		Editable text = getText();
		rebuilding = true;
		if (typedText != null && !typedText.isEmpty()) {
			// The last occurrence is taken and is deleted only if no token overlaps it, so
			// matching text inside a placeholder is never cut.
			int at = text.toString().lastIndexOf(typedText);
			if (at >= 0 && text.getSpans(at, at + typedText.length(), TokenSpan.class).length == 0) {
				text.delete(at, at + typedText.length());
			}
		}
		// The insertion point is the end of the furthest token, or 0 when there are none, so new
		// tokens follow the existing ones and come before typed text.
		int end = 0;
		for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
			end = Math.max(end, text.getSpanEnd(span));
		}
		SpannableStringBuilder token = new SpannableStringBuilder(TOKEN_TEXT);
		// EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span, which would
		// otherwise break the length check.
		token.setSpan(new TokenSpan(object, getViewForObject(object)), 0, TOKEN_TEXT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.insert(end, token);
		rebuilding = false;
		if (listener != null) {
			listener.onTokenAdded(object);
		}
	}

	public void removeObject(Object object) {
		Editable text = getText();
		for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
			// Every matching token is removed, so with duplicates allowed one call removes all
			// copies.
			if (span.object.equals(object)) {
				int start = text.getSpanStart(span), end = text.getSpanEnd(span);
				text.removeSpan(span);
				rebuilding = true;
				text.delete(start, end);
				rebuilding = false;
				if (listener != null) {
					listener.onTokenRemoved(object);
				}
			}
		}
	}

	/** Draws a token's view in place of its text. */
	private class TokenSpan extends ReplacementSpan {
		final Object object;
		final View view;

		TokenSpan(Object object, View view) {
			this.object = object;
			this.view = view;
		}

		private void prepare() {
			// This is the width available inside the field's padding. Before the field is laid out
			// it is 0 or less, and the view is then measured without a width limit.
			int width = getWidth() - getPaddingLeft() - getPaddingRight();
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), width > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}

		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
			prepare();
			if (fm != null) {
				// If the token view is taller than the line, the font metrics grow by the
				// difference, split between ascent and descent. For example, extra 5 adds 2 above
				// and 3 below.
				int extra = view.getMeasuredHeight() - (fm.descent - fm.ascent);
				if (extra > 0) {
					fm.ascent -= extra / 2;
					fm.top = fm.ascent;
					fm.descent += extra - extra / 2;
					fm.bottom = fm.descent;
				}
			}
			return view.getMeasuredWidth();
		}

		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
			prepare();
			int save = canvas.save();
			// Centres the view vertically in the line box. For example, a 40 px line and a 30 px
			// view shift the view down 5 px from the top.
			canvas.translate(x, top + (bottom - top - view.getMeasuredHeight()) / 2f);
			view.draw(canvas);
			canvas.restoreToCount(save);
		}
	}
}

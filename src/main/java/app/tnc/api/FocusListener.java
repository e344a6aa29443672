package app.tnc.api;

/** Asks for a refresh of the domain config; a retry ignores the interval between refreshes. */
public interface FocusListener {
    void onFocus(boolean isRetry);
}

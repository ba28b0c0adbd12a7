package app.learn;

import java.util.ArrayList;

/**
 * Receives what SpeechListener recognised, or its error message.
 */
public interface SpeechResultListener {
    void onResults(ArrayList<String> matches);

    void onError(String message);
}

/*
 * Wraps an Android SpeechRecognizer for Urdu recognition and forwards outcomes to a
 * SpeechResultListener. The constructor creates the recognizer and one reusable recognition
 * intent. startListening and stopListening toggle a flag that blocks overlapping sessions.
 * onResults and onError clear that flag and pass on the match list or a readable message. release
 * stops and destroys the recognizer, after which start and stop do nothing.
 */
package app.learn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

public class SpeechListener implements RecognitionListener {
    private SpeechRecognizer recognizer;
    private final Intent intent;
    /**
     * Guards against starting a second session on the same recognizer while one is running.
     */
    private boolean listening;
    private final SpeechResultListener resultListener;

    /**
     * Uses the "ur-KE" tag for the language extras, the free-form model, and asks for partial
     * results. Input is treated as complete after 2000 ms of silence.
     */
    public SpeechListener(Context context, SpeechResultListener listener) {
        resultListener = listener;
        // Android requires createSpeechRecognizer to be called from the main thread, so this
        // constructor must run there.
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(this);
        intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ur-KE");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "ur-KE");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Limits results to the preferred language instead of letting the service fall back to
        // another one.
        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);
        // Partial results are requested, but onPartialResults ignores them, so only final matches
        // reach the listener.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 2000L);
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int errorCode) {
        // Cleared first so the listener can call startListening again from inside onError.
        listening = false;
        String errorMessage = errorMessage(errorCode);
        if (resultListener != null)
            resultListener.onError(errorMessage);
    }

    /**
     * Maps recognizer error codes to fixed English messages; any code not listed gets the generic
     * retry text.
     */
    private String errorMessage(int errorCode) {
        String errorString;
        switch (errorCode) {
            case SpeechRecognizer.ERROR_NO_MATCH:
                errorString = "No match";
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                errorString = "No speech input";
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                errorString = "Network error";
                break;
            case SpeechRecognizer.ERROR_AUDIO:
                errorString = "Audio recording error";
                break;
            case SpeechRecognizer.ERROR_SERVER:
                errorString = "Error from server";
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                errorString = "Client side error";
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                errorString = "Insufficient permissions";
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                errorString = "Network timeout";
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                errorString = "RecognitionService busy";
                break;
            default:
                errorString = "Didn't understand, please try again.";
        }
        return errorString;
    }

    @Override
    public void onResults(Bundle bundle) {
        listening = false;
        // A null bundle or a missing listener skips delivery, but listening is still cleared;
        // matches is null if the bundle lacks the results key.
        if (bundle != null && resultListener != null) {
            ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            resultListener.onResults(matches);
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    public void release() {
        listening = false;
        if (recognizer != null) {
            // Stops any session before destroy; nulling the field afterwards makes later
            // startListening and stopListening calls do nothing.
            recognizer.stopListening();
            recognizer.destroy();
            recognizer = null;
        }
    }

    /**
     * listening is cleared on results, errors, stopListening and release, so a new session can
     * start after any of them.
     */
    public void startListening() {
        if (listening) {
            return;
        }
        if (recognizer != null) {
            listening = true;
            recognizer.startListening(intent);
        }
    }

    public void stopListening() {
        if (listening && recognizer != null) {
            recognizer.stopListening();
        }
        // Cleared even when no session was running, so the flag is always false after stop.
        listening = false;
    }
}

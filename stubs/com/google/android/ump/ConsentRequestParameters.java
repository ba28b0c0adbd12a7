/* Stand-in for the consent SDK's request parameters; keeps nothing. */
package com.google.android.ump;

public class ConsentRequestParameters {

    /**
     * Setters drop arguments the real builder keeps.
     */
    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

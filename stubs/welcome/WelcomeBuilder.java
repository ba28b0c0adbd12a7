/*
 * Stand-in for the onboarding library's builder. The pages have no header or footer, so those
 * fonts go unused, and a parallax page is shown as a plain page.
 */
package welcome;

import android.content.Context;

import config.WelcomeConfig;

public class WelcomeBuilder {
    private final WelcomeConfig config = new WelcomeConfig();

    public WelcomeBuilder(Context context) {
    }

    public WelcomeBuilder setTheme(int theme) {
        config.theme = theme;
        return this;
    }

    public WelcomeBuilder setTitleFont(String path) {
        config.titleFont = path;
        return this;
    }

    public WelcomeBuilder setHeaderFont(String path) {
        return this;
    }

    public WelcomeBuilder setDescriptionFont(String path) {
        config.descriptionFont = path;
        return this;
    }

    public WelcomeBuilder setButtonFont(String path) {
        config.buttonFont = path;
        return this;
    }

    public WelcomeBuilder setFooterFont(String path) {
        return this;
    }

    public WelcomeBuilder addPage(int layout, String title, String description, int color) {
        config.pages.add(new WelcomeConfig.Page(layout, title, description, color));
        return this;
    }

    public WelcomeBuilder addParallaxPage(int layout, String title, String description, int color,
            float startFactor, float endFactor) {
        return addPage(layout, title, description, color);
    }

    public WelcomeBuilder setSkipEnabled(boolean enabled) {
        config.skipEnabled = enabled;
        return this;
    }

    public WelcomeBuilder setExitAnimation(int animation) {
        config.exitAnimation = animation;
        return this;
    }

    public WelcomeConfig build() {
        return config;
    }
}

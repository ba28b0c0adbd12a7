/* Stand-in for the onboarding library's configuration: what WelcomeBuilder collected. */
package config;

import java.util.ArrayList;
import java.util.List;

public class WelcomeConfig {
    public int theme;
    public String titleFont;
    public String descriptionFont;
    public String buttonFont;
    public final List<Page> pages = new ArrayList<>();
    public boolean skipEnabled;
    public int exitAnimation;

    public static class Page {
        public final int layout;
        public final String title;
        public final String description;
        public final int color;

        public Page(int layout, String title, String description, int color) {
            this.layout = layout;
            this.title = title;
            this.description = description;
            this.color = color;
        }
    }
}

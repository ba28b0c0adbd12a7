/* Stand-in for the onboarding library's launcher: start() opens the welcome activity. */
package welcome;

import android.app.Activity;
import android.content.Intent;

public class WelcomeLauncher {
    private final Activity activity;
    private final Class<?> welcomeClass;

    public WelcomeLauncher(Activity activity, Class<?> welcomeClass) {
        this.activity = activity;
        this.welcomeClass = welcomeClass;
    }

    public void start() {
        activity.startActivity(new Intent(activity, welcomeClass));
    }
}

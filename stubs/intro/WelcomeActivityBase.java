/*
 * Stand-in for the onboarding library's activity: shows the configured pages one at a time (the
 * page layout on the page colour, its title and description), with "Next" ("Done" on the last
 * page) and, when enabled, "Skip"; Done and Skip finish with the exit animation.
 */
package intro;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import config.WelcomeConfig;

public abstract class WelcomeActivityBase extends AppCompatActivity {
    private WelcomeConfig config;
    private int page;

    protected abstract WelcomeConfig createConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        config = createConfig();
        setTheme(config.theme);
        super.onCreate(savedInstanceState);
        showPage();
    }

    private void showPage() {
        WelcomeConfig.Page current = config.pages.get(page);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(ContextCompat.getColor(this, current.color));
        layout.addView(getLayoutInflater().inflate(current.layout, layout, false),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(styled(new TextView(this), current.title, config.titleFont));
        layout.addView(styled(new TextView(this), current.description, config.descriptionFont));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER_HORIZONTAL);
        if (config.skipEnabled) {
            Button skip = styled(new Button(this), "Skip", config.buttonFont);
            skip.setOnClickListener(v -> close());
            buttons.addView(skip);
        }
        boolean last = page == config.pages.size() - 1;
        Button next = styled(new Button(this), last ? "Done" : "Next", config.buttonFont);
        next.setOnClickListener(v -> {
            if (last) {
                close();
            } else {
                page++;
                showPage();
            }
        });
        buttons.addView(next);
        layout.addView(buttons);
        setContentView(layout);
    }

    private <T extends TextView> T styled(T view, String text, String font) {
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTypeface(Typeface.createFromAsset(getAssets(), font));
        return view;
    }

    private void close() {
        finish();
        overridePendingTransition(0, config.exitAnimation);
    }
}
